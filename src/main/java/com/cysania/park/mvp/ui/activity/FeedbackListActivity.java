/*
 * Lists feedback records with pull-to-refresh only, a swipe-out delete item on each row, and a
 * two-action popup under the right title icon. initData sets up the swipe menu and then the
 * adapter, and loads page 1. The presenter answers through showFeedbacks and the other view
 * callbacks, which change the adapter's data, the right icon and the empty page. Tapping a row
 * toggles its expanded flag, and when its isRead is not "1" the tap passes the row's id and
 * position to markFeedbackRead. The helpers deleteFeedback and markFeedbackRead send a null or
 * empty id to one presenter method and a real id with its position to another.
 */
package com.cysania.park.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.FeedbackView;
import com.cysania.park.di.component.FeedbackListComponentImpl;
import com.cysania.park.di.module.FeedbackListModule;
import com.cysania.park.mvp.model.entity.FeedbackBean;
import com.cysania.park.mvp.presenter.FeedbackListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.FeedbackAdapter;
import com.cysania.park.mvp.ui.callback.FeedbackEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.dm.library.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 反馈记录
 *
 */
public class FeedbackListActivity extends BaseKeepTitleActivity<FeedbackListPresenter> implements FeedbackView, AdapterView.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    /**
     * Created in initContentLayout, and the swipe-menu listener reads it only when a menu item is
     * clicked.
     */
    private FeedbackAdapter adapter;
    /**
     * Created on the first showMenuPopup and reused after that. stopRefreshing and
     * hideFeedbackSent dismiss it if it is showing.
     */
    private PopupWindow menuPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public void showEmptyFeedback() {
        // Ends both gestures as failed and leaves the list and the state page unchanged.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void finishLoadMore() {
        // Ends a refresh as successful, clears any no-more-data flag and brings the content back
        // over a loading, error or empty page.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);

        loadService.showSuccess();
    }

    @Override
    public void selectFeedbackType(int position) {
        // Removes the row at position and then checks again for an empty list, so removing the
        // last row shows the empty page and hides the right icon.
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();

        updateEmptyState();
    }

    private void initContentLayout() {
        adapter = new FeedbackAdapter(this,
                new ArrayList<>(),
                R.layout.feedback_list_item);

        // Handles row taps on the swipe list with the same logic as onItemClick below.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                FeedbackBean bean = adapter.getItem(position);
                // A null item means the tap is ignored.
                if (bean != null) {
                    bean.setExtend(!bean.isExtend());
                    // "1".equals treats a null isRead as unread, so such a row also reaches the
                    // presenter. The toggle and the redraw happen either way.
                    if (!"1".equals(bean.getIsRead()))
                        markFeedbackRead(bean.getId(), position);
                    adapter.notifyDataSetChanged();
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadFeedbacks(1, true);
            }
        });

        // Load-more is turned off, so only pull-to-refresh reloads, and it always starts from page
        // 1.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setAdapter(adapter);
        showLoadingDialog();
        presenter.loadFeedbacks(1, true);
    }

    private void initToolbar() {
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each row gets one red, full-height, 90dp-wide item on its right side, and
                // viewType is not used to vary it.
                SwipeMenuItem item = new SwipeMenuItem(FeedbackListActivity.this);
                item.setBackgroundColorResource(R.color.item_del_red);
                item.setTextSize(18);
                item.setText("删除");
                item.setTextColor(Color.WHITE);
                item.setWidth(AutoSizeUtils.dp2px(FeedbackListActivity.this, 90));
                item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(item);

            }
        });

        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {

                // Closes the menu first so the row slides back before the delete request goes out.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();

                FeedbackBean bean = adapter.getItem(adapterPosition);

                // A non-empty id makes deleteFeedback call presenter.updateFeedback with this
                // position.
                deleteFeedback(bean.getId(), adapterPosition);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("反馈记录");


        // Keeps load-more from firing on its own at the bottom.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Adds 10dp gaps between rows in the background colour.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this,
                0,
                AutoSizeUtils.dp2px(this, 10),
                getResources().getColor(R.color.background_bg)));

        // The swipe menu is configured before initContentLayout sets the adapter.
        initToolbar();


        initContentLayout();

    }

    @Override
    protected void onRetry(View v) {
        // Shows the loading page before page 1 is reloaded.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadFeedbacks(1, true);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view for FeedbackListModule, then injects
        // the presenter.
        FeedbackListComponentImpl.Builder builder = FeedbackListComponentImpl.builder();
        builder.setAppComponent(appComponent);

        builder.setModule(new FeedbackListModule(this));
        builder.build().inject(this);
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void stopRefreshing() {
        // Marks every loaded row as read in place and closes the popup, so the rows redraw without
        // a reload.
        for (FeedbackBean bean : adapter.getData()) {
            bean.setIsRead("1");
        }
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFeedbacks(List<FeedbackBean> bean, boolean hasNextPage) {

        // Passes the response to the adapter and redraws every row.
        adapter.setData(bean);
        adapter.notifyDataSetChanged();

        // Sets the footer state, even though load-more itself is off.
        if (!hasNextPage)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else
            refreshLayout.finishLoadMore();


        // Turns the right icon on or off, or shows the empty page, depending on the row count.
        updateEmptyState();
    }

    @Override
    public void showFeedbackSent() {
        // Switches the content area to the network-error page.
        loadService.showCallback(NetErrorCallback.class);

    }


    @Override
    public void setRequestStatus(int position) {
        // Marks one row as read. position must point at a loaded row, because getItem's result is
        // used directly.
        adapter.getItem(position).setIsRead("1");
        adapter.notifyDataSetChanged();

    }


    @OnClick({R.id.iv_right_img})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_right_img:
                showMenuPopup();

                break;

        }
    }


    /**
     * 显示弹出窗口
     */
    private void showMenuPopup() {
        // Inflates the popup content and wires its two actions before the window is shown.
        View v = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        v.findViewById(R.id.ll_removeAll).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isClickAllowed(v.getId())) {
                    return;
                }
                // A null id with index -1 takes deleteFeedback's bulk branch,
                // presenter.loadFeedbackOptions.
                deleteFeedback(null, -1);

            }
        });

        v.findViewById(R.id.ll_readAll).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isClickAllowed(v.getId())) {
                    return;
                }

                // A null id with index -1 takes markFeedbackRead's bulk branch,
                // presenter.markAllRead.
                markFeedbackRead(null, -1);
            }
        });

        // Created with wrap-content size and focusable set to true, so taps outside it and the
        // back key dismiss it.
        if (menuPopup == null)
            menuPopup = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that taps outside the popup close it on older Android
        // versions.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());

        // Both views are measured unconstrained to get their natural widths before the popup is
        // placed.
        menuPopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int menuWidth = menuPopup.getContentView().getMeasuredWidth();
        ivRightImg.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);


        int ivWidth = ivRightImg.getMeasuredWidth();

        // The x offset lines the popup's right edge up with the icon's right edge, then moves it
        // 5dp further left. For example, a 40px icon, a 200px menu and 5dp equal to 10px give 40 -
        // 200 - 10 = -170.
        menuPopup.showAsDropDown(ivRightImg, ivWidth - menuWidth - AutoSizeUtils.dp2px(this, 5), 0);
    }

    /**
     * 删除反馈信息
     */
    private void deleteFeedback(final String feedbackId, int index) {
        // A null or empty id takes the bulk branch; otherwise the presenter gets the id and the
        // row index.
        if (StringUtils.isEmpty(feedbackId)) {
            presenter.loadFeedbackOptions();
        } else {
            presenter.updateFeedback(feedbackId, index);
        }
    }

    /**
     * 标记反馈信息已读
     */
    private void markFeedbackRead(final String feedbackId, int index) {
        // A null or empty id calls markAllRead; otherwise the id and row index go to
        // presenter.deleteFeedback.
        if (StringUtils.isEmpty(feedbackId)) {
            presenter.markAllRead();
        } else {
            presenter.deleteFeedback(feedbackId, index);
        }
    }

    private void updateEmptyState() {
        // The adapter check covers calls made before initContentLayout. With rows present the
        // dropdown icon shows, and with no rows the right views are hidden and the empty page is
        // shown.
        if (adapter != null && adapter.getItemCount() > 0) {
            setRightIcon(R.drawable.btn_xiala);
        } else {
            hideRightViews();

            loadService.showCallback(FeedbackEmptyCallback.class);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is the AdapterView.OnItemClickListener entry, with the same toggle-and-mark steps
        // as the swipe list listener.
        FeedbackBean bean = adapter.getItem(position);
        if (bean != null) {
            bean.setExtend(!bean.isExtend());
            if (!"1".equals(bean.getIsRead()))
                markFeedbackRead(bean.getId(), position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideFeedbackSent() {
        // Empties the list that getData returns in place, closes the popup and then shows the
        // empty state.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        updateEmptyState();
    }
}
