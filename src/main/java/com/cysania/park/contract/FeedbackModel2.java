/*
 * Model contract that declares nothing beyond what IModel provides.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface FeedbackModel2 extends IModel {
}
