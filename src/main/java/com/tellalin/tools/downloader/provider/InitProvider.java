/*
 * Content providers are created by the system while the app process starts, so onCreate
 * initialises the download manager with the application context and then starts the download
 * service. Nothing has to call them. The query, type, insert, delete and update methods serve no
 * data and return null or 0.
 */
package com.tellalin.tools.downloader.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadService;

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // The manager is initialised before the service is launched, so the service starts against
        // a manager that is already set up.
        DownloadManager.getInstance().init(getContext().getApplicationContext());
        DownloadService.launch(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
