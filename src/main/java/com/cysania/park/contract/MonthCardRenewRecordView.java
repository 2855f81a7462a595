package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MonthCardRenewRecordBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Paged list view with clear, append with a hasNextPage flag, an empty state and stop refresh.
 */
public interface MonthCardRenewRecordView extends IView {
    void clearRenewRecords();

    void appendRenewRecords(List<MonthCardRenewRecordBean> result, boolean hasNextPage);

    void showRenewEmpty();

    void stopRenewRefresh();
}
