/*
 * Shows a progress dialog that downloads an update APK with OkDownload and starts installing it
 * when the download completes. The update details and a must-update flag come from the fragment
 * arguments, which are read in onActivityCreated. That method then builds the task, shows any
 * progress already recorded for it, and enqueues it with a listener that updates the progress bar
 * and percentage text. When the update is mandatory, the close button is hidden, and a failed
 * download brings up an alert whose confirmation exits the app. Otherwise a failure only shows a
 * toast. Closing the dialog or destroying its view cancels the task.
 */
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
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;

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
    /**
     * Held weakly so download callbacks do not keep the activity alive; taskEnd returns early once
     * the reference has been cleared.
     */
    private WeakReference<BaseActivity2> activityRef;
    private UpdateInfo updateInfo;
    private boolean mustUpdate;
    /**
     * Stays null until startDownload builds it, which is why cancelTask checks for null.
     */
    private DownloadTask downloadTask;

    /**
     * Scales the fraction to the bar's max. For example, current 512 and total 2048 with max 100
     * give 0.25 × 100 = 25, shown as "25%". The float casts keep the division from truncating to 0
     * before scaling.
     */
    private void updateProgress(ProgressBar pbProgress, TextView progressTv, long current, long total) {
        int progress = (int) (((float) current) / ((float) total) * pbProgress.getMax());
        pbProgress.setProgress(progress);
        progressTv.setText(progress + "%");
    }

    /**
     * The arguments are expected to hold a parcelable under UPDATE_INFO and a boolean under
     * IS_MUST_UPDATE, which onActivityCreated reads.
     */
    public static DownloadingDialog newInstance(Bundle args) {
        DownloadingDialog fragment = new DownloadingDialog();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    private void cancelTask() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    /**
     * Must run after startDownload, because it asks for the status of downloadTask. A completed
     * task fills the bar. Any recorded breakpoint info then sets the bar from its saved offset and
     * total length.
     */
    private void initStatus() {
        if (StatusUtil.getStatus(downloadTask) == StatusUtil.Status.COMPLETED) {
            pbProgress.setProgress(pbProgress.getMax());
        }
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = StatusUtil.getCurrentInfo(downloadTask);
        if (info != null) {
            LogUtils.log("DownloadingDialog", "init status with: " + info.toString());
            updateProgress(pbProgress, progressTv, info.getTotalOffset(), info.getTotalLength());
        }
    }

    private void startDownload() {
        // The base address comes from the park.api.url system property, with a fallback default,
        // and the update's app URL is appended to it.
        String url = System.getProperty("park.api.url", "https://api.parking.example") + updateInfo.getAppUrl();
        // Built from the update's name; for example, a name of 2.1 gives park_release_v2.1.apk.
        String fileName = "park_release_v" + updateInfo.getName() + ".apk";
        String filePath = StoragePaths.apkDir;
        DownloadTask.Builder ab = new DownloadTask.Builder(url, filePath, fileName);
        // Progress callbacks come at most once every 1000 ms. Because setPassIfAlreadyCompleted is
        // false, a file that was already completed is fetched again instead of being skipped. The
        // task uses 5 connections, an 8 KiB read buffer and a 32 KiB flush buffer.
        ab.setMinIntervalMillisCallbackProcess(1000);
        ab.setPriority(10);
        ab.setPassIfAlreadyCompleted(false);
        ab.setReadBufferSize(8 * 1024);
        ab.setFlushBufferSize(32 * 1024);
        ab.setConnectionCount(5);
        downloadTask = ab.build();
        // The tag holds the file name while the task runs and is cleared to null when the task
        // completes.
        downloadTask.setTag(fileName);
    }

    private void bindListener() {
        // Enqueues the task to run asynchronously. The callbacks below drive the progress display
        // and the outcome of the download.
        downloadTask.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                // Nothing is shown if the activity has already been released.
                if (activityRef.get() == null) return;
                if (cause == EndCause.ERROR) {
                    if (!mustUpdate) {
                        ToastUtil.getInstance().show(activityRef.get(), "下载失败");
                    } else {
                        // For a mandatory update, the task is cancelled and the only option left
                        // is an alert whose confirmation exits the whole app.
                        cancelTask();
                        new DialogLauncher(activityRef.get())
                                .showAlert("下载失败，请重新打开应用进行版本更新！",
                                        getString(R.string.i_know),
                                        () -> com.jess.arms.integration.AppManager.getAppManager().appExit());
                    }
                }
                if (cause == EndCause.COMPLETED) {
                    // Clears the tag, then hands the downloaded file to the installer through the
                    // activity.
                    task.setTag((Object) null);
                    UpdateUtils.installApk(activityRef.get(), task.getFile());
                }
            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // The total is cached in this listener's field because progress() receives only
                // the current offset.
                totalLength = info.getTotalLength();
                com.liulishuo.okdownload.core.Util.humanReadableBytes(totalLength, true);
                updateProgress(pbProgress, progressTv, info.getTotalOffset(), totalLength);
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentOffset, @NonNull SpeedCalculator cache) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                updateProgress(pbProgress, progressTv, currentOffset, totalLength);
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestProperties) {
            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            // Shared by infoReady, which sets it, and progress, which reads it. It is 0 until
            // infoReady has run.
            private long totalLength;
        });
    }

    /**
     * Opens the dialog under the class's simple name as its tag. Any fragment already under that
     * tag is first removed with a state-loss-tolerant commit. setCancelable(false) stops back
     * presses and outside taps from closing it, so the close icon is the only way out.
     */
    public DownloadingDialog showIn(BaseActivity2 activity) {
        this.activityRef = new WeakReference<>(activity);
        this.setCancelable(false);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(DownloadingDialog.class.getSimpleName());
        if (prev != null) {
            transaction.remove(prev);
            transaction.commitAllowingStateLoss();
        }
        this.show(activity.getSupportFragmentManager(), DownloadingDialog.class.getSimpleName());
        return this;
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resets the reference from the attached activity, so it is set even when the dialog was
        // shown without showIn.
        activityRef = new WeakReference<>((BaseActivity2) getActivity());
        updateInfo = getArguments().getParcelable("UPDATE_INFO");
        View v = getView();
        int screenWidth = ScreenUtils.getScreenSize(getActivity())[0];
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Three quarters of the screen width; for example, 1080 px gives 810 px.
        layoutParams.width = (int) (screenWidth * 0.75);
        v.setLayoutParams(layoutParams);
        mustUpdate = getArguments().getBoolean("IS_MUST_UPDATE", false);
        // A mandatory update hides the close icon, so the user cannot stop the download.
        if (mustUpdate) {
            closeIv.setVisibility(View.GONE);
        } else {
            closeIv.setVisibility(View.VISIBLE);
        }
        // The order matters: the task must exist before its status is read and before it is
        // enqueued.
        startDownload();
        initStatus();
        bindListener();
    }

    @OnClick(R.id.close_iv)
    public void onClick() {
        // Cancels before dismissing; onDestroyView will call cancelTask again as the view goes
        // away.
        cancelTask();
        dismiss();
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the layout's
        // own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_downloading, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the download whenever the view is torn down, whether or not the close icon was
        // used.
        cancelTask();
        super.onDestroyView();
        unbinder.unbind();
    }
}
