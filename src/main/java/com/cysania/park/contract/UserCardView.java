/*
 * View contract for a card list: it clears, refreshes or shows cards, shows a net error and hides
 * loading.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface UserCardView extends IView {
    void clearCards();

    void refreshCards();

    void showCards(List<UserCardSignUpBean> cards);

    void showNetError();

    void hideCardLoading();
}
