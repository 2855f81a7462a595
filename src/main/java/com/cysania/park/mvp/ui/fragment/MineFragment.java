/*
 * Builds the user's menu: each row view clicked opens its own activity. ROW_IDS and ROW_SCREENS
 * are parallel arrays paired by index, and initView gives each row a listener that calls
 * navigateTo with that activity and no extras. Nothing is injected and no data is loaded, so
 * setupFragmentComponent and initData stay empty.
 */
package com.cysania.park.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.AboutActivity;
import com.cysania.park.mvp.ui.activity.AccountActivity;
import com.cysania.park.mvp.ui.activity.ApplyPayForOtherActivity;
import com.cysania.park.mvp.ui.activity.CarListActivity;
import com.cysania.park.mvp.ui.activity.FreePayActivity;
import com.cysania.park.mvp.ui.activity.MapDownLoadActivity;
import com.cysania.park.mvp.ui.activity.MessageActivity;
import com.cysania.park.mvp.ui.activity.MessageSettingActivity;
import com.cysania.park.mvp.ui.activity.MonthCardListActivity;
import com.cysania.park.mvp.ui.activity.MyInvoiceActivity;
import com.cysania.park.mvp.ui.activity.MyMarkListActivity;
import com.cysania.park.mvp.ui.activity.MyParkingLotListActivity;
import com.cysania.park.mvp.ui.activity.MyWalletActivity;
import com.cysania.park.mvp.ui.activity.NoSensePayListActivity;
import com.cysania.park.mvp.ui.activity.ParkRecordActivity;
import com.cysania.park.mvp.ui.activity.ParkingOrdersActivity;
import com.cysania.park.mvp.ui.activity.PayForOtherAuthActivity;
import com.cysania.park.mvp.ui.activity.RecommendationActivity;
import com.cysania.park.mvp.ui.activity.SelectCityActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Third tab of the main screen, shown only to a logged-in user: one row per screen of the user's own.
 */
public class MineFragment extends BaseFragment {

    /**
     * Paired by index with ROW_SCREENS (19 entries each), so a new row needs an entry at the same
     * position in both arrays; the loop runs over ROW_IDS, so a shorter ROW_SCREENS throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] ROW_IDS = {R.id.tv_mine_account, R.id.tv_mine_wallet, R.id.tv_mine_cars,
            R.id.tv_mine_month_cards, R.id.tv_mine_parking_orders, R.id.tv_mine_park_records, R.id.tv_mine_invoices,
            R.id.tv_mine_messages, R.id.tv_mine_marks, R.id.tv_mine_parking_lots, R.id.tv_mine_recommendation,
            R.id.tv_mine_pay_for_other, R.id.tv_mine_pay_for_other_auth, R.id.tv_mine_no_sense_pay, R.id.tv_mine_message_setting,
            R.id.tv_mine_free_pay, R.id.tv_mine_city, R.id.tv_mine_map_download, R.id.tv_mine_about};
    private static final Class<?>[] ROW_SCREENS = {AccountActivity.class, MyWalletActivity.class, CarListActivity.class,
            MonthCardListActivity.class, ParkingOrdersActivity.class, ParkRecordActivity.class, MyInvoiceActivity.class,
            MessageActivity.class, MyMarkListActivity.class, MyParkingLotListActivity.class, RecommendationActivity.class,
            ApplyPayForOtherActivity.class, PayForOtherAuthActivity.class, NoSensePayListActivity.class, MessageSettingActivity.class,
            FreePayActivity.class, SelectCityActivity.class, MapDownLoadActivity.class, AboutActivity.class};

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Empty because this fragment uses no presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        for (int i = 0; i < ROW_IDS.length; i++) {
            // Copied to a local so each lambda captures its own row's activity; the loop index is
            // not effectively final and cannot be captured.
            Class<?> screen = ROW_SCREENS[i];
            // Every id must be in fragment_mine, or findViewById returns null and this line
            // throws.
            view.findViewById(ROW_IDS[i]).setOnClickListener(v -> navigateTo(screen, null));
        }
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
