/*
 * Groups int values under names for fast scrolling, fonts, font providers and list layout. The
 * fields are public static but not final, so callers read each value at use time and any code can
 * reassign it. A static final constant would be copied into callers when they are compiled.
 */
package ids;

public abstract class AttrIds {

    public static int alpha = 2130968627;
    /**
     * The five fastScroll values run unbroken from 2130969074 to 2130969078.
     */
    public static int fastScrollEnabled = 2130969074;
    public static int fastScrollHorizontalThumbDrawable = 2130969075;
    public static int fastScrollHorizontalTrackDrawable = 2130969076;
    public static int fastScrollVerticalThumbDrawable = 2130969077;
    public static int fastScrollVerticalTrackDrawable = 2130969078;
    public static int font = 2130969116;
    public static int fontProviderAuthority = 2130969118;
    public static int fontProviderCerts = 2130969119;
    public static int fontProviderFetchStrategy = 2130969121;
    public static int fontProviderFetchTimeout = 2130969122;
    public static int fontProviderPackage = 2130969123;
    public static int fontProviderQuery = 2130969124;
    public static int fontStyle = 2130969126;
    public static int fontVariationSettings = 2130969127;
    public static int fontWeight = 2130969128;
    public static int layoutManager = 2130969238;
    public static int recyclerViewStyle = 2130969594;
    public static int reverseLayout = 2130969600;
    public static int spanCount = 2130969677;
    public static int stackFromEnd = 2130969746;
    public static int ttcIndex = 2130969969;

}
