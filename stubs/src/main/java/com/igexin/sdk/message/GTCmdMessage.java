/* Stand-in for the Getui push SDK's GTCmdMessage (no push server here): the result of a command, by action code. */
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(int action, String appid, String taskId, String clientId) {
        super(appid, taskId, null, null, clientId);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
