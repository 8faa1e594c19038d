/*
 * Holds one view id as a mutable static int field.
 */
package app.ids;

public abstract class ViewIds {
    public static int view_tree_lifecycle_owner = 2131297363;
}
