/*
 * Lists pay-for-other application records, with a plate-number search box typed on a custom plate
 * keyboard, pull-to-refresh, load-more paging and a cancel action on each record. initData builds
 * the keyboard controller, registers the LoadSir load service on the content layout and creates
 * the list adapter before calling initListeners, which dereferences all three. Keyboard input is
 * written into etSearch, each edit is copied into textView, and textView's watcher starts a page-1
 * search once the text is longer than 6 characters. The presenter reports back through
 * appendRecords, showLoadingMore, finishLoadMore and showNetError.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.app.utils.PlateKeyboardController;
import com.cysania.park.contract.PayForOtherView;
import com.cysania.park.di.component.DaggerPayForOtherRecordComponent;
import com.cysania.park.di.module.PayForOtherRecordModule;
import com.cysania.park.mvp.model.entity.PayForOtherRecordBean;
import com.cysania.park.mvp.presenter.PayForOtherRecordPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.PayForOtherAdapter;
import com.cysania.park.mvp.ui.callback.EmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.PayForOtherRecordEmptyCallback;
import com.dm.library.widgets.SimpleTextWatcher;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PayForOtherRecordActivity extends BaseActivity<PayForOtherRecordPresenter> implements PayForOtherView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_keyboard_bottom)
    View llKeyboardBottom;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_content)
    LinearLayout contentView;

    /**
     * Wraps contentView and switches it between the empty, loading, net-error and record-empty
     * pages and the real list; created in initData before initListeners uses it.
     */
    private LoadService loadService;
    private PayForOtherAdapter adapter;
    /**
     * Created in initData and released in onDestroy; its callbacks write the typed plate into
     * etSearch.
     */
    private PlateKeyboardController keyboardHelper;

    private void initListeners() {
        // Gaining focus on the search field shows the plate keyboard panel at llKeyboardBottom,
        // and losing it hides the panel, so clearing focus anywhere closes the keyboard.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardHelper.show();
            } else {
                keyboardHelper.hide();
            }
        });

        // A tap on the overlay forces etSearch to be focusable and focused, then shows the
        // keyboard directly, because the focus listener only fires when focus actually changes and
        // the field may already hold it.
        view.setOnClickListener(v -> {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            etSearch.findFocus();
            keyboardHelper.show();
        });

        // Search is triggered from textView, which mirrors etSearch: with 7 or more characters
        // page 1 is requested with true, with 1 to 6 characters nothing happens, and with 0 the
        // empty page is shown.
        textView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end of the field after the mirrored text changes.
                etSearch.setSelection(etSearch.getText().length());
                if (editable.toString().length() > 6) {
                    presenter.loadRecords(1, true);
                } else if (editable.toString().length() == 0) {
                    loadService.showCallback(EmptyCallback.class);
                }
            }
        });
        // Copies every edit into textView, which fires the search watcher above.
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                textView.setText(editable.toString());
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 with true, as the first load and the search do;
                // load more instead passes the presenter's current page number and false.
                presenter.loadRecords(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecords(presenter.getPageNo(), false);
            }
        });

        // Row cancel taps go through isClickAllowed keyed on the tapped view's id before the
        // presenter is asked to end the record with that id.
        adapter.setCancelListener((view, data) -> {
            if (isClickAllowed(view.getId())) {
                presenter.confirmEndPayForOther(data.getId());
            }
        });
    }

    @Override
    public void showLoadingMore() {
        // Stops the refresh animation, allows load more again and reveals the list content.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        PayForOtherView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("申请记录");
        // The controller drives etSearch: input replaces its text, a length change moves the
        // cursor, and confirm clears focus, which hides the keyboard through the focus listener.
        keyboardHelper = new PlateKeyboardController(
                this, llKeyboardBottom,
                new PlateKeyboardController.KeyboardListener() {
                    @Override
                    public void onLengthChanged(int length) {
                        etSearch.setSelection(length);
                    }

                    @Override
                    public void onInputChanged(String input) {
                        etSearch.setText(input);
                    }

                    @Override
                    public void onConfirm(String plateNumber) {
                        etSearch.clearFocus();
                    }
                });
        // Seeds the controller with whatever the field already holds so both start from the same
        // text.
        keyboardHelper.setInput(etSearch.getText().toString());

        // A reload shows the loading page and refetches page 1 when the keyword is empty, as at
        // start, or passes the same 6-character threshold used while typing.
        loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (etSearch.getText().toString().length() > 6 || etSearch.getText().toString().isEmpty()) {
                    loadService.showCallback(LoadingCallback.class);
                    presenter.loadRecords(1, true);
                }
            }
        });
        // Load more only happens when the user pulls up, not when the list is scrolled near its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PayForOtherAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        initListeners();
        // The empty page is shown first, then the loading dialog while page 1 is fetched.
        loadService.showCallback(EmptyCallback.class);

        showLoading();
        presenter.loadRecords(1, true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayForOtherRecordComponent.builder()
                .appComponent(appComponent)
                .payForOtherRecordModule(new PayForOtherRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_for_other_record;
    }

    @Override
    public void killMyself() {
        PayForOtherView.super.killMyself();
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

    @Override
    public String getKeyword() {
        return etSearch.getText().toString();
    }

    @Override
    public void finishLoadMore() {
        // Both the refresh and the load-more indicators are closed as unsuccessful.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void appendRecords(List<PayForOtherRecordBean> records, boolean hasNextPage) {
        // The received list goes to the adapter through setData and every row is redrawn.
        adapter.setData(records);
        adapter.notifyDataSetChanged();

        // Without a next page the footer reports no more data; otherwise load more stays
        // available.
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // An empty result replaces the list with the record-specific empty page.
        if (records.size() == 0) {
            loadService.showCallback(PayForOtherRecordEmptyCallback.class);
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard controller is released before the activity's own teardown runs.
        keyboardHelper.release();
        super.onDestroy();
    }
}
