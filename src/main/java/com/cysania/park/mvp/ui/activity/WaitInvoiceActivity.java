/*
 * Shows the parking orders waiting for an invoice. The presenter holds the data and the selection
 * and reports back through the WaitInvoiceView callbacks. initData sets up an empty list and asks
 * the presenter for invoice properties and for orders with status "2". Taps on items, on
 * select-all, on the action button and on the right-hand text are passed to presenter calls.
 * loadService switches the page between content, loading, empty and network-error states, and
 * onRetry reloads from the error page.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.DaggerWaitInvoiceComponent;
import com.cysania.park.di.module.WaitInvoiceModule;
import com.cysania.park.contract.WaitInvoiceView;
import com.cysania.park.mvp.model.entity.WaitInvoiceParkingOrderBean;
import com.cysania.park.mvp.presenter.WaitInvoicePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.WaitInvoiceOrderAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.WaitInvoiceEmptyCallback;
import com.dm.library.adapter.BaseRecyclerAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WaitInvoiceActivity extends BaseKeepTitleActivity<WaitInvoicePresenter> implements WaitInvoiceView {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb_select_all)
    CheckedTextView cbSelectAll;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    @BindView(R.id.btn_action)
    TextView btnAction;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Created empty in initData and filled through setData in showWaitInvoiceOrders. It is also
     * handed to the presenter through getRootView.
     */
    private WaitInvoiceOrderAdapter orderAdapter;

    @OnClick({R.id.btn_action,
            R.id.tv_right})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by view id.
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_action:
                    presenter.requestInvoice();
                    break;
                case R.id.tv_right:
                    presenter.showPopupWindow();
                    break;
            }
        }
    }

    private void initContentLayout() {
        // Select-all is wired by hand rather than through @OnClick. The presenter then sets the
        // box state through setRefreshEnabled and reads it through isChecked.
        cbSelectAll.setOnClickListener(view -> presenter.toggleSelectAll());
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Despite its name, this only sets the select-all box's checked state. The refresh layout
        // is not touched.
        cbSelectAll.setChecked(enabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_invoice;
    }

    @Override
    public void finishLoading() {
        loadService.showSuccess();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("待开票");
        setRightText("筛选");
        btnAction.setText(getString(R.string.next));
        initContentLayout();
        // Pull-to-refresh and load-more are both off, so the list changes only when loadOrders
        // delivers new data.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The empty list is replaced by the first non-empty order list.
        orderAdapter = new WaitInvoiceOrderAdapter(this, new ArrayList<>(),
                R.layout.item_wait_invoice_list);
        orderAdapter.setListener(new WaitInvoiceOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The presenter handles the selection by row position, and select-all state and
                // totals flow back through its callbacks.
                presenter.toggleSelection(position);
            }
        });
        recyclerView.setAdapter(orderAdapter);
        // The two requests go out one after the other. Their results come back through showTip,
        // showWaitInvoiceOrders, finishLoading or hideProgress.
        presenter.loadInvoiceProperty();
        presenter.loadOrders("2");
        // The bottom bar is shown up front, and showWaitInvoiceOrders hides it again if no orders
        // come back.
        llBottomView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRetry(View v) {
        // Shows the loading state first, then repeats initData's order request with the same
        // status argument.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadOrders("2");
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerWaitInvoiceComponent.builder()
                .appComponent(appComponent)
                .module(new WaitInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void killMyself() {
        WaitInvoiceView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Despite its name, this shows or hides the right-hand filter text, not an empty page.
        tvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public boolean isChecked() {
        return cbSelectAll.isChecked();
    }

    @Override
    public TextView getInvoiceTipView() {
        return tvRight;
    }

    @Override
    public void showTip(String tip) {
        txtTotalAmount.setText(tip);
    }

    @Override
    public void showWaitInvoiceOrders(List<WaitInvoiceParkingOrderBean> orders) {
        // orders must not be null. An empty list shows the empty page and hides the bottom bar but
        // leaves the adapter's old rows in place. A non-empty list replaces the rows but does not
        // leave the loading state; finishLoading does that.
        if (orders.size() == 0) {
            loadService.showCallback(WaitInvoiceEmptyCallback.class);
            llBottomView.setVisibility(View.GONE);
        } else {
            llBottomView.setVisibility(View.VISIBLE);
            orderAdapter.setData(orders);
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BaseRecyclerAdapter getRootView() {
        return orderAdapter;
    }

    @Override
    public void hideProgress() {
        // Switches to the network-error page, where onRetry starts a new load.
        loadService.showCallback(NetErrorCallback.class);
    }
}
