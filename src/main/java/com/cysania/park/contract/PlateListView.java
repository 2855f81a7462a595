/*
 * View contract that clears plates or shows plate strings with a more flag.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface PlateListView extends IView {

    void clearPlates();

    void showPlates(List<String> data, boolean more);
}
