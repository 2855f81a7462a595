/*
 * View contract that returns the selected user card sign-up bean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.jess.arms.mvp.IView;

public interface SelectedCardView extends IView {
    UserCardSignUpBean getSelectedCard();
}
