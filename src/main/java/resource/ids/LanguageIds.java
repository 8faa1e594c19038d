/*
 * Holds two public, reassignable int identifiers: language_code and language_list.
 */
package resource.ids;

public abstract class LanguageIds {
   public static int language_code = 2130903043;
   public static int language_list = 2130903044;
}
