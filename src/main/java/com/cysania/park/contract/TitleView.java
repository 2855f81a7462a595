package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Its only job is to supply title text to whoever drives the view.
 */
public interface TitleView extends IView{
    String getTitleText();
}
