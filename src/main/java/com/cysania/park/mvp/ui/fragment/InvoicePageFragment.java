/*
 * Shows one tab of the invoice form and hands a filled form to the presenter. newInstance packs
 * the kind, the content text, the amount and the order ids into the arguments, and initData reads
 * them back into fields and views. The title picker, opened for a result, fills the inputs from
 * the chosen title. Commit runs validateInput and then presenter.submitInvoice(), which reads the
 * form back through the ParkingRecordView getters below.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ParkingRecordView;
import com.cysania.park.di.component.InvoicePageComponent;
import com.cysania.park.di.module.InvoicePageBinder;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.presenter.InvoicePagePresenter;
import com.cysania.park.mvp.ui.activity.ChooseInvoiceTitleActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the invoice form: kind 0 is a company title with a tax number (rise type "1"), kind 1
 * a personal title (rise type "0"). The presenter reads the form through the ParkingRecordView
 * getters.
 */
public class InvoicePageFragment extends BaseFragment<InvoicePagePresenter> implements ParkingRecordView {
    /**
     * Matched in onActivityResult so that only the title picker's result fills the form.
     */
    private static final int REQUEST_CHOOSE_TITLE = 1;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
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

    /**
     * These keep their defaults (kind 0, amount 0, no ids) until initData copies them from the
     * arguments, so the getters and validation rely on initData having run.
     */
    private int kind;
    private double amount;
    private ArrayList<String> selectedIds;

    /**
     * These keys must match the ones initData reads; a null list is stored as null and reaches
     * getImageList unchanged.
     */
    public static InvoicePageFragment newInstance(int kind, String content, double amount, ArrayList<String> selectedIds) {
        InvoicePageFragment fragment = new InvoicePageFragment();
        Bundle args = new Bundle();
        args.putInt("INVOICE_KIND", kind);
        args.putString("INVOICE_CONTENT", content);
        args.putDouble("INVOICE_TOTAL_MONEY", amount);
        args.putStringArrayList("INVOICE_ORDER_LIST", selectedIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment passed to the binder as the view and
        // injects this fragment's dependencies, which must happen before any presenter call.
        InvoicePageComponent.builder()
                .appComponent(appComponent)
                .invoicePageBuilder(new InvoicePageBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing key falls back to kind 0 (company) and amount 0; the fragment must come from
        // newInstance, because with no arguments args is null.
        kind = args.getInt("INVOICE_KIND", 0);
        amount = args.getDouble("INVOICE_TOTAL_MONEY", 0);
        selectedIds = args.getStringArrayList("INVOICE_ORDER_LIST");
        tvContent.setText(args.getString("INVOICE_CONTENT"));
        tvAmount.setText(getString(R.string.money_yuan, MoneyUtils.formatMoney(amount)));
        // Only a company title shows the tax-number group; for a personal title it is GONE and
        // getParkingLotName returns "" whatever the field holds.
        gNumber.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same order of checks as the add-title form: name, tax number (company only), phone, then an
     * optional email.
     */
    private boolean validateInput() {
        // Checks run in order and the first failure wins, so only one toast appears: an empty name
        // with an invalid phone reports only the name.
        String error = null;
        if (StringUtils.isEmpty(etName.getContent())) {
            error = "抬头名称不能为空";
        } else if (kind == 0 && StringUtils.isEmpty(etNumber.getContent())) {
            error = "税号不能为空";
        } else if (StringUtils.isEmpty(etPhone.getContent())) {
            error = "手机号码不能为空";
        } else if (!etPhone.isPhoneValid()) {
            error = "手机号码格式不正确";
        } else if (!StringUtils.isEmpty(etEmail.getContent()) && !etEmail.isEmailValid()) {
            error = "邮箱地址格式不正确";
        }
        if (error != null) {
            ToastUtil.getInstance().show(activity, error);
        }
        return error == null;
    }

    @OnClick({R.id.tv_choose_title, R.id.btn_commit})
    public void onViewClicked(View view) {
        // Both clicks first go through checkPermission from the base fragment, and a false result
        // ignores the tap.
        if (checkPermission(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_choose_title:
                    Intent intent = new Intent(activity, ChooseInvoiceTitleActivity.class);
                    // Passes the rise type from getTime(), "1" for company and "0" for personal,
                    // under INVOICE_RISE_TYPE.
                    intent.putExtra("INVOICE_RISE_TYPE", getTime());
                    startActivityForResult(intent, REQUEST_CHOOSE_TITLE);
                    break;
                case R.id.btn_commit:
                    if (validateInput()) {
                        // Reached only after validation passes; the presenter then pulls every
                        // value through the getters.
                        presenter.submitInvoice();
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a missing intent leaves the form untouched.
        if (requestCode == REQUEST_CHOOSE_TITLE && resultCode == Activity.RESULT_OK && data != null) {
            InvoiceTitleBean bean = data.getParcelableExtra("INVOICE_TITLE_BEAN");
            etName.setTextContent(bean.getRiseName());
            // The tax number is copied on the personal tab as well, where its group is hidden and
            // getParkingLotName ignores it.
            etNumber.setTextContent(bean.getDutyNum());
            etPhone.setTextContent(bean.getPhone());
            etEmail.setTextContent(bean.getEmail());
        }
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * The rise type: "1" for a company title, "0" for a personal one.
     */
    @Override
    public String getTime() {
        return kind == 0 ? "1" : "0";
    }

    /**
     * The title name.
     */
    @Override
    public String getDuration() {
        return etName.getContent();
    }

    /**
     * The tax number, sent only for a company title.
     */
    @Override
    public String getParkingLotName() {
        return kind == 0 ? etNumber.getContent() : "";
    }

    /**
     * The invoice amount.
     */
    @Override
    public double getBalance() {
        return amount;
    }

    /**
     * The phone number.
     */
    @Override
    public String getCity() {
        return etPhone.getContent();
    }

    /**
     * The email address.
     */
    @Override
    public String getPlateNoText() {
        return etEmail.getContent();
    }

    /**
     * The order numbers to invoice.
     */
    @Override
    public List<String> getImageList() {
        // Returned as received from the arguments, so it is null when newInstance was given null.
        return selectedIds;
    }
}
