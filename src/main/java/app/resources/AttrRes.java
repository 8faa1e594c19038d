/*
 * Holds named int values as public static fields that are not final. They are therefore not
 * compile-time constants, cannot serve as switch case labels, and can be reassigned by any code.
 * Fields appear in alphabetical order, and their values ascend in the same order.
 */
package app.resources;

public abstract class AttrRes {

   public static int alpha = 2130968627;

   public static int font = 2130969116;

   public static int fontProviderAuthority = 2130969118;

   public static int fontProviderCerts = 2130969119;

   public static int fontProviderFallbackQuery = 2130969120;

   public static int fontProviderFetchStrategy = 2130969121;

   public static int fontProviderFetchTimeout = 2130969122;

   public static int fontProviderPackage = 2130969123;

   public static int fontProviderQuery = 2130969124;

   public static int fontProviderSystemFontFamily = 2130969125;

   public static int fontStyle = 2130969126;

   public static int fontVariationSettings = 2130969127;

   public static int fontWeight = 2130969128;

   public static int lStar = 2130969228;

   public static int nestedScrollViewStyle = 2130969522;

   public static int queryPatterns = 2130969584;

   public static int shortcutMatchRequired = 2130969646;

   public static int ttcIndex = 2130969969;

}
