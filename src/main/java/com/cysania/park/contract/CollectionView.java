package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface CollectionView extends IView{
    /**
     * Each batch of collections comes with a hasNextPage flag and the current PositionEntity.
     */
    void showCollections(List<CollectionBean> collectionBeen, boolean hasNextPage, PositionEntity position);

    void showEmpty();

    void hideProgress();

    /**
     * Permissions and the Activity are exposed for the presenter.
     */
    RxPermissions getRxPermissions();

    Activity getActivity();

    void refreshCollections();
}
