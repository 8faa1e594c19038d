/*
 * Response model for an update check: the BaseModel fields plus one UpdateInfo under data.
 * UpdateInfo carries a versionCode and an alert_box flag. Its fields are package-private and are
 * read through getters. versionCode stays 0 when the JSON omits it.
 */
package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

@Keep
public class AppUpdateInfo extends BaseModel {
    private UpdateInfo data;

    public UpdateInfo getData() {
        return data;
    }

    public void setData(UpdateInfo data) {
        this.data = data;
    }

    @Keep
    public static class UpdateInfo {
        boolean alert_box;
        int versionCode;

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isAlert_box() {
            return alert_box;
        }

        public void setAlert_box(boolean alert_box) {
            this.alert_box = alert_box;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }
}
