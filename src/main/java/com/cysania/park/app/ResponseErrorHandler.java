/*
 * Turns a request error into user feedback. ApiException codes "300077" and "000009" open a
 * one-at-a-time dialog on the top activity, and other API errors toast the server description.
 * Network or parse failures toast a fixed message. Dialog flags on DMApplication keep a burst of
 * identical errors from stacking dialogs, and the dialog buttons reset those flags.
 */
package com.cysania.park.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.ToastUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.AppManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 接口返回 code 处理中心
 */

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").e(t.getMessage());

        // Fallback text for errors that match none of the branches below.
        String errorText = "服务器开小差了";

        if (t instanceof ApiException) {
            ApiException exception = (ApiException) t;
            Activity activity = AppManager.getAppManager().getTopActivity();
            // With no activity on screen, an ApiException is dropped silently and not even
            // toasted.
            if (activity == null) {
                return;
            }
            String description;
            switch (exception.getCode()) {
                case "300077":
                    // The service phone is appended to the message, or an empty string when no
                    // site info is loaded.
                    String phone = DMApplication.getInstance().getSiteInfo() != null ? DMApplication.getInstance().getSiteInfo().getServicePhone() : "";
                    // The flag is set before the dialog opens, so further "300077" errors arriving
                    // meanwhile skip it, and both buttons clear it. The cast requires the top
                    // activity to be a BaseActivity2.
                    if (!DMApplication.getInstance().isAccountLimitedDialogShown()) {
                        DMApplication.getInstance().setAccountLimitedDialogShown(true);
                        new DialogLauncher(((BaseActivity2) activity)).showConfirm(
                                "您的账号已被限制使用，如有疑问，请联系客服" + phone,
                                "联系客服",
                                "我知道了",
                                new TwoButtonDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        DMApplication.getInstance().setAccountLimitedDialogShown(false);
                                        // When already on LoginActivity, no logout is done and no
                                        // second login screen is started.
                                        if (!(activity instanceof LoginActivity)) {
                                            DMApplication.getInstance().logout();
                                            activity.startActivity(new Intent(activity, LoginActivity.class));
                                        }
                                        // MainActivity and LoginActivity stay open, and any other
                                        // activity is finished.
                                        if (activity instanceof MainActivity || activity instanceof LoginActivity) {

                                        } else {
                                            activity.finish();
                                        }
                                    }

                                    @Override
                                    public void cancel() {
                                        DMApplication.getInstance().setAccountLimitedDialogShown(false);
                                        if (DMApplication.getInstance().getSiteInfo() != null) {
                                            // Dashes and spaces are stripped before dialing, for
                                            // example "400-123 4567" becomes "4001234567".
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in.
                                            String phone = DMApplication.getInstance().getSiteInfo().getServicePhone()
                                                    .replace("-", "")
                                                    .replace(" ", "")
                                                    .trim();
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(intent);
                                        }
                                    }
                                })
                                .setAutoLinkMask(4);
                    }
                    // Handled by the dialog, or suppressed by the flag, so no toast follows.
                    return;
                case "000009":
                    // Same one-dialog guard as above. Here the single button always logs out and
                    // opens LoginActivity, even from LoginActivity itself.
                    if (!DMApplication.getInstance().isLoginExpiredDialogShown()) {
                        DMApplication.getInstance().setLoginExpiredDialogShown(true);
                        new DialogLauncher(((BaseActivity2) activity))
                                .showAlert("账号登录失效，请重新登录！", context.getString(R.string.confirm), () -> {
                                    DMApplication.getInstance().setLoginExpiredDialogShown(false);
                                    //退出帐号
                                    DMApplication.getInstance().logout();

                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                    // MainActivity is kept, and any other activity is finished.
                                    if (activity instanceof MainActivity) {

                                    } else {
                                        activity.finish();
                                    }
                                });
                    }
                    return;
                default:
                    // Any other code uses the server's description as the toast text.
                    description = exception.getDescription();
                    break;
            }

            errorText = description;
        }

        // Network failures (unknown host, refused connection, timeout) get the retry message,
        // while HTTP and parsing errors get the fixed server message.
        if (t instanceof UnknownHostException
                || t instanceof ConnectException
                || t instanceof SocketTimeoutException) {
            errorText = "网络出错，请稍后再试";
        } else if (t instanceof HttpException
                || t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorText = "服务器开小差了";
        }
        // Reached on every path except the two dialog codes and the no-activity case. For example,
        // a SocketTimeoutException toasts "网络出错，请稍后再试".
        ToastUtil.getInstance().show(context, errorText);
    }
}
