/*
 * Holds one mutable static integer id, view_tree_navigation_event_dispatcher_owner.
 */
package ui.nav;

public abstract class ViewTreeIds {
    public static int view_tree_navigation_event_dispatcher_owner = 2131297364;
}
