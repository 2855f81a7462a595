/*
 * Shows the traffic violations for one plate passed in the starting Intent. A list sits under
 * totals for count, fines and points, next to a status label and an action button for the plate.
 * initData sets up a fixed vertical list and then fills it from the Intent. On each resume the
 * presenter loads the plate status, and the result arrives through showPlateNumStatus. That method
 * chooses between offering to bind the car, linking to certification, or showing only a status
 * label. The presenter is injected through a Dagger component, and getPlateNumber exposes the
 * plate read from the Intent to the view contract.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.di.component.DaggerBreakRulesListComponent;
import com.cysania.park.di.module.AddCarBreakRulesModule;
import com.cysania.park.contract.PlateNumStatusView;
import com.cysania.park.mvp.model.entity.BreakRulesBean;
import com.cysania.park.mvp.model.entity.PlateNumStatusInfo;
import com.cysania.park.mvp.presenter.BreakRulesListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.BreakRulesAdapter;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.dm.library.util.MoneyUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BreakRulesListActivity extends BaseActivity<BreakRulesListPresenter> implements PlateNumStatusView {
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.tv_plate_num_status)
    TextView tvPlateNumStatus;
    @BindView(R.id.tv_todo)
    TextView tvToDo;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_nums_unit)
    TextView tvNumsUnit;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount_unit)
    TextView tvAmountUnit;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_unit)
    TextView tvScoreUnit;
    @BindView(R.id.break_rules_list_header)
    LinearLayout breakRulesListHeader;
    @BindView(R.id.view_stub)
    ViewStub viewStub;

    /**
     * Created only when the passed bean has at least one entry; otherwise it stays null.
     */
    private BreakRulesAdapter adapter;

    /**
     * Read from the "PLATE_NUM" extra. It fills the header, is returned by getPlateNumber and is
     * passed on to AuthCarActivity.
     */
    private String plateNum;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        PlateNumStatusView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("违章事件");
        // Refresh and load-more are all switched off because the whole list arrives in the Intent,
        // not page by page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds spacing between items: 12dp converted to pixels for the screen, drawn in the
        // background colour.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 0,
                AutoSizeUtils.dp2px(this, 12), getResources().getColor(R.color.background_bg)));
        // Runs last so the adapter is attached to a list that is already fully configured.
        readIntentData();
    }

    protected void readIntentData() {
        // If the extra is absent this is null, so the header shows empty text and getPlateNumber
        // returns null.
        plateNum = getIntent().getStringExtra("PLATE_NUM");
        getIntent().getStringExtra("VIN_NO");
        getIntent().getStringExtra("ENGINE_NO");
        BreakRulesBean breakRulesBean = getIntent().getParcelableExtra("BREAK_RULES_BEAN");
        tvPlateNum.setText(this.plateNum);
        // With no bean passed, neither branch runs, so the stub, the list and the totals keep
        // their layout defaults.
        if (breakRulesBean != null) {
            // A null list and an empty list are handled the same way: the empty stub shows, the
            // list hides and the totals become dashes.
            if (breakRulesBean.getList() == null || breakRulesBean.getList().size() == 0) {
                viewStub.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                clearStatistics();
            } else {
                adapter = new BreakRulesAdapter(this, breakRulesBean.getList());
                recyclerView.setAdapter(adapter);
                viewStub.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                showStatistics(breakRulesBean);
            }
        }
    }

    private void clearStatistics() {
        tvNums.setText("-");
        tvAmount.setText("-");
        tvScore.setText("-");
        // Units are blanked so that each dash stands alone, with no unit after it.
        tvNumsUnit.setText("");
        tvAmountUnit.setText("");
        tvScoreUnit.setText("");
    }

    /**
     * Sets only the three values; the unit labels keep the text they already have. The money sum
     * becomes a string before formatting.
     */
    private void showStatistics(BreakRulesBean breakRulesBean) {
        tvNums.setText(String.valueOf(breakRulesBean.getCountSum()));
        tvAmount.setText(MoneyUtils.formatMoney(String.valueOf(breakRulesBean.getMoneySum())));
        tvScore.setText(String.valueOf(breakRulesBean.getFenSum()));
    }

    @Override
    public void showPlateNumStatus(PlateNumStatusInfo authPlateNumStatusInfo) {
        // Any isBindCar value other than "0", including null, counts as not bound. In that case
        // only the "bind car" action shows, and it opens the presenter's confirmation dialog.
        if (!"0".equals(authPlateNumStatusInfo.getIsBindCar())) {
            tvToDo.setText("绑定车辆");
            tvToDo.setBackgroundResource(R.drawable.plate_number_todo_btn_bg);
            tvToDo.setTextColor(getResources().getColor(R.color.main_color));
            tvToDo.setOnClickListener(v -> presenter.showBindConfirmDialog());
            tvPlateNumStatus.setVisibility(View.GONE);
            tvToDo.setVisibility(View.VISIBLE);
        } else {
            // isCertified "3" shows "certified" with no action. "0" or "2" shows "bound" plus a
            // "go certify" action. "1" shows "certifying". Any other value, including null,
            // matches no branch and leaves both views as they were.
            if ("3".equals(authPlateNumStatusInfo.getIsCertified())) {
                tvPlateNumStatus.setText("已认证");
                tvPlateNumStatus.setBackgroundResource(R.drawable.plate_number_unbind_btn_bg);
                tvPlateNumStatus.setTextColor(getResources().getColor(R.color.common_black_color_7));
                tvPlateNumStatus.setVisibility(View.VISIBLE);
                tvToDo.setVisibility(View.GONE);
            } else if ("0".equals(authPlateNumStatusInfo.getIsCertified()) || "2".equals(authPlateNumStatusInfo.getIsCertified())) {
                tvPlateNumStatus.setText("已绑定");
                tvPlateNumStatus.setBackgroundResource(R.drawable.plate_number_unbind_btn_bg);
                tvPlateNumStatus.setTextColor(getResources().getColor(R.color.common_black_color_7));
                tvToDo.setText("去认证");
                tvToDo.setBackgroundResource(R.drawable.plate_number_todo_btn_bg);
                tvToDo.setTextColor(getResources().getColor(R.color.main_color));
                // Passes the car id as "ID" and the plate as "PLATE_NUM". When the user returns,
                // onResume reloads the status, so the label updates.
                tvToDo.setOnClickListener(v -> {
                    Intent intent = new Intent(this, AuthCarActivity.class);
                    intent.putExtra("ID", authPlateNumStatusInfo.getCarId());
                    intent.putExtra("PLATE_NUM", plateNum);
                    startActivity(intent);
                });
                tvPlateNumStatus.setVisibility(View.VISIBLE);
                tvToDo.setVisibility(View.VISIBLE);
            } else if ("1".equals(authPlateNumStatusInfo.getIsCertified())) {
                tvPlateNumStatus.setText("认证中");
                tvPlateNumStatus.setBackgroundResource(R.drawable.plate_number_unbind_btn_bg);
                tvPlateNumStatus.setTextColor(getResources().getColor(R.color.common_black_color_7));
                tvPlateNumStatus.setVisibility(View.VISIBLE);
                tvToDo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBreakRulesListComponent.builder().setAppComponent(appComponent).setModule(new AddCarBreakRulesModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_break_rules_list;
    }

    @Override
    public void killMyself() {
        PlateNumStatusView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        // Loading uses the BaseActivity dialog helpers, not the interface defaults.
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public String getPlateNumber() {
        return plateNum;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once in initData, picks up binding or certification done
        // on screens opened from here.
        presenter.loadPlateStatus();
    }
}
