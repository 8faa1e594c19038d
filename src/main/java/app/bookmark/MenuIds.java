/*
 * Publishes six menu resource ids as public static @MenuRes int fields, rising from 2131623936 to
 * 2131623944, with 2131623938, 2131623941 and 2131623943 held by no field here.
 */
package app.bookmark;

import androidx.annotation.MenuRes;

public abstract class MenuIds {
  public static @MenuRes int bookmark_edit_menu = 2131623936;

  public static @MenuRes int bookmark_folder_edit_menu = 2131623937;

  public static @MenuRes int download_edit_menu = 2131623939;

  public static @MenuRes int history_edit_menu = 2131623940;

  public static @MenuRes int offline_edit_menu = 2131623942;

  public static @MenuRes int ume_context_menu = 2131623944;
}
