/*
 * Manages the orders awaiting an invoice and the user's selection of them. loadOrders replaces the
 * presenter-owned list with the orders for a period code chosen in a popup. toggleSelection and
 * toggleSelectAll flip the selected flags, and updateTotal sums the selected amounts into the
 * view's tip. loadInvoiceProperty caches the invoice content and minimum amount. requestInvoice
 * needs that cache: it forwards the selected order numbers, the total and the content to
 * InvoiceActivity only when the total reaches the minimum. The list exists between onStart and
 * onDestroy, and amounts are parsed from strings on every pass.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.InvoiceModel2;
import com.cysania.park.contract.WaitInvoiceView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceSystemPropertyBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WaitInvoiceParkingOrderBean;
import com.cysania.park.mvp.ui.activity.InvoiceActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.MoneyUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WaitInvoicePresenter extends BasePresenter<InvoiceModel2, WaitInvoiceView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Created in onStart and set to null in onDestroy. The view and its adapter receive this same
     * instance, so flags changed here show after notifyDataSetChanged.
     */
    private List<WaitInvoiceParkingOrderBean> invoiceOrders;

    /**
     * Built on the first showPopupWindow call and reused on later calls.
     */
    private PopupWindow popupWindow;


    /**
     * Null until loadInvoiceProperty gets a "000000" response. While it is null, getInvoiceContent
     * returns "" and isAmountEnough returns false.
     */
    private InvoiceSystemPropertyBean invoiceProperty;

    @Inject
    public WaitInvoicePresenter(InvoiceModel2 model, WaitInvoiceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        invoiceOrders = new ArrayList<>();
    }

    /**
     * Never returns null. The result is empty when the list is null or nothing is selected, and it
     * keeps the list order.
     */
    private ArrayList<String> getSelectedOrderNums() {
        ArrayList<String> selected = new ArrayList<>();
        if (invoiceOrders != null) {
            for (WaitInvoiceParkingOrderBean order : invoiceOrders) {
                if (order.isSelected()) {
                    selected.add(order.getOrderNum());
                }
            }
        }

        return selected;
    }

    public void toggleSelection(int position) {
        if (invoiceOrders != null) {
            // position must be a valid index, otherwise get throws IndexOutOfBoundsException. The
            // total and the all-selected state are recomputed before the adapter is refreshed.
            WaitInvoiceParkingOrderBean order = invoiceOrders.get(position);
            order.setSelected(!order.isSelected());

            updateTotal();

            mRootView.getRootView().notifyDataSetChanged();
        }
    }

    public void loadOrders(String order) {
        // The success path does not check the list for null, so this must run after onStart.
        mModel.getWaitInvoiceOrders(order).map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<WaitInvoiceParkingOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<WaitInvoiceParkingOrderBean>> response) {
                        if ("000000".equals(response.getCode())) {

                            mRootView.finishLoading();
                            DataBean<WaitInvoiceParkingOrderBean> dataBean = response.getData();
                            List<WaitInvoiceParkingOrderBean> results = dataBean.getList();
                            // A null list in the response leaves the previous orders in place,
                            // while an empty list clears them.
                            if (results != null) {
                                invoiceOrders.clear();
                                invoiceOrders.addAll(results);
                            }

                            // The total is recomputed from the selected flags that the new order
                            // objects carry.
                            updateTotal();
                            mRootView.setEmptyVisible(invoiceOrders.size() != 0);
                            mRootView.showWaitInvoiceOrders(invoiceOrders);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription()
                                    , application.getString(R.string.i_know)
                                    , () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // network failure while no orders have been loaded yet
                        if (t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) {
                            // Only a network failure with no orders loaded shows the progress
                            // state and returns. Any other error, or a network failure while
                            // orders are shown, ends in hideProgress.
                            if (invoiceOrders.size() == 0) {
                                mRootView.showProgress();
                                return;
                            }
                        }
                        mRootView.hideProgress();
                    }
                });
    }


    /**
     * Each selected amount goes through Double.parseDouble, so a null or non-numeric amount
     * throws. Example: selecting "12.5" and "7.5" out of three orders gives a total of 20.0 and a
     * count of 2, so setRefreshEnabled gets false. An empty list gives a count of 0, equal to its
     * size 0, so it gets true.
     */
    public void updateTotal() {
        if (invoiceOrders != null) {
            double total = 0;
            int count = 0;
            for (WaitInvoiceParkingOrderBean order : invoiceOrders) {
                if (order.isSelected()) {
                    total += Double.parseDouble(order.getActualAmount());
                    count++;
                }
            }
            boolean isAllSelected = count == invoiceOrders.size();
            mRootView.setRefreshEnabled(isAllSelected);

            // total + "" is the double's string form, for example "20.0", which
            // MoneyUtils.formatMoney formats before it fills the money_yuan resource.
            mRootView.showTip(application.getString(R.string.money_yuan, MoneyUtils.formatMoney(total + "")));
        }
    }


    public void loadInvoiceProperty() {
        // Runs with no loading indicator. A failure or a code other than "000000" leaves the
        // earlier invoiceProperty as it was.
        mModel.getInvoiceSystemProperty().map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<InvoiceSystemPropertyBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<InvoiceSystemPropertyBean> response) {
                        if ("000000".equals(response.getCode())) {
                            invoiceProperty = response.getData();
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription()
                                    , application.getString(R.string.i_know)
                                    , () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public String getInvoiceContent() {
        if (invoiceProperty != null) {
            return invoiceProperty.getContent();
        }
        return "";
    }

    /**
     * Computes the same sum as updateTotal without touching the view; requestInvoice sends this
     * value as the total.
     */
    public double getSelectedTotal() {
        double total = 0;
        if (invoiceOrders != null) {
            for (WaitInvoiceParkingOrderBean order : invoiceOrders) {
                if (order.isSelected()) {
                    total += Double.parseDouble(order.getActualAmount());
                }
            }
        }

        return total;
    }

    /**
     * The minimum is compared with >=, so a total equal to it passes. Example: with a minimum of
     * 10, a total of 10.0 is enough and 9.99 is not.
     */
    private boolean isAmountEnough() {
        double total = 0;
        if (invoiceOrders != null) {
            for (WaitInvoiceParkingOrderBean order : invoiceOrders) {
                if (order.isSelected()) {
                    total += Double.parseDouble(order.getActualAmount());
                }
            }
        }

        return invoiceProperty != null && total >= invoiceProperty.getMinAmount();
    }


    public void showPopupWindow() {
        // The view must be a BaseActivity2. Each call inflates a new content view and sets its
        // listeners.
        View contentView = LayoutInflater.from(((BaseActivity2) mRootView)).inflate(R.layout.popup_wait_invoice, null);
        contentView.findViewById(R.id.tv_default).setOnClickListener(v -> {
            // Each entry reloads the list with its own period code ("2", "1" or "0") and then
            // closes the popup.
            loadOrders("2");
            popupWindow.dismiss();
        });


        contentView.findViewById(R.id.tv_three_month).setOnClickListener(v -> {
            loadOrders("1");
            popupWindow.dismiss();
        });


        contentView.findViewById(R.id.tv_one_month).setOnClickListener(v -> {
            loadOrders("0");
            popupWindow.dismiss();
        });

        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int width = AutoSizeUtils.dp2px(((BaseActivity2) mRootView), 110);

        popupWindow.setWidth(width);


        // The x offset is minus half the width minus 14 dp, which shifts the popup left of the tip
        // view. Example: where 1 dp is 3 px, the width is 330 px and the offset is -165 - 42 =
        // -207 px.
        popupWindow.showAsDropDown(mRootView.getInvoiceTipView(), 0 - width / 2 - AutoSizeUtils.dp2px(((BaseActivity2) mRootView), 14), 0);

    }

    public void requestInvoice() {
        // This local list of order numbers shadows the field of the same name.
        ArrayList<String> invoiceOrders = getSelectedOrderNums();

        if (invoiceOrders == null || invoiceOrders.size() == 0) {
            mRootView.showMessage("请选择需要开票的订单");
            return;
        }

        // While invoiceProperty is still null, isAmountEnough is false and the method returns
        // below without a message.
        if (isAmountEnough()) {
            Intent intent = new Intent(application, InvoiceActivity.class);
            intent.putExtra("INVOICE_CONTENT", getInvoiceContent());
            intent.putExtra("INVOICE_TOTAL_MONEY", getSelectedTotal());
            intent.putStringArrayListExtra("INVOICE_ORDER_LIST", invoiceOrders);
            mRootView.launchActivity(intent);
        } else {
            if (invoiceProperty == null) {
                return;
            }
            mRootView.showMessage("最小开票金额为" + MoneyUtils.formatMoney(invoiceProperty.getMinAmount()) + "元");
        }
    }

    public void toggleSelectAll() {
        // The new state is the opposite of the view's current check state, and it decides whether
        // every order is selected or every order is cleared.
        boolean isAllSelected = !mRootView.isChecked();

        mRootView.setRefreshEnabled(isAllSelected);

        if (invoiceOrders != null) {
            double total = 0;
            for (WaitInvoiceParkingOrderBean order : invoiceOrders) {
                if (isAllSelected) {
                    order.setSelected(true);
                    total += Double.parseDouble(order.getActualAmount());
                } else {
                    order.setSelected(false);
                }
            }
            // When clearing, the total stays 0, so the tip shows a zero amount.
            mRootView.showTip(application.getString(R.string.money_yuan, MoneyUtils.formatMoney(total + "")));
            // The adapter is given the list again before it is refreshed.
            mRootView.getRootView().setData(invoiceOrders);
            mRootView.getRootView().notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
        popupWindow = null;
        // With the list null, the null-guarded methods (getSelectedOrderNums, toggleSelection,
        // updateTotal, getSelectedTotal, isAmountEnough) skip their work afterwards.
        invoiceOrders = null;
        invoiceProperty = null;
    }
}
