/*
 * Maps SearchAddressHis entities to the SEARCH_ADDRESS_HIS SQLite table for greenDAO. The table
 * has an id key, six text columns and two numeric columns. createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity into a statement, and the readEntity methods
 * and readKey rebuild entities from cursor rows. Every method relies on the same column order: id,
 * title, province, city, adCode, adName, snippet, latitude, longitude. That is indices 0–8 in
 * Properties and cursor offsets, and 1–9 as statement bind positions. Text fields and the id may
 * be null, but latitude and longitude are always stored.
 */
package com.cysania.park.mvp.model.api.service.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cysania.park.mvp.model.entity.SearchAddressHis;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_ADDRESS_HIS".
*/
public class SearchAddressHisDao extends AbstractDao<SearchAddressHis, Long> {

    /**
     * Matches the quoted table name that createTable and dropTable write into their SQL.
     */
    public static final String TABLENAME = "SEARCH_ADDRESS_HIS";

    /**
     * Properties of entity SearchAddressHis.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true makes id the key that getKey, hasKey and
         * readKey work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property Province = new Property(2, String.class, "province", false, "province");
        public final static Property City = new Property(3, String.class, "city", false, "city");
        public final static Property AdCode = new Property(4, String.class, "adCode", false, "adCode");
        public final static Property AdName = new Property(5, String.class, "adName", false, "adName");
        public final static Property Snippet = new Property(6, String.class, "snippet", false, "snippet");
        /**
         * Latitude and Longitude are declared with the primitive double.class, unlike the Long and
         * String properties. This matches the REAL NOT NULL columns and the unconditional binding
         * and reading of these two fields elsewhere in the class.
         */
        public final static Property Latitude = new Property(7, double.class, "latitude", false, "latitude");
        public final static Property Longitude = new Property(8, double.class, "longitude", false, "longitude");
    }


    public SearchAddressHisDao(DaoConfig config, LocalDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An ifNotExists value of true adds IF NOT EXISTS, so the create call can run against a
        // database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only latitude and longitude are NOT NULL. The id and the six text columns accept NULL,
        // which is how a missing Java value is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_ADDRESS_HIS\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"title\" TEXT," + // 1: title
                "\"province\" TEXT," + // 2: province
                "\"city\" TEXT," + // 3: city
                "\"adCode\" TEXT," + // 4: adCode
                "\"adName\" TEXT," + // 5: adName
                "\"snippet\" TEXT," + // 6: snippet
                "\"latitude\" REAL NOT NULL ," + // 7: latitude
                "\"longitude\" REAL NOT NULL );"); // 8: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, the statement becomes DROP TABLE IF EXISTS "SEARCH_ADDRESS_HIS" and
        // succeeds even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_ADDRESS_HIS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchAddressHis entity) {
        // Nullable fields are skipped below rather than bound. Clearing first turns each skipped
        // index into SQL NULL and keeps values from a previously bound entity from leaking into
        // this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id, index 1 stays NULL and SQLite generates the key on insert. A non-null id
        // is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // title through snippet all follow the same pattern at bind indices 2–7: a null value is
        // skipped, and the cleared index stores NULL in that TEXT column.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(7, snippet);
        }
        // Latitude and longitude are bound without a null check, at indices 8 and 9, so every row
        // satisfies the NOT NULL constraint on those columns.
        stmt.bindDouble(8, entity.getLatitude());
        stmt.bindDouble(9, entity.getLongitude());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchAddressHis entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement type. Any change
        // to indices or null handling must be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(7, snippet);
        }
        stmt.bindDouble(8, entity.getLatitude());
        stmt.bindDouble(9, entity.getLongitude());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SearchAddressHis entity) {
        // A null entity yields null here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SearchAddressHis entity) {
        // Calls getId on the argument directly, so a non-null entity is required. The result turns
        // true after insert, once updateKeyAfterInsert has set the id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type may be updated, not only inserted.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public SearchAddressHis readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. For example, with offset 0, id comes from column 0,
        // snippet from column 6, latitude from 7 and longitude from 8. Nullable columns map NULL
        // to Java null, while the two coordinates are read with getDouble directly.
        SearchAddressHis entity = new SearchAddressHis( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // snippet
            cursor.getDouble(offset + 7), // latitude
            cursor.getDouble(offset + 8) // longitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchAddressHis entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSnippet(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check, because these columns are NOT NULL in the schema and map to primitive
        // doubles.
        entity.setLatitude(cursor.getDouble(offset + 7));
        entity.setLongitude(cursor.getDouble(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SearchAddressHis entity, long rowId) {
        // rowId is the key SQLite assigned on insert. Storing it in the entity lets later updates
        // and deletes find the row through getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the id column at offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
