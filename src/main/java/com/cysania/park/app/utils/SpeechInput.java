/*
 * Wraps a cloud dictation session behind one callback that receives the recognised text. The
 * constructor creates the recognizer and its dialog with a shared init listener. start() clears
 * earlier results, applies the recognizer parameters, attaches the dialog listener and shows the
 * dialog. Each JSON result is flattened by parseJson and stored under its "sn" value, and the
 * concatenation of all stored pieces goes to ResultCallback, so the callback gets the full text so
 * far every time. destroy() cancels and releases everything, after which start() and
 * applyParameters() cannot be used.
 */
package com.cysania.park.app.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dm.library.util.LogUtils;
import com.dm.library.util.ToastUtil;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SpeechInput {

    private Context context;
    private ResultCallback callback;
    // 语音识别器
    private SpeechRecognizer recognizer;
    // 语音识别听写UI
    private RecognizerDialog dialog;

    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * Instance field initializers run before this body, so initListener is already set even though
     * it is declared below.
     */
    public SpeechInput(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        dialog = new RecognizerDialog(context, initListener);
    }

    /**
     * Insertion order is kept, so pieces join in the order they arrive, and a repeated sn
     * overwrites its earlier piece in place.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<>();
    private String engineType = SpeechConstant.TYPE_CLOUD;
    private String resultType = "json";
    private Handler handler = new Handler();

    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtils.log("SpeechUtil", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                ToastUtil.getInstance().show(context, "语音识别功能初始化失败");
            }
        }
    };

    private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            handleResult(recognizerResult);
        }

        @Override
        public void onError(SpeechError speechError) {
            // The handler is null only after destroy(), so errors that arrive later do nothing.
            if (handler == null) {
                return;
            }
            handler.postDelayed(() -> {
                dialog.dismiss();
            }, 1000);
        }
    };

    /**
     * Expects an object with a "ws" array whose items each hold a "cw" candidate array. It takes
     * the "w" of the first candidate in each item, so ws [{cw:[{w:"京"}]},{cw:[{w:"A"}]}] gives
     * "京A". On any parse error it returns the text collected up to that point.
     */
    private String parseJson(String input) {
        StringBuffer text = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(input);
            JSONObject root = new JSONObject(tokener);
            JSONArray words = root.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONObject word = words.getJSONObject(i);
                JSONArray weights = word.getJSONArray("cw");
                text.append(weights.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    private void handleResult(RecognizerResult results) {
        String text = parseJson(results.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the result is not valid JSON, sn stays null and the text is kept under the null
            // key, which LinkedHashMap accepts.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Putting rather than appending keeps a single piece per sn.
        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        if (callback != null) {
            callback.onResult(resultBuffer.toString());
        }
    }

    public void destroy() {
        // The recognizer null check turns a second destroy() call into a no-op.
        if (null != recognizer) {
            recognizer.cancel();
            recognizer.destroy();
            handler.removeCallbacksAndMessages(null);
            handler = null;
            if (dialog != null) {
                dialog.dismiss();
            }
            recognizer = null;
            dialog = null;
            initListener = null;
            dialogListener = null;
        }
    }

    public void applyParameters() {
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        //设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        ///设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, resultType);
        //设置语言
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        //设置语言区域
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        //关闭听写界面的提示
        recognizer.setParameter("view_tips_plain", "false");
        //设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter(SpeechConstant.VAD_BOS, "4000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS, "1000");

        recognizer.setParameter(SpeechConstant.ASR_PTT, "0");

        //设置音频保存格式和路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Every session uses this same file path under external storage.
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    public void start(){
        // Cleared for each session so that pieces from an earlier dictation are not joined into
        // the new text.
        resultMap.clear();
        applyParameters();
        dialog.setListener(dialogListener);
        dialog.show();
        // Hides the view tagged "textlink" in the dialog window when it is present; a missing view
        // is ignored.
        TextView textLink = (TextView) dialog.getWindow().getDecorView().findViewWithTag("textlink");
        if (textLink != null) {
            textLink.setVisibility(View.GONE);
        }
    }
}
