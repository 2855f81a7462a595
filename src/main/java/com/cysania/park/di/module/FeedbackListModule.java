/*
 * Holds a FeedbackView given at construction and exposes it, together with a FeedbackListModel
 * typed as FeedbackModel, which FeedbackModelFactory consumes.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FeedbackModel;
import com.cysania.park.contract.FeedbackView;
import com.cysania.park.mvp.model.FeedbackListModel;

public class FeedbackListModule {

    private FeedbackView view;

    public FeedbackListModule(FeedbackView view) {
        this.view = view;
    }

    FeedbackModel bindFeedbackList(FeedbackListModel model){
        return model;
    }

    FeedbackView getView(){
        return this.view;
    }
}
