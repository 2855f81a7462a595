package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.jess.arms.mvp.IView;

/**
 * Detail view for a parking lot, covering loading, error, empty and favorite-at-position states.
 */
public interface MyParkingLotDetailView extends IView {

    void showDetailLoading();

    void setFavorite(int position, boolean favorite);

    void showDetail(MyParkingLotDetailBean bean);

    void showError(String errorMsg);

    void hideDetailLoading();

    void showDetailEmpty();

    default void showParkingLotDetail(MyParkingLotDetailBean bean) {
        showDetail(bean);
    }

    default void setPeriodSelected(int position, boolean selected) {
        setFavorite(position, selected);
    }

    default void showExcludeDates(String excludes) {
        showError(excludes);
    }

    default void showRentedOutState() {
        hideDetailLoading();
    }

    default void showStoppedState() {
        showDetailEmpty();
    }

    default void showInRentalState() {
        showDetailLoading();
    }

    default void onShareStatusChanged() {
        killMyself();
    }
}
