package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Marker view; it declares nothing beyond what IView already provides.
 */
public interface EmptyView extends IView {
}
