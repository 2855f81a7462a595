/*
 * Collects an invoice title (name, tax number, phone and optional email) and submits it through
 * AddInvoiceTitlePresenter. The INVOICE_TAB_INDEX argument chooses the form: index 0 shows the tax
 * number group, requires it and submits company type "1" with that number, while any other index
 * hides it and submits type "0" with an empty tax number. Submitting validates the fields in order
 * and stops at the first failure with a toast.
 */
package com.cysania.park.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.AddInvoiceTitleComponentImpl;
import com.cysania.park.di.module.AddInvoiceTitleModule;
import com.cysania.park.contract.FilterView;
import com.cysania.park.mvp.presenter.AddInvoiceTitlePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.di.component.AppComponent;

public class AddInvoiceTitleFragment extends BaseFragment<AddInvoiceTitlePresenter> implements FilterView {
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
     * Read once in initData; 0 is also the default when the argument is absent, so a bundle
     * without it gives the tax-number form.
     */
    private int invoiceTabIndex;

    public AddInvoiceTitleFragment() {
    }

    public static AddInvoiceTitleFragment createWithTabIndex(int index) {
        AddInvoiceTitleFragment fragment = new AddInvoiceTitleFragment();
        Bundle args = new Bundle();
        args.putInt("INVOICE_TAB_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks run in the order name, tax number (tab 0 only), phone presence, phone format, then
     * email; the first failure shows its toast and returns false, so only one message appears per
     * attempt. Email may be empty, but a non-empty email must pass isEmailValid.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(etName.getContent())) {
            ToastUtil.getInstance().show(activity, "抬头名称不能为空");
            return false;
        } else if (invoiceTabIndex == 0 && StringUtils.isEmpty(etNumber.getContent())) {
            ToastUtil.getInstance().show(activity, "税号不能为空");
            return false;
        } else if (StringUtils.isEmpty(etPhone.getContent())) {
            ToastUtil.getInstance().show(activity, "手机号码不能为空");
            return false;
        } else if (!etPhone.isPhoneValid()) {
            ToastUtil.getInstance().show(activity, "手机号码格式不正确");
            return false;
        } else {
            if (!StringUtils.isEmpty(etEmail.getContent())) {
                if (!etEmail.isEmailValid()) {
                    ToastUtil.getInstance().show(activity, "邮箱地址格式不正确");
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_invoice_title, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        FilterView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Relies on the arguments that createWithTabIndex sets.
        invoiceTabIndex = args.getInt("INVOICE_TAB_INDEX", 0);
        // Setting a ConstraintLayout Group's visibility applies to every view it references, so
        // those views show or hide together.
        gNumber.setVisibility(invoiceTabIndex == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AddInvoiceTitleComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new AddInvoiceTitleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        activity.finish();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked(View view) {
        // Nothing happens unless checkPermission returns true for the clicked id.
        if (checkPermission(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_commit:
                    if (validateInput()) {
                        // Defaults for tabs other than 0 are an empty tax number with company type
                        // "0"; tab 0 overrides both, so tab 0 with a tax number entered sends type
                        // "1" and that number.
                        String tax = "";
                        String companyType = "0";
                        if (invoiceTabIndex == 0) {
                            tax = etNumber.getContent();
                            companyType = "1";
                        }
                        // The email is passed even when empty, since validation allows a blank
                        // email.
                        presenter.addInvoiceTitle(companyType,
                                etName.getContent(),
                                tax,
                                etPhone.getContent(),
                                etEmail.getContent());
                    }
                    break;
            }
        }
    }
}
