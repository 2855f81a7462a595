/*
 * Paged message-list view contract: it ends a refresh or load-more, shows a batch with a
 * hasNextPage flag or an empty state, and marks an item read by its position.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MessageBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface MessageView2  extends IView {

    void stopRefresh();
    void finishLoadMore();
    void showMessages(List<MessageBean> list, boolean hasNextPage);
    void showMessageEmpty();

    void markRead(int position);
}
