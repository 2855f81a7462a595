/*
 * Menu screen for further services. Each of five entries opens its own activity, but the
 * violation-query entry first checks login and sends a guest to LoginActivity instead. No
 * dependency injection is set up, so the activity works without a presenter.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MoreActivity extends BaseActivity {

    @Override
    public int initView(Bundle saveInstanceState) {
        return R.layout.activity_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("更多服务");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.tv_wydh, R.id.tv_gxcw, R.id.tv_cdz, R.id.tv_cwz, R.id.tv_tcgg})
    public void onClick(View view) {
        // isClickAllowed gates every entry, so a rejected click does nothing.
        if (isClickAllowed(view.getId()))
            switch (view.getId()) {
                case R.id.tv_wydh:
                    navigateTo(ToHereActivity.class, null);
                    break;
                case R.id.tv_gxcw:
                    navigateTo(ShareParkingLotActivity.class, null);
                    break;
                case R.id.tv_cdz:
                    navigateTo(ChargingStationActivity.class, null);
                    break;
                case R.id.tv_tcgg:
                    navigateTo(ParkInfoActivity.class, null);
                    break;
                case R.id.tv_cwz:
                    // Only a logged-in user reaches the query screen; anyone else goes to login
                    // with RETURN_PREV_PAGE set to true.
                    if (DMApplication.getInstance().isLoggedIn())
                        navigateTo(QueryBreakRulesActivity.class, null);
                    else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("RETURN_PREV_PAGE", true);
                        startActivity(intent);
                    }
            }
    }
}
