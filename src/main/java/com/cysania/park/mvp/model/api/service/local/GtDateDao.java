/*
 * Maps GtDate entities to rows of the GT_DATE SQLite table for greenDAO. Static methods create and
 * drop the table. The two bindValues overloads write an entity into an insert or update statement,
 * and readEntity and readKey turn cursor rows back into entities. All of these share one column
 * order: id, type, gtDate. That is positions 0–2 in Properties and in cursor offsets, and bind
 * indices 1–3 in statements. After an insert, updateKeyAfterInsert stores the new row id in the
 * entity.
 */
package com.cysania.park.mvp.model.api.service.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cysania.park.mvp.model.entity.GtDate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GT_DATE".
*/
public class GtDateDao extends AbstractDao<GtDate, Long> {

    public static final String TABLENAME = "GT_DATE";

    /**
     * Properties of entity GtDate.
     */
    public static class Properties {
        /**
         * The ordinal 0 and the true flag mark id as the primary key. Each ordinal must agree with
         * the column's position in createTable and its cursor offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Type = new Property(1, String.class, "type", false, "type");
        public final static Property GtDate = new Property(2, String.class, "gtDate", false, "gtDate");
    }


    public GtDateDao(DaoConfig config, LocalDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS "GT_DATE" (...),
        // so calling it when the table already exists does not raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GT_DATE\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"type\" TEXT," + // 1: type
                "\"gtDate\" TEXT);"); // 2: gtDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there is a no-op and not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GT_DATE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GtDate entity) {
        // Null fields below are skipped rather than bound. Clearing first turns every skipped
        // index into SQL NULL; without it, a reused statement would keep the previous entity's
        // value at that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 as NULL, so on insert SQLite assigns a new key to the INTEGER
        // PRIMARY KEY AUTOINCREMENT column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String gtDate = entity.getGtDate();
        if (gtDate != null) {
            stmt.bindString(3, gtDate);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GtDate entity) {
        // Same bindings as the SQLiteStatement overload, but for greenDAO's DatabaseStatement
        // abstraction. The two overloads must keep the same indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String gtDate = entity.getGtDate();
        if (gtDate != null) {
            stmt.bindString(3, gtDate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GtDate entity) {
        // Gives null for a null entity instead of dereferencing it. hasKey, by contrast, expects a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GtDate entity) {
        // True only once an id exists, either set by the caller or written back after insert by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public GtDate readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. For example, with offset
        // 0, id is read from column 0, type from 1 and gtDate from 2. A NULL column becomes a Java
        // null rather than 0 or an empty string.
        GtDate entity = new GtDate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // gtDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GtDate entity, int offset) {
        // Refills an existing entity from the current row instead of creating one, with the same
        // offsets and null handling as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGtDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GtDate entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Copying it into the entity makes
        // hasKey(entity) true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
