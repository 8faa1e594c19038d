/*
 * Keeps one shared snapshot of locale, device build and app version data, filled by init(Context)
 * and read back through plain getters. Call init before getAndroidId, since that method reads the
 * context stored by init. The ANDROID_ID lookup is lazy and its outcome is cached after the first
 * attempt.
 */
package com.tellalin.commontools.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

public class DeviceInfo {
    /**
     * Created when the class loads; getInstance returns this same object, and every field is
     * public, so any caller can overwrite the values.
     */
    public static DeviceInfo instance = new DeviceInfo();
    public String androidId;
    /**
     * Set after the first attempt whether it succeeded or threw, so a failed lookup is never
     * retried.
     */
    public boolean androidIdLoaded;
    public String country;
    public Context context;
    public String language;
    public String manufacturer;
    public String model;
    public String sdkVersion;
    public int versionCode;
    public String versionName;

    public static DeviceInfo getInstance() {
        return instance;
    }

    public String getAndroidId() {
        if (!this.androidIdLoaded) {
            try {
                // Concatenating with "" turns a null result into the four-letter text "null"
                // instead of a null reference.
                this.androidId = "" + Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.androidIdLoaded = true;
        }
        // If the lookup threw, androidId is still null here and the method returns "null".
        return "" + this.androidId;
    }

    public String getCountry2() {
        return this.country;
    }

    public String getLanguage2() {
        return this.language;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getModel() {
        return this.model;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    /**
     * Values are read once; a later change of the default locale is not seen until init runs
     * again.
     */
    public void init(Context context) {
        this.context = context;
        this.language = Locale.getDefault().getLanguage();
        this.country = Locale.getDefault().getCountry();
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        this.sdkVersion = "" + Build.VERSION.SDK_INT;
        this.versionCode = AppUtils.getVersionCode(context);
        this.versionName = AppUtils.getVersionName(context);
    }
}
