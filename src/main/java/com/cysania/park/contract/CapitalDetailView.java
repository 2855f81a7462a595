package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CapitalDetailBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Paged list view with clear, append with a hasNextPage flag, an empty state and stop refresh.
 */
public interface CapitalDetailView extends IView {
    void clearCapitalDetails();

    void showNetError();

    void stopCapitalRefresh();

    void appendCapitalDetails(List<CapitalDetailBean> result, boolean hasNextPage);
}
