package app.ads4;

import app.tab.Tab;

/**
 * Callers must handle null, which ToolbarController returns when no tab is current.
 */
public interface TabProvider {

    /** Returns the {@link Tab} currently showing to the user. */
    Tab getCurrentTab();
}
