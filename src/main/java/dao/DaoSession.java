package dao;

import java.util.Map;

import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.downloader.db.DownloadInfoDao;
import com.tellalin.tools.player.database.PlayInfo;
import com.tellalin.tools.player.database.PlayInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session of the DaoMaster schema: one DAO per entity, sharing the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadInfoDaoConfig;
    private final DaoConfig playInfoDaoConfig;

    private final DownloadInfoDao downloadInfoDao;
    private final PlayInfoDao playInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        downloadInfoDaoConfig = daoConfigMap.get(DownloadInfoDao.class).clone();
        downloadInfoDaoConfig.initIdentityScope(type);

        playInfoDaoConfig = daoConfigMap.get(PlayInfoDao.class).clone();
        playInfoDaoConfig.initIdentityScope(type);

        downloadInfoDao = new DownloadInfoDao(downloadInfoDaoConfig, this);
        playInfoDao = new PlayInfoDao(playInfoDaoConfig, this);

        registerDao(DownloadInfo.class, downloadInfoDao);
        registerDao(PlayInfo.class, playInfoDao);
    }

    public void clear() {
        downloadInfoDaoConfig.clearIdentityScope();
        playInfoDaoConfig.clearIdentityScope();
    }

    public DownloadInfoDao getDownloadInfoDao() {
        return downloadInfoDao;
    }

    public PlayInfoDao getPlayInfoDao() {
        return playInfoDao;
    }

}
