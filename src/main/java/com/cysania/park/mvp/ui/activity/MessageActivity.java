/*
 * Shows a paged, pull-to-refresh list of notices and marks a notice read when its row is expanded.
 * initData sets up the list layout and row spacing, then initContentLayout wires item clicks and
 * refresh/load-more to the presenter and loads page 1. Results come back through the MessageView2
 * callbacks such as showMessages, markRead, stopRefresh and finishLoadMore. loadService swaps
 * whole-page states: loading on retry, network error, empty, or the list itself.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.MessageView2;
import com.cysania.park.di.component.DaggerMessageComponent;
import com.cysania.park.di.module.MessageBinder;
import com.cysania.park.mvp.model.entity.MessageBean;
import com.cysania.park.mvp.presenter.MessagePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.MessageAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.MessageEmptyCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.dm.library.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageActivity extends BaseKeepTitleActivity<MessagePresenter> implements MessageView2 {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;

    /**
     * Created in initContentLayout with an empty list; showMessages later replaces its data
     * wholesale.
     */
    private MessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * An empty id asks the presenter to mark every notice read. Otherwise the id and row position
     * are sent, so markRead can update that row afterwards.
     */
    private void loadNotice(String noticeId, int position) {
        if (StringUtils.isEmpty(noticeId))
            presenter.markAllRead();
        else
            presenter.markRead(noticeId, position);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MessageView2.super.launchActivity(intent);
    }

    private void initContentLayout() {
        adapter = new MessageAdapter(this, new ArrayList<>(), R.layout.message_item);

        // Each tap toggles the row's expanded flag; a row whose status is not yet read also sends
        // a read request, and the list is redrawn either way.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MessageBean item = adapter.getItem(position);
                if (item != null) {
                    item.setExtend(!item.isExtend());
                    // "1" marks a notice as read
                    if (!"1".equals(item.getNoticeStatus()))
                        loadNotice(item.getId(), position);

                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Refresh always reloads page 1 with true; load more asks for the presenter's own current
        // page index with false.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMessages(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMessages(presenter.getPageIndex(), false);
            }
        });
        recyclerView.setAdapter(adapter);

        // Shows the loading indicator before the first page request.
        showLoading();
        presenter.loadMessages(1, true);
    }

    /**
     * Swaps in the empty-message page only when the adapter holds no items.
     */
    private void showEmptyIfNoMessages() {
        if (adapter.getItemCount() == 0)
            loadService.showCallback(MessageEmptyCallback.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("消息中心");

        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Puts a 13 dp gap in the background color between rows.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 0, AutoSizeUtils.dp2px(this, 13.0F), getResources().getColor(R.color.background_bg)));

        initContentLayout();
    }

    @Override
    protected void onRetry(View v) {
        loadService.showCallback(LoadingCallback.class);
        presenter.loadMessages(1, true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageBinder(new MessageBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void killMyself() {
        MessageView2.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        MessageView2.super.showLoading();
    }

    @OnClick({R.id.iv_right_img})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_right_img:
                break;
        }
    }

    @Override
    public void markRead(int position) {
        adapter.getItem(position).setNoticeStatus("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefresh() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void finishLoadMore() {
        // Ends both the refresh and the load-more indicators with a failed result.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showMessages(List<MessageBean> data, boolean hasNextPage) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        if (!hasNextPage)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else
            refreshLayout.finishLoadMore();

        showEmptyIfNoMessages();
    }

    @Override
    public void showMessageEmpty() {
        // Ends the refresh, re-enables loading more, and shows the content page instead of any
        // error or empty page.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }
}
