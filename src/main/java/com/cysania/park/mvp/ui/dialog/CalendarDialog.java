/*
 * Shows a full-width date picker dialog anchored to the bottom of the screen, built on the haibin
 * CalendarView, in either single-select or range-limited multi-select mode. The caller configures
 * it with chained setters such as setDateRange and setMultiSelectListener before it is shown.
 * onActivityCreated reads those fields once to set up the calendar. The previous and next arrows
 * page the calendar by month, and the month label follows every page change. The done button
 * dismisses the dialog and passes the selection to the listener that matches the mode. ButterKnife
 * fills the view fields in onCreateView and releases them in onDestroyView.
 */
package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.widget.calendar.CustomChineseMonthView;
import com.cysania.park.mvp.ui.widget.calendar.CustomChineseMutiMonthView;
import com.dm.library.util.DateUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class CalendarDialog extends BaseDialogFragment {
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    /**
     * Bounds of the selectable period, used only in multi mode: they are passed to setRange, and
     * the start date is also the first page scrolled to. If setDateRange is never called, all six
     * stay 0.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    Unbinder unbinder;

    /**
     * Chooses the calendar setup in onActivityCreated and decides which listener receives the
     * result when done is tapped.
     */
    private boolean singleMode;
    private SingleSelectListener singleListener;

    /**
     * Dates marked as selected by putMultiSelect when the multi-select calendar is set up.
     */
    private com.haibin.calendarview.Calendar[] selectedCalendars;
    private MultiSelectListener multiListener;

    public static CalendarDialog newInstance() {
        return new CalendarDialog();
    }

    /**
     * Takes effect only if called before onActivityCreated, because that is the only place the
     * values are applied. Returns this so it can be chained after newInstance().
     */
    public CalendarDialog setDateRange(int startYear, int startMonth, int startDay,
                                       int endYear, int endMonth, int endDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        return this;
    }

    public CalendarDialog setMultiSelectListener(MultiSelectListener multiListener) {
        this.multiListener = multiListener;
        return this;
    }

    /**
     * Runs once the view exists, so the root view's layout params can be widened here to the full
     * screen width.
     */
    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = getView();
        int screenWidth = ScreenUtils.getScreenSize(getActivity())[0];
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = screenWidth;
        v.setLayoutParams(layoutParams);
        if (singleMode) {
            calendarView.setSingleMode();
            calendarView.setMonthView(CustomChineseMonthView.class);
            // Single mode has no range, so the label starts at the month of the current time.
            tvMonth.setText(DateUtil.formatMonth(System.currentTimeMillis()));
        } else {
            calendarView.setMultiMode();
            calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
            calendarView.setMonthView(CustomChineseMutiMonthView.class);
            // The label is taken from the range's first day, and the calendar is then scrolled to
            // the same start date, so the label and the visible page agree.
            com.haibin.calendarview.Calendar calendar = calendarView.getMinRangeCalendar();
            tvMonth.setText(DateUtil.formatMonth(calendar.getTimeInMillis()));
            calendarView.scrollToCalendar(startYear, startMonth, startDay);
            // At most 10 dates can be picked. An 11th tap triggers onMultiSelectOutOfSize with
            // maxSize 10, so the toast reports a limit of 10.
            calendarView.setMaxMultiSelectSize(10);
            calendarView.putMultiSelect(selectedCalendars);
            // The host must be a BaseActivity2, otherwise this cast throws ClassCastException. The
            // reference is made final so the anonymous listener can show toasts through it.
            final BaseActivity2 activity = ((BaseActivity2) getActivity());
            calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
                @Override
                public void onCalendarMultiSelect(com.haibin.calendarview.Calendar calendar, int curSize, int maxSize) {

                }

                @Override
                public void onCalendarMultiSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
                    activity.showToast("此日期不在分享时段内");
                }

                @Override
                public void onMultiSelectOutOfSize(com.haibin.calendarview.Calendar calendar, int maxSize) {
                    activity.showToast("不分享日期最多可选择" + maxSize + "个");
                }
            });
        }
        // Registered in both modes, so the label follows every page change made by the arrows or
        // by the calendar itself. The month arrives 1-based and is printed as is.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvMonth.setText(year + "年" + month + "月");
            }
        });
    }

    @OnClick({R.id.iv_pre, R.id.iv_next, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                calendarView.scrollToPre();
                break;
            case R.id.iv_next:
                calendarView.scrollToNext();
                break;
            case R.id.tv_done:
                // The dialog is dismissed first, and the selection is read from calendarView
                // afterwards.
                dismiss();
                // If singleMode is true but singleListener is null, control falls through to the
                // else-if, so a set multiListener still receives getMultiSelectCalendars().
                if (singleMode && singleListener != null) {
                    singleListener.onSingleSelected(calendarView.getSelectedCalendar());
                } else if (multiListener != null) {
                    multiListener.onMultiSelected(calendarView.getMultiSelectCalendars());
                }
                break;
        }
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        // The window is set up before the content view is created: no title bar, a transparent
        // background so only the layout's own background shows, and gravity at the bottom.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        View view = inflater.inflate(R.layout.dialog_calendar, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners, so the view fields must not be used
        // after this point.
        unbinder.unbind();
    }

    /**
     * Receives the single selected date from getSelectedCalendar() when done is tapped in single
     * mode.
     */
    public interface SingleSelectListener {
        void onSingleSelected(com.haibin.calendarview.Calendar calendar);
    }

    /**
     * Receives the dates returned by getMultiSelectCalendars() when done is tapped in multi mode.
     */
    public interface MultiSelectListener {
        void onMultiSelected(List<Calendar> calendars);
    }
}
