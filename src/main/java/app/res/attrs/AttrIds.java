/*
 * Holds integer resource identifiers, one static field per attribute name, each given a literal
 * value in a static initializer that runs once when the class is first used; code reads them
 * through the class name.
 */
package app.res.attrs;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly; the fields are
 * not final, so any code can overwrite a value and every later reader sees the change.
 */
public abstract class AttrIds {
    public static int alpha;
    public static int coordinatorLayoutStyle;
    public static int font;
    public static int fontProviderAuthority;
    public static int fontProviderCerts;
    public static int fontProviderFetchStrategy;
    public static int fontProviderFetchTimeout;
    public static int fontProviderPackage;
    public static int fontProviderQuery;
    public static int fontStyle;
    public static int fontVariationSettings;
    public static int fontWeight;
    public static int keylines;
    public static int layout_anchor;
    public static int layout_anchorGravity;
    public static int layout_behavior;
    public static int layout_dodgeInsetEdges;
    public static int layout_insetEdge;
    public static int layout_keyline;
    public static int statusBarBackground;
    public static int ttcIndex;

    static {
        // The literals are used as given, with nothing here computing or checking them; they rise
        // in the same order as the names, e.g. alpha 2130968627 is below font 2130969116.
        alpha = 2130968627;
        coordinatorLayoutStyle = 2130968915;
        font = 2130969116;
        fontProviderAuthority = 2130969118;
        fontProviderCerts = 2130969119;
        fontProviderFetchStrategy = 2130969121;
        fontProviderFetchTimeout = 2130969122;
        fontProviderPackage = 2130969123;
        fontProviderQuery = 2130969124;
        fontStyle = 2130969126;
        fontVariationSettings = 2130969127;
        fontWeight = 2130969128;
        keylines = 2130969227;
        layout_anchor = 2130969240;
        layout_anchorGravity = 2130969241;
        layout_behavior = 2130969242;
        layout_dodgeInsetEdges = 2130969291;
        layout_insetEdge = 2130969304;
        layout_keyline = 2130969305;
        statusBarBackground = 2130969764;
        ttcIndex = 2130969969;
    }
}
