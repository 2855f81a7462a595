/*
 * Holds an editable sharing schedule for one parking lot: a date range, daily start and end times,
 * seven period flags and a set of excluded dates. applyDetail fills it from an existing detail.
 * Pickers, togglePeriod and a multi-select calendar dialog then change it, and each writes the
 * fields and echoes them to the view. The date range lives in three forms: epoch millis for
 * comparisons, strings for the request, and 1-based year, month and day for the dialog, so each
 * writer sets all three. validateForPublish checks the state in a fixed order, and publish sends
 * what is held.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkingLotDetailView;
import com.cysania.park.contract.ParkingLotEditModel;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.PublishParkingLotSuccessEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.CalendarDialog;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.picker.DatePicker;
import com.dm.library.util.DateUtil;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class PublishParkingLotPresenter extends BasePresenter<ParkingLotEditModel, ParkingLotDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader pageHelper;
    AppManager publishHelper;

    private DatePicker startDatePicker;
    private DatePicker endDatePicker;
    private DatePicker startTimePicker;
    private DatePicker endTimePicker;

    /**
     * Both are 0 until a start or end date is set. isWithinShareRange treats 0 as no range, and
     * validateTimeRange compares the two.
     */
    private long startMillis;
    private long endMillis;
    /**
     * Sent as they are to saveParkingLot and fed to DateUtil.getDatesBetween; empty means not
     * chosen yet.
     */
    private String startDate;
    private String endDate;
    // 包含在不分享日期内
    private List<Calendar> excludeDates;
    /**
     * One flag per period code 0 to 6, all on by default. buildPeriodCodes turns them into the
     * request list, and validateForPublish needs at least one on.
     */
    private boolean period0Enabled = true;
    private boolean period1Enabled = true;
    private boolean period2Enabled = true;
    private boolean period3Enabled = true;
    private boolean period4Enabled = true;
    private boolean period5Enabled = true;
    private boolean period6Enabled = true;
    /**
     * Defaults used until a detail or a time picker supplies a value. buildEndDate later appends
     * ":00" to endTime.
     */
    private String startTime = "00:00";
    private String endTime = "23:59";

    /**
     * Months are 1-based here (Calendar.MONTH + 1), the form CalendarDialog.setDateRange receives.
     * These are set only together with the matching date string.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;


    public PublishParkingLotPresenter(ParkingLotEditModel model, ParkingLotDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Converts a dialog day to the start of that day with every time field zeroed, so its millis
     * fall on the day's first instant. A dialog month of 3 becomes Calendar.MONTH 2.
     */
    private Calendar toCalendar(com.haibin.calendarview.Calendar c) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH 从 0 开始
        calendar.set(Calendar.YEAR, c.getYear());
        calendar.set(Calendar.MONTH, c.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, c.getDay());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Builds year-month-day with a two-digit month and day: MONTH index 2 gives month 3, written
     * "03"; day 7 is written "07"; day 12 stays "12". publish uses it to turn exclusions into
     * strings.
     */
    public String formatDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        StringBuilder sb = new StringBuilder();
        sb.append(year).append("-");

        if (month < 10) {
            sb.append("0").append(month);
        } else {
            sb.append(month);
        }
        sb.append("-");
        if (day < 10) {
            sb.append("0").append(day);
        } else {
            sb.append(day);
        }
        return sb.toString();
    }

    /**
     * Flips the flag for codes 0 to 6 and pushes the new value to the view; any other code changes
     * nothing.
     */
    public void togglePeriod(int periodCode) {
        switch (periodCode) {
            case 0:
                this.period0Enabled = !period0Enabled;
                mRootView.setPeriodChecked(0, this.period0Enabled);
                break;
            case 1:
                this.period1Enabled = !period1Enabled;
                mRootView.setPeriodChecked(1, this.period1Enabled);
                break;
            case 2:
                this.period2Enabled = !period2Enabled;
                mRootView.setPeriodChecked(2, this.period2Enabled);
                break;
            case 3:
                this.period3Enabled = !period3Enabled;
                mRootView.setPeriodChecked(3, this.period3Enabled);
                break;
            case 4:
                this.period4Enabled = !period4Enabled;
                mRootView.setPeriodChecked(4, this.period4Enabled);
                break;
            case 5:
                this.period5Enabled = !period5Enabled;
                mRootView.setPeriodChecked(5, this.period5Enabled);
                break;
            case 6:
                this.period6Enabled = !period6Enabled;
                mRootView.setPeriodChecked(6, this.period6Enabled);
                break;
            default:
                //noop
        }
    }

    /**
     * A null detail is ignored. Each part is applied only when the detail supplies it, so absent
     * parts keep their current values, such as the 00:00 and 23:59 defaults or all periods on.
     */
    public void applyDetail(MyParkingLotDetailBean detail) {
        if (detail == null) {
            return;
        }

        // 开始日期/结束日期
        if (!StringUtils.isEmpty(detail.getDayBegin())) {
            // Millis, string and 1-based parts are set together so the three forms agree. The
            // millis keep whatever time of day DateUtil.parseDate yields.
            Date startDate = DateUtil.parseDate(detail.getDayBegin());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            this.startMillis = startDate.getTime();
            this.startDate = detail.getDayBegin();
            mRootView.showStartDate(this.startDate);

            this.startYear = calendar.get(Calendar.YEAR);
            this.startMonth = calendar.get(Calendar.MONTH) + 1;
            this.startDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        if (!StringUtils.isEmpty(detail.getDayEnd())) {
            Date endDate = DateUtil.parseDate(detail.getDayEnd());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);

            this.endMillis = endDate.getTime();
            this.endDate = detail.getDayEnd();
            mRootView.showEndDate(this.endDate);

            this.endYear = calendar.get(Calendar.YEAR);
            this.endMonth = calendar.get(Calendar.MONTH) + 1;
            this.endDay = calendar.get(Calendar.DAY_OF_MONTH);
        }


        // 每周重复时间
        if (detail.getPeriodList() != null && detail.getPeriodList().size() != 0) {
            String periods = detail.getPeriods();
            mRootView.setPeriodChecked(0, period0Enabled = periods.contains("0"));
            mRootView.setPeriodChecked(1, period1Enabled = periods.contains("1"));
            mRootView.setPeriodChecked(2, period2Enabled = periods.contains("2"));
            mRootView.setPeriodChecked(3, period3Enabled = periods.contains("3"));
            mRootView.setPeriodChecked(4, period4Enabled = periods.contains("4"));
            mRootView.setPeriodChecked(5, period5Enabled = periods.contains("5"));
            mRootView.setPeriodChecked(6, period6Enabled = periods.contains("6"));
        }

        // 不分享日期
        if (detail.getExcludeList() != null && detail.getExcludeList().size() != 0) {
            // A new list replaces any earlier exclusions; when the detail has no exclude list, the
            // current ones stay.
            excludeDates = new ArrayList<>();
            for (String dateString : detail.getExcludeList()) {
                Date date = DateUtil.parseDate(dateString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                excludeDates.add(calendar);
            }
            mRootView.showDates(excludeDates);
        }

        if (!StringUtils.isEmpty(detail.getTimeBegin())) {
            this.startTime = detail.getTimeBegin();
            mRootView.showStartTime(startTime);
        }

        if (!StringUtils.isEmpty(detail.getTimeEnd())) {
            this.endTime = detail.getTimeEnd();
            mRootView.showEndTime(endTime);
        }
    }

    /**
     * Returns true when there is nothing to check: a null or empty list, or either bound still 0.
     * Otherwise every date must lie between startMillis and endMillis, both ends included, and the
     * first date outside returns false.
     */
    private boolean isWithinShareRange(List<Calendar> calendars) {
        // 没有排除日期，则不存在越界
        if (calendars == null) {
            return true;
        }

        if (startMillis == 0 || endMillis == 0 || calendars.size() == 0) {
            return true;
        }

        for (Calendar calendar : calendars) {
            if (calendar.getTimeInMillis() < startMillis ||
                    calendar.getTimeInMillis() > endMillis) {
                return false;
            }
        }

        return true;
    }

    /**
     * The computed end must be more than 7,200,000 ms (two hours) after the current time; a null
     * end counts as invalid.
     */
    private boolean isPublishTimeValid() {
        Date endDate = buildEndDate();
        return endDate != null && endDate.getTime() - System.currentTimeMillis() > 2 * 60 * 60 * 1000;
    }

    /**
     * Without exclusions the end is endDate at endTime; with them it is the latest day in the
     * range that is not excluded. For example, a five-day range whose last two days are excluded
     * ends on the third day. Returns null when the range yields no days.
     */
    private Date buildEndDate() {
        StringBuilder sb = new StringBuilder();

        // 计算出真正结束时间
        if (excludeDates == null || excludeDates.size() == 0) {
            sb.append(endDate);
        } else {
            // 选中日期内的每一天
            List<String> datesBetween = DateUtil.getDatesBetween(startDate, endDate);
            if (datesBetween == null || datesBetween.size() == 0) {
                return null;
            }
            // Stays endDate when every day in the range is excluded.
            String lastDate = endDate;

            // Excluded days are joined into one space-separated string and matched by substring,
            // so both sides depend on DateUtil producing the same date format.
            StringBuilder excludeDateBuilder = new StringBuilder();
            // 去掉排除日期
            for (Calendar calendar : excludeDates) {
                excludeDateBuilder.append(DateUtil.formatDate(calendar.getTimeInMillis()))
                        .append(" ");
            }

            // 从大到小寻找结束时间
            for (int i = datesBetween.size() - 1; i >= 0; i--) {
                if (!excludeDateBuilder.toString().contains(datesBetween.get(i))) {
                    lastDate = datesBetween.get(i);
                    break;
                }
            }

            sb.append(lastDate);
        }

        // Appends the time and ":00" seconds before parsing, so an endTime of 23:59 gives a string
        // ending in " 23:59:00".
        return DateUtil.parseFullDate(sb.append(" ").append(endTime).append(":00").toString());
    }

    /**
     * Returns the enabled codes in ascending order from "0" to "6"; the list is empty when every
     * flag is off.
     */
    private List<String> buildPeriodCodes() {
        List<String> selectedPeriods = new ArrayList<>();

        if (period0Enabled) {
            selectedPeriods.add("0");
        }

        if (period1Enabled) {
            selectedPeriods.add("1");
        }

        if (period2Enabled) {
            selectedPeriods.add("2");
        }

        if (period3Enabled) {
            selectedPeriods.add("3");
        }

        if (period4Enabled) {
            selectedPeriods.add("4");
        }

        if (period5Enabled) {
            selectedPeriods.add("5");
        }

        if (period6Enabled) {
            selectedPeriods.add("6");
        }
        return selectedPeriods;
    }

    /**
     * Stops at the first failure after showing its message. The range check runs first because the
     * later steps read the dates and millis. The in-range check runs before the count check, so
     * only dates inside the range take part in the count.
     */
    public boolean validateForPublish() {
        if (!validateTimeRange()) {
            return false;
        }

        if (!period0Enabled && !period1Enabled && !period2Enabled
                && !period3Enabled && !period4Enabled && !period5Enabled
                && !period6Enabled) {
            mRootView.showMessage("请选择每周重复时间");
            return false;
        }
        // 检查不分享日期
        if (!isWithinShareRange(this.excludeDates)) {
            mRootView.showMessage("不分享日期必须在分享时间范围内");
            return false;
        }
        // 不分享日期是否包含全部日期
        List<String> datesBetween = DateUtil.getDatesBetween(startDate, endDate);

        // Once every exclusion lies in the range, equal counts mean every day in it is excluded; a
        // three-day range with three exclusions is rejected.
        if (datesBetween != null && this.excludeDates != null
                && datesBetween.size() == this.excludeDates.size()) {
            mRootView.showMessage("没有可分享的日期，请重新选择分享时间范围");
            return false;
        }

        if (!isPublishTimeValid()) {
            mRootView.showMessage("离分享截止时间少于2个小时，不能进行发布");
            return false;
        }

        return true;
    }

    /**
     * Also gates showExcludeDialog. The end must be at least 86,400,000 ms (one day) after the
     * start: with both at midnight, consecutive days differ by exactly that and pass, while the
     * same day gives 0 and is rejected.
     */
    public boolean validateTimeRange() {
        if (StringUtils.isEmpty(this.startDate)) {
            mRootView.showMessage("请选择开始时间");
            return false;
        }

        if (StringUtils.isEmpty(this.endDate)) {
            mRootView.showMessage("请选择结束时间");
            return false;
        }

        if (endMillis - startMillis < 24 * 60 * 60 * 1000) {
            mRootView.showMessage("分享时段的结束时间必须大于开始时间");
            return false;
        }
        return true;
    }

    /**
     * Needs the view's parking-lot detail and returns silently without it. Exclusions are
     * formatted by formatDate; with none chosen, the list stays null rather than empty.
     */
    public void publish() {
        if (mRootView.getParkingLotDetail() == null) {
            return;
        }

        List<String> excludeStringDates = null;

        if (excludeDates != null) {
            excludeStringDates = new ArrayList<>();
            for (Calendar calendar : excludeDates) {
                excludeStringDates.add(formatDate(calendar));
            }
        }

        mModel.saveParkingLot(mRootView.getParkingLotDetail(), startDate, endDate,
                buildPeriodCodes(), excludeStringDates, startTime, endTime)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            // The event is posted to EventBus subscribers before the alert
                            // appears; the view closes only when the alert's button is pressed.
                            EventBus.getDefault().post(new PublishParkingLotSuccessEvent());
                            mRootView.showMessage("发布成功");
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert("感谢您的分享，请勿在分享时段占用车位", application.getString(R.string.i_know),
                                            () -> mRootView.killMyself());
                        } else {
                            // A rejected code leaves the screen open and shows the server's
                            // description.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(),
                                            application.getString(R.string.i_know),
                                            () -> {
                                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Built once and reused. The listener clears the picked date's hours, minutes and seconds,
     * then writes millis, string and 1-based parts together.
     */
    public void showStartDatePicker() {
        if (startDatePicker == null) {
            startDatePicker = new DatePicker((BaseActivity2) mRootView);

            startDatePicker.setType(new boolean[]{true, true, true, false, false, false});
            startDatePicker.setStartDateToNow();

            startDatePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    startMillis = calendar.getTimeInMillis();

                    startDate = DateUtil.formatDate(date.getTime());
                    mRootView.showStartDate(startDate);

                    startYear = calendar.get(Calendar.YEAR);
                    startMonth = calendar.get(Calendar.MONTH) + 1;
                    startDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
            });
        }

        startDatePicker.show();
    }

    /**
     * Works like showStartDatePicker but writes the end fields, which validateTimeRange compares
     * with the start ones.
     */
    public void showEndDatePicker() {
        if (endDatePicker == null) {
            endDatePicker = new DatePicker((BaseActivity2) mRootView);

            endDatePicker.setType(new boolean[]{true, true, true, false, false, false});
            endDatePicker.setStartDateToNow();

            endDatePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    endMillis = calendar.getTimeInMillis();
                    endDate = DateUtil.formatDate(date.getTime());
                    mRootView.showEndDate(endDate);

                    endYear = calendar.get(Calendar.YEAR);
                    endMonth = calendar.get(Calendar.MONTH) + 1;
                    endDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
            });
        }

        endDatePicker.show();
    }

    /**
     * Built once and reused; only the picked time is formatted into endTime, and buildEndDate
     * later combines it with the chosen end day.
     */
    public void showEndTimePicker() {
        if (endTimePicker == null) {
            endTimePicker = new DatePicker((BaseActivity2) mRootView);

            endTimePicker.setType(new boolean[]{false, false, false, true, true, false});

            endTimePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    endTime = DateUtil.formatTime(date.getTime());
                    mRootView.showEndTime(endTime);
                }
            });
        }

        endTimePicker.show();
    }

    /**
     * Built once and reused; only the picked time is formatted into startTime, which is sent as it
     * is by publish.
     */
    public void showStartTimePicker() {
        if (startTimePicker == null) {
            startTimePicker = new DatePicker((BaseActivity2) mRootView);

            startTimePicker.setType(new boolean[]{false, false, false, true, true, false});

            startTimePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    startTime = DateUtil.formatTime(date.getTime());
                    mRootView.showStartTime(startTime);
                }
            });
        }

        startTimePicker.show();
    }

    /**
     * Opens only when validateTimeRange passes, because the dialog's bounds come from the 1-based
     * start and end parts, which are set along with the date strings. A null selection clears the
     * exclusions; any list, even an empty one, replaces them with midnight Calendars.
     */
    public void showExcludeDialog() {
        if (validateTimeRange()) {
            CalendarDialog calendarDialog = CalendarDialog.newInstance();
            calendarDialog.setDateRange(startYear, startMonth, startDay,
                    endYear, endMonth, endDay);
            calendarDialog.setMultiSelectListener(new CalendarDialog.MultiSelectListener() {
                @Override
                public void onMultiSelected(List<com.haibin.calendarview.Calendar> calendars) {
                    if (calendars != null) {
                        excludeDates = new ArrayList<>();
                        for (com.haibin.calendarview.Calendar day : calendars) {
                            excludeDates.add(toCalendar(day));
                        }
                    } else {
                        excludeDates = null;
                    }
                    mRootView.showDates(excludeDates);
                }
            });

            // A new dialog is made on each call; showing it needs the view to be a BaseActivity2
            // for its fragment manager.
            calendarDialog.show(((BaseActivity2) mRootView).getSupportFragmentManager(), "MutiCalendarDialog");
        }
    }

    @Override
    public void onDestroy() {
        // Once the date picker references are cleared, the next show call builds new pickers.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.startDatePicker = null;
        this.endDatePicker = null;
    }
}
