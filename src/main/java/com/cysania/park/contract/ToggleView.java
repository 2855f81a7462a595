/*
 * View contract exposing a checked state and a selected item, with a state refresh and Intent
 * launching.
 */
package com.cysania.park.contract;

import android.content.Intent;

import com.jess.arms.mvp.IView;

public interface ToggleView extends IView {
    void refreshState();

    boolean isChecked();

    String getSelectedItem();

    void startActivity(Intent intent);
}
