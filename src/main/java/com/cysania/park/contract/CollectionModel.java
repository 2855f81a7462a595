/*
 * Model contract for collections: a paged list, one item's detail, and cancellation by id, each
 * returned as an Observable of Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CollectionModel extends IModel{
    Observable<Response<DataBean<CollectionBean>>> requestCollections(int page);

    Observable<Response<CollectionBean>> requestCollectionDetail(String id);

    /**
     * The result of cancelCollection carries only a String body.
     */
    Observable<Response<String>> cancelCollection(String id);
}
