/*
 * Wraps one DownloadInfo as a download row, reporting item type 1 so that DownloadAdapter draws it
 * with the row layout.
 */
package com.tellalin.browser.downloadprovider.download;

import com.tellalin.tools.downloader.db.DownloadInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DownloadItemEntity implements MultiItemEntity {

    public final DownloadInfo downloadInfo;

    public DownloadItemEntity(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
