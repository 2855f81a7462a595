/*
 * View contract to show an avatar from a String and to start an Intent.
 */
package com.cysania.park.contract;

import android.content.Intent;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showAvatar(String text);

    void startActivity(Intent intent);
}
