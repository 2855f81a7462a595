package android.support.v4.app;

/**
 * Dialog fragment whose show() commits allowing state loss; it sits in this package to reach
 * DialogFragment's package-private state flags.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
