/*
 * A section header that holds only a title, reporting item type 0 so DownloadAdapter draws it with
 * the section layout.
 */
package com.tellalin.browser.downloadprovider.download;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DownloadSectionEntity implements MultiItemEntity {

    public String title;

    public DownloadSectionEntity(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
