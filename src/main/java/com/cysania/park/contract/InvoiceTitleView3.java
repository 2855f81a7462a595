/*
 * View contract for invoice titles: it reads and clears the title input, shows the title list,
 * signals a submit start, and shows or dismisses a title dialog.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface InvoiceTitleView3 extends IView {

    String getTitleInput();
    void clearInput();
    void showInvoiceTitles(List<InvoiceTitleBean> list);
    void onSubmitStart();
    void showTitleDialog();
    void dismissDialog();
}
