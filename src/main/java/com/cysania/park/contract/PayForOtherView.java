package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.PayForOtherRecordBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * appendRecords adds to the list, and its hasNextPage flag says whether another page exists.
 */
public interface PayForOtherView extends IView {
    String getKeyword();

    void showNetError();

    void finishLoadMore();

    void appendRecords(List<PayForOtherRecordBean> records, boolean hasNextPage);

    void showLoadingMore();
}
