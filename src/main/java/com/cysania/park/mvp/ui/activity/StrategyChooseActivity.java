/*
 * Shows four on/off driving preferences in a list, starting from boolean extras on the launching
 * intent, and hands their final states back to the caller as a result. initData reads the extras
 * through loadStrategyFromIntent, wraps each flag in a StrategyStateBean with a code from 4 to 7,
 * and gives the list to a StrategyToggleAdapter. When the user leaves through the back text view
 * or the hardware back key, putStrategyResult reads the items the adapter holds and writes each
 * state under the same extra key it arrived on. Codes and extra keys must stay paired the same way
 * in both directions.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.StrategyStateBean;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.StrategyToggleAdapter;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class StrategyChooseActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    DTextView tvBack;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private StrategyToggleAdapter strategyAdapter;
    /**
     * Starting values for the four toggles; each stays false when there is no intent or its extra
     * is absent.
     */
    private boolean avoidCongestion;
    private boolean avoidCost;
    private boolean avoidHighspeed;
    private boolean priorityHighspeed;

    private void loadStrategyFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        avoidCongestion = intent.getBooleanExtra("AVOID_CONGESTION", false);
        avoidCost = intent.getBooleanExtra("AVOID_COST", false);
        avoidHighspeed = intent.getBooleanExtra("AVOID_HIGHSPEED", false);
        priorityHighspeed = intent.getBooleanExtra("PRIORITY_HIGHSPEED", false);
    }

    private void putStrategyResult() {
        Intent intent = new Intent();
        List<StrategyStateBean> strategyList = strategyAdapter.getData();
        for (StrategyStateBean item : strategyList) {
            // Codes map back to the keys initData read them from: 4 congestion, 5 cost, 6
            // highspeed avoidance, 7 highspeed priority. An item with any other code adds nothing
            // to the result.
            if (item.getStrategyCode() == 4) {
                intent.putExtra("AVOID_CONGESTION", item.isOpen());
            }
            if (item.getStrategyCode() == 5) {
                intent.putExtra("AVOID_COST", item.isOpen());
            }
            if (item.getStrategyCode() == 6) {
                intent.putExtra("AVOID_HIGHSPEED", item.isOpen());
            }
            if (item.getStrategyCode() == 7) {
                intent.putExtra("PRIORITY_HIGHSPEED", item.isOpen());
            }
        }
        // Result code 2 is not RESULT_OK (-1), so a caller that tests for RESULT_OK will not match
        // this result.
        setResult(2, intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("驾车偏好设置");
        List<StrategyStateBean> strategyList = new ArrayList<>();
        // The extras must be read before the beans are built, or every toggle starts false.
        loadStrategyFromIntent();
        // Insertion order is the display order. Launched with only AVOID_COST true, the list is
        // (4,false), (5,true), (6,false), (7,false).
        strategyList.add(new StrategyStateBean(4, avoidCongestion));
        strategyList.add(new StrategyStateBean(5, avoidCost));
        strategyList.add(new StrategyStateBean(6, avoidHighspeed));
        strategyList.add(new StrategyStateBean(7, priorityHighspeed));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        strategyAdapter = new StrategyToggleAdapter(this, strategyList, R.layout.adapter_strategy_choose);
        recyclerView.setAdapter(strategyAdapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_strategy_choose;
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_back:
                // The result must be set before finish so that it reaches the caller.
                putStrategyResult();
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This only sets the result; the super call still carries out the normal back handling
            // that closes the screen.
            putStrategyResult();
        }
        return super.onKeyDown(keyCode, event);
    }
}
