/*
 * Receives every callback of the push SDK in one GTIntentService. Pass-through messages arrive as
 * bytes, are parsed as JSON and go to handlePayload. Type "8" becomes a system notification whose
 * tap is routed to NotificationReceiver, and every other type is posted on EventBus as a
 * GetuiMessageEvent. Command results are sent by their action code to handlers that map the result
 * code to a string resource and only log it. The notification manager and the channel flag are
 * cached per service instance. The remaining callbacks only log.
 */
package com.cysania.park.app.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.cysania.park.R;
import com.cysania.park.app.receiver.NotificationReceiver;
import com.cysania.park.mvp.model.entity.event.GetuiMessageEvent;
import com.dm.library.util.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ParkIntentService extends GTIntentService {
    private static final String TAG = ParkIntentService.class.getName();

    /**
     * Fetched on the first notification and reused for later ones.
     */
    private NotificationManager notificationManager = null;
    /**
     * Per-instance flag, so a new service instance creates the channel again; creating a channel
     * with an existing ID does not add a second channel.
     */
    private boolean channelCreated = false;

    /**
     * The lint suppression covers the Android O channel APIs, which are only reached inside the
     * SDK_INT check.
     */
    @SuppressLint("NewApi")
    private void showNotification(Context context, String title, String content, String type, long time) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String packageName = context.getPackageName();

            if (!channelCreated) {
                // The package name is used as the channel ID, and the builder below names the same
                // ID; the second argument is the channel name shown to the user in system
                // settings.
                NotificationChannel notificationChannel = new NotificationChannel(packageName, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_DEFAULT);

                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);

                notificationManager.createNotificationChannel(notificationChannel);

                channelCreated = true;
            }

            // From Android O a notification must name its channel, so this builder takes the
            // channel ID.
            builder = new Notification.Builder(context.getApplicationContext(), packageName);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }

        // setWhen uses the sendTime from the payload when present, otherwise the time the message
        // was handled.
        builder.setSmallIcon(R.drawable.push_small)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(time)
                .setAutoCancel(true);

        // The tap goes through a broadcast so that NotificationReceiver can choose the screen when
        // the tap happens, not when the message arrives.
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("messageType", type);

        // The fixed request code 5 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, whose messageType extra is replaced by the latest one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification;

        // build() exists from Jelly Bean; older versions use getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }

        // The fixed ID 5 makes each new notification replace the one already shown instead of
        // stacking.
        notificationManager.notify(5, notification);
    }

    /**
     * Requires "title" and "content"; if either is missing, getString throws JSONException and the
     * message is dropped after the stack trace is printed. "sendTime" is read as epoch
     * milliseconds, and a missing "messageType" becomes "", which takes the default branch.
     */
    private void handlePayload(Context context, JSONObject obj) {
        try {
            String content = obj.getString("content");
            String title = obj.getString("title");
            long now = System.currentTimeMillis();
            long time = obj.has("sendTime") ? obj.getLong("sendTime") : now;
            String type = obj.has("messageType") ? obj.getString("messageType") : "";

            // Example: {"title":"A","content":"B","messageType":"8"} shows a notification, while
            // {"title":"A","content":"B"} gets type "" and is posted as an event instead.
            switch (type) {
                case "8":
                    showNotification(context, title, content, type, time);
                    break;
                default:
                    GetuiMessageEvent event = new GetuiMessageEvent(title, time, type, content);
                    // The event goes to whatever subscribers are registered on the default
                    // EventBus; nothing is shown to the user here.
                    EventBus.getDefault().post(event);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The result code string is parsed as an int and mapped to a message resource. Codes without a
     * case keep the unknown-exception text; for example "30001" gives the frequency text and
     * "30004" the unknown text.
     */
    private void handleBindAlias(BindAliasCmdMessage message) {
        String sn = message.getSn();
        String code = message.getCode();
        int text = R.string.bind_alias_unknown_exception;

        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
            default:
                break;
        }

        // The text is resolved through the service's own resources and is only logged.
        LogUtils.d(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    private void handleFeedback(FeedbackCmdMessage message) {
        String appid = message.getAppid();
        String taskid = message.getTaskId();
        String actionid = message.getActionId();
        String result = message.getResult();
        long timestamp = message.getTimeStamp();
        String cid = message.getClientId();

        LogUtils.d(TAG, "onReceiveCommandResult -> "
                + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Same pattern as the alias handlers, with the tag result codes in the 20001–20010 range.
     */
    private void handleSetTag(SetTagCmdMessage message) {
        String sn = message.getSn();
        String code = message.getCode();
        int text = R.string.add_tag_unknown_exception;

        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;
            case 20001:
                text = R.string.add_tag_error_count;
                break;
            case 20002:
                text = R.string.add_tag_error_frequency;
                break;
            case 20003:
                text = R.string.add_tag_error_repeat;
                break;
            case 20004:
                text = R.string.add_tag_error_unbind;
                break;
            case 20006:
                text = R.string.add_tag_error_null;
                break;
            case 20008:
                text = R.string.add_tag_error_not_online;
                break;
            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;
            default:
                break;
        }

        LogUtils.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Uses the same code set as handleBindAlias but with the unbind string resources.
     */
    private void handleUnbindAlias(UnBindAliasCmdMessage message) {
        String sn = message.getSn();
        String code = message.getCode();
        int text = R.string.unbind_alias_unknown_exception;

        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
            default:
                break;
        }

        LogUtils.d(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * 通知到达回调
     *
     * @param context 上下文
     * @param msg     通知消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtils.d(TAG, "onNotificationMessageArrived -> "
                + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

    /**
     * 通知点击回调
     *
     * @param context 上下文
     * @param msg     通知消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils.d(TAG, "onNotificationMessageClicked -> "
                + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

    /**
     * SDK收到客户端Id回调
     *
     * @param context 上下文
     * @param clientId 客户端id
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtils.e(TAG, "onReceiveClientId -> clientid = " + clientId);
    }

    /**
     * SDK各执行结果回调
     *
     * @param context 上下文
     * @param message 命令消息
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage message) {
        // The whole message is logged before dispatch, so actions without a branch below are still
        // recorded.
        LogUtils.d(TAG, "onReceiveCommandResult -> " + message);

        // The action code decides which command subclass the message is cast to; any other action
        // only gets the log line above.
        int cmdaction = message.getAction();

        if (cmdaction == 10009) {
            SetTagCmdMessage tag = (SetTagCmdMessage)message;
            handleSetTag(tag);
        } else if (cmdaction == 10010) {
            BindAliasCmdMessage alias = (BindAliasCmdMessage)message;
            handleBindAlias(alias);
        } else if (cmdaction == 10011) {
            UnBindAliasCmdMessage alias = (UnBindAliasCmdMessage)message;
            handleUnbindAlias(alias);
        } else if (cmdaction == 10006) {
            FeedbackCmdMessage fbmessage = (FeedbackCmdMessage)message;
            handleFeedback(fbmessage);
        }
    }

    /**
     * 透传消息接收回调
     *
     * @param context 上下文
     * @param message 透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        String appid = message.getAppid();
        String taskid = message.getTaskId();
        String messageid = message.getMessageId();
        byte[] payload = message.getPayload();
        String pkgname = message.getPkgName();
        String cid = message.getClientId();

        // Feedback is sent before the payload is looked at, so it is reported even when the
        // payload is null or not valid JSON.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtils.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        LogUtils.d(TAG, "onReceiveMessageData -> "
                + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgname
                + "\ncid = " + cid);

        // A null payload is only logged; no notification or event follows.
        if (payload == null) {
            LogUtils.e(TAG, "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            LogUtils.d(TAG, "receiver payload = " + data);

            try {
                // Text that is not a JSON object throws here and is printed, so handlePayload is
                // not called.
                JSONObject obj = new JSONObject(data);
                handlePayload(context, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Separator line that marks the end of one message's log output.
        LogUtils.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    /**
     * 此方法可以获取SDK工作状态
     *
     * @param context 上下文
     * @param online  是否在线
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Only logs the online state; no other state is changed.
        LogUtils.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * 服务进程id回调
     *
     * @param context 上下文
     * @param pid     进程id
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        // Only logs the process ID.
        LogUtils.d(TAG, "onReceiveServicePid -> " + pid);
    }
}
