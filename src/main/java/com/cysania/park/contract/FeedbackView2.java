/*
 * View contract that declares nothing beyond what IView provides.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface FeedbackView2 extends IView {
}
