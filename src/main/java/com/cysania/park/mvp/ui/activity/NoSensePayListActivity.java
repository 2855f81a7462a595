/*
 * Lists the user's cards signed up for automatic payment and lets the user turn payment on or off,
 * or unbind a card, each after a confirmation dialog. Cards are reloaded through
 * presenter.loadCards on every resume, on pull-to-refresh, on retry from the error page, and when
 * a NoSensePaySignUpSuccessEvent arrives. The presenter answers with showCards, refreshCards,
 * clearCards, showNetError or hideCardLoading. These callbacks drive the refresh layout and switch
 * the load-service page. The adapter starts with an empty list and is refilled only through
 * showCards.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.UserCardView;
import com.cysania.park.di.component.NoSensePayListComponent;
import com.cysania.park.di.module.NoSensePayModule;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.cysania.park.mvp.model.entity.event.NoSensePaySignUpSuccessEvent;
import com.cysania.park.mvp.presenter.NoSensePayListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.NoSensePayAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.NoSensePayCarListEmptyCallback;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

public class NoSensePayListActivity extends BaseKeepTitleActivity<NoSensePayListPresenter> implements UserCardView {
    /**
     * Created in initContentLayout. showCards dereferences it, so it must exist before the first
     * load returns.
     */
    private NoSensePayAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_sense_pay_list;
    }

    @Override
    public void hideCardLoading() {
        // Passing false to both finish calls stops the header and footer as failed rather than
        // successful.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void refreshCards() {
        refreshLayout.finishRefresh();
        // The no-more-data flag is reset after every successful refresh so the footer does not
        // stay in its end state.
        refreshLayout.setNoMoreData(false);
        // Swaps any empty, error or loading page back to the list content.
        loadService.showSuccess();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("无感支付");
        // Auto load-more is switched off here, and load-more itself is disabled in
        // initContentLayout, so only pull-to-refresh reloads from the list.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The decoration gets 10 dp, converted to pixels for the current screen, along with a
        // white colour.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this,
                0, AutoSizeUtils.dp2px(this, 10), getResources().getColor(R.color.white)));
        initContentLayout();
        initToolbar();
    }

    private void initContentLayout() {
        refreshLayout.setEnableLoadMore(false);
        adapter = new NoSensePayAdapter(this, new ArrayList<>());
        adapter.setSwitchListener(new NoSensePayAdapter.SwitchClickListener() {
            @Override
            public void onSwitchOn(View view, UserCardSignUpBean bean) {
                // Each switch gesture is checked with isClickAllowed on the switch's id before the
                // dialog opens; cancelling the dialog does nothing.
                if (!isClickAllowed(view.getId())) return;
                new DialogLauncher(NoSensePayListActivity.this)
                        .showConfirm("开启无感支付后将自动扣费，确定开启？", getString(R.string.cancel), getString(R.string.confirm), new TwoButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                // Turning payment on sends the card's plate number with "2";
                                // turning it off below sends "1".
                                presenter.removeCard(bean.getPlateNum(), "2");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }

            @Override
            public void onSwitchOff(View view, UserCardSignUpBean bean) {
                if (!isClickAllowed(view.getId())) return;
                new DialogLauncher(NoSensePayListActivity.this)
                        .showConfirm("确定关闭无感支付？", getString(R.string.cancel), getString(R.string.confirm), new TwoButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                presenter.removeCard(bean.getPlateNum(), "1");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        });
        // Unbinding uses NoSensePayListDialogCallback, built from this activity and the tapped
        // card, as the dialog listener instead of an inline one.
        adapter.setBindListener((view, bean) -> {
            if (!isClickAllowed(view.getId())) return;
            new DialogLauncher(this)
                    .showConfirm("解绑后将不能自动扣费，确定解绑？", getString(R.string.cancel), getString(R.string.confirm), new NoSensePayListDialogCallback(this, bean));
        });
        recyclerView.setAdapter(adapter);
    }

    private void initToolbar() {
        // The refresh indicator opened by the pull is closed later by refreshCards on success or
        // hideCardLoading on failure.
        refreshLayout.setOnRefreshListener(layout -> {
            presenter.loadCards();
        });
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void clearCards() {
        // An empty result replaces the list with the empty-list page rather than showing a blank
        // list.
        loadService.showCallback(NoSensePayCarListEmptyCallback.class);
    }

    @Override
    protected void onRetry(View v) {
        // The loading page is shown before reloading so the error page does not stay up while the
        // request runs.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadCards();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        NoSensePayListComponent.builder().appComponent(appComponent)
                .noSensePayListActivityModule(new NoSensePayModule(this))
                .build().inject(this);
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
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    /**
     * The sign-up web screen posts this event after a successful sign-up; reloading makes the new
     * card appear.
     */
    @Subscriber
    public void onNoSensePaySignUpSuccess(NoSensePaySignUpSuccessEvent event) {
        presenter.loadCards();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from any screen fetches the list
        // again; hideLoading closes this dialog.
        showLoadingDialog();
        presenter.loadCards();
    }

    @Override
    public void showCards(List<UserCardSignUpBean> datas) {
        // Replaces the whole data set and redraws every row.
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
    }
}
