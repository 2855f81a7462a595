/*
 * Stores a MonthCardRenewRecordView passed to the constructor and widens MonthCardRenewRecordModel
 * to MonthCardRenewRecordModel2 by returning it as is. MonthCardRenewRecordFactory calls that
 * method when supplying the model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardRenewRecordModel2;
import com.cysania.park.contract.MonthCardRenewRecordView;
import com.cysania.park.mvp.model.MonthCardRenewRecordModel;

public class MonthCardRenewRecordModule {
    private MonthCardRenewRecordView repository;

    public MonthCardRenewRecordModule(MonthCardRenewRecordView repository) {
        this.repository = repository;
    }

    MonthCardRenewRecordModel2 asMonthCardRenewRecord(MonthCardRenewRecordModel model) {
        return model;
    }

    MonthCardRenewRecordView getRepository() {
        return this.repository;
    }

}
