/*
 * Base activity on Fragmentation's SupportActivity that adds a loading dialog held through a weak
 * reference, toasts, click throttling by click type, and status and navigation bar styling. The
 * click map is created in onCreate and set to null in onDestroy, so isClickAllowed and
 * isValidClick work only between those two callbacks. Each setContentView overload calls
 * initImmersionBar after the content is set. onDestroy dismisses the dialog and runs the input
 * method leak cleanup before the base teardown.
 */
package com.cysania.park.mvp.ui.activity.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.RouteNaviActivity;
import com.cysania.park.mvp.ui.dialog.LoadingDialog;
import com.dm.library.util.LeakCleaner;
import com.dm.library.util.RomUtils;
import com.dm.library.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity2 extends SupportActivity implements BaseActivityMarker{
    private SparseArray<Long> clickTimes;

    /**
     * Only a weak reference is kept, so the dialog itself may be collected; a non-null reference
     * whose dialog is gone still counts as showing in isLoadingDialogShowing.
     */
    private WeakReference<LoadingDialog> loadingDialogRef;

    public void dismissLoadingDialog() {
        if (loadingDialogRef != null && loadingDialogRef.get() != null) {
            loadingDialogRef.get().dismissAllowingStateLoss();
        }
        // Resetting to null is what lets the next showLoadingDialog call create a new dialog.
        loadingDialogRef = null;
    }

    public boolean isLoadingDialogShowing() {
        if (loadingDialogRef == null) {
            return false;
        }

        if (loadingDialogRef.get() != null) {
            return loadingDialogRef.get().isVisible();
        }

        // A reference whose dialog was collected reports true, so no new dialog is shown until
        // dismissLoadingDialog clears the field.
        return true;
    }

    protected void initImmersionBar() {
        if (!(this instanceof RouteNaviActivity)) {
            ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.title_color)
                .navigationBarColor(R.color.background_bg)
                .statusBarDarkFont(true)
                .init();
        }
    }

    public void showLoadingDialog(String msg) {
        // Skips when a dialog is already tracked, so repeated calls don't stack dialogs, or when
        // the activity is finishing.
        if (isLoadingDialogShowing() || isFinishing()) {
            return;
        }

        loadingDialogRef = new WeakReference<LoadingDialog>(LoadingDialog.newInstance(msg));

        // get() is checked again because only a weak reference holds the new dialog at this point.
        if (loadingDialogRef.get() != null) {
            loadingDialogRef.get().setCancelable(true);
            loadingDialogRef.get().show(getSupportFragmentManager(), "DMLoadingDialog");
        }
    }

    public void showLoading() {
        showLoadingDialog(getString(R.string.data_loading));
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.data_loading));
    }

    public void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    public void showToast(@NonNull String s) {
        ToastUtil.getInstance().show(this, s);
    }

    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		clickTimes = new SparseArray<>();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        // After this point isClickAllowed would throw, because it reads the map without a null
        // check.
        clickTimes = null;
        LeakCleaner.fixInputMethodLeak(this);
        // The Huawei-specific cleanup runs in addition to the general input method fix, not
        // instead of it.
        if (RomUtils.isHuawei()) {
            LeakCleaner.fixHwInputMethodLeak(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // Records the click time; allowed if the same click type was not seen within the last 800 ms
    public boolean isClickAllowed(int mClickType) {
        boolean allowed = false;
        Long lastTime = clickTimes.get(mClickType);
        Long actionTime = System.currentTimeMillis();

        // The time is stored even when the click is refused; for example, clicks of type 5 at
        // 1000, 1500, 2200 and 3100 ms give allowed, refused (500 ms), refused (700 ms since 1500)
        // and allowed (900 ms).
        clickTimes.put(mClickType, actionTime);
        if (lastTime == null || (actionTime - lastTime) >= 800) {
            allowed = true;
        }

        return allowed;
    }

    public boolean isValidClick(int clickType) {
        return isClickAllowed(clickType);
    }
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Styling is applied after the content exists; the same holds for the two View overloads
        // below.
        initImmersionBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initImmersionBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initImmersionBar();
    }
}
