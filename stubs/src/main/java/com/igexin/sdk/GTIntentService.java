/* Stand-in for the Getui push SDK's GTIntentService (no push server here): the callbacks an app's receiving service implements; a message PushManager.deliver starts it with goes to onReceiveMessageData. */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends PushService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only pass-through messages are dispatched here; the client id, online state, command and
        // notification callbacks are never called, whereas the SDK invokes them as its service
        // reports.
        if (intent != null && intent.hasExtra(PushManager.PAYLOAD)) {
            onReceiveMessageData(this, new GTTransmitMessage(null, intent.getStringExtra(PushManager.TASK_ID),
                    intent.getStringExtra(PushManager.MESSAGE_ID), getPackageName(), null,
                    intent.getByteArrayExtra(PushManager.PAYLOAD)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
