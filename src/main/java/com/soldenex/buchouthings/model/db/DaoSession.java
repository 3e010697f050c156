/*
 * Provides the greenDAO session for the photo cache: the constructor copies the PhotoCacheDao
 * config from the map, gives the copy an identity scope of the requested type, builds the DAO on
 * it and registers it for PhotoCache; clear() empties that scope.
 */
package com.soldenex.buchouthings.model.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig photoCacheDaoConfig;

    private final PhotoCacheDao photoCacheDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning means the scope set up on the next line belongs to this session alone.
        photoCacheDaoConfig = daoConfigMap.get(PhotoCacheDao.class).clone();
        photoCacheDaoConfig.initIdentityScope(type);

        photoCacheDao = new PhotoCacheDao(photoCacheDaoConfig, this);

        registerDao(PhotoCache.class, photoCacheDao);
    }

    public void clear() {
        photoCacheDaoConfig.clearIdentityScope();
    }

    public PhotoCacheDao getPhotoCacheDao() {
        return photoCacheDao;
    }

}
