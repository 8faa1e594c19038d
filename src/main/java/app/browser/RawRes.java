/*
 * Mirrors R.raw ids for bundled raw files. Callers read the bytes through
 * Resources.openRawResource with one of these ids. The class holds no file content itself.
 */
package app.browser;

public abstract class RawRes {
    public static int adblockrules = R.raw.adblockrules;

    public static int adclearcssrules = R.raw.adclearcssrules;

    public static int adthirdapprules = R.raw.adthirdapprules;

    public static int adwhitedomainrules = R.raw.adwhitedomainrules;

    public static int blackhosts = R.raw.blackhosts;

    public static int errorpage = R.raw.errorpage;

    public static int force_zoom_in = R.raw.force_zoom_in;

    public static int get_video = R.raw.get_video;

    public static int markad = R.raw.markad;

    public static int nightmode = R.raw.nightmode;

    public static int readmode = R.raw.readmode;

    public static int removemarkad = R.raw.removemarkad;
}
