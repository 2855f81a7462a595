package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares no members of its own; implementing it needs only IView's.
 */
public interface FilterView extends IView {
}
