package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.IncomeView;
import com.cysania.park.di.component.MyIncomeComponent;
import com.cysania.park.di.module.MyIncomeDelegate;
import com.cysania.park.mvp.model.entity.MyIncomeBean;
import com.cysania.park.mvp.presenter.MyIncomePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.MyIncomeAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.NoRecordListEmptyCallback;
import com.jess.arms.b.a.a_2;
import com.jess.arms.mvp.c_2;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.d.e_2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Income list for the user's parking space, with a total, paging, and a load-state overlay on the
 * content layout.
 */
public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements IncomeView {

    @BindView(R.id.ll_content)
    LinearLayout contentView;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private LoadService loadService;
    private MyIncomeAdapter adapter;

    @Override
    public void a(Bundle savedInstanceState) {
        setTitleText("我的车位收益");
        // LoadSir wraps contentView. Reload shows the loading state and requests page 1 as a
        // refresh.
        loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadIncome(1, true);
            }
        });
        refreshLayout.f(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyIncomeAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The adapter and refresh listeners are in place before the first request, so the first
        // results always find them set up.
        initRefreshLayout();
        // d() here shows the loading dialog before the first page is requested.
        d();
        presenter.loadIncome(1, true);
    }

    private void initRefreshLayout() {
        refreshLayout.a(new e_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                presenter.loadIncome(1, true);
            }

            @Override
            public void b(@NonNull i refreshLayout) {
                presenter.loadIncome(presenter.getPageIndex(), false);
            }
        });
    }

    @Override
    public int b(Bundle saveInstanceState) {
        return R.layout.activity_my_income;
    }

    @Override
    public void d() {
        showLoadingDialog();
    }

    @Override
    public void c() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadError() {
        // Covers the content with the error page, and a retry comes back through the reload
        // listener registered above.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showTotalIncome(String totalIncome) {
        tvTotalIncome.setText(totalIncome);
    }

    @Override
    public void a(@NonNull Intent intent) {
        c_2.a(this, intent);
    }

    @Override
    public void b() {
        c_2.b(this);
    }

    @Override
    public void a(a_2 appComponent) {
        MyIncomeComponent.MyIncomeComponentBuilder builder = MyIncomeComponent.newBuilder();
        builder.setAppComponent(appComponent);
        builder.setModule(new MyIncomeDelegate(this));
        builder.build().inject(this);
    }

    @Override
    public void showIncome(List<MyIncomeBean.ItemBean> incomeList, boolean pullToRefresh) {
        // The adapter gets the list that was passed in, and the whole list view is redrawn.
        adapter.setItems(incomeList);
        adapter.notifyDataSetChanged();
        // The pullToRefresh flag picks which refresh-layout call ends the request.
        if (!pullToRefresh)
            refreshLayout.b();
        else refreshLayout.a();
        // An empty list switches to the no-record page, after the pending refresh has been ended.
        if(incomeList.size() == 0)
            loadService.showCallback(NoRecordListEmptyCallback.class);
    }

    @Override
    public void refreshIncome() {
        refreshLayout.c();
        refreshLayout.h(false);
        // 表面已加载完毕
        loadService.showSuccess();
    }

    @Override
    public void showEmpty() {
        refreshLayout.c(false);
        refreshLayout.b(false);
    }
}
