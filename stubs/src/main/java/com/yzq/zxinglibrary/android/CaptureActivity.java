/* Stand-in for yzq zxinglibrary 2.x (not served): the scan screen without a camera; it answers RESULT_CANCELED unless handed a decoded text. */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("没有可用的相机");
        setContentView(message);
        setResult(RESULT_CANCELED);
    }

    /** Returns the decoded text to the caller under "codedContent", as the scanner does. */
    public void handleDecode(String codedContent) {
        setResult(RESULT_OK, new Intent().putExtra("codedContent", codedContent));
        finish();
    }
}
