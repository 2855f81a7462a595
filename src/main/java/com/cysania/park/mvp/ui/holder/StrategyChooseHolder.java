package com.cysania.park.mvp.ui.holder;

import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.StrategyStateBean;
import com.jess.arms.a.b_2;
import com.zcw.togglebutton.ToggleButton;

public class StrategyChooseHolder extends b_2<StrategyStateBean> {
    /**
     * StrategyChooseHolder_ViewBinding assigns these fields directly, so they must stay
     * non-private and non-final.
     */
    @BindView(R.id.strategy_name)
    TextView tvStrategyName;
    @BindView(R.id.tb_checked)
    ToggleButton toggleButton;
}
