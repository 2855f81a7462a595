package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * The add-title form as its presenter sees it.
 */
public interface FilterView extends IView {
}
