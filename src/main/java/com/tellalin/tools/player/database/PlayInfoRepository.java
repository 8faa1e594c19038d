/*
 * Stores and restores a playback position per URL in the PLAY_INFO table through a lazily created
 * shared instance. init must run once with a Context before either method; it opens a writable
 * database and keeps the session's PlayInfoDao. Both methods look up at most one row by exact URL
 * match.
 */
package com.tellalin.tools.player.database;

import android.content.Context;
import android.text.TextUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import dao.DaoMaster;
import dao.DaoSession;
import dao.DbOpenHelper;

public class PlayInfoRepository {
    public static PlayInfoRepository instance;

    public boolean initialized;
    public PlayInfoDao playInfoDao;

    public static PlayInfoRepository getInstance() {
        if (instance == null) {
            instance = new PlayInfoRepository();
        }
        return instance;
    }

    public void init(Context context) {
        if (!initialized) {
            DbOpenHelper helper = new DbOpenHelper(context);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
            DaoSession daoSession = daoMaster.newSession();
            playInfoDao = daoSession.getPlayInfoDao();
            initialized = true;
        }
    }

    /**
     * Returns the stored position minus 5000, clamped at 0. It returns 0 when the URL is empty,
     * has no row or the query throws. For example, a stored 12000 gives 7000 and a stored 3000
     * gives 0.
     */
    public long getSavedPosition(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                QueryBuilder<PlayInfo> queryBuilder = playInfoDao.queryBuilder()
                    .where(PlayInfoDao.Properties.Url.eq(url))
                    .limit(1);

                if (queryBuilder.count() > 0) {
                    PlayInfo play = queryBuilder.list().get(0);
                    return Math.max(play.getPos() - 5000, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public void savePosition(String title, String url, long pos) {
        if (!TextUtils.isEmpty(url)) {
            try {
                QueryBuilder<PlayInfo> queryBuilder = playInfoDao.queryBuilder()
                    .where(PlayInfoDao.Properties.Url.eq(url))
                    .limit(1);
                // An existing row only gets its pos and time updated and keeps its old title;
                // otherwise a new row is inserted with a null id, so the database assigns one.
                if (queryBuilder.count() > 0) {
                    PlayInfo play = queryBuilder.list().get(0);
                    play.setPos(pos);
                    play.setTime(System.currentTimeMillis());
                    playInfoDao.update(play);
                } else {
                    PlayInfo play = new PlayInfo(null, title, url, null, pos, System.currentTimeMillis(), null, null);
                    playInfoDao.insert(play);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
