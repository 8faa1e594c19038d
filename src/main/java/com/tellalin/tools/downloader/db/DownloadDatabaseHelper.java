/*
 * Wraps one greenDAO session over the download table and exposes inserts, updates, deletes and
 * filtered queries on DownloadInfo rows. The constructor opens a writable database once and keeps
 * a single DAO that every method shares. Most list queries skip rows whose deleted flag is set and
 * sort newest first by creation date. The wait-for-network, file-name and raw url queries, load by
 * id, and loadAll(true) apply no deleted filter. Every method except the constructor catches any
 * exception, prints it and falls back to -1, null, 0, a new empty list, or nothing.
 */
package com.tellalin.tools.downloader.db;

import android.content.Context;

import androidx.annotation.Keep;

import com.tellalin.tools.downloader.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import dao.DaoMaster;

@Keep
public class DownloadDatabaseHelper {

    /**
     * Passed to the open helper as the database name, so every instance of this class opens the
     * same database.
     */
    private static final String DATABASE_NAME = "puredownloader";
    private final DownloadInfoDao mDownloadInfoDao;

    public static final class DatabaseOpenHelper extends DaoMaster.OpenHelper {
        public DatabaseOpenHelper(Context context) {
            super(context, DATABASE_NAME);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // 升级时不做任何迁移
        }
    }

    public DownloadDatabaseHelper(Context context) {
        DaoMaster.OpenHelper helper = new DatabaseOpenHelper(context);
        // Opening the writable database happens here, outside any try block, so an open failure
        // propagates out of the constructor instead of being swallowed like the query errors
        // below.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        mDownloadInfoDao = daoMaster.newSession().getDownloadInfoDao();
    }

    /**
     * Returns the row id greenDAO assigns. -1 means the insert threw, for example on a key clash.
     */
    public long insert(DownloadInfo downloadInfo) {
        try {
            return mDownloadInfoDao.insert(downloadInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Looks up by primary key only, so a row flagged deleted is still returned.
     */
    public DownloadInfo load(long id) {
        try {
            return mDownloadInfoDao.load(id);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<DownloadInfo> loadCompletedDownload() {
        try {
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.eq(DownloadStatus.COMPLETED), DownloadInfoDao.Properties.Deleted.eq(false))
                    .orderDesc(DownloadInfoDao.Properties.CreateDate)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * insertOrReplace overwrites the row with the same key, and inserts a new row when no row has
     * that key, so this can also create records.
     */
    public void update(DownloadInfo downloadInfo) {
        try {
            mDownloadInfoDao.insertOrReplace(downloadInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * insertInTx writes the whole list inside one transaction. If it throws, the error is only
     * printed and the caller is not told.
     */
    public void insert(List<DownloadInfo> downloadInfos) {
        try {
            mDownloadInfoDao.insertInTx(downloadInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * limit(1) is applied with no ordering, so when several live rows share a url, the query does
     * not fix which one comes back.
     */
    public DownloadInfo load(String url) {
        try {
            List<DownloadInfo> list = mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Url.eq(url), DownloadInfoDao.Properties.Deleted.eq(false))
                    .limit(1)
                    .build().list();
            // No match yields null rather than an empty list, matching the failure fallback.
            return list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<DownloadInfo> loadCompletedDownload(boolean privacy) {
        try {
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.eq(DownloadStatus.COMPLETED), DownloadInfoDao.Properties.Privacy.eq(privacy), DownloadInfoDao.Properties.Deleted.eq(false))
                    .orderDesc(DownloadInfoDao.Properties.CreateDate)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * updateInTx only changes rows that already exist by key. Unlike update(DownloadInfo), it
     * never inserts.
     */
    public void update(List<DownloadInfo> downloadInfos) {
        try {
            mDownloadInfoDao.updateInTx(downloadInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row physically by key. This differs from setting the deleted flag, which only
     * hides the row from the filtered queries.
     */
    public void delete(DownloadInfo downloadInfo) {
        try {
            mDownloadInfoDao.delete(downloadInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<DownloadInfo> getDownloadByFileType(String type) {
        try {
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Type.eq(type), DownloadInfoDao.Properties.Deleted.eq(false))
                    .orderDesc(DownloadInfoDao.Properties.CreateDate)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public int getDownloadCountByFileType(String type, boolean privacy) {
        try {
            // count() returns a long that is narrowed to int here.
            return (int) mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Type.eq(type), DownloadInfoDao.Properties.Privacy.eq(privacy), DownloadInfoDao.Properties.Deleted.eq(false)).count();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public List<DownloadInfo> loadAll(boolean deleted) {
        try {
            // true returns every row, including those flagged deleted, with no sort order
            // requested. false returns only live rows, newest first.
            if (deleted)
                return mDownloadInfoDao.loadAll();
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Deleted.eq(false))
                    .orderDesc(DownloadInfoDao.Properties.CreateDate)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<DownloadInfo> loadDownloadInfoByUrl(String url) {
        try {
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Url.eq(url), DownloadInfoDao.Properties.Deleted.eq(false))
                    .orderDesc(DownloadInfoDao.Properties.CreateDate)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<DownloadInfo> loadRunningDownload() {
        try {
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.eq(DownloadStatus.RUNNING), DownloadInfoDao.Properties.Deleted.eq(false))
                    .orderDesc(DownloadInfoDao.Properties.CreateDate)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<DownloadInfo> loadUnCompletedDownload() {
        try {
            // notEq picks every status other than completed, so running, waiting and failed rows
            // all appear together.
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.notEq(DownloadStatus.COMPLETED), DownloadInfoDao.Properties.Deleted.eq(false))
                    .orderDesc(DownloadInfoDao.Properties.CreateDate)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<DownloadInfo> loadWaitForNetworkDownload() {
        try {
            // Matches either of two status codes with whereOr, and applies no deleted filter and
            // no ordering.
            return mDownloadInfoDao.queryBuilder().whereOr(DownloadInfoDao.Properties.Status.eq(195), DownloadInfoDao.Properties.Status.eq(196)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<DownloadInfo> queryByFileName(String fileName) {
        try {
            // Exact file-name match that ignores the deleted flag, so hidden rows are included.
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.FileName.eq(fileName)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<DownloadInfo> queryByUrl(String url) {
        try {
            // Unlike load(String) and loadDownloadInfoByUrl, this matches rows flagged deleted
            // too, in no requested order.
            return mDownloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Url.eq(url)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
