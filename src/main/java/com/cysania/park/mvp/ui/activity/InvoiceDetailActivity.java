/*
 * Shows one issued invoice. The invoice id comes from the INVOICE_ID extra, and initData passes it
 * to presenter.loadInvoiceDetail. showInvoiceDetail fills the text fields from an
 * InvoiceHistoryBean. Two links lead onward: the order link opens InvoiceOrderActivity with the
 * same id, and the image link opens InvoiceImageActivity. Each click passes isClickAllowed first,
 * so quick repeats are dropped.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.EmptyView;
import com.cysania.park.di.component.DaggerInvoiceDetailComponent;
import com.cysania.park.di.module.InvoiceDetailModule;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.presenter.InvoiceDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 发票详情
 */
public class InvoiceDetailActivity extends BaseActivity<InvoiceDetailPresenter> implements EmptyView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.g_number)
    Group gNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_invoice_image)
    TextView tvInvoiceImage;

    /**
     * Reads the extra on every call instead of caching it; returns null if the extra was not
     * supplied.
     */
    public String getInvoiceId() {
        return getIntent().getStringExtra("INVOICE_ID");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("发票详情");
        String invoiceId = getInvoiceId();
        presenter.loadInvoiceDetail(invoiceId);
    }

    @Override
    public void showInvoiceDetail(InvoiceHistoryBean invoice) {
        tvName.setText(invoice.getRiseName());
        // gNumber is a ConstraintLayout Group, so one call sets the visibility of every view it
        // references; an empty duty number hides them all.
        gNumber.setVisibility(StringUtils.isEmpty(invoice.getDutyNum()) ? View.GONE : View.VISIBLE);
        tvNumber.setText(invoice.getDutyNum());
        // The amount is formatted by MoneyUtils.format and the 元 suffix is appended.
        tvMoney.setText(MoneyUtils.format(invoice.getInvoiceAmount()) + "元");
        tvPhone.setText(invoice.getPhone());
        tvEmail.setText(invoice.getEmail());
        tvTime.setText(invoice.getCreateTime());
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects this activity's dependencies through a module built around this activity as the
        // view.
        DaggerInvoiceDetailComponent.builder()
                .appComponent(appComponent)
                .invoiceDetailModule(new InvoiceDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void killMyself() {
        EmptyView.super.killMyself();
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
        super.showLoading();
    }

    @OnClick({R.id.tv_order, R.id.tv_invoice_image})
    public void onViewClicked(View view) {
        // 执行判断,防止用户重复点击
        if (!isClickAllowed(view.getId())) return;
        // Both clickable views share this handler and are told apart by id; the braces give each
        // case its own intent variable.
        switch (view.getId()) {
            case R.id.tv_order: {
                String invoiceId = getInvoiceId();
                Intent intent = new Intent(this, InvoiceOrderActivity.class);
                // The invoice id is passed on under the same INVOICE_ID key.
                intent.putExtra("INVOICE_ID", invoiceId);
                launchActivity(intent);
            }
            break;
            case R.id.tv_invoice_image: {
                // This intent carries no extras.
                Intent intent = new Intent(this, InvoiceImageActivity.class);
                launchActivity(intent);
            }
            break;
            default:
                break;
        }
    }
}
