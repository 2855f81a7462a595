/*
 * Shows a no-title alert with a title, a message and one confirm button, built by create from a
 * title and message stored as TITLE and MESSAGE arguments. Callers may set a listener, confirm
 * text and an auto-link mask before showing. onActivityCreated sizes the view to three quarters of
 * the screen width, fills the texts, then replays any stored mask. Tapping confirm dismisses the
 * dialog and then calls the listener's onConfirm.
 */
package com.cysania.park.mvp.ui.dialog.alert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cysania.park.R;
import com.dm.library.util.StringUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class OneButtonDialog extends BaseDialogFragment implements View.OnClickListener {
    private Listener listener;
    private TextView messageView;
    /**
     * When non-null this text is shown instead of the MESSAGE argument, with link movement
     * enabled.
     */
    private SpannableString spannedMessage = null;

    protected String confirmText;

    /**
     * -1 marks that no mask is waiting; setAutoLinkMask stores a mask here while the message view
     * does not exist yet.
     */
    private int autoLinkMask = -1;

    public interface Listener {
        void onConfirm();
    }

    public OneButtonDialog() { }

    public static OneButtonDialog create(String title, String message) {
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("MESSAGE", message);
        OneButtonDialog dialog = new OneButtonDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Applies the mask at once when the view is bound, setting the current text again because a
     * TextView only finds links in text set after the mask changes; before binding, the mask is
     * kept for onActivityCreated.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View layout = getView();
        //设置宽度
        int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        int screenWidth = screenSize[0];
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = (int) (0.75 * screenWidth);
        layout.setLayoutParams(params);

        TextView titleView = layout.findViewById(R.id.dialog_title);
        messageView = layout.findViewById(R.id.dialog_message);
        TextView confirmView = layout.findViewById(R.id.btn_dialog_agree);
        if (!StringUtils.isEmpty(confirmText)) confirmView.setText(confirmText);

        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString("TITLE", "");
            if (!StringUtils.isEmpty(title)) titleView.setText(title);
            String message = "";
            if (spannedMessage != null) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setText(spannedMessage);
            } else {
                message = args.getString("MESSAGE", "");
            }
            // message stays empty when spannedMessage was used, so this check leaves the spanned
            // text in place.
            if (!StringUtils.isEmpty(message)) messageView.setText(message);
        }
        confirmView.setClickable(true);
        confirmView.setOnClickListener(this);

        // Runs last so the mask is applied to the message text that was just set.
        if (autoLinkMask != -1) {
            setAutoLinkMask(autoLinkMask);
        }
    }

    @Override
    public void onClick(View v) {
        // dismiss runs first, and onConfirm is called only for the confirm button and only when a
        // listener is set.
        dismiss();
        if (v.getId() == R.id.btn_dialog_agree) {
            if (listener != null) listener.onConfirm();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.info_alert_dialog_one, container, false);
    }
}
