/* Stand-in for the iFlytek speech SDK's RecognizerDialog (its cloud engine cannot be reached here): shows the failure and reports it through onError. */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class RecognizerDialog extends Dialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        SpeechRecognizer.createRecognizer(context, initListener);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Every show reports the same network error, so onResult is never called; the real dialog
        // listens to speech and passes results through onResult.
        SpeechError error = new SpeechError(ErrorCode.ERROR_NO_NETWORK, "无有效的网络连接");
        TextView text = new TextView(getContext());
        text.setText(error.getErrorDescription());
        setContentView(text);
        super.show();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(error);
            }
        });
    }
}
