/*
 * Collects a payment password through a PasswordView and reports the result to a PaymentCallback.
 * showIn removes any earlier instance found by the class-name tag, then shows this one.
 * onActivityCreated attaches a listener to the password view: finished input goes to
 * submitPassword, cancel dismisses the dialog and calls onCancel2, and forget-password goes to
 * navigateToForgetPassword. The dialog does not close itself after the password is entered; the
 * callback decides what happens next. onDestroyView clears both the view and the callback.
 */
package com.cysania.park.mvp.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.widget.PasswordView;

public class PaymentCodeDialog extends BaseDialogFragment {
    private PasswordView passwordView;
    /**
     * Optional: every use checks it for null, so without a callback the dialog still dismisses on
     * cancel and simply reports nothing.
     */
    private PaymentCallback callback;

    public interface PaymentCallback {
        void onPasswordEntered(String passWord);

        void onCancel2();
    }

    /**
     * Reads the password at the moment input finishes. passwordView is guaranteed to be set
     * because the listener that calls this is attached in onActivityCreated.
     */
    private void submitPassword() {
        if (callback != null) {
            callback.onPasswordEntered(passwordView.getPassword());
        }
    }

    /**
     * Opens FindPayPwdActivity, closes this dialog and reports onCancel2, so the caller treats
     * forget-password the same way as a cancel.
     */
    private void navigateToForgetPassword() {
        Intent intent = new Intent(getActivity(), FindPayPwdActivity.class);
        getActivity().startActivity(intent);
        // dismissAllowingStateLoss tolerates the host activity having saved its state after the
        // new activity was started.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onCancel2();
        }
    }

    public static PaymentCodeDialog newInstance() {
        return new PaymentCodeDialog();
    }

    public PaymentCodeDialog showIn(BaseActivity activity) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(PaymentCodeDialog.class.getSimpleName());
        if (prev != null) {
            ft.remove(prev);
            // The removal is committed on its own, and show() below then uses a fresh transaction.
            ft.commitAllowingStateLoss();
        }
        show(activity.getSupportFragmentManager(), PaymentCodeDialog.class.getSimpleName());
        return this;
    }

    public void setCallback(PaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        passwordView = getView().findViewById(R.id.pdv_payment);
        passwordView.setListener(new PasswordView.PaymentListener() {
            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onCancel2();
                }
            }

            @Override
            public void onForgetPwdClick() {
                navigateToForgetPassword();
            }

            @Override
            public void onInputFinish() {
                submitPassword();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps a title area by default; onCreateView removes it with
        // FEATURE_NO_TITLE.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentPage);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_payment_code, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        passwordView = null;
        callback = null;
    }
}
