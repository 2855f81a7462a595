/*
 * Sets up greenDAO for the three local tables. The static helpers create or drop every table. The
 * constructor registers each DAO class so that its config lands in daoConfigMap, and newSession
 * hands that map to a LocalDaoSession. DevOpenHelper opens the database at SCHEMA_VERSION: it
 * builds the tables on first creation, and on upgrade it drops and rebuilds them, so stored rows
 * are lost.
 */
package com.cysania.park.mvp.model.api.service.local;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class LocalDaoMaster extends AbstractDaoMaster {
    /**
     * The super constructor and DevOpenHelper both use this value. Raising it makes an existing
     * database go through onUpgrade, which wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        GtDateDao.createTable(db, ifNotExists);
        SearchAddressHisDao.createTable(db, ifNotExists);
        SystemParamDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        GtDateDao.dropTable(db, ifExists);
        SearchAddressHisDao.dropTable(db, ifExists);
        SystemParamDao.dropTable(db, ifExists);
    }

    /**
     * registerDaoClass builds the DaoConfig entry that LocalDaoSession later clones. A DAO left
     * out here has no entry in daoConfigMap, so building a session fails when it tries to clone
     * that missing config.
     */
    public LocalDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GtDateDao.class);
        registerDaoClass(SearchAddressHisDao.class);
        registerDaoClass(SystemParamDao.class);
    }

    public LocalDaoSession newSession() {
        // The Session identity scope keeps one cached object per row within this session, so the
        // same row loads as the same instance.
        return new LocalDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public LocalDaoSession newSession(IdentityScopeType type) {
        return new LocalDaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is fine because onCreate only runs on an empty database or right after
            // dropAllTables.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passing true lets a table that is already missing be skipped instead of failing.
            // After the drop, onCreate rebuilds the empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
