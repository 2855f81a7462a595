/*
 * Shows unpaid parking orders for a plate typed in the search box, lets the user tick orders,
 * totals what they owe and sends them to payment. The presenter fills the list through showOrders
 * and the bound plates through showFilterOptions. The fragment hands its orders list to the
 * adapter, so selection flags set on the items drive both the total and the rows. Page 1 is
 * requested again when the search text grows past six characters, on reload and on a pay-success
 * event. Whether a plate is passed on as unbound depends on isFreeParkingExceeded, which compares
 * the number of bound plates with a stored setting.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.di.component.ArrearageComponent;
import com.cysania.park.di.module.ArrearageModule;
import com.cysania.park.contract.ParkingOrderPageView;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.event.ArrearageUnApplyGetSumEvent;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.UnApplyArrearagePresenter;
import com.cysania.park.mvp.ui.activity.OrderPaymentActivity;
import com.cysania.park.mvp.ui.activity.PayForArrearageActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.adapter.UnApplyArrearageAdapter;
import com.cysania.park.mvp.ui.callback.ArrearageEmptyCallback;
import com.cysania.park.mvp.ui.callback.EmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.SimpleTextWatcher;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.simple.eventbus.Subscriber;

public class UnApplyArrearageFragment extends BaseFragment<UnApplyArrearagePresenter> implements ParkingOrderPageView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_car_search)
    EditText etCarSearch;
    @BindView(R.id.cb_select_all)
    CheckedTextView cbSelectAll;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    @BindView(R.id.btn_jiaofei)
    TextView btnJiaofei;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    private UnApplyArrearageAdapter adapter;
    /**
     * Handed to the adapter through setData on each load, so the selection flags read here are
     * those of the items the adapter draws.
     */
    private List<ParkingOrderInfo> orders;
    private LoadService loadService;
    /**
     * Latest text of the search box, set by the text watcher and returned by getSearchText; it
     * starts empty, so it is never null.
     */
    private String searchText = "";
    /**
     * Bound plates from showFilterOptions, null until that call. While null, every plate counts as
     * unbound and isFreeParkingExceeded returns false.
     */
    private List<String> plateNumbers;


    /**
     * A null bundle leaves the fragment with no arguments at all.
     */
    public static UnApplyArrearageFragment newInstance(Bundle bundle) {
        UnApplyArrearageFragment orderStatusFragment = new UnApplyArrearageFragment();
        if (null != bundle) {
            orderStatusFragment.setArguments(bundle);
        }
        return orderStatusFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unapply_arrearage, container, false);
    }

    /**
     * Sets a zero total and an empty list so the adapter has data before the presenter answers.
     * Only bound cars load here; orders wait for a search.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        txtTotalAmount.setText(getString(R.string.money_yuan, MoneyUtils.format("0.00")));
        orders = new ArrayList<>();

        adapter = new UnApplyArrearageAdapter(orders);
        recyclerView.setAdapter(adapter);

        bindListeners();
        presenter.loadBoundCars();

        loadService.showSuccess();
    }


    /**
     * Builds the Dagger component with this fragment as the module's view, which fills the
     * presenter used by every other method.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        ArrearageComponent
                .builder()
                .appComponent(appComponent)
                .arrearageModule(new ArrearageModule(this))
                .build()
                .inject(this);
    }

    /**
     * checkNotNull throws on a null message before anything is shown.
     */
    public void displayMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showMessage(message);
    }

    @Override
    public void startRefreshing() {
    }

    /**
     * showSuccess swaps the LoadSir overlay back to the real content.
     */
    @Override
    public void stopRefreshing() {
        loadService.showSuccess();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {
        loadService.showSuccess();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    /**
     * Clears select-all because none of the new items has been counted yet. The total text keeps
     * its old value until stopLoadMore or a toggle recomputes it.
     */
    @Override
    public void showOrders(List<ParkingOrderInfo> orders, boolean hasNextPage) {
        cbSelectAll.setChecked(false);
        this.orders = orders;
        adapter.setData(this.orders);
        adapter.notifyDataSetChanged();

        // An empty result shows the arrearage empty page and hides the pay bar and its divider
        // line.
        if (this.orders.size() == 0) {
            loadService.showCallback(ArrearageEmptyCallback.class);
            llBottomView.setVisibility(View.GONE);
            vBottomLine.setVisibility(View.GONE);
        } else {
            llBottomView.setVisibility(View.VISIBLE);
            vBottomLine.setVisibility(View.VISIBLE);
            // The list can be non-empty while the adapter reports zero rows; the empty page is
            // then shown but the pay bar stays visible.
            if (adapter.getItemCount() == 0) {
                loadService.showCallback(ArrearageEmptyCallback.class);
            }
        }
    }

    @Override
    public void showFilterOptions(List<String> plateNumbers) {
        this.plateNumbers = plateNumbers;
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showNoMoreData() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Returns the text the watcher stored, which is updated before it calls loadOrders.
     */
    @Override
    public String getSearchText() {
        return searchText;
    }

    /**
     * Reloads page 1 only when the event asks for the add-car step. If the event carries an
     * unbound plate, it also offers to add that plate, and a confirm passes the plate to
     * presenter.addCar. Cancel does nothing.
     */
    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent event) {
        String unBindPlateNumber = event.getUnBindPlateNumber();
        if (event.isNeedShowAddCar()) {//如果需要显示添加车辆
            presenter.loadOrders(1, true);
            if (!TextUtils.isEmpty(unBindPlateNumber))
                new DialogLauncher(activity).showConfirm(
                        getString(R.string.pay_success_and_add_car, unBindPlateNumber),
                        getString(R.string.btn_no),
                        getString(R.string.btn_yes),
                        new TwoButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                presenter.addCar(unBindPlateNumber);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
        }
    }

    /**
     * Recomputes the total and the select-all state when another part of the screen reports a
     * selection change.
     */
    @Subscriber
    public void onGetSumEvent(ArrearageUnApplyGetSumEvent event) {
        stopLoadMore();
    }

    /**
     * Sums the owed amount of each selected order. For example, selected amounts "10.5" and "4"
     * out of three orders give 14.5 and leave select-all unchecked. An empty list gives 0 == 0, so
     * select-all is checked. An amount that is not numeric throws NumberFormatException.
     */
    @Override
    public void stopLoadMore() {
        double sum = 0;
        int count = 0;
        for (ParkingOrderInfo order : orders) {
            if (order.isSelected()) {
                sum += Double.parseDouble(order.getOwesAmount());
                count++;
            }
        }

        cbSelectAll.setChecked(count == orders.size());
        txtTotalAmount.setText(getString(R.string.money_yuan, MoneyUtils.format("" + sum)));
    }

    /**
     * Flips select-all and applies the new state to every order. The sum is built only when
     * checking, so unchecking shows zero. notifyDataSetChanged redraws the row check marks.
     */
    private void toggleSelectAll() {
        boolean newCheckState = !cbSelectAll.isChecked();
        cbSelectAll.setChecked(newCheckState);
        double sum = 0;
        for (ParkingOrderInfo order : orders) {
            if (newCheckState) {
                order.setSelected(true);
                sum += Double.parseDouble(order.getOwesAmount());
            } else {
                order.setSelected(false);
            }
        }
        txtTotalAmount.setText(getString(R.string.money_yuan, MoneyUtils.format("" + sum)));
        adapter.notifyDataSetChanged();
    }

    private void bindListeners() {
        // Clicks on the pay button pass through activity.isValidClick before payment starts.
        cbSelectAll.setOnClickListener(v -> toggleSelectAll());

        btnJiaofei.setOnClickListener(v -> {
            if (activity.isValidClick(R.id.btn_jiaofei)) {
                goToPayment();
            }
        });

        if (null != adapter) {
            // The detail screen gets the searched plate, not the item's own plate.
            adapter.setItemClickListener((view, position) -> {
                ParkingOrderInfo item = orders.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("ARREARAGE_STATUS", "1");
                bundle.putString("ARREARAGE_PLATENUM", searchText);
                bundle.putSerializable("ORDER_NUM", item.getOrderNum());
                String unbindPlate = searchText;
                // The searched plate counts as unbound unless it matches a bound plate exactly; a
                // null or empty bound list keeps it unbound.
                if (null != plateNumbers && plateNumbers.size() != 0)
                    for (String num : plateNumbers) {
                        if (num.equals(searchText)) {
                            unbindPlate = "";
                            break;
                        }
                    }
                // The unbound plate is sent only when isFreeParkingExceeded is true, but the
                // add-car flag is always set.
                if (isFreeParkingExceeded())
                    bundle.putString("UNBIND_PLATE_NUMBERS", unbindPlate);
                bundle.putBoolean("NEED_SHOW_ADD_CAR", true);
                navigateTo(PayForArrearageActivity.class, bundle);
            });
        }

        etCarSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Stored first, so getSearchText already returns the new text when loadOrders
                // runs.
                searchText = editable.toString();
                // Only more than six characters triggers a search. Clearing the box shows the
                // empty page and hides the pay bar, and lengths 1 to 6 change nothing.
                if (editable.toString().length() > 6) {
                    //搜索车辆
                    presenter.loadOrders(1, true);
                } else if (editable.toString().length() == 0) {
                    loadService.showCallback(EmptyCallback.class);
                    llBottomView.setVisibility(View.GONE);
                    vBottomLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Collects the selected order numbers into a JSON array string and sums their owed amounts.
     * The plate kept is that of the last selected order.
     */
    private void goToPayment() {
        Intent intent = new Intent(activity, OrderPaymentActivity.class);
        JSONArray orderNums = new JSONArray();
        double sum = 0d;
        String plateNum = "";
        String unBindPlates = "";
        for (ParkingOrderInfo order : orders) {
            if (order.isSelected()) {
                orderNums.put(order.getOrderNum());
                plateNum = order.getPlateNum();
                sum += Double.parseDouble(order.getOwesAmount());
            }
        }
        List<String> boundPlates = this.plateNumbers;
        // With no bound plates, the selected plate is always treated as unbound.
        if (boundPlates == null || boundPlates.size() == 0) {
            unBindPlates = plateNum;
        } else {
            boolean isUnbind = true;
            for (String num : boundPlates) {
                // Any exact match among the bound plates keeps unBindPlates empty.
                if (num.equals(plateNum)) {//找到，不需要走添加车辆流程
                    isUnbind = false;
                    break;
                }
            }
            if (isUnbind)
                unBindPlates = plateNum;
        }

        // Payment starts only when at least one order is selected; otherwise a toast says none was
        // chosen.
        if (orderNums.length() > 0) {
            intent.putExtra("NEED_PAY", sum);
            intent.putExtra("ORDER_NUMBERS", orderNums.toString());

            if (isFreeParkingExceeded())
                intent.putExtra("UNBIND_PLATE_NUMBERS", unBindPlates);

            intent.putExtra("NEED_SHOW_ADD_CAR", true);
            startActivity(intent);
        } else {
            ToastUtil.getInstance().show(activity, getString(R.string.no_order_selected));
        }
    }

    /**
     * Parses the FREE_PARKING_TIME_313 setting as an int, using 0 when it is empty. Then, for
     * example, a value of "3" with two bound plates gives true, while 0 never does. A non-numeric
     * value throws NumberFormatException.
     */
    public boolean isFreeParkingExceeded() {
        String value = LocalDaoProvider.getInstance().getProValueByName("FREE_PARKING_TIME_313");
        int exceedNum = 0;
        if (!StringUtils.isEmpty(value))
            exceedNum = Integer.valueOf(value);
        return (null != plateNumbers && plateNumbers.size() < exceedNum);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LoadSir wraps ll_content, so loading, empty and error pages replace only that area.
        LinearLayout llContentView = rootView.findViewById(R.id.ll_content);
        loadService = LoadSir.getDefault().register(llContentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload shows loading and fetches bound cars again. It refetches orders only
                // under the same six-character rule the watcher uses.
                loadService.showCallback(LoadingCallback.class);
                presenter.loadBoundCars();
                if (etCarSearch.getText().toString().length() > 6)
                    presenter.loadOrders(1, true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
