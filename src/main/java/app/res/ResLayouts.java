package app.res;

import downloads.R;

/**
 * Layout ids of the download manager screens.
 */
public abstract class ResLayouts {
    public static int activity_download_manager = R.layout.activity_download_manager;

    public static int activity_download_path_setting = R.layout.activity_download_path_setting;

    public static int activity_download_setting = R.layout.activity_download_setting;

    public static int fragment_downloaded = R.layout.fragment_downloaded;

    public static int fragment_offline_page = R.layout.fragment_offline_page;

    public static int item_file_download = R.layout.item_file_download;

    public static int item_file_download_section = R.layout.item_file_download_section;

    public static int item_file_folder = R.layout.item_file_folder;

    public static int item_offline_page = R.layout.item_offline_page;
}
