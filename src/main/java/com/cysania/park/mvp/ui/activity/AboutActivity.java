/*
 * Runs the about screen, which shows the update status, the service phone and website from the
 * site info, and links to two policy web pages. initData first renders the site info cached in the
 * application, then asks the presenter to check for updates and to reload the site info. The
 * presenter answers through the SiteView callbacks, which store the latest update and site info in
 * fields. onClick reads those fields, so a click made before the presenter answers uses the cached
 * site info or no update info at all.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.UpdateUtils;
import com.cysania.park.contract.SiteView;
import com.cysania.park.di.component.DaggerAboutComponent;
import com.cysania.park.di.module.AboutModule;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.cysania.park.mvp.presenter.AboutPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.UpdateDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.PhoneUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AboutActivity extends BaseActivity<AboutPresenter> implements SiteView {
    @BindView(R.id.tv_update_info)
    TextView tvUpdateInfo;
    @BindView(R.id.iv_update_icon)
    ImageView ivUpdateIcon;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.iv_about)
    ImageView ivAbout;

    /**
     * Handed on to each UpdateDialog and to the phone permission request.
     */
    RxErrorHandler errorHandler;
    /**
     * Last update passed to showUpdateInfo; while it is null, tapping the update text only shows
     * the up-to-date toast.
     */
    private UpdateInfo updateInfo;
    /**
     * Site info read by the website and phone clicks; each showSiteInfo call replaces it, even
     * with null.
     */
    private SiteInfo siteInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("关于我们");
        // Renders the cached site info right away, so the phone and website appear before
        // loadSiteInfo returns.
        siteInfo = DMApplication.getInstance().getSiteInfo();
        showSiteInfo(siteInfo);
        presenter.checkUpdate();
        presenter.loadSiteInfo();
    }

    /**
     * Marks the screen as up to date by hiding the update icon and setting the up-to-date text; no
     * dialog is shown here.
     */
    @Override
    public void showUpdateDialog() {
        ivUpdateIcon.setVisibility(View.GONE);
        tvUpdateInfo.setText("当前已是最新版本");
    }

    @Override
    public void showSiteInfo(SiteInfo info) {
        // The field is overwritten even with null, which turns the website and phone clicks into
        // no-ops while the text views keep their earlier values.
        siteInfo = info;
        if (info != null) {

            tvPhone.setText(info.getServicePhone());
            tvWebsite.setText(info.getDomain());
        }
    }

    /**
     * Stores the update for later taps and shows "V" plus the version with the available suffix,
     * e.g. version 2.1.0 gives V2.1.0. The dialog opens at once, flagged as mandatory, only when
     * isMustUpdate is true; otherwise the user opens it by tapping the text.
     */
    @Override
    public void showUpdateInfo(UpdateInfo info, boolean isMustUpdate) {
        updateInfo = info;
        ivUpdateIcon.setVisibility(View.VISIBLE);
        tvUpdateInfo.setText("V" + info.getVersion() + "可用");
        if (isMustUpdate) {
            Bundle args = new Bundle();
            args.putParcelable("UPDATE_INFO", info);
            args.putBoolean("IS_MUST_UPDATE", true);
            UpdateDialog dialog = UpdateDialog.newInstance(args);
            dialog.setErrorHandler(errorHandler);
            dialog.showIn(this);
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutComponent.builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_update_info, R.id.tv_website, R.id.tv_phone, R.id.iv_privacy, R.id.iv_about})
    public void onClick(View view) {
        // Returns early when the base-class guard rejects this view id, so no action runs for that
        // click.
        if (!isClickAllowed(view.getId())) return;

        switch (view.getId()) {
            case R.id.tv_update_info:
                showUpdateDialog2();
                break;
            // Opens the site domain in ThirdWebActivity, which takes lower-case url and title
            // extras rather than startWebActivity's TITLE and URL keys.
            case R.id.tv_website: {
                if (siteInfo != null) {
                    Intent intent = new Intent(this, ThirdWebActivity.class);
                    intent.putExtra("url", siteInfo.getDomain());
                    intent.putExtra("title", "官方网站");
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_phone: {
                // Dialling needs both site info and a non-empty service phone, and the permission
                // request runs before the dialer is opened.
                if (siteInfo == null) {
                    break;
                }
                String phone = siteInfo.getServicePhone();
                if (!StringUtils.isEmpty(phone)) {
                    PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // ACTION_DIAL opens the dialer with the tel: number filled in; the
                            // call itself is not placed here.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            // Both refusal paths show the same dialog, whose confirm button leads
                            // to the app settings.
                            showCallPhoneDialog();
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            showCallPhoneDialog();
                        }
                    }, new RxPermissions(this), errorHandler);
                }
            }
            break;
            case R.id.iv_privacy:
                // Each policy URL is the park.web.url system property, or a fixed default when the
                // property is unset, followed by a path under /fileStore/policy.
                startWebActivity(AgreementWebViewActivity.class,
                        System.getProperty("park.web.url", "http://203.0.113.10:8989") + "/fileStore/policy/sp_tx.html", "隐私政策");
                break;
            case R.id.iv_about:
                startWebActivity(AgreementWebViewActivity.class,
                        System.getProperty("park.web.url", "http://203.0.113.10:8989") + "/fileStore/policy/up.html", "用户协议");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the update dialog as optional (IS_MUST_UPDATE false) only if an update was reported
     * and UpdateUtils.hasNewVersion accepts it; otherwise it shows the up-to-date toast.
     */
    private void showUpdateDialog2() {
        if (updateInfo != null && UpdateUtils.hasNewVersion(updateInfo)) {
            Bundle args = new Bundle();
            args.putParcelable("UPDATE_INFO", updateInfo);
            args.putBoolean("IS_MUST_UPDATE", false);
            UpdateDialog dialog = UpdateDialog.newInstance(args);
            dialog.setErrorHandler(errorHandler);
            dialog.showIn(this);
        } else {
            ToastUtil.getInstance().show(this, "当前已是最新版本");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    /**
     * Starts the given activity with upper-case TITLE and URL extras.
     */
    public void startWebActivity(Class activity, String url, String title) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        this.startActivity(intent);
    }

    /**
     * 拨打电话确认框
     */
    private void showCallPhoneDialog() {
        // Cancel does nothing, and confirm opens this app's settings so the phone permission can
        // be granted there.
        new DialogLauncher(this)
                .showConfirm("", getString(R.string.phone), getString(R.string.cancel),
                        getString(R.string.confirm), false, new TwoButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                PhoneUtils.openAppSettings(AboutActivity.this);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
    }


}
