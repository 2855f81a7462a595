/*
 * View contract that lets a presenter start an Intent that awaits a result and reach the hosting
 * BaseActivity2.
 */
package com.cysania.park.contract;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.jess.arms.mvp.IView;

public interface ActivityResultView extends IView {

    void launchIntentForResult(@NonNull Intent intent, int requestCode);

    BaseActivity2 getHostActivity();
}
