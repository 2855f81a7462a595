/*
 * Model contract for park records paged and split by a paid flag, plus deletion of one record by
 * its id.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkRecordPageModel extends IModel{
    /**
     * Each request fixes both the page number and which side of the paid flag it reads.
     */
    Observable<Response<DataBean<ParkRecordBean>>> requestParkRecordPage(int page, boolean paid);

    Observable<Response<String>> requestRecordDelete(String id);
}
