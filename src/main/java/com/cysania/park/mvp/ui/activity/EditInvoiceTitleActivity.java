/*
 * Edits an existing invoice title. initData reads the title id and a company flag from the intent,
 * hides the tax-number group for non-company titles, and asks the presenter to load the title,
 * which comes back through showInvoiceTitle. On commit, validateInput checks the fields in a fixed
 * order and toasts the first failure. Only a full pass sends the four field contents to the
 * presenter's updateInvoiceTitle.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.DaggerEditInvoiceTitleComponent;
import com.cysania.park.di.module.EditInvoiceTitleBinder;
import com.cysania.park.contract.InvoiceTitleView;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.presenter.EditInvoiceTitlePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.di.component.AppComponent;

/**
 * 编辑发票抬头
 */

public class EditInvoiceTitleActivity extends BaseActivity<EditInvoiceTitlePresenter> implements InvoiceTitleView {


    @BindView(R.id.et_name)
    DEditText etName;
    @BindView(R.id.g_number)
    Group gNumber;
    @BindView(R.id.et_number)
    DEditText etNumber;
    @BindView(R.id.et_phone)
    DEditText etPhone;
    @BindView(R.id.et_email)
    DEditText etEmail;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Read from INVOICE_TYPE_IS_COMPANY and defaults to true when the extra is absent. It decides
     * both the tax-number group's visibility and whether that number is required.
     */
    private boolean isCompany;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("编辑抬头");
        isCompany = getIntent().getBooleanExtra("INVOICE_TYPE_IS_COMPANY", true);
        gNumber.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        String riseId = getInvoiceTitleId();
        presenter.loadInvoiceTitle(riseId);
    }

    /**
     * Returns null when the intent has no INVOICE_TITLE_ID, and initData passes that null straight
     * to loadInvoiceTitle.
     */
    public String getInvoiceTitleId() {
        return getIntent().getStringExtra("INVOICE_TITLE_ID");
    }

    @Override
    public void showInvoiceTitle(InvoiceTitleBean bean) {
        etName.setTextContent(bean.getRiseName());
        // The tax number is filled only when the loaded rise type is the string "1", regardless of
        // isCompany from the intent.
        if ("1".equals(bean.getRiseType())) {
            etNumber.setTextContent(bean.getDutyNum());
        }
        etPhone.setTextContent(bean.getPhone());
        // An empty email from the loaded bean is skipped, so the field keeps what it showed
        // before.
        if (!StringUtils.isEmpty(bean.getEmail())) {
            etEmail.setTextContent(bean.getEmail());
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_invoice_title;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEditInvoiceTitleComponent
                .builder()
                .appComponent(appComponent)
                .editInvoiceTitleBinder(new EditInvoiceTitleBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        InvoiceTitleView.super.launchActivity(intent);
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
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_commit:
                //提交
                if (validateInput()) {
                    // etNumber is read even for non-company titles, where its group is hidden and
                    // validateInput does not check it.
                    presenter.updateInvoiceTitle(etName.getContent(), etNumber.getContent(),
                            etPhone.getContent(), etEmail.getContent());
                }
                break;
        }
    }

    /**
     * Checks the name, then the tax number (company only), then phone presence, then phone format,
     * then email format only when an email was typed. For example, a blank name together with a
     * bad phone reports only the name message.
     */
    private boolean validateInput() {
        String info = "";
        if (StringUtils.isEmpty(etName.getContent())) {
            info = "抬头名称不能为空";
        } else if (isCompany && StringUtils.isEmpty(etNumber.getContent())) {
            info = "税号不能为空";
        } else if (StringUtils.isEmpty(etPhone.getContent())) {
            info = "手机号码不能为空";
        } else if (!etPhone.isPhoneValid()) {
            info = "手机号码格式不正确";
        } else if (!StringUtils.isEmpty(etEmail.getContent()) && !etEmail.isEmailValid()) {
            info = "邮箱地址格式不正确";
        } else {
            return true;
        }
        // Reached only on failure, because a full pass returns true earlier, so info always holds
        // one message here.
        ToastUtil.getInstance().show(this, info);
        return false;
    }
}
