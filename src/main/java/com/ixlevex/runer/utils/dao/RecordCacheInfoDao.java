/*
 * Maps RecordCacheInfo entities to the RECORD_CACHE_INFO table for greenDAO. The Properties
 * ordinals fix the column order shared by createTable, both bindValues overloads and both
 * readEntity overloads: a property with ordinal n is bound at statement index n+1 and read at
 * cursor offset+n. Path points pass through PathPointConverter into one TEXT column. A null id is
 * left unbound on insert so SQLite assigns it, and updateKeyAfterInsert then copies the new row id
 * back into the entity.
 */
package com.ixlevex.runer.utils.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixlevex.runer.utils.dao.entity.PathPoint;
import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECORD_CACHE_INFO".
*/
public class RecordCacheInfoDao extends AbstractDao<RecordCacheInfo, Long> {

    /**
     * Must match the table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "RECORD_CACHE_INFO";

    /**
     * Properties of entity RecordCacheInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to the "_id" column. It is a boxed Long so
         * that an unsaved entity can hold null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Student_id = new Property(1, String.class, "student_id", false, "STUDENT_ID");
        /**
         * Properties with primitive types match NOT NULL columns in createTable; the String-typed
         * ones allow NULL.
         */
        public final static Property Running_time = new Property(2, long.class, "running_time", false, "RUNNING_TIME");
        public final static Property Pass_point = new Property(3, int.class, "pass_point", false, "PASS_POINT");
        public final static Property Record_id = new Property(4, String.class, "record_id", false, "RECORD_ID");
        public final static Property Pace = new Property(5, int.class, "pace", false, "PACE");
        public final static Property Step_count = new Property(6, int.class, "step_count", false, "STEP_COUNT");
        /**
         * Declared as String because the column holds the converter's text form rather than the
         * list itself.
         */
        public final static Property Path_point = new Property(7, String.class, "path_point", false, "PATH_POINT");
        public final static Property Mileage = new Property(8, int.class, "mileage", false, "MILEAGE");
        public final static Property Path_image = new Property(9, String.class, "path_image", false, "PATH_IMAGE");
        public final static Property Start_time = new Property(10, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(11, String.class, "end_time", false, "END_TIME");
    }

    /**
     * One converter serves every read and write of this DAO; it keeps no fields between calls.
     */
    private final PathPointConverter path_pointConverter = new PathPointConverter();

    public RecordCacheInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor so that the DAO shares the session and its identity scope.
     */
    public RecordCacheInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_CACHE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STUDENT_ID\" TEXT," + // 1: student_id
                "\"RUNNING_TIME\" INTEGER NOT NULL ," + // 2: running_time
                "\"PASS_POINT\" INTEGER NOT NULL ," + // 3: pass_point
                "\"RECORD_ID\" TEXT," + // 4: record_id
                "\"PACE\" INTEGER NOT NULL ," + // 5: pace
                "\"STEP_COUNT\" INTEGER NOT NULL ," + // 6: step_count
                "\"PATH_POINT\" TEXT," + // 7: path_point
                "\"MILEAGE\" INTEGER NOT NULL ," + // 8: mileage
                "\"PATH_IMAGE\" TEXT," + // 9: path_image
                "\"START_TIME\" TEXT," + // 10: start_time
                "\"END_TIME\" TEXT);"); // 11: end_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_CACHE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a prepared insert or update statement at index = ordinal + 1. For
     * example, mileage (ordinal 8) goes to index 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordCacheInfo entity) {
        // Statements are reused across entities. Clearing first makes each skipped null field bind
        // as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, which is NULL, so AUTOINCREMENT picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindString(2, student_id);
        }
        // Primitive fields cannot be null, so they are bound without a check; an unset one is
        // stored as 0.
        stmt.bindLong(3, entity.getRunning_time());
        stmt.bindLong(4, entity.getPass_point());
 
        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(5, record_id);
        }
        stmt.bindLong(6, entity.getPace());
        stmt.bindLong(7, entity.getStep_count());
 
        List<PathPoint> path_point = entity.getPath_point();
        // An empty list converts to "" and is stored as an empty string, while a null list leaves
        // the column NULL. Reading them back gives an empty list and null respectively.
        if (path_point != null) {
            stmt.bindString(8, path_pointConverter.convertToDatabaseValue(path_point));
        }
        stmt.bindLong(9, entity.getMileage());
 
        String path_image = entity.getPath_image();
        if (path_image != null) {
            stmt.bindString(10, path_image);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(11, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(12, end_time);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for the raw Android
     * statement. Any column change has to be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordCacheInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindString(2, student_id);
        }
        stmt.bindLong(3, entity.getRunning_time());
        stmt.bindLong(4, entity.getPass_point());
 
        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(5, record_id);
        }
        stmt.bindLong(6, entity.getPace());
        stmt.bindLong(7, entity.getStep_count());
 
        List<PathPoint> path_point = entity.getPath_point();
        if (path_point != null) {
            stmt.bindString(8, path_pointConverter.convertToDatabaseValue(path_point));
        }
        stmt.bindLong(9, entity.getMileage());
 
        String path_image = entity.getPath_image();
        if (path_image != null) {
            stmt.bindString(10, path_image);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(11, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(12, end_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row slice, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecordCacheInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+11 in ordinal order. Nullable
        // columns are checked with isNull so they come back as null rather than 0, while NOT NULL
        // columns are read directly.
        RecordCacheInfo entity = new RecordCacheInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // student_id
            cursor.getLong(offset + 2), // running_time
            cursor.getInt(offset + 3), // pass_point
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // record_id
            cursor.getInt(offset + 5), // pace
            cursor.getInt(offset + 6), // step_count
            cursor.isNull(offset + 7) ? null : path_pointConverter.convertToEntityProperty(cursor.getString(offset + 7)), // path_point
            cursor.getInt(offset + 8), // mileage
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // path_image
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // start_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // end_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecordCacheInfo entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the other readEntity
        // and overwriting all twelve fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRunning_time(cursor.getLong(offset + 2));
        entity.setPass_point(cursor.getInt(offset + 3));
        entity.setRecord_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPace(cursor.getInt(offset + 5));
        entity.setStep_count(cursor.getInt(offset + 6));
        entity.setPath_point(cursor.isNull(offset + 7) ? null : path_pointConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setMileage(cursor.getInt(offset + 8));
        entity.setPath_image(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStart_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEnd_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * Receives SQLite's new row id after an insert. Storing it in the entity lets later updates
     * and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(RecordCacheInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecordCacheInfo entity) {
        // A null entity gives a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordCacheInfo entity) {
        // An entity whose id is null is treated as never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity.
        return true;
    }
    
}
