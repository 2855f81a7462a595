/*
 * View contract that supplies the record id, toggles loading and shows the fetched details.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.jess.arms.mvp.IView;

public interface RecordDetailsView2 extends IView{
    void showRecordDetails(RecordDetailsItem body);

    void setLoading(boolean loading);

    String getRecordId();
}
