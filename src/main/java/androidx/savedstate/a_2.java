/*
 * Copies the resource id R.id.view_tree_saved_state_registry_owner into a static field.
 */
package androidx.savedstate;

public abstract class a_2 {
    public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
