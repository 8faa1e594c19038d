package com.tellalin.metabrowser.toolbar.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * The page-load progress line under the URL bar (after Chromium's ToolbarProgressBar): shown by
 * start, moved by setProgress (0..1), hidden again by finish.
 */
public class ToolbarProgressBar extends ProgressBar {
    private static final int MAX = 10000;
    private static final long HIDE_DELAY_MS = 100;

    private boolean started;
    private int topMargin;
    private View controlContainer;
    private final Runnable hideRunnable = () -> setVisibility(View.INVISIBLE);

    public ToolbarProgressBar(Context context) {
        this(context, null);
    }

    public ToolbarProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
    }

    /**
     * The bar sits this far below the top of its container.
     */
    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            setLayoutParams(params);
        }
    }

    public void setControlContainer(View controlContainer) {
        this.controlContainer = controlContainer;
    }

    /**
     * Starts hidden, at zero.
     */
    public void initialize() {
        started = false;
        setProgress(0);
        setVisibility(View.INVISIBLE);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        removeCallbacks(hideRunnable);
        setProgress(0);
        setVisibility(View.VISIBLE);
    }

    /**
     * @param progress The load progress, 0 to 1.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(Math.max(0f, Math.min(1f, progress)) * MAX));
    }

    /**
     * Ends the load: the bar fills and hides, after a short delay when delayed is true so the full
     * bar can be seen.
     */
    public void finish(boolean delayed) {
        started = false;
        removeCallbacks(hideRunnable);
        if (delayed) {
            setProgress(MAX);
            postDelayed(hideRunnable, HIDE_DELAY_MS);
        } else {
            hideRunnable.run();
        }
    }
}
