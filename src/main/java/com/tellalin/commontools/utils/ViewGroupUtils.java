/*
 * Inserts a child view next to a reference view inside a ViewGroup and returns the index it ends
 * up at.
 */
package com.tellalin.commontools.utils;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static int addViewAfter(ViewGroup group, View child, View reference) {
        return addViewNear(group, child, reference, true);
    }

    public static int addViewNear(ViewGroup group, View child, View reference, boolean after) {
        // If the child is already in this group nothing is added and its current index is
        // returned, even when it is not beside the reference.
        int childIndex = group.indexOfChild(child);
        if (childIndex >= 0) {
            return childIndex;
        }
        int referenceIndex = group.indexOfChild(reference);
        // Returns -1 without adding when the reference is not a child of this group.
        if (referenceIndex < 0) {
            return -1;
        }
        // With the reference at index 2, after gives 3; before gives 2 and pushes the reference to
        // 3.
        int newIndex = after ? referenceIndex + 1 : referenceIndex;
        group.addView(child, newIndex);
        return newIndex;
    }
}
