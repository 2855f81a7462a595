package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.MonthCardListComponentImpl;
import com.cysania.park.di.module.MonthCardModule;
import com.cysania.park.contract.MonthCardListView;
import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.presenter.MonthCardListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.MonthCardAdapter;
import com.cysania.park.mvp.ui.callback.CarListEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.MonthCardListEmptyCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.e.a_2;
import com.jess.arms.e.h;
import com.jess.arms.mvp.c_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.d_2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's month cards and reloads them every time the screen resumes.
 */
public class MonthCardListActivity extends BaseKeepTitleActivity<MonthCardListPresenter> implements MonthCardListView {
    private MonthCardAdapter adapter;

    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private void initContentLayout() {
        refreshLayout.e(false);
        // The adapter starts empty and is filled only by showMonthCards.
        adapter = new MonthCardAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    private void initToolbar() {
        // The listener passed here reloads the cards. Its parameter hides the refreshLayout field
        // inside the body.
        refreshLayout.a((d_2) refreshLayout -> {
            presenter.loadMonthCards();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_card_list;
    }

    @Override
    public void initIntent(@NonNull Intent intent) {
        h.a(intent);
        a_2.a(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleText("月卡办理");
        refreshLayout.f(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is set here, before onResume first calls loadMonthCards, so showMonthCards
        // never meets a null adapter.
        initContentLayout();
        initToolbar();
    }

    @Override
    protected void onRetry(View v) {
        // The loading state is shown before the retry so the error view does not stay up while the
        // request runs.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadMonthCards();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.b.a.a_2 appComponent) {
        MonthCardListComponentImpl.builder().setAppComponent(appComponent)
                .setModule(new MonthCardModule(this))
                .build().inject(this);
    }

    @Override
    public void killMyself() {
        c_2.b(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        c_2.c(this);
    }

    @Override
    public void showMonthCards(List<MonthCardBean> cards) {
        // The payment-record link is shown only when there are cards. startRefreshing and
        // showEmptyCards hide it again.
        tvRight.setTextContent("缴费记录");
        tvRight.setVisibility(View.VISIBLE);
        // The whole list is replaced, so the change is signalled as a full data change.
        adapter.setData(cards);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startRefreshing() {
        tvRight.setVisibility(View.GONE);
        loadService.showCallback(MonthCardListEmptyCallback.class);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.c();
        refreshLayout.h(false);
        loadService.showSuccess();
    }

    @Override
    public void hideRefreshing() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showEmptyCards() {
        tvRight.setVisibility(View.GONE);
        loadService.showCallback(CarListEmptyCallback.class);
    }

    @Override
    public void stopLoadMore() {
        refreshLayout.c(false);
        refreshLayout.b(false);
    }

    @OnClick({R.id.tv_apply, R.id.tv_right})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) {
            return;
        }
        Intent intent;
        // An unknown id returns before any intent is built.
        switch (view.getId()) {
            case R.id.tv_right:
                intent = new Intent(this, MonthCardRenewRecordActivity.class);
                break;
            case R.id.tv_apply:
                intent = new Intent(this, SelectParkingLotActivity.class);
                break;
            default:
                return;
        }
        initIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user comes back from a screen
        // opened here.
        showLoadingDialog();
        presenter.loadMonthCards();
    }
}
