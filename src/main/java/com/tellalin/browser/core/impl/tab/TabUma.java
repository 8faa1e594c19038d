package com.tellalin.browser.core.impl.tab;

/**
 * How a tab came to exist, as Tab records it at creation.
 */
public class TabUma {

    public enum TabCreationState {
        /** Restored from saved state without being loaded. */
        FROZEN_ON_RESTORE,
        /** Created and loaded while another tab is shown. */
        LIVE_IN_BACKGROUND,
        /** Created and shown at once. */
        LIVE_IN_FOREGROUND
    }
}
