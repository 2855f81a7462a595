/*
 * Finds the two toggle buttons of a MessageSettingActivity in a source view and assigns them to
 * its fields. unbind nulls them again and throws if called a second time. No listeners are
 * attached here; the activity sets the toggle listeners itself in initData.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.zcw.togglebutton.ToggleButton;

public class MessageSettingActivity_ViewBinding implements Unbinder {
    private MessageSettingActivity target;

    @UiThread
    public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
        this.target = target;

        target.tbSms = Utils.findRequiredViewAsType(source, R.id.tb_sms, "field 'tbSms'", ToggleButton.class);
        target.tbNotification = Utils.findRequiredViewAsType(source, R.id.tb_notification, "field 'tbNotification'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSms = null;
        target.tbNotification = null;
    }
}
