package com.cysania.park.mvp.model.api.service.local;

import com.cysania.park.app.DMApplication;
import com.cysania.park.mvp.model.entity.SystemParam;

/**
 * Access to the local database session that DMApplication opens.
 */
public class LocalDaoProvider {

    private static final LocalDaoProvider INSTANCE = new LocalDaoProvider();

    public static LocalDaoProvider getInstance() {
        return INSTANCE;
    }

    public static LocalDaoSession dbInstance() {
        return DMApplication.getInstance().getDaoSession();
    }

    public GtDateDao getGtDateDao() {
        return dbInstance().getGtDateDao();
    }

    public SearchAddressHisDao getSearchAddressHisDao() {
        return dbInstance().getSearchAddressHisDao();
    }

    public SystemParamDao getSystemParamDao() {
        return dbInstance().getSystemParamDao();
    }

    /**
     * The stored value of the named system parameter, or null when none is stored.
     */
    public String getProValueByName(String name) {
        SystemParam param = getSystemParamDao().queryBuilder()
                .where(SystemParamDao.Properties.Name.eq(name)).unique();
        return param == null ? null : param.getProValue();
    }
}
