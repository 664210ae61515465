/*
 * Builds a session for one database. It copies the RecordCacheInfoDao config out of the shared
 * map, gives the copy an identity scope of the requested type, and then creates and registers the
 * single DAO.
 */
package com.ixlevex.runer.utils.dao;

import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig recordCacheInfoDaoConfig;

    private final RecordCacheInfoDao recordCacheInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map. The map must hold an entry for RecordCacheInfoDao.
        recordCacheInfoDaoConfig = daoConfigMap.get(RecordCacheInfoDao.class).clone();
        recordCacheInfoDaoConfig.initIdentityScope(type);

        recordCacheInfoDao = new RecordCacheInfoDao(recordCacheInfoDaoConfig, this);

        registerDao(RecordCacheInfo.class, recordCacheInfoDao);
    }

    /**
     * Empties the identity cache, so later loads build entities from the database instead of
     * returning cached instances.
     */
    public void clear() {
        recordCacheInfoDaoConfig.clearIdentityScope();
    }

    public RecordCacheInfoDao getRecordCacheInfoDao() {
        return recordCacheInfoDao;
    }
}
