package resources;

/**
 * Dimensions, one int field per dimension, each read from R.dimen of the generated R with the same
 * name.
 */
public abstract class DimenIds {
    public static int toolbar_height = R.dimen.toolbar_height;
    public static int toolbar_progress_height = R.dimen.toolbar_progress_height;
}
