/*
 * Manages a list of invoice titles: it lists them, opens one for editing on tap, deletes one
 * through a swipe-out menu and offers an add entry as a list footer. initData builds the footer,
 * swipe menu, adapter and refresh listener, then shows the loading dialog and asks the presenter
 * for titles. The presenter replies through showInvoiceTitles, setTitleType, setSelectedIndex and
 * the empty or error callbacks. An InvoiceTitleEvent posted on the event bus triggers a full
 * reload, so another screen can force this list to refresh.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.InvoiceTitleView2;
import com.cysania.park.di.component.InvoiceTitleListComponent;
import com.cysania.park.di.module.InvoiceTitleListModule;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.event.InvoiceTitleEvent;
import com.cysania.park.mvp.presenter.InvoiceTitleListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.InvoiceTitleAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

public class InvoiceTitleListActivity extends BaseKeepTitleActivity<InvoiceTitleListPresenter> implements InvoiceTitleView2 {


    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private InvoiceTitleAdapter adapter;
    private View footerView;

    /**
     * Every row gets the same right-side menu holding one delete item 65 dp wide. Choosing it
     * closes the menu and deletes the row at that position.
     */
    private void initContentLayout() {
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(InvoiceTitleListActivity.this)
                        // 各种文字和图标属性设置。
                        .setBackgroundColorResource(R.color.item_del_red)
                        .setTextSize(18) // 字体大小。
                        .setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setWidth(AutoSizeUtils.dp2px(InvoiceTitleListActivity.this, 65)) // 菜单宽度。
                        .setHeight(LinearLayout.LayoutParams.MATCH_PARENT); // 菜单高度。

                swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
            }
        });
        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge closeable, int position) {
                closeable.closeMenu();
                closeable.getDirection();
                closeable.getPosition();
                deleteInvoiceTitle(position);
            }
        });
    }

    private void deleteInvoiceTitle(int position) {
        // The id comes from the adapter's item at the swiped position, so the adapter's contents
        // must match what is on screen.
        String id = adapter.getItem(position).getId();
        presenter.deleteTitle(id, position);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_title_list;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before delegating the start to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("发票抬头");
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration(this, LinearLayoutManager.HORIZONTAL, AutoSizeUtils.dp2px(this, 10), getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(recyclerItemDecoration);
        // The footer is inflated with the list as parent only to get layout params and is not
        // attached. setTitleType decides when it is added or removed.
        footerView = LayoutInflater.from(InvoiceTitleListActivity.this).inflate(R.layout.item_add_invoice_title, recyclerView, false);
        footerView.findViewById(R.id.ll_bottom).setOnClickListener(view -> {
            if (!isClickAllowed(view.getId())) return;
            Intent intent = new Intent(InvoiceTitleListActivity.this, AddInvoiceTitleActivity.class);
            launchActivity(intent);
        });
        // The swipe menu and its listener are installed before the adapter exists. They only read
        // the adapter when a menu item is chosen, by which time it is set.
        initContentLayout();
        adapter = new InvoiceTitleAdapter(InvoiceTitleListActivity.this, new ArrayList<>(), R.layout.item_invoice_title_list);
        adapter.setOnItemClickListener((view, position) -> {
            if (!isClickAllowed(view.getId())) return;
            InvoiceTitleBean titleEntity = adapter.getItem(position);
            Intent intent = new Intent(InvoiceTitleListActivity.this, EditInvoiceTitleActivity.class);
            // The company flag is true only when getRiseType equals the string "1"; a null rise
            // type gives false.
            intent.putExtra("INVOICE_TYPE_IS_COMPANY", "1".equals(titleEntity.getRiseType()));
            intent.putExtra("INVOICE_TITLE_ID", titleEntity.getId());
            launchActivity(intent);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                presenter.loadTitles();
            }
        });
        // Only pull-to-refresh is used, since titles are loaded as one list with no page argument.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        // The dialog opened here is closed through hideLoading.
        showLoadingDialog();
        presenter.loadTitles();
    }


    @Override
    protected void onRetry(View view) {
        loadService.showCallback(LoadingCallback.class);
        presenter.loadTitles();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        InvoiceTitleListComponent
                .builder()
                .appComponent(appComponent)
                .invoiceTitleListModule(new InvoiceTitleListModule(this))
                .build()
                .inject(this);
    }


    /**
     * Shows the network error page; onRetry reloads the titles from there.
     */
    @Override
    public void clearSelection() {
        loadService.showCallback(NetErrorCallback.class);
    }


    @Override
    public void killMyself() {
        InvoiceTitleView2.super.killMyself();
    }

    /**
     * Shows the add footer only while fewer than rows titles are listed, and rows of 0 or less
     * means the footer always shows. For example, rows 5 with 5 items removes the footer, while 3
     * items adds it. The footer-count checks stop it being added or removed twice. The comparison
     * uses whatever the adapter holds at call time.
     */
    @Override
    public void setTitleType(int rows) {
        if (rows > 0) {
            if (adapter.getItemCount() >= rows) {
                if (recyclerView.getFooterCount() >= 1) {
                    recyclerView.removeFooterView(footerView);
                }
            } else {
                if (recyclerView.getFooterCount() == 0) {
                    recyclerView.addFooterView(footerView);
                }
            }
        } else {
            if (recyclerView.getFooterCount() == 0) {
                recyclerView.addFooterView(footerView);
            }
        }
    }

    @Override
    public void showInvoiceTitles(List<InvoiceTitleBean> data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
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
    public void setSelectedIndex(int selectedIndex) {
        // Drops the deleted row by position and redraws the whole list.
        adapter.removeItem(selectedIndex);
        adapter.notifyDataSetChanged();
    }


    /**
     * Runs on each matching event-bus post, showing the loading dialog just as the first load
     * does.
     */
    @Subscriber
    public void onInvoiceTitleEvent(InvoiceTitleEvent event) {
        showLoadingDialog();
        presenter.loadTitles();
    }

    @Override
    public void showEmptyTitles() {
        // Ends the pull animation as successful and switches to the content page.
        refreshLayout.finishRefresh();
        loadService.showSuccess();
    }

    @Override
    public void hideEmptyTitles() {
        // Ends the pull animation marked as failed, leaving the page state unchanged.
        refreshLayout.finishRefresh(false);
    }
}
