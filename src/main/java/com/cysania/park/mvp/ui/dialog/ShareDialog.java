/*
 * Shows a bottom sheet with WeChat, WeChat Moments and QQ buttons that share the promotion
 * described by a PromSetting through ShareSDK's OnekeyShare. The PromSetting arrives serialized in
 * the arguments under SHARE_PARAMS and is read in onActivityCreated. A button click passes it and
 * the chosen platform name to shareTo. shareTo normalizes the link and picture addresses, fills in
 * the share form, shows it and dismisses the sheet. An optional PlatformActionListener set
 * beforehand receives the share result.
 */
package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;

public class ShareDialog extends BottomSheetDialogFragment {
    Unbinder unbinder;
    private PromSetting promSetting;
    /**
     * Set through setPlatformListener before a button is clicked; while it is null, no callback is
     * attached to the share.
     */
    private PlatformActionListener platformListener;

    /**
     * A null setting returns without sharing or dismissing. Expects non-null url and picUrl values
     * in the setting.
     */
    private void shareTo(PromSetting ps, String platformName) {
        if (ps == null) return;
        String url = ps.getUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        String picUrl = ps.getPicUrl();
        // A picture path without a scheme is treated as relative and appended to the base address
        // from the park.web.url system property, which has a fallback default.
        if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
            picUrl = System.getProperty("park.web.url", "http://203.0.113.10:8989") + picUrl;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platformName);
        if (platformListener != null) {
            oks.setCallback(platformListener);
        }
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(ps.getTitle());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(ps.getContent());
        oks.setUrl(url);
        oks.setImageUrl(picUrl);
        // comment是我对这条分享的评论
        oks.setComment(ps.getTitle());
        // 启动分享GUI
        oks.show(getActivity());
        // The sheet is closed right after the share screen has been launched.
        dismiss();
    }

    public static ShareDialog newInstance(Bundle args) {
        ShareDialog fragment = new ShareDialog();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public void setPlatformListener(PlatformActionListener listener) {
        platformListener = listener;
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing SHARE_PARAMS entry leaves promSetting null, in which case shareTo does
        // nothing.
        promSetting = (PromSetting) getArguments().getSerializable("SHARE_PARAMS");
    }

    @OnClick({R.id.btn_weixin, R.id.btn_pyq, R.id.btn_qq})
    public void onClick(View view) {
        // The host must be a BaseActivity2, otherwise this cast throws ClassCastException.
        BaseActivity2 activity = (BaseActivity2) getActivity();
        // The click is handled only when the host's isClickAllowed accepts this view id.
        if (activity.isClickAllowed(view.getId())) {
            PromSetting ps;
            String platformName;
            switch (view.getId()) {
                case R.id.btn_weixin:
                    ps = promSetting;
                    platformName = Wechat.NAME;
                    break;
                case R.id.btn_pyq:
                    ps = promSetting;
                    platformName = WechatMoments.NAME;
                    break;
                case R.id.btn_qq:
                    ps = promSetting;
                    platformName = QQ.NAME;
                    break;
                // Any other id returns without sharing.
                default:
                    return;
            }
            shareTo(ps, platformName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the three button click listeners after the view is destroyed.
        unbinder.unbind();
    }
}
