/*
 * Wraps one PhotoCacheDao over the local file photoCache.db behind a lazily built shared instance.
 * The constructor opens the database for writing, builds a DaoMaster and session on it and keeps
 * the session's DAO, which every insert, query and delete method below then calls.
 */
package com.soldenex.buchouthings.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class PhotoCacheDBUtil {
    private static PhotoCacheDBUtil mDbController;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Context context;
    // 表操作有增删改查等等方法
    private PhotoCacheDao photoCacheDao;


    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static PhotoCacheDBUtil getInstance(Context context) {
        if (mDbController == null) {
            synchronized (PhotoCacheDBUtil.class) {
                if (mDbController == null) {
                    mDbController = new PhotoCacheDBUtil(context);
                }
            }
        }
        return mDbController;
    }


    public PhotoCacheDBUtil(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "photoCache.db", null);

        // Opening for writing here creates or opens the database file during construction, before
        // any query runs.
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        photoCacheDao = mDaoSession.getPhotoCacheDao();
    }

    /**
     * 获取可读数据库
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "photoCache.db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }


    /**
     * 获取可写数据库
     */
    private SQLiteDatabase getWritableDatabase()   {

        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "photoCache.db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }


    /**
     * 插入（存在即替换）
     *
     * @param entity 一条记录
     */
    public void insertOrReplace(PhotoCache entity) {
        photoCacheDao.insertOrReplace(entity);
    }

    /**
     * Returns the new row id; the DAO also writes it back into the entity's id.
     */
    public long insert(PhotoCache entity) {
        return photoCacheDao.insert(entity);
    }

    public void update(PhotoCache entity) {
        // 先根据ID查找数据库中是否存在这条记录
        PhotoCache data = photoCacheDao.queryBuilder().where
                (PhotoCacheDao.Properties.Id.eq(entity.getId())).build().unique();
    }

    /**
     * 通过某条件查询数据库
     */
    public List<PhotoCache> searchByWhere(String userName) {
        List<PhotoCache> list = photoCacheDao.queryBuilder()
                .where(PhotoCacheDao.Properties.UserName.eq(userName))
                .build().list();

        return list;
    }

    /**
     * 按用户名和日期查询，按时间降序
     */
    public List<PhotoCache> searchByWhere(String userName, String inventDateDay) {
        // Both conditions must hold. INVENT_DATE is TEXT, so the descending order compares
        // strings; it follows time only when the stored format sorts lexically, such as a
        // zero-padded year-month-day-time layout.
        List<PhotoCache> list = photoCacheDao.queryBuilder().
                where(PhotoCacheDao.Properties.UserName.eq(userName),
                        PhotoCacheDao.Properties.InventDateDay.eq(inventDateDay)).
                orderDesc(PhotoCacheDao.Properties.InventDate).build().list();

        return list;
    }

    /**
     * 查询所有
     */
    public List<PhotoCache> searchAll() {
        // No filter or sort order, so every row comes back in whatever order SQLite returns it.
        List<PhotoCache> list = photoCacheDao.queryBuilder().
                list();

        return list;
    }

    /**
     * 删除某条数据
     *
     * @param id 主键ID
     */
    public void delete(String id) {
        // Deletes in SQL without detaching entities, so PhotoCache objects already held in the
        // session's identity scope stay there after their row is gone.
        photoCacheDao.queryBuilder().where(PhotoCacheDao.Properties.Id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    public void delete(long id) {
        photoCacheDao.queryBuilder().where(PhotoCacheDao.Properties.Id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();

    }


}
