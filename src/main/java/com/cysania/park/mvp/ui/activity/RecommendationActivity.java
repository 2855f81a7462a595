/*
 * Shows the referral-reward screen: initData asks the presenter for reward rules, past
 * recommendations and promotion settings, and the presenter answers through showRewardRules and
 * showRecommendations. Rewards appear in a horizontal list or, when none arrive, as a placeholder
 * image, and recommendations fill a vertical list. The invite button hands a fresh fragment
 * transaction to the presenter to open a share dialog.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.RecommendationView;
import com.cysania.park.di.component.DaggerRecommendationComponent;
import com.cysania.park.di.module.RecommendationModule;
import com.cysania.park.mvp.model.entity.ActRuleRewardBean;
import com.cysania.park.mvp.model.entity.Recommendation;
import com.cysania.park.mvp.presenter.RecommendationPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.RecommendRedPackageAdapter;
import com.cysania.park.mvp.ui.adapter.RecommendationAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 推荐有礼
 */
public class RecommendationActivity extends BaseActivity<RecommendationPresenter> implements RecommendationView {
    @BindView(R.id.iv_no_youhui)
    ImageView ivNoYouhui;
    @BindView(R.id.rv_youhui)
    RecyclerView rvYouhui;
    @BindView(R.id.btn_invent)
    Button btnInvent;
    @BindView(R.id.rv_invented)
    RecyclerView rvInvented;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        RecommendationView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("推荐有礼");
        presenter.loadRewardRules();
        presenter.loadRecommendations();
        presenter.loadPromSetting();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the dependency graph with this activity handed to RecommendationModule as the
        // view, then injects this activity's fields, including presenter.
        DaggerRecommendationComponent.builder().appComponent(appComponent).recommendationModule(new RecommendationModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommendation;
    }

    @Override
    public void killMyself() {
        RecommendationView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        RecommendationView.super.showLoading();
    }

    @Override
    public void showRewardRules(List<ActRuleRewardBean.ActRuleRewardListBean> rewardList) {
        // Only null shows the placeholder; an empty list still shows the list, with no items.
        if (rewardList == null) {
            ivNoYouhui.setVisibility(View.VISIBLE);
            rvYouhui.setVisibility(View.GONE);

        } else {
            ivNoYouhui.setVisibility(View.GONE);
            rvYouhui.setVisibility(View.VISIBLE);

            // The layout manager and adapter are recreated on every call, replacing any earlier
            // list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvYouhui.setLayoutManager(layoutManager);

            RecommendRedPackageAdapter adapter = new RecommendRedPackageAdapter(this, rewardList);
            rvYouhui.setAdapter(adapter);
        }
    }

    @Override
    public void showRecommendations(List<Recommendation> data) {
        // Null data leaves the invited list as it was.
        if (data != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvInvented.setLayoutManager(layoutManager);

            RecommendationAdapter adapter = new RecommendationAdapter(this, data);
            rvInvented.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the invite click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_invent)
    public void onViewClicked() {
        // Taps rejected by isClickAllowed open nothing; otherwise the presenter gets a new
        // transaction from the support fragment manager.
        if (isClickAllowed(R.id.btn_invent)) {
            presenter.showShareDialog(getSupportFragmentManager().beginTransaction());
        }
    }
}
