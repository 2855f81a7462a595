/*
 * Shows a paged list of discounted coupon offers that the injected presenter loads, with
 * pull-to-refresh and a manual load-more. initData sets up the list and then loads page 1 behind a
 * loading dialog. Refresh, retry and a PaySuccessEvent on the event bus also reload page 1, while
 * load-more asks the presenter for its current page index. The presenter answers through
 * showCoupons, finishRefresh, finishLoadMore, showNetError and hideLoading, which drive the
 * adapter, the refresh layout and the loadService state page. A row's buy button opens
 * EspecialCouponPayActivity with the price and activity id as extras, and its other button asks
 * the presenter to receive the coupon.
 */
package com.cysania.park.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.EspecialCouponView;
import com.cysania.park.di.component.EspecialCouponListComponent;
import com.cysania.park.di.module.EspecialCouponListModule;
import com.cysania.park.mvp.model.entity.EspecialCouponBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.EspecialCouponListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.EspecialCouponAdapter;
import com.cysania.park.mvp.ui.callback.EspecialCouponListEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

/**
 * Description    特惠购券
 */
public class EspecialCouponListActivity extends BaseKeepTitleActivity<EspecialCouponListPresenter>
        implements EspecialCouponView {

    /**
     * Filled in by EspecialCouponListActivity_ViewBinding, and it must be bound before initData
     * uses it.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    /**
     * Created in initContentLayout, and setupListeners and showCoupons dereference it, so
     * initContentLayout must run before them, as initData arranges.
     */
    private EspecialCouponAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_especial_coupon_list;
    }

    @Override
    public void showNetError() {
        // Replaces the whole content area with the network-error state page.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void finishRefresh() {
        // Ends a refresh as successful and clears any no-more-data flag that an earlier last page
        // set. It also brings the content back over a loading, error or empty page.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void finishLoadMore() {
        // Passing false ends both gestures as failed, and the no-more-data flag is left as it was.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    private void initContentLayout() {
        // Starts empty, and showCoupons later hands it each response.
        adapter = new EspecialCouponAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The presenter dismisses this dialog through hideLoading.
        showLoadingDialog();
        presenter.loadCoupons(1, true);
    }

    private void setupListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.loadCoupons(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number comes from the presenter, so pagination state is kept there and
                // not in this activity.
                presenter.loadCoupons(presenter.getPageIndex(), false);
            }
        });

        adapter.setRushToBuyListener((view, bean) -> {
            // isClickAllowed is keyed by view id, and a tap it rejects is dropped, so fast
            // repeated taps cannot open several pay screens.
            if (!isClickAllowed(view.getId())) {
                return;
            }
            Intent intent = new Intent(this, EspecialCouponPayActivity.class);
            // The price string is parsed to a double, so "9.90" becomes 9.9, and a non-numeric
            // price throws NumberFormatException on the tap. The pay screen reads NEED_PAY with a
            // default of 0 and reads ACTIVITY_ID as a string.
            intent.putExtra("NEED_PAY", Double.parseDouble(bean.getPrice()));
            intent.putExtra("ACTIVITY_ID", bean.getActivityId());
            startActivity(intent);
        });

        adapter.setCollectionListener((view, bean) -> {
            if (!isClickAllowed(view.getId())) {
                return;
            }
            // The whole bean goes to the presenter, and this screen does nothing more on the tap.
            presenter.receiveCoupon(bean);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("特惠购券");

        // Load-more fires only when the user pulls past the end, not automatically on reaching the
        // bottom.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Adds white 10dp gaps between rows, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this,
                0,
                AutoSizeUtils.dp2px(this, 10),
                getResources().getColor(R.color.white)));

        // The order matters here: initContentLayout creates the adapter that setupListeners
        // attaches its callbacks to.
        initContentLayout();
        setupListeners();
    }

    @Override
    protected void onRetry(View v) {
        // Shows the loading page before page 1 is reloaded, and finishRefresh or showCoupons later
        // replace it.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadCoupons(1, true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view for EspecialCouponListModule, then
        // injects the presenter.
        EspecialCouponListComponent.ComponentBuilder builder = EspecialCouponListComponent.builder();
        builder.setAppComponent(appComponent);

        builder.setModule(new EspecialCouponListModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as a toast.
        checkNotNull(message);
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showCoupons(List<EspecialCouponBean> bean, boolean hasNextPage) {
        // Passes the response to the adapter and redraws every row.
        adapter.setData(bean);
        adapter.notifyDataSetChanged();
        // Without a next page the footer switches to no-more-data, and load-more stays off until
        // finishRefresh clears that flag.
        if (!hasNextPage)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else
            refreshLayout.finishLoadMore();

        // An empty response puts the empty-state page over the list, and a later finishRefresh
        // restores the content through showSuccess.
        if (bean.size() == 0)
            loadService.showCallback(EspecialCouponListEmptyCallback.class);
    }

    // 购券成功后刷新页面
    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent event) {
        presenter.loadCoupons(1, true);
    }

}
