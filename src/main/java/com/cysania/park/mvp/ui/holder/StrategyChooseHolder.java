/*
 * View holder for a StrategyStateBean row, with a strategy name TextView and a ToggleButton that
 * ButterKnife binds from R.id.strategy_name and R.id.tb_checked.
 */
package com.cysania.park.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.StrategyStateBean;
import com.jess.arms.base.BaseHolder;
import com.zcw.togglebutton.ToggleButton;

public class StrategyChooseHolder extends BaseHolder<StrategyStateBean> {
    @BindView(R.id.strategy_name)
    TextView tvStrategyName;
    @BindView(R.id.tb_checked)
    ToggleButton toggleButton;

    public StrategyChooseHolder(View itemView) {
        super(itemView);
    }
}
