/*
 * Lists the user's invoice titles, loaded by ChooseInvoiceTitlePresenter, and returns the title
 * the user taps to the calling activity. initData sets up the list, adapter and refresh layout,
 * shows the loading page and starts the load. The presenter then answers through the
 * InvoiceTitleView3 callbacks. showInvoiceTitles fills the adapter, and showTitleDialog ends the
 * refresh and shows the content. clearInput shows the empty page and onSubmitStart shows the
 * network-error page. A row tap finishes with RESULT_OK and the InvoiceTitleBean under
 * INVOICE_TITLE_BEAN.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.InvoiceTitleView3;
import com.cysania.park.di.component.ChooseInvoiceTitleComponent;
import com.cysania.park.di.module.InvoiceTitleModule;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.presenter.ChooseInvoiceTitlePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.InvoiceTitleAdapter;
import com.cysania.park.mvp.ui.callback.InvoiceTitleEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChooseInvoiceTitleActivity extends BaseKeepTitleActivity<ChooseInvoiceTitlePresenter> implements InvoiceTitleView3 {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private InvoiceTitleAdapter adapter;

    @Override
    public void killMyself() {
        InvoiceTitleView3.super.killMyself();
    }

    @Override
    public void showLoading() {
        InvoiceTitleView3.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows presenter messages as a toast.
        showToast(message);
    }

    @Override
    public void hideLoading() {
        // Closes only the loading dialog; refresh and page state are handled by showTitleDialog
        // and dismissDialog.
        dismissLoadingDialog();
    }

    @Override
    public void showInvoiceTitles(List<InvoiceTitleBean> list) {
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTitleDialog() {
        // Ends pull-to-refresh as successful and shows the list in place of any loading, empty or
        // error page.
        refreshLayout.finishRefresh();
        loadService.showSuccess();
    }

    @Override
    public void dismissDialog() {
        // Marks the refresh as failed without changing which page is shown.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public String getTitleInput() {
        // Returns the INVOICE_RISE_TYPE extra of the launching Intent, or null if the caller did
        // not set it.
        return getIntent().getStringExtra("INVOICE_RISE_TYPE");
    }

    @Override
    public void clearInput() {
        loadService.showCallback(InvoiceTitleEmptyCallback.class);
    }

    @Override
    public void onSubmitStart() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    protected void onRetry(View view) {
        // Repeats the loading-then-request sequence from initData.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadInvoiceTitles();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ChooseInvoiceTitleComponent.builder()
                .appComponent(appComponent)
                .invoiceTitleModule(new InvoiceTitleModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_invoice_title;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Uses the interface's default launchActivity.
        InvoiceTitleView3.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("选择发票抬头");
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 0, AutoSizeUtils.dp2px(this, 10), getResources().getColor(R.color.white)));
        adapter = new InvoiceTitleAdapter(this, new ArrayList<>(), R.layout.item_invoice_title_list);
        // isClickAllowed stops a repeated tap from finishing twice. putExtra only accepts the bean
        // if InvoiceTitleBean is Parcelable or Serializable.
        adapter.setOnItemClickListener((view, position) -> {
            if (isClickAllowed(view.getId())) {
                InvoiceTitleBean bean = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("INVOICE_TITLE_BEAN", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadInvoiceTitles();
            }
        });
        // Load-more is turned off, so the whole list comes from each loadInvoiceTitles call.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        // The loading page is shown before the request and stays until a callback swaps it.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadInvoiceTitles();
    }
}
