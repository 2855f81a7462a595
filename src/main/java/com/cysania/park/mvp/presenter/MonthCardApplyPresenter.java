/*
 * Drives a monthly-card application form. loadRules fetches the rule set for the view's rule name.
 * Two pickers let the user choose a charge period and a plate number from that set, and
 * validateForm checks the inputs. submitApplication then sends them with up to three attached
 * image ids. The pickers write period, amount and plateNum into this presenter, and submission
 * reads them back, so loadRules must succeed before either picker can open. callService dials the
 * number from the view after asking for phone permission.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.ProveImageView;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.SelectParkingLotActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.model.PickerItem;
import com.dm.library.picker.OptionsPicker;
import com.dm.library.util.PhoneUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MonthCardApplyPresenter extends BasePresenter<MonthCardModel, ProveImageView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Returned by getAccountModel for the caller to use; this class makes no calls on it.
     */
    AccountModel accountModel;

    /**
     * Each picker is built once, on its first show, from the ruleBean present at that time. A
     * later loadRules replaces ruleBean but leaves the existing picker options unchanged.
     */
    private OptionsPicker<MonthCardRuleBean.ChargeRuleListBean> chargeRulePicker;
    private OptionsPicker<PickerItem> plateNumPicker;
    private MonthCardRuleBean ruleBean;

    /**
     * period and amount are set together from the chosen charge rule and sent unchanged by
     * submitApplication. All three fields stay null until their picker is used, and validateForm
     * rejects that state.
     */
    private String period, amount;
    private String plateNum;

    public MonthCardApplyPresenter(MonthCardModel model, ProveImageView rootView) {
        super(model, rootView);
    }

    /**
     * Used for both kinds of permission refusal. Confirming calls PhoneUtils.openAppSettings with
     * the Application; cancelling does nothing.
     */
    private void showCallPermissionDialog(){
        new DialogLauncher(((BaseActivity2) mRootView))
                .showConfirm("", application.getString(R.string.phone), application.getString(R.string.cancel), application.getString(R.string.confirm), false, new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.openAppSettings(application);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Returns without asking for permission when the view gives an empty number.
     */
    public void callService() {
        final String phoneNumber = mRootView.getProveNumber();
        if (StringUtils.isEmpty(phoneNumber)) {
            return;
        }
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent();
                // The "android.intent.action.DIAL" action opens the dialer with the number filled
                // in, built as a "tel:" URI, rather than placing the call.
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phoneNumber));
                mRootView.launchActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showCallPermissionDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showCallPermissionDialog();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * The checks run in a fixed order, and only the first failure is reported: period, plate
     * number, prove type, then at least one image. The method returns true only when all four
     * pass.
     */
    public boolean validateForm() {
        if (StringUtils.isEmpty(period)) {
            mRootView.showMessage("\u8bf7\u9009\u62e9\u6708\u6570");
        } else if (StringUtils.isEmpty(plateNum)) {
            mRootView.showMessage("\u8bf7\u9009\u62e9\u8f66\u8f86");
        } else if (StringUtils.isEmpty(mRootView.getProveType())) {
            mRootView.showMessage("\u8bf7\u8f93\u5165\u8f66\u4e3b\u59d3\u540d");
        } else if (mRootView.getProveImages() == null || mRootView.getProveImages().size() == 0) {
            mRootView.showMessage("\u8bf7\u4e0a\u4f20\u9644\u4ef6");
        } else {
            return true;
        }
        return false;
    }

    public void submitApplication() {
        // Image ids fill photo1 to photo3 in list order, and unused slots stay as empty strings.
        // Example: two images set photo1 and photo2 and leave photo3 as "". Any size other than 2
        // or 3 sends only the first id.
        List<ProveImageInfo> imageInfos = mRootView.getProveImages();
        String photo1 = "";
        String photo2 = "";
        String photo3 = "";
        if (imageInfos != null && imageInfos.size() != 0) {
            if (imageInfos.size() == 3) {
                photo1 = imageInfos.get(0).getId();
                photo2 = imageInfos.get(1).getId();
                photo3 = imageInfos.get(2).getId();
            }else if(imageInfos.size()==2){
                photo1 = imageInfos.get(0).getId();
                photo2 = imageInfos.get(1).getId();
            } else {
                photo1 = imageInfos.get(0).getId();
            }
        }
        mModel.submitMonthCardOrder(mRootView.getRuleName(), mRootView.getProveType(), plateNum, period, amount, photo1, photo2, photo3)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> model) {
                        if ("000000".equals(model.getCode())) {
                            // On success, SelectParkingLotActivity is finished at once. This
                            // screen closes only when the user presses the alert's button.
                            appManager.killActivity(SelectParkingLotActivity.class);
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert("月卡申请提交成功，请耐心等待！", application.getString(R.string.i_know)
                                            , () -> {
                                                mRootView.killMyself();
                                            });
                        } else {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(model.getDescription(), application.getString(R.string.i_know)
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

    public void loadRules() {
        mModel.getMonthCardRule(mRootView.getRuleName())
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<MonthCardRuleBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<MonthCardRuleBean> model) {
                        if ("000000".equals(model.getCode())) {
                            // The rule set is only stored, and nothing is shown. The view changes
                            // only when a picker opens.
                            MonthCardApplyPresenter.this.ruleBean = model.getData();
                        } else {
                            new DialogLauncher(((BaseActivity2) mRootView))
                                    .showAlert(model.getDescription(), application.getString(R.string.i_know)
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

    public AccountModel getAccountModel() {
        return accountModel;
    }

    public void showChargeRulePicker() {
        // Returns quietly when no rule set is loaded or its charge-rule list is null or empty, so
        // calling this before loadRules succeeds shows nothing.
        if (ruleBean == null || ruleBean.getChargeRuleList() == null || ruleBean.getChargeRuleList().size() == 0) {
            return;
        }
        if (chargeRulePicker == null) {
            chargeRulePicker = new OptionsPicker<>(((BaseActivity2) mRootView), ruleBean.getChargeRuleList());
            chargeRulePicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener<MonthCardRuleBean.ChargeRuleListBean>() {
                @Override
                public void onOptionsSelected(MonthCardRuleBean.ChargeRuleListBean ruleListBean) {
                    // period and amount are saved before the view is told, so a submit right after
                    // selection sends the new values.
                    period = ruleListBean.getPeriod();
                    amount = ruleListBean.getAmount();
                    mRootView.setChargeRule(ruleListBean);
                }
            });
        }
        chargeRulePicker.show();
    }

    public void showPlateNumPicker() {
        if (ruleBean == null || ruleBean.getPlateNumList() == null || ruleBean.getPlateNumList().size() == 0) {
            return;
        }
        if (plateNumPicker == null) {
            List<PickerItem> options = new ArrayList<>();
            // Each PickerItem is built with the plate string as both arguments. The selected
            // item's name becomes plateNum and is passed to showUploadResult.
            for (String plateNum : ruleBean.getPlateNumList()) {
                options.add(new PickerItem(plateNum, plateNum));
            }
            plateNumPicker = new OptionsPicker<>(((BaseActivity2) mRootView), options);
            plateNumPicker.setOnOptionsSelectListener(pickerItem -> {
                plateNum = pickerItem.getName();
                mRootView.showUploadResult(plateNum);
            });
        }
        plateNumPicker.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.accountModel = null;
    }
}
