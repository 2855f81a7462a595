/*
 * Keeps the RecommendationView given at construction for getView and exposes a RecommendationModel
 * as PromotionModel by returning the very instance it receives.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RecommendationView;
import com.cysania.park.mvp.model.RecommendationModel;

public class RecommendationModule {

    private RecommendationView view;

    public RecommendationModule(RecommendationView view) {
        this.view = view;
    }

    PromotionModel bindRecommendation(RecommendationModel model){
        return model;
    }

    RecommendationView getView(){
        return view;
    }
}
