package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cysania.park.R;
import com.cysania.park.app.utils.StoragePaths;
import com.cysania.park.app.utils.UpdateUtils;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.dm.library.util.LogUtils;
import com.dm.library.util.ToastUtil;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.c_2;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.e_2;
import com.liulishuo.okdownload.f.d.a_2;
import com.liulishuo.okdownload.f.j.b_2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.ScreenUtils;

public class DownloadingDialog extends BaseDialogFragment {
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    Unbinder unbinder;
    private WeakReference<BaseActivity2> activityRef;
    private UpdateInfo updateInfo;
    private boolean mustUpdate;
    private c_2 downloadTask;

    private void updateProgress(ProgressBar pbProgress, TextView progressTv, long current, long total) {
        int progress = (int) (((float) current) / ((float) total) * pbProgress.getMax());
        pbProgress.setProgress(progress);
        progressTv.setText(progress + "%");
    }

    public static DownloadingDialog newInstance(Bundle args) {
        DownloadingDialog fragment = new DownloadingDialog();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    private void cancelTask() {
        if (downloadTask != null) {
            downloadTask.h();
        }
    }

    private void initStatus() {
        if (StatusUtil.b(downloadTask) == StatusUtil.Status.COMPLETED) {
            pbProgress.setProgress(pbProgress.getMax());
        }
        com.liulishuo.okdownload.f.d.c_2 info = StatusUtil.a(downloadTask);
        if (info != null) {
            LogUtils.log("DownloadingDialog", "init status with: " + info.toString());
            updateProgress(pbProgress, progressTv, info.i(), info.h());
        }
    }

    private void startDownload() {
        String url = "https://api.parking.example" + updateInfo.getAppUrl();
        String fileName = "park_release_v" + updateInfo.getName() + ".apk";
        String filePath = StoragePaths.apkDir;
        c_2.a_2 ab = new c_2.a_2(url, filePath, fileName);
        ab.c(1000);
        ab.d(10);
        ab.a(false);
        ab.e(8 * 1024);
        ab.b(32 * 1024);
        ab.a(5);
        downloadTask = ab.a();
        downloadTask.a(fileName);
    }

    private void bindListener() {
        downloadTask.a(new b_2() {
            @Override
            public void a(@NonNull c_2 task, int blockIndex, a_2 info, @NonNull e_2 blockSpeed) {

            }

            @Override
            public void a(@NonNull c_2 task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull e_2 taskSpeed) {
                if (activityRef.get() == null) return;
                if (cause == EndCause.ERROR) {
                    if (!mustUpdate) {
                        ToastUtil.getInstance().show(activityRef.get(), "下载失败");
                    } else {
                        cancelTask();
                        new DialogLauncher(activityRef.get())
                                .showAlert("下载失败，请重新打开应用进行版本更新！",
                                        getString(R.string.i_know),
                                        () -> com.jess.arms.d.f.f().a());
                    }
                }
                if (cause == EndCause.COMPLETED) {
                    task.a((Object) null);
                    UpdateUtils.installApk(activityRef.get(), task.i());
                }
            }

            @Override
            public void a(@NonNull c_2 task, @NonNull com.liulishuo.okdownload.f.d.c_2 info, boolean fromBreakpoint, @NonNull com.liulishuo.okdownload.f.j.c.b_2.b_3 model) {
                totalLength = info.h();
                com.liulishuo.okdownload.f.c_2.a(totalLength, true);
                updateProgress(pbProgress, progressTv, info.i(), totalLength);
            }

            @Override
            public void a(@NonNull c_2 task, int blockIndex, long currentOffset, @NonNull e_2 cache) {
            }

            @Override
            public void a(@NonNull c_2 task, long currentOffset, @NonNull e_2 taskSpeed) {
                updateProgress(pbProgress, progressTv, currentOffset, totalLength);
            }

            @Override
            public void b(@NonNull c_2 task, int blockIndex, @NonNull Map<String, List<String>> requestProperties) {
            }

            @Override
            public void a(@NonNull c_2 task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void a(@NonNull c_2 task) {
            }

            private long totalLength;
        });
    }

    public DownloadingDialog showIn(BaseActivity2 activity) {
        this.activityRef = new WeakReference<>(activity);
        this.setCancelable(false);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(DownloadingDialog.class.getSimpleName());
        if (prev != null) {
            transaction.remove(prev);
        }
        this.show(activity.getSupportFragmentManager(), DownloadingDialog.class.getSimpleName());
        return this;
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateInfo = getArguments().getParcelable("UPDATE_INFO");
        View v = getView();
        int screenWidth = ScreenUtils.getScreenSize(getActivity())[0];
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = (int) (screenWidth * 0.75);
        v.setLayoutParams(layoutParams);
        mustUpdate = getArguments().getBoolean("IS_MUST_UPDATE", false);
        if (mustUpdate) {
            closeIv.setVisibility(View.GONE);
        } else {
            closeIv.setVisibility(View.VISIBLE);
        }
        startDownload();
        initStatus();
        bindListener();
    }

    @OnClick(R.id.close_iv)
    public void onClick() {
        cancelTask();
        dismiss();
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_downloading, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
