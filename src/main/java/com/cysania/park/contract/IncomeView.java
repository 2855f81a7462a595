/*
 * View contract for income: shows item rows with a hasNextPage flag, the total as a string, an
 * empty state or a load error.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyIncomeBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface IncomeView extends IView{
    void showIncome(List<MyIncomeBean.ItemBean> itemBeen, boolean hasNextPage);

    void showEmpty();

    void showTotalIncome(String totalIncome);

    void showLoadError();

    void refreshIncome();
}
