package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Supplies the pay password typed in the view.
 */
public interface TitleView extends IView{
    String getPayPwd();
}
