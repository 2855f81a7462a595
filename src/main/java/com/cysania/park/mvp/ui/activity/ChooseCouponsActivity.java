/*
 * Lets the user pick one coupon from a list loaded by ChooseCouponsPresenter and hands the choice
 * back to the calling activity as a result Intent. initData sets up the list and refresh layout,
 * then initList creates the adapter and asks the presenter for the first load. The presenter
 * answers through the CouponView callbacks: showCoupons fills the adapter, hideLoading stops every
 * indicator and shows the content, and refreshCoupons or showNetError swap in the empty or error
 * page of loadService. A row tap goes to presenter.selectCoupon, and useCoupon ends the activity
 * with RESULT_OK and three extras.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.CouponView;
import com.cysania.park.di.component.DaggerChooseCouponsComponent;
import com.cysania.park.di.module.CouponsDelegate;
import com.cysania.park.mvp.model.entity.CouponBean;
import com.cysania.park.mvp.presenter.ChooseCouponsPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.CouponAdapter;
import com.cysania.park.mvp.ui.callback.CouponEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChooseCouponsActivity extends BaseKeepTitleActivity<ChooseCouponsPresenter> implements CouponView, ItemClickSupport.OnItemClickListener {

    @BindView(R.id.btn_park_coupon)
    Button btnParkCoupon;

    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;

    @BindView(R.id.tv_coupon_deduction)
    TextView tvCouponDeduction;
    @BindView(R.id.ll_current_deduction)
    LinearLayout llCurrentDeduction;

    /**
     * Created in initList, so it stays null until initData has run; showCoupons and
     * initContentLayout depend on that order.
     */
    private CouponAdapter adapter;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void killMyself() {
        // Uses the CouponView interface's default implementation rather than one inherited from
        // the base activity.
        CouponView.super.killMyself();
    }

    @Override
    public void showLoading() {
        CouponView.super.showLoading();
    }

    @Override
    public void useCoupon(String couponId, String deduction, String detail) {
        // The caller reads the result under COUPONID, COUPONTYPE and COUPONVALUE. Here deduction
        // is stored under COUPONTYPE and detail under COUPONVALUE. setResult must come before
        // finish so the result reaches the caller.
        Intent intent = new Intent();
        intent.putExtra("COUPONID", couponId);
        intent.putExtra("COUPONTYPE", deduction);
        intent.putExtra("COUPONVALUE", detail);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void showCoupons(List<CouponBean> list) {
        // Replaces the whole data set and redraws every row, with no per-item diff.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getCouponId() {
        // Returns the ROAD_ID extra of the launching Intent, or null if the caller did not set it.
        return getIntent().getStringExtra("ROAD_ID");
    }

    @Override
    public String getCouponCode() {
        // Returns the COUPONID extra of the launching Intent, or null if it is absent. This is the
        // same key useCoupon writes into the result.
        return getIntent().getStringExtra("COUPONID");
    }

    @Override
    public void setPage(int num) {
        // num goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        btnParkCoupon.setVisibility(num);
    }

    @Override
    public void showEmpty() {
        // Ends both pull-to-refresh and load-more with the failure flag. The page that is
        // currently shown is left unchanged.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    /**
     * Shows the empty-state page, whose tip text is set by the Transport registered in
     * initList.
     */
    @Override
    public void refreshCoupons() {
        loadService.showCallback(CouponEmptyCallback.class);
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    protected void onRetry(View view) {
        // Shows the loading page before reloading, with the same loadCoupons(true) call used by
        // initList and the refresh listener.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadCoupons(true);
    }

    @Override
    public void hideLoading() {
        // Clears every progress state in turn: the dialog, the refresh header and the load-more
        // footer. No-more-data is reset to false so load-more could fire again, and then the real
        // content replaces any loading, empty or error page.
        dismissLoadingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();
        loadService.showSuccess();
    }

    @Override
    public void onItemClick(View view, int i) {
        // Only the adapter position is forwarded; the presenter decides what selecting it means.
        presenter.selectCoupon(i);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a CouponsDelegate that wraps this activity, then
        // injects into it. presenter must be set up this way before initData calls it.
        DaggerChooseCouponsComponent.builder()
                .appComponent(appComponent)
                .setModule(new CouponsDelegate(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null Intent through Preconditions before starting it with ArmsUtils.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * initList must run before initContentLayout, because it creates the adapter that
     * initContentLayout attaches the click listener to.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("选择优惠券");
        setRightText("使用规则");
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        // 15dp of top padding and a 10dp white gap between items, both converted to pixels with
        // AutoSizeUtils.
        recyclerView.setPadding(0, AutoSizeUtils.dp2px(this, 15), 0, 0);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 0, AutoSizeUtils.dp2px(this, 10), getResources().getColor(R.color.white)));
        initList();
        initContentLayout();
    }

    /**
     * Creates the adapter, registers the empty-state text and starts the first load.
     */
    private void initList() {
        // Starts with an empty list so the adapter is valid before any data arrives. The mode
        // string and 1 are passed to CouponAdapter unchanged.
        adapter = new CouponAdapter(this, new ArrayList<CouponBean>(), "TYPE_COUPON_SELECT_ENABLED", 1);
        recyclerView.setAdapter(adapter);
        // The Transport runs whenever the empty page is shown and sets its tv_tip text to "no
        // usable coupons".
        loadService.setCallBack(CouponEmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tip = view.findViewById(R.id.tv_tip);
                tip.setText("暂无可使用优惠券");
            }
        });
        // The loading page goes up before the request so that it is visible until hideLoading or
        // an error callback replaces it.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadCoupons(true);
    }

    public void initContentLayout() {
        adapter.setOnItemClickListener(ChooseCouponsActivity.this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadCoupons(true);
            }
        });
        // Load-more is turned off, so only a pull-to-refresh reloads the list.
        refreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.btn_park_coupon, R.id.tv_right})
    public void onViewClicked(View view) {
        // isClickAllowed is checked per view id before any action, so repeated taps are dropped.
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                launchActivity(new Intent(this, RulesForCouponsActivity.class));
                break;
            case R.id.btn_park_coupon:
                // The park-coupon button clears the presenter's current selection instead of
                // returning a coupon.
                presenter.clearSelection();
                break;
        }
    }
}
