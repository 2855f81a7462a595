/*
 * Maps SystemParam objects to rows of a five-column text table that has no primary key, for
 * greenDAO. LocalDaoMaster calls createTable and dropTable, and LocalDaoSession builds the
 * instance on a cloned config. Writes go through bindValues, which puts each non-null field at its
 * 1-based column. Reads go through readEntity, which rebuilds an object from five consecutive
 * cursor columns starting at an offset. Because the key type is Void, every key hook returns null
 * or false, and rows are found by column value instead.
 */
package com.cysania.park.mvp.model.api.service.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cysania.park.mvp.model.entity.SystemParam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYSTEM_PARAM".
*/
public class SystemParamDao extends AbstractDao<SystemParam, Void> {

    public static final String TABLENAME = "SYSTEM_PARAM";

    /**
     * Properties of entity SystemParam.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal in a cursor, 0 to 4. It must match the column
         * order in createTable, and bindValues uses it plus one as the parameter index.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "title");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property ProValue = new Property(2, String.class, "proValue", false, "proValue");
        public final static Property UnitName = new Property(3, String.class, "unitName", false, "unitName");
        public final static Property Descr = new Property(4, String.class, "descr", false, "descr");
    }


    public SystemParamDao(DaoConfig config, LocalDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists. With
        // false it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no key. The name is UNIQUE, so insertOrReplace replaces a parameter of the
        // same name.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_PARAM\" (" + //
                "\"title\" TEXT," + // 0: title
                "\"name\" TEXT UNIQUE ," + // 1: name
                "\"proValue\" TEXT," + // 2: proValue
                "\"unitName\" TEXT," + // 3: unitName
                "\"descr\" TEXT);"); // 4: descr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_PARAM\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first, so a null field left unbound is written as SQL NULL instead of
     * keeping the previous entity's value in the reused statement. Parameter indexes are 1-based;
     * for example, name, at ordinal 1, binds at 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemParam entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String proValue = entity.getProValue();
        if (proValue != null) {
            stmt.bindString(3, proValue);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(4, unitName);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(5, descr);
        }
    }

    /**
     * This is the same binding for the platform SQLiteStatement. It must stay in step with the
     * DatabaseStatement version, or the two write paths would store columns differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemParam entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String proValue = entity.getProValue();
        if (proValue != null) {
            stmt.bindString(3, proValue);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(4, unitName);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(5, descr);
        }
    }

    /**
     * The table has no key column, so there is no key to read and this is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public SystemParam readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset so the entity can start anywhere in a wider cursor.
        // For example, with offset 3, title comes from column 3 and descr from column 7. A NULL
        // column becomes a null field.
        SystemParam entity = new SystemParam( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // proValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unitName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // descr
        );
        return entity;
    }
     
    /**
     * This fills an existing object in place from the same five columns. It overwrites every
     * field, including with null.
     */
    @Override
    public void readEntity(Cursor cursor, SystemParam entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnitName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * The SQLite rowId is ignored because the entity has no key field to set from it.
     */
    @Override
    protected final Void updateKeyAfterInsert(SystemParam entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(SystemParam entity) {
        return null;
    }

    /**
     * Since no entity ever reports a key, a row cannot be found by key. It is looked up by column
     * instead, as getProValueByName does with Name.
     */
    @Override
    public boolean hasKey(SystemParam entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
