/*
 * Animates a view's vertical translation frame by frame with an OverScroller, reposting itself on
 * each animation frame until the scroll finishes. animateOffsetTo, animateToStart and fling each
 * abort any running scroll, record whether the end state counts as the target, start a new scroll
 * from the current translation and post this runnable. When the scroller reports completion, run
 * notifies the listener with onScrollEnd followed by either onSettledAtTarget or onSettledAtStart,
 * chosen by the flag set by the most recent starting call.
 */
package com.tellalin.metabrowser.homeview.behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class ViewOffsetAnimator implements Runnable {
    /**
     * Stays null until setTarget is called; it is passed as the second argument of onFling and is
     * never moved by this class.
     */
    public View target;
    public final View view;
    public final CoordinatorLayout parent;
    public OverScroller scroller;
    public boolean isTargetOffset;
    public Listener listener;

    public interface Listener {
        void onFling(View coordinatorLayout, View child, float velocityX, float velocityY);

        void onScrollEnd();

        void onSettledAtTarget();

        void onSettledAtStart();

    }


    /**
     * The view argument becomes the animated view field; the separate target field is not set
     * here.
     */
    public ViewOffsetAnimator(@NonNull CoordinatorLayout parent, @NonNull View target) {
        this.parent = parent;
        this.view = target;
        scroller = new OverScroller(target.getContext());
    }


    public void animateOffsetTo(int verticalTargetOffset) {
        isTargetOffset = true;
        scroller.abortAnimation();
        // Start and delta are truncated to ints: with translation 120.7 and target 300, the scroll
        // starts at 120 with dy 179 and ends at 299.
        scroller.startScroll(0, (int) view.getTranslationY(), 0, (int) ( verticalTargetOffset - view.getTranslationY()),650);
        ViewCompat.postOnAnimation(view, this);
    }

    public void animateToStart() {
        isTargetOffset = false;
        float offset = view.getTranslationY();
        scroller.abortAnimation();
        scroller.startScroll(0, (int) offset, 0, (int) (-offset),450);
        ViewCompat.postOnAnimation(view, this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Each frame copies the scroller's current Y into the translation and reposts; once
            // computeScrollOffset returns false nothing is reposted, so the listener callbacks
            // fire once per finished scroll.
            if (scroller.computeScrollOffset()) {
                view.setTranslationY(scroller.getCurrY());
                ViewCompat.postOnAnimation(view,this);
            } else {
                scroller.abortAnimation();
                if (listener != null) {
                    listener.onScrollEnd();
                    if (isTargetOffset) {
                        listener.onSettledAtTarget();
                    } else {
                        listener.onSettledAtStart();
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    public void setTarget(@NonNull View target) {
        this.target = target;
    }

    public void fling(int distance, float velocityX, float velocityY) {
        isTargetOffset = true;
        scroller.abortAnimation();
        // The distance is relative to the current translation and plays over 100 ms; onFling below
        // fires right after posting, before any frame has run.
        scroller.startScroll(0, (int) view.getTranslationY(), 0, distance, 100);
        ViewCompat.postOnAnimation(view, this);
        if (listener != null) {
            listener.onFling(view, target, velocityX, velocityY);
        }
    }
}
