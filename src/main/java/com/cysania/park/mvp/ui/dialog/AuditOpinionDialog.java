/*
 * Shows a centered, untitled dialog on a transparent background that spans the full screen width
 * and can display a caller-supplied message. Callers chain newInstance() with setMessage(...)
 * before showing it. onCreateView styles the window and inflates the layout; onActivityCreated
 * then widens the root view and fills in the text. The message is kept only in a field, not in the
 * fragment arguments, so it is not restored when the fragment is recreated.
 */
package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cysania.park.R;
import com.dm.library.util.StringUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class AuditOpinionDialog extends BaseDialogFragment {
    /**
     * Set through setMessage; a null or empty value leaves the layout's own text in tv_content
     * unchanged.
     */
    private String message;

    public static AuditOpinionDialog newInstance() {
        return new AuditOpinionDialog();
    }

    /**
     * Returns this so it can be chained after newInstance(). It must be called before
     * onActivityCreated runs for the text to appear.
     */
    public AuditOpinionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        // Only index 0, the width, is used. On a 1080-pixel-wide screen the root view becomes 1080
        // wide and keeps its inflated height.
        int[] widthAndHeight = ScreenUtils.getScreenSize(getActivity());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = widthAndHeight[0];
        view.setLayoutParams(layoutParams);

        TextView contentView = view.findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(message)) {
            contentView.setText(message);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content is set, which is why the
        // window is styled here and not in onActivityCreated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        return inflater.inflate(R.layout.dialog_audit_opinion, container, false);
    }
}
