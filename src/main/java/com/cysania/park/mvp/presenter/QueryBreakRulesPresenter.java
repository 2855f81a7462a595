/*
 * Drives a vehicle query form: once the entered plate has at least 7 characters, it fetches the
 * rule for the plate's prefix. That rule sets the hints and maximum lengths of the VIN and
 * engine-number fields, and can trim prefilled numbers to the tail length it asks for. The rule is
 * kept in plateNumPrefix, which updateSubmitState reads to decide whether the query button is
 * enabled. queryBreakRules fetches the prefix rule again for its city code and runs the violation
 * query. On the success code it opens BreakRulesListActivity with the inputs and the result.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ApiException;
import com.cysania.park.app.ResponseDataMapper;
import com.cysania.park.contract.BreakRulesModel;
import com.cysania.park.contract.CarInfoView2;
import com.cysania.park.mvp.model.entity.BreakRulesBean;
import com.cysania.park.mvp.model.entity.PlateNumPrefixBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.BreakRulesListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * desc   : 违章查询页面Presenter
 */
public class QueryBreakRulesPresenter extends BasePresenter<BreakRulesModel, CarInfoView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Rule returned for the current plate prefix. It is null until queryPlateInfo succeeds, and
     * again after resetInput or onDestroy; while null, updateSubmitState requires 6 characters for
     * both numbers.
     */
    private PlateNumPrefixBean plateNumPrefix;
    /**
     * Plate sent in the latest prefix request; its first two characters decide whether a later
     * plate triggers a new request.
     */
    private String lastQueriedPlate;

    public QueryBreakRulesPresenter(BreakRulesModel model, CarInfoView2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        plateNumPrefix = null;
    }

    /**
     * Writes prefilled numbers into the view, trimmed to the tail length the rule asks for. With
     * classno "6" and a 17-character VIN, only its last 6 characters are set. A VIN no longer than
     * 6 is not written at all, so the field keeps what it held, and empty inputs leave the fields
     * untouched.
     */
    private void fillNumbers(PlateNumPrefixBean prefixBean, String vinNo, String engineNo) {
        int vinLen = Integer.valueOf(prefixBean.getClassno());
        /* 后n位匹配规则：
         * 1. classa=0，说明不需要匹配，设置为完整vinNo；
         * 2. classno=0，说明需要匹配整个车架号，设置为完整vinNo；
         * 3. 前两项都不满足，执行后n位匹配，逻辑：若车架号长度大于n
         *    则取最后n位，设置为vinNo。
         * */
        if (Integer.parseInt(prefixBean.getClassa()) == 0 || vinLen == 0) {
            if (!StringUtils.isEmpty(vinNo)) {
                mRootView.setVinNo(vinNo);
            }
        } else if (!StringUtils.isEmpty(vinNo)) {
            if (vinNo.length() > vinLen) {
                mRootView.setVinNo(vinNo.substring(vinNo.length() - vinLen));
            }
        }
        // Reads the length back from the view rather than from vinNo, because the field may not
        // have changed above; this puts the cursor at the end of whatever the field now contains.
        mRootView.setVinSelection(mRootView.getVinNo().length());

        // Same tail rule for the engine number, driven by engine and engineno; Integer.valueOf
        // throws NumberFormatException if engineno is not numeric.
        int engineLen = Integer.valueOf(prefixBean.getEngineno());
        if (Integer.parseInt(prefixBean.getEngine()) == 0 || engineLen == 0) {
            if (!StringUtils.isEmpty(engineNo)) {
                mRootView.setEngineNo(engineNo);
            }
        } else if (!StringUtils.isEmpty(engineNo)) {
            if (engineNo.length() > engineLen) {
                mRootView.setEngineNo(engineNo.substring(engineNo.length() - engineLen));
            }
        }
        mRootView.setEngineSelection(mRootView.getEngineNo().length());
    }

    /**
     * Sets field hints and input limits from the rule. classa 0 makes the VIN optional and leaves
     * the limit at 6, classno 0 asks for the full number with a limit of 17, and any other classno
     * n gives a hint and limit of n. The engine fields follow engine and engineno the same way,
     * except that the full-number case allows 20 characters.
     */
    private void showNumberHints(PlateNumPrefixBean prefixBean) {
        int vinLen = 6;
        if (Integer.parseInt(prefixBean.getClassa()) == 0) {
            mRootView.setVinHint("车架号码为非必填");
        } else {
            vinLen = Integer.valueOf(prefixBean.getClassno());
            if (vinLen == 0) {
                vinLen = 17;
                mRootView.setVinHint("请输入完整的车架号码");
            } else {
                mRootView.setVinHint(application.getString(R.string.please_input_vin_no, vinLen));
            }
        }
        mRootView.setVinMaxLength(vinLen);

        int engineLen = 6;
        if (Integer.parseInt(prefixBean.getEngine()) == 0) {
            mRootView.setEngineHint("发动机号为非必填");
        } else {
            engineLen = Integer.valueOf(prefixBean.getEngineno());
            if (engineLen == 0) {
                engineLen = 20;
                mRootView.setEngineHint("请输入完整的发动机号");
            } else {
                mRootView.setEngineHint(application.getString(R.string.please_input_engine_no, engineLen));
            }
        }
        mRootView.setEngineMaxLength(engineLen);
    }

    /**
     * Requests the prefix rule only when the plate has 7 or more characters and one of three
     * holds: fillNumbers is true, no plate has been queried yet, or the first two characters
     * differ from the last queried plate. Typing "AB12345" after "AB99999" therefore sends no
     * request, while "CD12345" does. On success it updates the hints and then either trims the
     * given numbers into the fields or clears both fields.
     */
    public void queryPlateInfo(boolean fillNumbers, String vinNo, String engineNo) {
        if (!StringUtils.isEmpty(mRootView.getPlateNum())
                && mRootView.getPlateNum().length() >= 7
                && (fillNumbers || StringUtils.isEmpty(lastQueriedPlate) || (!StringUtils.isEmpty(lastQueriedPlate) &&
                !lastQueriedPlate.substring(0, 2).equals(mRootView.getPlateNum().substring(0, 2))))) {
            mModel
                    .getPlatePrefix(mRootView.getPlateNum())
                    .map(new ResponseDataMapper<>())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe((Disposable disposable) -> {
                        mRootView.showLoading();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PlateNumPrefixBean>(errorHandler) {
                        @Override
                        public void onNext(PlateNumPrefixBean prefixBean) {
                            // A null rule leaves hints, fields and plateNumPrefix as they were.
                            if (prefixBean != null) {
                                plateNumPrefix = prefixBean;
                                showNumberHints(prefixBean);
                                if (fillNumbers) {
                                    fillNumbers(prefixBean, vinNo, engineNo);
                                } else {
                                    mRootView.clearNumbers();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An ApiException is shown in a one-button dialog, and this cast
                            // requires the view to be a BaseActivity2; other errors go to the
                            // shared RxErrorHandler.
                            if (e instanceof ApiException) {
                                ApiException ae = (ApiException) e;
                                new DialogLauncher((BaseActivity2) mRootView).show(ae.getErrorMessage(),
                                        application.getString(R.string.i_know), () -> {
                                        });
                            } else {
                                super.onError(e);
                            }
                        }
                    });
            // Recorded as soon as the request is subscribed, not when it succeeds, so a failed
            // request still suppresses a repeat for the same two leading characters.
            lastQueriedPlate = mRootView.getPlateNum();
        }
    }

    /**
     * Enables the query button when the plate has at least 7 characters and each number reaches
     * the length its rule demands. That length is 0 when the rule marks the number optional, n for
     * a tail of n, 17 for a full VIN and 6 for a full engine number. Without a rule both
     * thresholds are 6; with classa "1" and classno "8", a 7-character VIN keeps the button
     * disabled.
     */
    public void updateSubmitState() {
        boolean canSubmit = false;
        int vinLen = 6;
        if (plateNumPrefix != null) {
            if (Integer.parseInt(plateNumPrefix.getClassa()) == 0) {
                vinLen = 0;
            } else {
                vinLen = Integer.valueOf(plateNumPrefix.getClassno());
                if (vinLen == 0) {
                    vinLen = 17;
                }
            }
        }
        int engineLen = 6;
        if (plateNumPrefix != null) {
            if (Integer.parseInt(plateNumPrefix.getEngine()) == 0) {
                engineLen = 0;
            } else {
                engineLen = Integer.valueOf(plateNumPrefix.getEngineno());
                if (engineLen == 0) {
                    engineLen = 6;
                }
            }
        }
        if (mRootView.getPlateNum().length() >= 7
                && mRootView.getVinNo().length() >= vinLen
                && mRootView.getEngineNo().length() >= engineLen) {
            canSubmit = true;
        }
        mRootView.setQueryEnabled(canSubmit);
    }

    /**
     * Drops the cached rule, clears the fields and restores the default 6-character hints; the
     * maximum lengths set by showNumberHints stay as they were.
     */
    public void resetInput() {
        plateNumPrefix = null;
        mRootView.clearNumbers();
        mRootView.setVinHint(application.getString(R.string.please_input_vin_no, 6));
        mRootView.setEngineHint(application.getString(R.string.please_input_engine_no, 6));
    }

    /**
     * Fetches the prefix rule again only to get its city code, then chains the violation query
     * with the plate, engine number and VIN read from the view. The response code picks the
     * result. "000000" opens the list screen with the inputs and the BreakRulesBean as extras,
     * "300314" shows the description in a dialog, and any other code shows it as a message.
     */
    public void queryBreakRules() {
        mModel
                .getPlatePrefix(mRootView.getPlateNum())
                .map(new ResponseDataMapper<>())
                .flatMap(n -> mModel.queryBreakRules(mRootView.getPlateNum(), mRootView.getEngineNo(),
                        mRootView.getVinNo(), n.getCityCode()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<BreakRulesBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<BreakRulesBean> breakRulesBean) {
                        if ("000000".equals(breakRulesBean.getCode())) {
                            BreakRulesBean brb = breakRulesBean.getData();
                            Intent intent = new Intent(application, BreakRulesListActivity.class);
                            intent.putExtra("PLATE_NUM", mRootView.getPlateNum());
                            intent.putExtra("VIN_NO", mRootView.getVinNo());
                            intent.putExtra("ENGINE_NO", mRootView.getEngineNo());
                            intent.putExtra("BREAK_RULES_BEAN", brb);
                            mRootView.launchActivity(intent);
                        } else if ("300314".equals(breakRulesBean.getCode())) {
                            new DialogLauncher((BaseActivity2) mRootView).show(breakRulesBean.getDescription(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        } else {
                            mRootView.showMessage(breakRulesBean.getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException ae = (ApiException) e;
                            new DialogLauncher((BaseActivity2) mRootView).show(ae.getErrorMessage(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }
}
