/*
 * View contract for a feedback screen. It ends refresh and load-more indicators and shows a page
 * of feedback with a has-next-page flag or an empty state. It also shows or hides a sent notice
 * and takes a feedback type and request status as ints.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.FeedbackBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface FeedbackView extends IView {

    void stopRefreshing();

    void finishLoadMore();

    void showEmptyFeedback();

    void showFeedbacks(List<FeedbackBean> mData, boolean hasNextPage);

    void showFeedbackSent();

    void selectFeedbackType(int type);

    void hideFeedbackSent();

    void setRequestStatus(int status);

}
