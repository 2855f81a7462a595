/* Stand-in for MVPArms 2.5 (not served): a model's end. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
