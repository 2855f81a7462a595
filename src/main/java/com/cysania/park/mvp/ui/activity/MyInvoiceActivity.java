/*
 * Electronic-invoice hub with four entries that open the history, invoice-title list,
 * pending-invoice and explanation screens, each gated by isClickAllowed. No injection is set up,
 * and the bound text-view fields are not read in this class.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MyInvoiceActivity extends BaseActivity {


    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.tv_invoice_desc)
    TextView tvInvoiceDesc;

    @Override
    public int initView(Bundle saveInstanceState) {
        return R.layout.activity_my_invoice;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the screen title; the entries need no data loaded before they can be used.
        setTitleText("电子发票");
    }

    @OnClick({R.id.tv_wait, R.id.tv_history, R.id.tv_invoice_title, R.id.tv_invoice_desc})
    public void onViewClicked(View view) {
        // A click rejected by isClickAllowed does nothing.
        if (isClickAllowed(view.getId()))
            switch (view.getId()) {
                // Each entry calls navigateTo with its target class and null as the second
                // argument.
                case R.id.tv_history:
                    navigateTo(InvoiceHistoryActivity.class, null);
                    break;
                case R.id.tv_invoice_title:
                    navigateTo(InvoiceTitleListActivity.class, null);
                    break;
                case R.id.tv_wait:
                    navigateTo(WaitInvoiceActivity.class, null);
                    break;
                case R.id.tv_invoice_desc:
                    navigateTo(InvoiceExplainActivity.class, null);
                    break;
            }
    }
}
