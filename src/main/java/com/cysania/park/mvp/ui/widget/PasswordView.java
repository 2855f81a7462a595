/*
 * Six-digit password entry: keys from a number pad fill or clear six text boxes in order, and
 * filling the sixth box builds the password string and fires the completion callbacks.
 * currentIndex tracks the last filled box, with -1 meaning empty, and is shared by the key handler
 * and clear(). Taps on cancel and forget-password go to the PaymentListener when one is set;
 * getPassword returns the string captured at the last completion.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysania.park.R;
import com.dm.library.widgets.NumberInputView;

public class PasswordView extends RelativeLayout implements View.OnClickListener {

    private NumberInputView numberInputView;
    /**
     * The six digit boxes in entry order; index 5 is the one whose text change signals completion.
     */
    private TextView[] tvList;
    private ImageView ivCancel;
    private TextView tvForget;
    private PaymentListener paymentListener;
    private Context context;
    /**
     * Index of the last filled box, from -1 (none) to 5 (all six).
     */
    private int currentIndex = -1;
    /**
     * Null until the sixth box is first filled; clear() does not reset it.
     */
    private String strPassword;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View convertView = View.inflate(context, R.layout.popup_view_password, null);
        numberInputView = (NumberInputView) convertView.findViewById(R.id.numberInputView);
        tvList = new TextView[6];
        //取消按钮
        ivCancel = (ImageView) convertView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(this);
        //忘记密码
        tvForget = (TextView) convertView.findViewById(R.id.tv_forgetPwd);
        tvForget.setOnClickListener(this);
        tvList[0] = (TextView) convertView.findViewById(R.id.tv_pass1);
        tvList[1] = (TextView) convertView.findViewById(R.id.tv_pass2);
        tvList[2] = (TextView) convertView.findViewById(R.id.tv_pass3);
        tvList[3] = (TextView) convertView.findViewById(R.id.tv_pass4);
        tvList[4] = (TextView) convertView.findViewById(R.id.tv_pass5);
        tvList[5] = (TextView) convertView.findViewById(R.id.tv_pass6);
        //监听数字键盘的按键，填入或删除一位密码
        numberInputView.setOnNumberKeyDownListener(new NumberInputView.OnKeyItemClickListener() {
            @Override
            public void onItemClick(int keyCode, String backNum) {
                // Key codes below 11 other than 9 write a digit; code 11 deletes; every other code
                // is ignored.
                if (keyCode < 11 && keyCode != 9) {
                    // When all six are filled (index 5) further digits are dropped; otherwise the
                    // index advances and the digit goes into the new box, e.g. -1 becomes 0 for
                    // the first digit.
                    if (!(currentIndex >= -1 && currentIndex < 5)) {
                        return;
                    } else {
                        currentIndex++;
                    }
                    tvList[currentIndex].setText(backNum);
                } else if (keyCode == 11) {
                    // Clears the last filled box, then steps back, e.g. index 2 clears box 2 and
                    // becomes 1; on an empty entry (-1) delete does nothing.
                    if (currentIndex - 1 >= -1) {
                        tvList[currentIndex--].setText("");
                    }
                }
            }
        });
        addView(convertView);
        //添加文字改变监听事件
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the sixth box gains a digit; clearing it leaves length 0 and no
                // callback.
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        // The trimmed texts of all six boxes are joined in order to form the
                        // password.
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    if (paymentListener != null) {
                        //完成输入
                        paymentListener.onInputFinish();
                    }
                }
            }
        });
    }

    /**
     * 清空密码
     */
    public void clear() {
        // Resetting to -1 makes the next digit go into the first box; clearing box 5 does not
        // trigger completion since its text becomes empty.
        currentIndex = -1;
        tvList[0].setText("");
        tvList[1].setText("");
        tvList[2].setText("");
        tvList[3].setText("");
        tvList[4].setText("");
        tvList[5].setText("");
    }

    /**
     * 获取取消按钮
     */
    public ImageView getCancelImageView() {
        return ivCancel;
    }

    /**
     * 获取忘记密码按钮
     */
    public TextView getForgetTextView() {
        return tvForget;
    }

    /**
     * 获取输入的密码
     */
    public String getPassword() {
        return strPassword;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel: // 取消
                if (paymentListener != null) {
                    paymentListener.onCancel();
                }
                break;
            case R.id.tv_forgetPwd:// 忘记密码
                if (paymentListener != null) {
                    paymentListener.onForgetPwdClick();
                }
                break;
        }
    }

    /**
     * 设置取消、忘记密码和输入完成的监听
     */
    public void setListener(PaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    public interface PaymentListener {

        void onCancel();

        void onInputFinish();

        void onForgetPwdClick();
    }

    /**
     * 设置输入完成的监听，六位密码输满时回调
     */
    public void setOnFinishInput(final OnPasswordInputFinishListener pass) {
        // Adds a second watcher alongside the constructor's, so both callbacks fire on completion;
        // each call adds one more.
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    pass.inputFinish();
                }
            }
        });
    }

    public interface OnPasswordInputFinishListener {
        void inputFinish();
    }
}
