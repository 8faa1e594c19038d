package com.tellalin.metabrowser.multiwindow;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animations of the tab-switcher grid: the RecyclerView defaults (fade for added and
 * removed cards, move for the rest).
 */
public class MultiWindowItemAnimator extends DefaultItemAnimator {
}
