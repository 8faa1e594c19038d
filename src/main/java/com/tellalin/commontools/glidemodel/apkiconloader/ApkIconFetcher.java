package com.tellalin.commontools.glidemodel.apkiconloader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

@Keep
public class ApkIconFetcher implements DataFetcher<Drawable> {

    private PackageManager packageManager;
    private final ApkIcon apkIcon;

    public ApkIconFetcher(PackageManager packageManager, ApkIcon apkIcon) {
        this.packageManager = packageManager;
        this.apkIcon = apkIcon;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Drawable> getDataClass() {
        return Drawable.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Exactly one of onDataReady or onLoadFailed is called. onDataReady gets the icon; onLoadFailed is called when the archive cannot be
     * parsed, icon loading throws, or memory runs out.
     */
    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
        Drawable drawable = null;
        try {
            // getPackageArchiveInfo returns null for a missing or unparseable file, which ends in
            // the failure callback.
            PackageInfo pack = packageManager.getPackageArchiveInfo(apkIcon.filePath, PackageManager.GET_ACTIVITIES);
            if (pack != null) {
                ApplicationInfo appInfo = pack.applicationInfo;
                // point the application info at the archive so its resources can be read
                appInfo.sourceDir = apkIcon.filePath;
                appInfo.publicSourceDir = apkIcon.filePath;
                try {
                    // OutOfMemoryError is an Error, so it needs its own catch; the outer Exception
                    // catch would not see it.
                    drawable = appInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                }
            }
        } catch (Exception e) {
        } finally {
            if (drawable != null)
                callback.onDataReady(drawable);
            else
                callback.onLoadFailed(new Exception("load apk icon failed"));
        }
    }
}
