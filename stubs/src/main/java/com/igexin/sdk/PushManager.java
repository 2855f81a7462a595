/* Stand-in for the Getui push SDK's PushManager (no push server here): keeps the registration and alias; deliver(...) is the push server's call, starting the registered intent service with a pass-through message. */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    static final String TASK_ID = "taskId";
    static final String MESSAGE_ID = "messageId";
    static final String PAYLOAD = "payload";
    private static final PushManager INSTANCE = new PushManager();
    private Context context;
    private Class<?> pushService;
    private Class<?> intentService;
    private String alias;
    private int messages;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        this.pushService = pushService;
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        this.context = context;
        this.intentService = intentService;
    }

    /** The push server's call: hands the payload to the app's registered intent service; false while the app has not registered. */
    public static boolean deliver(byte[] payload) {
        PushManager manager = INSTANCE;
        if (manager.pushService == null || manager.intentService == null) {
            return false;
        }
        String id = String.valueOf(++manager.messages);
        manager.context.startService(new Intent(manager.context, manager.intentService)
                .putExtra(TASK_ID, id).putExtra(MESSAGE_ID, id).putExtra(PAYLOAD, payload));
        return true;
    }

    public boolean bindAlias(Context context, String alias) {
        if (pushService == null) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (pushService == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /** No server to send feedback to. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
