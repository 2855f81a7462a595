/*
 * View contract that shows a UserDetailsInfo bean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.jess.arms.mvp.IView;

public interface UserDetailsView extends IView{
    void showUserDetails(UserDetailsInfo userDetails);
}
