/*
 * Shows a no-title alert with a title, a message, a confirm and a cancel button, built by create
 * from TITLE and MESSAGE arguments. Confirm text, cancel text, listener and an auto-link mask can
 * be set before showing. onActivityCreated sizes the view to three quarters of the screen width,
 * fills the texts and then applies any stored mask. Either button dismisses the dialog and then
 * reports confirm or cancel to the listener.
 */
package com.cysania.park.mvp.ui.dialog.alert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cysania.park.R;
import com.dm.library.util.StringUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class TwoButtonDialog extends BaseDialogFragment implements View.OnClickListener {
    private Listener listener;
    private TextView messageView;

    protected String confirmText;
    protected String cancelText;

    /**
     * -1 means no mask is pending; a mask set before the message view is bound waits here until
     * onActivityCreated.
     */
    private int autoLinkMask = -1;

    public interface Listener {
        void onConfirm();

        void cancel();
    }

    public TwoButtonDialog() {}

    public static TwoButtonDialog create(String title, String message) {
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("MESSAGE", message);
        TwoButtonDialog dialog = new TwoButtonDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Once bound, the mask is applied and the current text set again so links are recomputed,
     * since a TextView applies the mask only to text set after it; otherwise the mask is stored.
     */
    public void setAutoLinkMask(int mask) {
        if (messageView != null) {
            messageView.setAutoLinkMask(mask);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(messageView.getText());
        } else {
            this.autoLinkMask = mask;
        }
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View layout = getView();
        //设置宽度
        int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        int screenWidth = screenSize[0];
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // For a 720-pixel-wide screen the width becomes (int)(0.75 * 720) = 540 pixels.
        params.width = (int) (0.75 * screenWidth);
        layout.setLayoutParams(params);

        TextView titleView = layout.findViewById(R.id.dialog_title);
        messageView = layout.findViewById(R.id.dialog_message);
        TextView confirmView = layout.findViewById(R.id.btn_dialog_agree);
        // Empty or null custom labels leave the layout's default button texts in place.
        if (!StringUtils.isEmpty(confirmText)) confirmView.setText(confirmText);
        TextView cancelView = layout.findViewById(R.id.btn_dialog_cancel);
        if (!StringUtils.isEmpty(cancelText)) cancelView.setText(cancelText);

        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString("TITLE", "");
            String message = args.getString("MESSAGE", "");
            if (!StringUtils.isEmpty(title)) titleView.setText(title);
            // An empty title or message keeps whatever text the layout defines.
            if (!StringUtils.isEmpty(message)) messageView.setText(message);
        }
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // Applied after the message text so the stored mask takes effect on that text.
        if (autoLinkMask != -1) {
            setAutoLinkMask(autoLinkMask);
        }
    }

    @Override
    public void onClick(View v) {
        // The id is read before dismiss, then the matching listener method runs; clicks from any
        // other view only dismiss.
        int id = v.getId();
        dismiss();

        switch (id) {
            case R.id.btn_dialog_agree:
                if (listener != null) listener.onConfirm();
                break;
            case R.id.btn_dialog_cancel:
                if (listener != null) listener.cancel();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.info_alert_dialog_two, container, false);
    }
}
