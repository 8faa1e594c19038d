package app.resources2;

/**
 * Dimensions, one int field per dimension, each read from R.dimen of the generated R with the same
 * name.
 */
public abstract class Dimens {
    public static int toolbar_progress_height = R.dimen.toolbar_progress_height;
}
