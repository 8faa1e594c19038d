/*
 * Publishes a second set of drawable resource ids in the same form, as public static, non-final
 * @DrawableRes int fields on an abstract holder read by class name. Its values run from 2131689472
 * to 2131689692, a range apart from the one in DrawableIds, so no id in one class equals an id in
 * the other.
 */
package app.bookmark;

import androidx.annotation.DrawableRes;

/**
 * Names again sort in text order with rising values; the 73 fields spread over 221 values, so 148
 * values in that span have no field here.
 */
public abstract class UiDrawableIds {
  public static @DrawableRes int app_download_close = 2131689472;

  public static @DrawableRes int download_pause = 2131689474;

  public static @DrawableRes int download_start = 2131689475;

  public static @DrawableRes int edge_menu_bg = 2131689476;

  public static @DrawableRes int history_collapse_white = 2131689479;

  public static @DrawableRes int history_expand_white = 2131689480;

  public static @DrawableRes int ic_adblock_background = 2131689482;

  public static @DrawableRes int ic_adblock_foreground = 2131689483;

  public static @DrawableRes int ic_add_night = 2131689484;

  public static @DrawableRes int ic_add_normal = 2131689485;

  public static @DrawableRes int ic_add_to_bookmark = 2131689486;

  public static @DrawableRes int ic_add_to_desktop = 2131689487;

  public static @DrawableRes int ic_add_to_speeddial = 2131689488;

  public static @DrawableRes int ic_addto_selected = 2131689489;

  public static @DrawableRes int ic_ai_qa = 2131689490;

  public static @DrawableRes int ic_back_normal = 2131689492;

  public static @DrawableRes int ic_bookmark_drag = 2131689493;

  public static @DrawableRes int ic_bookmark_folder = 2131689494;

  public static @DrawableRes int ic_bookmark_folder_night = 2131689495;

  public static @DrawableRes int ic_bottombar_bg = 2131689496;

  public static @DrawableRes int ic_brightness = 2131689497;

  public static @DrawableRes int ic_btn_download = 2131689498;

  public static @DrawableRes int ic_btn_play = 2131689499;

  public static @DrawableRes int ic_clear = 2131689500;

  public static @DrawableRes int ic_default_favicon = 2131689503;

  public static @DrawableRes int ic_default_video_poster = 2131689505;

  public static @DrawableRes int ic_edit = 2131689506;

  public static @DrawableRes int ic_file_apk = 2131689508;

  public static @DrawableRes int ic_file_doc = 2131689509;

  public static @DrawableRes int ic_file_folder = 2131689510;

  public static @DrawableRes int ic_file_music = 2131689511;

  public static @DrawableRes int ic_file_pic = 2131689512;

  public static @DrawableRes int ic_file_unkown = 2131689513;

  public static @DrawableRes int ic_file_video = 2131689514;

  public static @DrawableRes int ic_file_zip = 2131689515;

  public static @DrawableRes int ic_home_share_logo = 2131689516;

  public static @DrawableRes int ic_launcher = 2131689517;

  public static @DrawableRes int ic_launcher_round = 2131689518;

  public static @DrawableRes int ic_menu_more = 2131689519;

  /**
   * Night variants are not at a fixed offset from their base. Most sit one above, as ic_no_record
   * at 2131689535 and ic_no_record_night at 2131689536, but ic_add_night at 2131689484 sorts
   * before ic_add_normal at 2131689485.
   */
  public static @DrawableRes int ic_no_record = 2131689535;

  public static @DrawableRes int ic_no_record_night = 2131689536;

  public static @DrawableRes int ic_player_backward = 2131689537;

  public static @DrawableRes int ic_player_forward = 2131689538;

  public static @DrawableRes int ic_qrcode = 2131689539;

  public static @DrawableRes int ic_qrcode_night = 2131689540;

  public static @DrawableRes int ic_search = 2131689541;

  public static @DrawableRes int ic_searchbar_voice = 2131689542;

  public static @DrawableRes int ic_selected = 2131689543;

  public static @DrawableRes int ic_settings_item_more = 2131689544;

  public static @DrawableRes int ic_toolbar_back = 2131689546;

  public static @DrawableRes int ic_toolbar_bg = 2131689547;

  public static @DrawableRes int ic_toolbar_exit = 2131689548;

  public static @DrawableRes int ic_toolbar_more = 2131689549;

  public static @DrawableRes int ic_volume = 2131689550;

  public static @DrawableRes int ic_volume_mute = 2131689551;

  public static @DrawableRes int icon_ai = 2131689554;

  /**
   * icon_ai at 2131689554 and this field at 2131689635 are 81 apart, the widest gap in this class,
   * with 80 values between them.
   */
  public static @DrawableRes int icon_search_history_back = 2131689635;

  public static @DrawableRes int icon_search_history_clear = 2131689636;

  public static @DrawableRes int icon_search_history_search = 2131689637;

  public static @DrawableRes int icon_security_warning = 2131689638;

  public static @DrawableRes int menu_bg = 2131689642;

  /**
   * menu_bg at 2131689642 and this field at 2131689679 leave 36 values between them.
   */
  public static @DrawableRes int url_enter_list_ico_history_sch = 2131689679;

  public static @DrawableRes int url_enter_list_ico_search_sch = 2131689680;

  public static @DrawableRes int urlbar_https_invalid = 2131689681;

  public static @DrawableRes int urlbar_https_invalid_night = 2131689682;

  public static @DrawableRes int urlbar_https_invalid_warning = 2131689683;

  public static @DrawableRes int urlbar_https_valid = 2131689684;

  public static @DrawableRes int urlbar_https_valid_night = 2131689685;

  public static @DrawableRes int urlbar_input_clear = 2131689686;

  public static @DrawableRes int urlbar_website_info = 2131689689;

  public static @DrawableRes int urlbar_website_info_night = 2131689690;

  public static @DrawableRes int video_item_radio_selected = 2131689691;

  /**
   * Holds the top of this class's range, 2131689692, one above video_item_radio_selected.
   */
  public static @DrawableRes int video_item_radio_unselected = 2131689692;
}
