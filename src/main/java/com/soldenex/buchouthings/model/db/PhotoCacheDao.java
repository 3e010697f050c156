/*
 * Maps PhotoCache objects to the PHOTO_CACHE SQLite table for greenDAO. Properties fixes each
 * field's ordinal and column name; createTable and dropTable manage the schema; the two bindValues
 * methods write an entity into statement positions 1 to 9, and the readEntity methods read the
 * same nine columns back from a cursor starting at a given offset. The Long id column is the key:
 * it is filled from the row id after insert and read by getKey and hasKey.
 */
package com.soldenex.buchouthings.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PhotoCacheDao extends AbstractDao<PhotoCache, Long> {

    public static final String TABLENAME = "PHOTO_CACHE";

    /**
     * Properties of entity PhotoCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's ordinal equals its cursor column offset and is one less than its bind
         * position, so reordering here needs the same change in createTable, bindValues and
         * readEntity; only Id is flagged as the primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property InventDate = new Property(2, String.class, "inventDate", false, "INVENT_DATE");
        public final static Property InventDateDay = new Property(3, String.class, "inventDateDay", false, "INVENT_DATE_DAY");
        public final static Property DeptId = new Property(4, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(5, String.class, "deptName", false, "DEPT_NAME");
        public final static Property PhotoPath = new Property(6, String.class, "photoPath", false, "PHOTO_PATH");
        public final static Property PhotoName = new Property(7, String.class, "photoName", false, "PHOTO_NAME");
        public final static Property FenceName = new Property(8, String.class, "FenceName", false, "FENCE_NAME");
    }


    public PhotoCacheDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this form, passing itself as the session.
     */
    public PhotoCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the table statement begins CREATE TABLE IF NOT EXISTS
        // "PHOTO_CACHE" and the index statement gets the same prefix, so calling this again on an
        // existing database changes nothing; with false, either statement fails if its object
        // already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"INVENT_DATE\" TEXT," + // 2: inventDate
                "\"INVENT_DATE_DAY\" TEXT," + // 3: inventDateDay
                "\"DEPT_ID\" TEXT," + // 4: deptId
                "\"DEPT_NAME\" TEXT," + // 5: deptName
                "\"PHOTO_PATH\" TEXT," + // 6: photoPath
                "\"PHOTO_NAME\" TEXT," + // 7: photoName
                "\"FENCE_NAME\" TEXT);"); // 8: fenceName
        // 自定义索引，避免重复创建索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PHOTO_CACHE__id"
                + " ON \"PHOTO_CACHE\" (\"_id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "PHOTO_CACHE", which does nothing when the
        // table is missing, while false makes a missing table an error; SQLite removes the table's
        // index with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoCache entity) {
        // The statement is reused across entities, so clearing first makes every null field below
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 NULL, so on insert the AUTOINCREMENT key supplies the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String inventDate = entity.getInventDate();
        if (inventDate != null) {
            stmt.bindString(3, inventDate);
        }

        String inventDateDay = entity.getInventDateDay();
        if (inventDateDay != null) {
            stmt.bindString(4, inventDateDay);
        }

        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(5, deptId);
        }

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(6, deptName);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(7, photoPath);
        }

        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(8, photoName);
        }

        String fenceName = entity.getFenceName();
        if (fenceName != null) {
            stmt.bindString(9, fenceName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoCache entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must keep the same positions.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String inventDate = entity.getInventDate();
        if (inventDate != null) {
            stmt.bindString(3, inventDate);
        }

        String inventDateDay = entity.getInventDateDay();
        if (inventDateDay != null) {
            stmt.bindString(4, inventDateDay);
        }

        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(5, deptId);
        }

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(6, deptName);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(7, photoPath);
        }

        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(8, photoName);
        }

        String fenceName = entity.getFenceName();
        if (fenceName != null) {
            stmt.bindString(9, fenceName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset itself; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PhotoCache readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, e.g. offset 0 reads id at column
        // 0 and fenceName at column 8; each NULL column becomes a null field, and the argument
        // order must match the constructor's.
        PhotoCache entity = new PhotoCache( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // inventDate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // inventDateDay
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deptName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photoPath
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photoName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // fenceName
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PhotoCache entity, int offset) {
        // Overwrites all nine fields of an existing object in place, with the same offset rule as
        // the overload above, so the object keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInventDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInventDateDay(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeptName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFenceName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(PhotoCache entity, long rowId) {
        // rowId is the id SQLite assigned, e.g. an insert that returns row 7 sets the entity's id
        // to 7 and returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PhotoCache entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoCache entity) {
        // True once the entity has an id, whether set by the caller or filled in after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the greenDAO base class update and refresh PhotoCache objects, which
        // the setters used by readEntity make possible.
        return true;
    }

}
