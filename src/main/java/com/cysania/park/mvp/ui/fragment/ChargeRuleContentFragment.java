/*
 * Fills a charging-rules page from a list of TimeFrameResp and a 24-hour cap string, both read
 * from the fragment arguments in initData. renderPeriods runs first. It lists each frame's time
 * span with a chargeable, free or no-parking label, and it records in three shared flags how the
 * frames charge. renderRules then reads those flags to caption an optional cap row and builds one
 * row per frame from its ChargeRules. The outer screen receives the scroll view through
 * ScrollViewListener whenever onSupportVisible runs.
 */
package com.cysania.park.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ChargeRules;
import com.cysania.park.mvp.model.entity.TimeFrameResp;
import com.cysania.park.mvp.ui.activity.SuggestActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;

import java.util.ArrayList;
import java.util.List;

public class ChargeRuleContentFragment extends BaseFragment {

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_rule_lab)
    TextView tvRuleLab;
    @BindView(R.id.ll_a_c_r_periods)
    LinearLayout llACRPeriods;
    @BindView(R.id.ll_a_c_r_rules)
    LinearLayout llACRRules;
    @BindView(R.id.tv_error)
    TextView tvError;

    /**
     * Comes from the "isShowPeriods" argument. When it is false, renderPeriods never runs, so the
     * flags below keep their starting values: both charge flags stay true and renderRules captions
     * the page as charged by time.
     */
    private boolean showPeriods = true;
    private boolean hasRechargeable = false;//是否显示可充电
    /**
     * renderPeriods writes these flags and renderRules reads them. The two charge flags only ever
     * go from true to false and hasRechargeable only from false to true, so together they sum up
     * every frame that was rendered.
     */
    private boolean chargeByTime =true; //是否按时间收费
    private boolean chargeByCount = true;//是否按次收费

    private LayoutInflater layoutInflater;
    private String chargeTop;
    /**
     * Stays null unless setListener is called. onSupportVisible skips it while it is null.
     */
    private ScrollViewListener listener;
    private ArrayList<TimeFrameResp> timeFrames;

    /**
     * Clears the periods container and inflates one row per frame, with the text "start-end" and a
     * label chosen by chargingStrategy. Each row is inflated without being attached and then added
     * at the end, so rows keep the order of the list.
     */
    private void renderPeriods(List<TimeFrameResp> timeFrameList) {
        llACRPeriods.removeAllViews();

        int mSize = timeFrameList.size();
        for (int i = 0; i < mSize; i++) {
            TimeFrameResp timeFrameResp = timeFrameList.get(i);

            View view = layoutInflater.inflate(R.layout.include_charging_rule_time_new, llACRPeriods, false);


            DTextView dtvARCLPeriodsTime = view.findViewById(R.id.dtv_a_c_r_rules_right_time);
            DTextView dtvARCLPeriodsDesc = view.findViewById(R.id.dtv_a_c_r_rules_right_desc);

            dtvARCLPeriodsTime.setTextContent(timeFrameResp.getStartTime() + "-" + timeFrameResp.getEndTime());

            String costStrategy = timeFrameResp.getCostStrategy();
            String chargingStrategy = timeFrameResp.getChargingStrategy();
            // Example: frames with costStrategy "0" and "1" clear both flags, and renderRules then
            // shows the mixed caption. Any value other than "0" or "1", including null, clears
            // chargeByCount just as "0" does.
            if ("0".equals(costStrategy)){
                chargeByCount = false;
            }else if ("1".equals(costStrategy)){
                chargeByTime = false;
            }else {
                chargeByCount = false;
            }

            // An empty or null strategy counts as "0", chargeable, which matches the filter in
            // renderRules. A value outside 0–2 leaves the label at whatever the layout sets, but
            // the row is still added.
            if (TextUtils.isEmpty(chargingStrategy))
                chargingStrategy = "0";
            switch (chargingStrategy) {
                case "0":
                    dtvARCLPeriodsDesc.setTextContent(getString(R.string.rechargeable));
                    hasRechargeable = true;
                    break;
                case "1":
                    dtvARCLPeriodsDesc.setTextContent(getString(R.string.free));
                    break;
                case "2":
                    dtvARCLPeriodsDesc.setTextContent(getString(R.string.no_parking));
                    break;
            }

            llACRPeriods.addView(view);
        }
    }

    /**
     * Clears the rules container. When chargeTop is given, it first adds a summary row with the
     * 24-hour cap text. After that it adds one row per frame, filled with its ChargeRules, with
     * divider lines between rows. It relies on flags that renderPeriods has already set.
     */
    private void renderRules(List<TimeFrameResp> timeFrameList, String chargeTop) {
        llACRRules.removeAllViews();

        int mSize = timeFrameList.size();
        if (!StringUtils.isEmpty(chargeTop)) {

            View hourMainItem = layoutInflater.inflate(R.layout.include_charging_rule_main_item, llACRPeriods, false);
            LinearLayout highRightItem = hourMainItem.findViewById(R.id.ll_a_c_r_rules_right_item);
            DTextView dtvTimePeriods = hourMainItem.findViewById(R.id.dtv_a_c_r_rules_name);
            View hline1 = hourMainItem.findViewById(R.id.v_h_line);

            View topView = layoutInflater.inflate(R.layout.include_charging_top, highRightItem, false);
            DTextView dtv24Char = topView.findViewById(R.id.dtv_top_right_time);

            // A value that does not parse leaves cT at 0, which shows the "no cap" text. For
            // example, "20" gives cT 20 > 0, so the capped text is built from
            // MoneyUtils.format("20").
            double cT = 0;
            try {
                cT = Double.parseDouble(chargeTop);
            }catch (Exception e){

            }

            // chargeByTime is checked first. The capped or uncapped text appears unless every
            // frame cleared chargeByTime while leaving chargeByCount set; in that case the row
            // shows "--".
            if (chargeByTime) {
                dtvTimePeriods.setTextContent("按时收费");
                if (cT>0) {
                    dtv24Char.setTextContent("24小时封顶" + MoneyUtils.format(chargeTop) + "元");
                }else {
                    dtv24Char.setTextContent("24小时上不封顶");
                }
            }else if (chargeByCount){
                dtvTimePeriods.setTextContent("按次收费");
                dtv24Char.setTextContent("--");
            }else {
                dtvTimePeriods.setTextContent("按时/按次收费");
                if (cT>0) {
                    dtv24Char.setTextContent("24小时封顶" + MoneyUtils.format(chargeTop) + "元");
                }else {
                    dtv24Char.setTextContent("24小时上不封顶");
                }
            }
            // The divider and the caption are hidden, so the summary row shows only the cap text
            // even though the caption was set above.
            hline1.setVisibility(View.GONE);
            dtvTimePeriods.setVisibility(View.GONE);

            highRightItem.addView(topView);

            llACRRules.addView(hourMainItem);
            // With attachToRoot set to true, this call adds the divider straight to llACRRules
            // after the summary row.
            layoutInflater.inflate(R.layout.include_charging_rule_line, llACRRules, true);
        }


        for (int i = 0; i < mSize; i++) {
            TimeFrameResp timeFrameResp = timeFrameList.get(i);

            View hourMainItem = layoutInflater.inflate(R.layout.include_charging_rule_main_item, llACRPeriods, false);
            LinearLayout highRightItem = hourMainItem.findViewById(R.id.ll_a_c_r_rules_right_item);
            DTextView dtvTimePeriods = hourMainItem.findViewById(R.id.dtv_a_c_r_rules_name);
            dtvTimePeriods.setTextContent(timeFrameResp.getStartTime() + "-" + timeFrameResp.getEndTime());


            //有可收费时段时，只显示可收费时段的规则
            if (!"0".equals(timeFrameResp.getChargingStrategy()) && !TextUtils.isEmpty(timeFrameResp.getChargingStrategy()) && hasRechargeable)
                continue;

            // A frame with no rule list is skipped. Neither its row nor a divider is added for it.
            List<ChargeRules> chargeRulesList = timeFrameResp.getChargeRulesList();
            if (chargeRulesList == null) continue;

            for(ChargeRules chargeRules : chargeRulesList) {
                //1为按次收费，0为按时收费
                if ("0".equals(timeFrameResp.getCostStrategy())) {
                    View hourRightItem = layoutInflater.inflate(R.layout.include_charging_rule_right_itme, highRightItem, false);
                    DTextView dtv = hourRightItem.findViewById(R.id.dtv_a_c_r_rules_right_time);
                    DTextView dtvARCLRight1 = hourRightItem.findViewById(R.id.dtv_a_c_r_rules_right_desc);

                    // Start "0" or empty with end "30" gives "前30分钟". Start "30" with end "60"
                    // gives "30-60分钟". Start "60" with an empty end gives "60分钟后". If both are
                    // blank, no branch runs and the text stays as the layout default.
                    if (isBlankOrZero(chargeRules.getChargeStart()) && !isBlankOrZero(chargeRules.getChargeEnd())) {
                        dtv.setTextContent("前" + chargeRules.getChargeEnd() + "分钟");
                    } else if (!isBlankOrZero(chargeRules.getChargeStart()) && !isBlankOrZero(chargeRules.getChargeEnd())) {
                        dtv.setTextContent(chargeRules.getChargeStart() + "-" + chargeRules.getChargeEnd() + "分钟");
                    } else if (!isBlankOrZero(chargeRules.getChargeStart()) && isBlankOrZero(chargeRules.getChargeEnd())) {
                        dtv.setTextContent(chargeRules.getChargeStart() + "分钟后");
                    }

                    // Example: a unit time money of "2.50" becomes "2.5", and getUnitMoney is
                    // appended to it.
                    String timeFee = stripTrailingZeros(chargeRules.getUnitTimeMoney());
                    dtvARCLRight1.setTextContent(timeFee + chargeRules.getUnitMoney());

                    highRightItem.addView(hourRightItem);

                } else {
                    // Any costStrategy other than "0" is shown as a per-visit fee. The container's
                    // padding is cleared, and each rule adds a "每次停车" line with its fee.
                    highRightItem.setPadding(0, 0, 0, 0);
                    View hourRightItem = layoutInflater.inflate(R.layout.include_charging_rule_right_itme_1, highRightItem, false);
                    DTextView dtv = hourRightItem.findViewById(R.id.dtv_a_c_r_rules_time_lab);
                    DTextView dtv2 = hourRightItem.findViewById(R.id.dtv_a_c_r_rules_time_value);
                    dtv.setTextContent("每次停车");
                    String timeFee = stripTrailingZeros(chargeRules.getUnitTimeMoney());
                    dtv2.setTextContent(timeFee + chargeRules.getUnitMoney());

                    highRightItem.addView(hourRightItem);
                }
            }

            llACRRules.addView(hourMainItem);

            // The check uses the list index, so no divider follows the row for the last list
            // entry. Frames skipped above add no divider either.
            if (i != mSize - 1) {
                layoutInflater.inflate(R.layout.include_charging_rule_line, llACRRules, true);
            }
        }


    }

    /**
     * When args is null, no arguments are set.
     */
    public static ChargeRuleContentFragment newInstance(Bundle args) {
        ChargeRuleContentFragment fragment = new ChargeRuleContentFragment();
        if (args != null)
            fragment.setArguments(args);
        return fragment;
    }

    /**
     * Treats null, empty and "0" alike, so a minute bound of 0 counts as not set.
     */
    private boolean isBlankOrZero(String str) {
        return StringUtils.isEmpty(str) || "0".equals(str);
    }

    /**
     * Trailing zeros are trimmed only when a dot appears after the first character. Then a bare
     * trailing dot is removed. "2.50" becomes "2.5", "3.00" becomes "3", and "100" stays "100".
     */
    private String stripTrailingZeros(String number) {
        int index = number.indexOf(".");
        if (index > 0) {
            number = number.replaceAll("0+?$", "");
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_charge_rule_content, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The inflater has to be set before either render method runs, because both use it.
        layoutInflater = LayoutInflater.from(activity);


        Bundle bundle = getArguments();
        timeFrames = (ArrayList<TimeFrameResp>) bundle.getSerializable("timeFrameList");
        chargeTop = bundle.getString("chargeTop");
        // When the key is absent, this defaults to true, so periods are shown.
        showPeriods = bundle.getBoolean("isShowPeriods", true);


        if (showPeriods) {
            tvRuleLab.setVisibility(View.VISIBLE);
            llACRPeriods.setVisibility(View.VISIBLE);
            // renderPeriods must come before renderRules, because it sets the flags that
            // renderRules uses to choose captions and to skip frames.
            renderPeriods(timeFrames);
        } else {
            tvRuleLab.setVisibility(View.GONE);
            llACRPeriods.setVisibility(View.GONE);
        }
        renderRules(timeFrames, chargeTop);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    public void setListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_error)
    public void onViewClicked(View view) {
        // SuggestActivity opens only when checkPermission accepts the clicked view's id.
        if (checkPermission(view.getId())) {
            startActivity(new Intent(activity, SuggestActivity.class));
        }
    }

    @Override
    public void onSupportVisible() {
        // The scroll view is handed over each time the page becomes visible. This lets a shared
        // outer panel follow whichever page is showing.
        super.onSupportVisible();
        if (listener!=null && scrollView!=null)
            listener.onScrollViewReady(scrollView);
    }

    /**
     * Lets the owner receive this page's ScrollView once it is bound and visible.
     */
    public interface ScrollViewListener {
        void onScrollViewReady(ScrollView nestedScrollView);
    }
}
