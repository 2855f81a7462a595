/*
 * Shows charging rules in a ViewPager of ChargeRuleContentFragment pages, with tabs when there are
 * two. setupRulesWithPanel decides the layout. For dateType "0" it deep-copies the frames and
 * splits them into a working-day page and a non-working-day page, each with its own cap. For any
 * other dateType it shows all frames on a single page with the tabs hidden. The pager adapter
 * reads the fragments list and pageTitles fields, so both are set before the adapter is attached.
 * An optional sliding panel is told which page's scroll view to follow.
 */
package com.cysania.park.mvp.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.TimeFrameResp;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ChargeRuleFragment extends BaseFragment {

    @BindView(R.id.tab_rules)
    TabLayout tabRules;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.vp_rules)
    ViewPager vpRules;

    /**
     * Never changed here, so every page is created with periods shown.
     */
    private boolean showPeriods = true;
    private List<BaseFragment> fragments;
    /**
     * RulePagerAdapter uses this for tab titles. setupRulesWithPanel replaces it so its length
     * matches the number of fragments.
     */
    private String[] pageTitles = new String[]{"工作日"};

    /**
     * Reads the outer fields when it is called rather than copying them, so fragments must be
     * filled before this adapter is created.
     */
    private class RulePagerAdapter extends FragmentStatePagerAdapter {

        public RulePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }


    /**
     * Keeps copies of the frames that belong to one kind of day. dateType "0" is kept only for
     * working days, "1" only for non-working days, and "2" or blank for both; other values are
     * dropped. Example: types "0", "1" and "" give working = ["0", ""] and non-working = ["1",
     * ""].
     */
    private ArrayList<TimeFrameResp> filterByDateType(boolean isWorking, ArrayList<TimeFrameResp> originTimeFrames) {
        ArrayList<TimeFrameResp> filterTimeFrames = new ArrayList<>();
        List<TimeFrameResp> timeFrames = new ArrayList<>();

        // If the copy fails, the empty list above is kept, so the result is empty rather than
        // holding the caller's objects.
        try {
            //对象拷贝用,不影响原来的对象
            timeFrames = copyTimeFrames(originTimeFrames);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        for (TimeFrameResp timeFrame : timeFrames) {
            String dateType = timeFrame.getDateType();
            if (TextUtils.isEmpty(dateType))
                dateType = "2";
            switch (dateType) {
                case "0":
                    if (!isWorking) continue;
                    break;
                case "1":
                    if (isWorking) continue;
                    break;
                case "2":
                    break;
                default:
                    continue;
            }
            filterTimeFrames.add(timeFrame);
        }
        return filterTimeFrames;
    }


    /**
     * Makes a deep copy by writing the list to a byte array with Java serialization and reading it
     * back. Each element and every field it reaches must be Serializable, or writeObject throws.
     */
    private <T> List<T> copyTimeFrames(ArrayList<TimeFrameResp> originTimeFrames) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
        objOut.writeObject(originTimeFrames);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream objIn = new ObjectInputStream(byteIn);
        return (List<T>) objIn.readObject();
    }

    public static ChargeRuleFragment newInstance() {
        return new ChargeRuleFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_charge_rule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * Needs tabRules, vLine and vpRules to be bound, so it must run after the view is created. It
     * rebuilds the page list and attaches a new adapter on each call. When panel is null, no
     * scroll listener is set.
     */
    public void setupRulesWithPanel(SlidingUpPanelLayout panel, String dateType,
                                    ArrayList<TimeFrameResp> timeFrames, String chargeTop, String nonWorkingChargeTop) {
        fragments = new ArrayList<>(2);
        BaseFragment rightFragment = null;
        fragments.clear();
        // Only "0" splits the rules into two tabs. Any other value, including null, takes the
        // single-page path.
        if ("0".equals(dateType)) {
            tabRules.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);

            pageTitles = new String[]{getString(R.string.working_day), getString(R.string.nonworking_day)};
            //工作日
            ArrayList<TimeFrameResp> leftTimeFrames = filterByDateType(true, timeFrames);
            //非工作日
            ArrayList<TimeFrameResp> rightTimeFrames = filterByDateType(false, timeFrames);

            Bundle leftBundle = new Bundle();
            leftBundle.putString("chargeTop", chargeTop);
            leftBundle.putSerializable("timeFrameList", leftTimeFrames);
            leftBundle.putBoolean("isShowPeriods", showPeriods);


            // The non-working page falls back to the working-day cap when no separate cap is
            // given.
            String rTop = TextUtils.isEmpty(nonWorkingChargeTop) ? chargeTop : nonWorkingChargeTop;
            Bundle rightBundle = new Bundle();
            rightBundle.putString("chargeTop", rTop);
            rightBundle.putSerializable("timeFrameList", rightTimeFrames);
            rightBundle.putBoolean("isShowPeriods", showPeriods);


            ChargeRuleContentFragment leftFragment = ChargeRuleContentFragment.newInstance(leftBundle);
            rightFragment = ChargeRuleContentFragment.newInstance(rightBundle);

            if (panel != null) {
                leftFragment.setListener(nestedScrollView -> panel.setScrollableView(nestedScrollView));
                ((ChargeRuleContentFragment) rightFragment).setListener(nestedScrollView -> panel.setScrollableView(nestedScrollView));
            }

            // The working-day page goes in first so that it lines up with the first title. The
            // non-working page is appended after the branch.
            fragments.add(leftFragment);
        } else {
            tabRules.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            pageTitles = new String[]{getString(R.string.working_day)};

            Bundle leftBundle = new Bundle();
            leftBundle.putString("chargeTop", chargeTop);
            leftBundle.putSerializable("timeFrameList", timeFrames);
            leftBundle.putBoolean("isShowPeriods", showPeriods);

            // In the single-page case, this fragment is the only entry and sits at position 0,
            // under the working-day title.
            rightFragment = ChargeRuleContentFragment.newInstance(leftBundle);

            if (panel != null) {
                ((ChargeRuleContentFragment) rightFragment).setListener(nestedScrollView -> panel.setScrollableView(nestedScrollView));
            }
        }

        fragments.add(rightFragment);

        // A limit of 2 keeps both pages alive, so neither is rebuilt when the user swipes between
        // them.
        vpRules.setOffscreenPageLimit(2);
        vpRules.setAdapter(new RulePagerAdapter(getChildFragmentManager()));
        tabRules.setupWithViewPager(vpRules);
    }


    /**
     * Same as setupRulesWithPanel with no panel, so no page reports its scroll view.
     */
    public void setupRules(String dateType, ArrayList<TimeFrameResp> timeFrames,
                           String chargeTop, String nonWorkingChargeTop) {
        setupRulesWithPanel(null, dateType, timeFrames, chargeTop, nonWorkingChargeTop);
    }

}
