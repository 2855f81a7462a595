/*
 * Shows the coupons of one status in a pull-to-refresh list, with a LoadSir status layer over it
 * for loading, empty and network-error states. The status comes from the arguments under
 * "COUPON_STATUS" and is read in onCreate. It then drives the adapter, the first loading display,
 * every presenter.loadCoupons call and the empty-state text. onViewCreated registers the LoadSir
 * service that initData and the presenter callbacks use, so it has to run before any of them. Only
 * status 1 lists let a tap share a coupon.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.CouponListView;
import com.cysania.park.di.component.MyCouponsComponentImpl;
import com.cysania.park.di.module.MyCouponsModule;
import com.cysania.park.mvp.model.entity.CouponBean;
import com.cysania.park.mvp.presenter.MyCouponsPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.adapter.CouponAdapter;
import com.cysania.park.mvp.ui.callback.CouponEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyCouponsFragment extends BaseFragment<MyCouponsPresenter> implements CouponListView {

    /**
     * 优惠券状态:
     * ①可用;
     * ②已使用
     * ③已过期
     * ⑤已赠送
     */
    private int couponStatus;

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initData with an empty list; showCoupons swaps in each new list.
     */
    private CouponAdapter couponAdapter;

    /**
     * Registered in onViewCreated on ll_content and null until then, so every method that calls it
     * depends on that order.
     */
    private LoadService loadService;
    /**
     * Root view returned by initView, kept so onViewCreated can find ll_content inside it.
     */
    private View rootView2;

    /**
     * A missing "COUPON_STATUS" key reads as 0, which means no first loading display, no
     * tap-to-share and the default empty-state text.
     */
    public static MyCouponsFragment newInstance(Bundle data) {
        MyCouponsFragment fragment = new MyCouponsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module is given this fragment as the view, and the built component then injects into
        // it.
        MyCouponsComponentImpl.builder()
                .appComponent(appComponent)
                .myCouponsModule(new MyCouponsModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView2 = inflater.inflate(R.layout.fragment_my_coupons, container, false);
        return rootView2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Load-more is turned off here and again in initRefreshLayout, so only pull-to-refresh
        // triggers a reload.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        // dp2px converts the 15dp top padding and the 10dp white item gap to pixels for this
        // activity's density.
        recyclerView.setPadding(0, AutoSizeUtils.dp2px(activity, 15), 0, 0);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(activity, 0
                , AutoSizeUtils.dp2px(activity, 10), activity.getResources().getColor(R.color.white)));
        couponAdapter = new CouponAdapter(activity, new ArrayList<>(), "TYPE_COUPON_SELECT_UNENABLED", couponStatus);
        // A tap shares only when checkPermission passes for the tapped view's id, the list is
        // status 1 and the coupon's isGive is "0". Any other tap does nothing.
        couponAdapter.setOnItemClickListener((view, position) -> {
            if (checkPermission(view.getId())) {
                CouponBean item = couponAdapter.getItem(position);
                if (couponStatus == 1) {
                    if ("0".equals(item.getIsGive())) {
                        presenter.shareCoupon(getFragmentManager().beginTransaction(), item);
                    }
                }
            }
        });
        recyclerView.setAdapter(couponAdapter);
        // Only the status 1 list shows the default loading and the LoadSir loading layer on first
        // load. Other statuses load without them.
        if (1 == couponStatus) {
            showDefaultLoading();
            loadService.showCallback(LoadingCallback.class);
        }
        presenter.loadCoupons(couponStatus, true);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadCoupons(couponStatus, true);
            }
        });
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        CouponListView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        CouponListView.super.killMyself();
    }

    @Override
    public Activity getCouponActivity() {
        return this.activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view exists, so initData and every callback see the same status.
        // getArguments() must be non-null, as it is when the fragment comes from newInstance.
        couponStatus = getArguments().getInt("COUPON_STATUS");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //LoadSir
        LinearLayout linearLayout = rootView2.findViewById(R.id.ll_content);
        // Retry from the status layer shows the loading layer and reloads the same status.
        loadService = LoadSir.getDefault().register(linearLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadCoupons(couponStatus, true);
            }
        });
        // Must follow register, since it configures the service just created.
        initEmptyCallback();
    }

    private void initEmptyCallback() {
        // tv_tip is looked up in the empty view itself. For example, status 3 sets the expired
        // tip, while status 1 and any unlisted value fall through to the last branch.
        loadService.setCallBack(CouponEmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                if (couponStatus == 2) {
                    ((TextView) view.findViewById(R.id.tv_tip)).setText("暂无已使用优惠券");
                } else if (couponStatus == 3) {
                    ((TextView) view.findViewById(R.id.tv_tip)).setText("暂无已过期优惠券");
                } else if (couponStatus == 5) {
                    ((TextView) view.findViewById(R.id.tv_tip)).setText("暂无已赠送优惠券");
                } else {
                    ((TextView) view.findViewById(R.id.tv_tip)).setText("暂无可使用优惠券");
                }

            }
        });
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
        loadService.showCallback(NetErrorCallback.class);
    }


    @Override
    public void hideLoading() {
        // showSuccess replaces whatever layer is showing, including the empty view. So the empty
        // state stays only when showCoupons runs after this.
        dismiss();
        refreshLayout.finishRefresh();//完成刷新
        refreshLayout.setNoMoreData(false);//重置尾部
        refreshLayout.finishLoadMore();//上拉加载完成,这将不影响 Footer 上显示的文字
        loadService.showSuccess();
    }

    @Override
    public void showCoupons(List<CouponBean> couponList) {
        couponAdapter.setData(couponList);
        couponAdapter.notifyDataSetChanged();//必须放在 adpater.setlist 之后
        // The empty view appears only for a list of size 0, and it stays until another layer
        // replaces it.
        if (couponList.size() == 0) {
            loadService.showCallback(CouponEmptyCallback.class);
        }
    }

    @Override
    public void refreshCoupons() {
        // Passing false ends both the refresh and the load-more animations as unsuccessful, and
        // the list keeps its old content.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
