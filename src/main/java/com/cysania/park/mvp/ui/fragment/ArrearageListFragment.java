/*
 * Lists parking orders with an owed amount, lets the user select some or all, shows the selected
 * total and starts payment for the selection. initData builds an empty list and adapter and asks
 * the presenter for data. The results arrive through showOrders, stopRefreshing and showNetError,
 * which swap pages through the LoadSir service registered in onViewCreated. Selection is kept as a
 * flag on each ParkingOrderInfo, and startPayment, toggleSelectAll and stopLoadMore each sum
 * owesAmount over the flagged orders. A pay-success event whose NEED_SHOW_ADD_CAR flag is false
 * reloads the list.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.di.component.DaggerArrearageListComponent;
import com.cysania.park.di.module.ArrearageListBinder;
import com.cysania.park.contract.ParkingOrderListView;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.event.ArrearageGetSumEvent;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.ArrearageListPresenter;
import com.cysania.park.mvp.ui.activity.OrderPaymentActivity;
import com.cysania.park.mvp.ui.activity.PayForArrearageActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.adapter.ArrearageListAdapter;
import com.cysania.park.mvp.ui.callback.ArrearageEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.ParkRecordEmptyCallback;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.simple.eventbus.Subscriber;

public class ArrearageListFragment extends BaseFragment<ArrearageListPresenter> implements ParkingOrderListView {

    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    @BindView(R.id.cb_select_all)
    CheckedTextView cbSelectAll;
    @BindView(R.id.btn_jiaofei)
    TextView btnJiaofei;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    private ArrearageListAdapter adapter;
    /**
     * Replaced wholesale by showOrders; the selection flags on these objects are what the pay,
     * select-all and total code read.
     */
    private List<ParkingOrderInfo> orders;
    private LoadService loadService;
    /**
     * True only when the arguments carry FROM_PARKING_ORDER_PAGE as true; it only decides which
     * empty page showOrders uses.
     */
    private boolean fromParkingOrderPage;

    public ArrearageListFragment() { }

    public static ArrearageListFragment create(Bundle bundle) {
        ArrearageListFragment fragment = new ArrearageListFragment();
        if (bundle != null) fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each selected order's owesAmount must parse as a double. For two selected orders owing
     * "5.00" and "3.50", NEED_PAY is 8.5 and ORDER_NUMBERS is a JSON array string of their two
     * order numbers; with nothing selected only a toast is shown.
     */
    private void startPayment() {
        Intent intent = new Intent(activity, OrderPaymentActivity.class);

        double needPay = 0.0;
        JSONArray orderNumbers = new JSONArray();
        for (ParkingOrderInfo order: orders) {
            if (order.isSelected()) {
                orderNumbers.put(order.getOrderNum());
                String owesAmount = order.getOwesAmount();
                needPay += Double.parseDouble(owesAmount);
            }
        }
        if (orderNumbers.length() > 0) {
            intent.putExtra("NEED_PAY", needPay);
            intent.putExtra("ORDER_NUMBERS", orderNumbers.toString());
            intent.putExtra("NEED_SHOW_ADD_CAR", false);
            startActivity(intent);
        } else {
            ToastUtil.getInstance().show(activity, getString(R.string.no_order_selected));
        }
    }

    /**
     * Flips the select-all box first, then sets every order to the new state; selecting sums all
     * owed amounts, so 2, 3 and 5 give 10.0, while deselecting leaves the total at 0.0.
     * notifyDataSetChanged makes the rows redraw.
     */
    private void toggleSelectAll() {
        boolean selected = cbSelectAll.isChecked();
        selected = !selected;
        cbSelectAll.setChecked(selected);

        double needPay = 0.0;
        for (ParkingOrderInfo order: orders) {
            if (selected) {
                order.setSelected(true);
                String owesAmount = order.getOwesAmount();
                needPay += Double.parseDouble(owesAmount);
            } else {
                order.setSelected(false);
            }
        }

        // needPay + "" turns the double into text such as "10.0" before MoneyUtils.format formats
        // it for the money_yuan string.
        txtTotalAmount.setText(getString(R.string.money_yuan, MoneyUtils.format(needPay + "")));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startRefreshing() {
    }

    /**
     * Ends any loading, error or empty page by showing the registered content again.
     */
    @Override
    public void stopRefreshing() {
        loadService.showSuccess();
    }

    /**
     * Swaps the content for the network-error page.
     */
    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    /**
     * Recomputes, from the flags alone, how many orders are selected and their summed owed amount;
     * select-all is checked exactly when the selected count equals the list size.
     */
    @Override
    public void stopLoadMore() {
        int count = 0;
        double needPay = 0.0;
        for (ParkingOrderInfo order: orders) {
            if (order.isSelected()) {
                count++;
                String owesAmount = order.getOwesAmount();
                needPay += Double.parseDouble(owesAmount);
            }
        }
        cbSelectAll.setChecked(count == orders.size());
        txtTotalAmount.setText(getString(R.string.money_yuan, MoneyUtils.format(needPay + "")));
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_arrearage_new, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ParkingOrderListView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // the factory may create the fragment without arguments
        fromParkingOrderPage = args != null && args.getBoolean("FROM_PARKING_ORDER_PAGE", false);

        // Starts with an empty list so the adapter and the sum loops have data before the first
        // response arrives.
        orders = new ArrayList<>();
        txtTotalAmount.setText(getString(R.string.money_yuan, MoneyUtils.format("0.00")));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecords.setLayoutManager(layoutManager);
        adapter = new ArrearageListAdapter(orders);
        rvRecords.setAdapter(adapter);

        bindListeners();

        // The same request runs here, on reload after an error and after a pay-success event.
        presenter.loadArrearages("", "0", 1);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArrearageListComponent.builder()
                .appComponent(appComponent)
                .module(new ArrearageListBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        ParkingOrderListView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        ParkingOrderListView.super.showLoading();
    }

    @Override
    public void showOrders(List<ParkingOrderInfo> orders) {
        this.orders = orders;
        // An empty result shows an empty page chosen by fromParkingOrderPage and hides the pay
        // bar; the adapter is updated only when orders exist.
        if (this.orders.size() == 0) {
            if (fromParkingOrderPage) loadService.showCallback(ParkRecordEmptyCallback.class);
            else loadService.showCallback(ArrearageEmptyCallback.class);
            llBottomView.setVisibility(View.GONE);
        } else {
            llBottomView.setVisibility(View.VISIBLE);
            adapter.setData(this.orders);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    protected void bindListeners() {
        adapter.setItemClickListener((view, position) -> {
            // Opening a single order passes its plate and order number with status "0" to
            // PayForArrearageActivity instead of using the selection.
            ParkingOrderInfo order = orders.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("ARREARAGE_STATUS", "0");
            bundle.putString("ARREARAGE_PLATENUM", order.getPlateNum());
            bundle.putSerializable("ORDER_NUM", order.getOrderNum());
            bundle.putBoolean("NEED_SHOW_ADD_CAR", false);
            navigateTo(PayForArrearageActivity.class, bundle);
        });
        cbSelectAll.setOnClickListener(v -> {
            toggleSelectAll();
        });
        btnJiaofei.setOnClickListener(v -> {
            // isClickAllowed on the host activity gates the pay button before the selection is
            // read.
            if (activity.isClickAllowed(R.id.btn_jiaofei)) startPayment();
        });
    }

    /**
     * Recomputes the total and select-all state whenever an ArrearageGetSumEvent is posted.
     */
    @Subscriber
    public void onGetSumEvent(ArrearageGetSumEvent event) {
        stopLoadMore();
    }

    /**
     * Payments started from this fragment pass NEED_SHOW_ADD_CAR as false, and only events with
     * that flag false reload the first page.
     */
    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // 在这个界面中支付成功的需要刷新列表
        if (!event.isNeedShowAddCar()) presenter.loadArrearages("", "0", 1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // LoadSir wraps ll_content, so loading, error and empty pages replace only that layout;
        // this must happen before any result reaches showOrders, stopRefreshing or showNetError,
        // which all use loadService.
        LinearLayout layout = rootView.findViewById(R.id.ll_content);
        loadService = LoadSir.getDefault().register(layout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload shows the loading page before repeating the first-page request.
                loadService.showCallback(LoadingCallback.class);
                presenter.loadArrearages("", "0", 1);
            }
        });
    }
}
