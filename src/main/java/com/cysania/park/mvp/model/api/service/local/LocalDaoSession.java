/*
 * Per-session holder of the three DAOs. The constructor clones each DAO config from the master's
 * map, gives the clone the requested identity scope, builds the DAO on it and registers it against
 * its entity class. The getters hand out those same instances for the life of the session.
 */
package com.cysania.park.mvp.model.api.service.local;

import com.cysania.park.mvp.model.entity.GtDate;
import com.cysania.park.mvp.model.entity.SearchAddressHis;
import com.cysania.park.mvp.model.entity.SystemParam;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class LocalDaoSession extends AbstractDaoSession {

    private final GtDateDao gtDateDao;
    private final SearchAddressHisDao searchAddressHisDao;
    private final SystemParamDao systemParamDao;

    public LocalDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning lets this session have its own identity scope, while the master's shared config
        // stays untouched for later sessions.
        DaoConfig gtDateDaoConfig = daoConfigMap.get(GtDateDao.class).clone();
        gtDateDaoConfig.initIdentityScope(type);

        DaoConfig searchAddressHisDaoConfig = daoConfigMap.get(SearchAddressHisDao.class).clone();
        searchAddressHisDaoConfig.initIdentityScope(type);

        DaoConfig systemParamDaoConfig = daoConfigMap.get(SystemParamDao.class).clone();
        systemParamDaoConfig.initIdentityScope(type);

        gtDateDao = new GtDateDao(gtDateDaoConfig, this);
        searchAddressHisDao = new SearchAddressHisDao(searchAddressHisDaoConfig, this);
        systemParamDao = new SystemParamDao(systemParamDaoConfig, this);

        // Registering maps each entity class to its DAO, so generic session calls that take only
        // an entity can find the right DAO.
        registerDao(GtDate.class, gtDateDao);
        registerDao(SearchAddressHis.class, searchAddressHisDao);
        registerDao(SystemParam.class, systemParamDao);
    }

    public GtDateDao getGtDateDao() {
        return gtDateDao;
    }

    public SearchAddressHisDao getSearchAddressHisDao() {
        return searchAddressHisDao;
    }

    public SystemParamDao getSystemParamDao() {
        return systemParamDao;
    }

}
