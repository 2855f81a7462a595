/*
 * Asks for consent to the user and privacy agreements in a non-cancelable dialog 75% of the screen
 * width. The message is built with SpanUtils from plain segments and two clickable links, each
 * opening AgreementWebViewActivity with a title and page URL. LinkMovementMethod makes those links
 * respond to taps. The checkbox sets the agreed flag. The agree button will not continue until
 * that flag is set; it then saves consent, starts the third-party SDKs and goes to the welcome
 * screen on first run, or to the main screen otherwise. The cancel button closes the dialog and
 * exits the app.
 */
package com.cysania.park.mvp.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.app.utils.SpanUtils;
import com.cysania.park.mvp.ui.activity.AgreementWebViewActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.SplashActivity;
import com.cysania.park.mvp.ui.activity.WelcomeActivity;
import com.dm.library.util.ToastUtil;
import com.jess.arms.integration.AppManager;

import me.jessyan.autosize.utils.ScreenUtils;

public class SecurityDialog extends BaseDialogFragment {
    /**
     * Follows the checkbox; it starts false on every new instance, so the user must tick the box
     * again after the dialog is recreated.
     */
    private boolean agreed;
    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * First-run path: starts WelcomeActivity, finishes SplashActivity through AppManager so it is
     * no longer in the back stack, then closes this dialog.
     */
    private void goToWelcome() {
        Intent intent = new Intent(getActivity(), WelcomeActivity.class);
        startActivity(intent);
        AppManager.getAppManager().killActivity(SplashActivity.class);
        dismiss();
    }

    public static SecurityDialog newInstance() {
        return new SecurityDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        int[] widthAndHeight = ScreenUtils.getScreenSize(getActivity());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is truncated to an int: 1080 * 0.75 gives 810, and 1081 * 0.75 = 810.75 also
        // gives 810.
        layoutParams.width = (int) (widthAndHeight[0] * 0.75d);
        view.setLayoutParams(layoutParams);

        // Defaults to true when nothing is stored. It is read once here and captured by the agree
        // listener, so later changes to the stored value are not seen by this dialog.
        boolean isFirstRun = (Boolean) PrefsStore.get(getActivity(), PrefsStore.getFirstRunKey(), true);

        TextView confirmButton = view.findViewById(R.id.btn_dialog_agree);
        TextView cancelButton = view.findViewById(R.id.btn_dialog_cancel);
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            agreed = isChecked;
        });
        TextView messageView = view.findViewById(R.id.dialog_message);

        // Without this movement method the clickable spans below would be drawn but would not
        // receive taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("查看并同意");
        spanUtils.setForegroundColor(getResources().getColor(R.color.common_black_color_6));
        spanUtils.append("《用户协议》");
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), AgreementWebViewActivity.class);
                intent.putExtra("TITLE", "用户协议");
                // The base address comes from the park.web.url system property, with a built-in
                // fallback, and the agreement page path is appended to it.
                intent.putExtra("URL", System.getProperty("park.web.url", "http://203.0.113.10:8989") + "/fileStore/policy/up.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look: no underline, and main_color instead of the
                // theme's link color.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.main_color));
            }
        });
        spanUtils.append("及");
        spanUtils.setForegroundColor(getResources().getColor(R.color.common_black_color_6));
        spanUtils.append("《隐私协议》");
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), AgreementWebViewActivity.class);
                intent.putExtra("TITLE", "隐私政策");
                intent.putExtra("URL", System.getProperty("park.web.url", "http://203.0.113.10:8989") + "/fileStore/policy/sp_tx.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.main_color));
            }
        });
        messageView.setText(spanUtils.create());

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses to continue until the checkbox is ticked and shows a toast, so no
                // consent is saved and no SDK is started.
                if (!agreed) {
                    ToastUtil.getInstance().show(getActivity(), "请同意隐私协议！");
                    return;
                }
                // Consent is saved and the SDKs are started only after the agreed check passes, so
                // third-party SDKs never start without consent.
                PrefsStore.put(getActivity(), "KEY_AGREE_PROTOCOL", true);
                DMApplication.getInstance().initThirdPartySdks();

                // Uses the first-run value captured when the dialog was set up, not a fresh read.
                if (isFirstRun) {
                    goToWelcome();
                } else {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the app outright; there is no way to continue without agreeing.
                dismiss();
                AppManager.getAppManager().appExit();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps cannot skip the consent; only the two buttons close it.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_security, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding after the view has been torn down.
        unbinder.unbind();
    }
}
