/*
 * Keeps a MonthCardListView for getComponent and exposes MonthCardListModel as
 * MonthCardListModel2, returning the same instance rather than a wrapper.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardListModel2;
import com.cysania.park.contract.MonthCardListView;
import com.cysania.park.mvp.model.MonthCardListModel;

public class MonthCardModule {

    private MonthCardListView component;

    public MonthCardModule(MonthCardListView component) {
        this.component = component;
    }

    /**
     * Passes null through unchanged.
     */
    MonthCardListModel2 bindMonthCardListModel(MonthCardListModel model) {
        return model;
    }

    MonthCardListView getComponent() {
        return component;
    }

}
