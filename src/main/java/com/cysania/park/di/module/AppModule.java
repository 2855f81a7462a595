/*
 * Dagger module that keeps one RouteView for its screen and hands it out unchanged. It also widens
 * four concrete model types to the contract interfaces they implement by returning each argument
 * as is.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.FeedbackModel2;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RouteView;
import com.cysania.park.mvp.model.MyMarkListModel;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.RecommendationModel;
import com.cysania.park.mvp.model.RoadInfoDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Module of the road detail screen: holds its RouteView and binds the four models it uses to their
 * contracts.
 */
public class AppModule {
    /**
     * The same instance is returned by provideRouteView and is used by provideRxPermissions.
     */
    private RouteView view;

    public AppModule(RouteView view) {
        this.view = view;
    }

    /**
     * Upcast only: the contract object returned is the same instance that was passed in, and the
     * other three adapters behave the same way.
     */
    FeedbackModel2 asRoadInfoDetail(RoadInfoDetailModel model) {
        return model;
    }

    RoadBerthModel adaptNear(NearModel model) {
        return model;
    }

    PromotionModel asRecommendation(RecommendationModel model) {
        return model;
    }

    CollectionModel asMyMarkList(MyMarkListModel model) {
        return model;
    }

    RouteView provideRouteView() {
        return view;
    }

    /**
     * Returns a new RxPermissions on every call, built from view.getActivity() at the moment of
     * the call.
     */
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }
}
