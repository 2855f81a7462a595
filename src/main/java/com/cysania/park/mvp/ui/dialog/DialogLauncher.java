/*
 * Builds and shows one-button and two-button alert dialogs for a given activity. Short overloads
 * fill in an empty title and a non-cancelable default, then pass everything to one full method per
 * dialog kind. Before a dialog is shown, any fragment already registered under the same tag is
 * removed, so a repeated call replaces the earlier dialog instead of stacking on it. Confirm
 * dialogs are tagged by their content text, while alerts share one fixed tag. Two confirms with
 * different text can therefore be open at once, but a new alert always replaces the previous
 * alert.
 */
package com.cysania.park.mvp.ui.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

public class DialogLauncher {
    /**
     * Its support fragment manager hosts every dialog this launcher shows.
     */
    private BaseActivity2 activity;

    public DialogLauncher(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * The listener type that alert callers name on the launcher.
     */
    public interface OnConfirmListener extends OneButtonDialog.Listener {
    }

    /**
     * Same as showAlert(content, btn, listener): empty title and not cancelable.
     */
    public OneButtonDialog show(String content, String btn, OneButtonDialog.Listener listener) {
        return showAlert(content, btn, listener);
    }

    public TwoButtonDialog show(String content, String cancel, String confirm, TwoButtonDialog.Listener listener) {
        return showConfirm(content, cancel, confirm, listener);
    }

    /**
     * Uses an empty title and passes down to the cancelable=false overload.
     */
    public TwoButtonDialog showConfirm(String content, String cancel, String confirm, TwoButtonDialog.Listener listener) {
        return showConfirm("", content, cancel, confirm, listener);
    }

    public TwoButtonDialog showConfirm(String title, String content, String cancel, String confirm, TwoButtonDialog.Listener listener) {
        return showConfirm(title, content, cancel, confirm, false, listener);
    }

    public TwoButtonDialog showConfirm(String title, String content, String cancel,
                                       String confirm, boolean cancelable, TwoButtonDialog.Listener listener) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The content string doubles as the tag. Showing the same text twice removes the first
        // dialog, while different text leaves earlier confirms in place.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(content);
        if (prev != null) {
            ft.remove(prev);
            // The removal is committed in its own transaction, allowing state loss, so it does not
            // throw if the activity has already saved its state.
            ft.commitAllowingStateLoss();
        }

        TwoButtonDialog confirmDialog = TwoButtonDialog.create(title, content);
        confirmDialog.setConfirmText(confirm);
        confirmDialog.setCancelText(cancel);
        confirmDialog.setListener(listener);
        confirmDialog.show(activity.getSupportFragmentManager(), content);
        // Cancelable is applied after show(), so this value replaces any earlier setting on the
        // dialog. With the default false, back presses and outside taps do not close it.
        confirmDialog.setCancelable(cancelable);

        return confirmDialog;
    }

    public OneButtonDialog showAlert(String content, String btn, OneButtonDialog.Listener listener) {
        return showAlert("", content, btn, listener);
    }

    public OneButtonDialog showAlert(String title, String content, String btn, OneButtonDialog.Listener listener) {
        return showAlert(title, content, btn, false, listener);
    }

    public OneButtonDialog showAlert(String title, String content, String btn, boolean cancelable, OneButtonDialog.Listener listener) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        // Every alert uses this single tag, so at most the newest alert survives this removal
        // step.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        if (prev != null) {
            ft.remove(prev);
            ft.commitAllowingStateLoss();
        }

        OneButtonDialog alertDialog = OneButtonDialog.create(title, content);
        alertDialog.setConfirmText(btn);
        alertDialog.setListener(listener);
        alertDialog.show(activity.getSupportFragmentManager(), "AlertDialogFragment");
        alertDialog.setCancelable(cancelable);

        return alertDialog;
    }
}
