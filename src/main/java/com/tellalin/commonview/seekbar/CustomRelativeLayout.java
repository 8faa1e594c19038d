/*
 * Keeps the view state of its children in a SparseArray owned by this layout instead of the
 * hierarchy-wide container. The dispatch overrides freeze and thaw only this view, so the
 * framework calls this layout's onSaveInstanceState and onRestoreInstanceState. Those methods then
 * save and restore each child's hierarchy into SavedState.childStates, which is parceled along
 * with the parent state. Each instance therefore keeps its own child map, so children with the
 * same IDs in separate instances do not overwrite each other.
 */
package com.tellalin.commonview.seekbar;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

    // Child states are not dispatched to the children; they are kept
    // in this layout's own SavedState instead.

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void dispatchRestoreInstanceState(SparseArray array) {
        // Only this view's onRestoreInstanceState runs; the children are restored from childStates
        // in that method.
        dispatchThawSelfOnly(array);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray array) {
        dispatchFreezeSelfOnly(array);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below; any other Parcelable type throws
        // ClassCastException here.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        // All children share one map keyed by their own IDs, so children of the same layout need
        // distinct IDs to keep their states apart.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            v.restoreHierarchyState(ss.childStates);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // A fresh map on each save, so states of removed children are not carried over.
        ss.childStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).saveHierarchyState(ss.childStates);

        return ss;
    }


    public static class SavedState extends BaseSavedState {
        public SparseArray childStates;


        public SavedState(Parcelable parcel) {
            super(parcel);
        }

        public SavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            // The class loader is needed to unparcel child SavedState classes defined outside the
            // framework.
            childStates = in.readSparseArray(classLoader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            // Written after the parent state, matching the read order in the Parcel constructor.
            out.writeSparseArray(childStates);
        }

        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                // Passes a null loader, leaving the choice of loader to Parcel.
                return createFromParcel(in, null);
            }

            public SavedState createFromParcel(Parcel in,
                                               ClassLoader classLoader) {
                return new SavedState(in, classLoader);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
