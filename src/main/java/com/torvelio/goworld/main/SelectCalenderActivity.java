/*
 * Shows a scrollable calendar of the current month and the six after it, and lets the user pick
 * one start date or a start and end date. The chosen dates go back to the caller with result code
 * 200 under begDate and endDate. initView reads the options from the intent extras and attaches an
 * empty CalendarAdapter. After a one-second delay, loadMonths fills that adapter with months built
 * by buildMonthDays. onDayClick keeps the selection in startDate and endDate and marks days
 * through DayGridAdapter's static methods and views.
 */
package com.torvelio.goworld.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.calendar.adapter.CalendarAdapter;
import com.torvelio.goworld.calendar.adapter.DayGridAdapter;
import com.torvelio.goworld.calendar.model.CalendarMonth;
import com.torvelio.goworld.calendar.model.DateUtils;
import com.torvelio.goworld.tourism.TourismOrderToFillInActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述:选择旅游日历
 */

public class SelectCalenderActivity extends BaseActivity implements CalendarAdapter.OnDayClickListener {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;//返回键
    @Bind(R.id.tv_title)
    TextView tv_title;//标题
    @Bind(R.id.select_calender_list)
    ListView select_calender_list;//日历列表
    @Bind(R.id.select_calender_lr_bottom)
    LinearLayout select_calender_lr_bottom;//底部

    /**
     * The first date tapped on this screen, as yyyy-MM-dd text; while it is null, the next valid
     * tap becomes the start.
     */
    private String startDate;// 入住日期

    private String endDate;//离住日期
    private String startType;// 入住 农历 / 阳历
    private String endType;// 离住 农历 / 阳历
    /**
     * Dates passed in by the caller that are drawn already marked as check-in and check-out; when
     * set, their marks are reset on each processed tap.
     */
    private String startTimer;//起始时间
    private String endTimer;//结束时间
    private CalendarAdapter calenderAdapter;//适配器
    private List<CalendarMonth> calenderMonths;
    @Bind(R.id.select_calender_bottom_tv_tx)
    TextView select_calender_bottom_tv_tx;//下一步
    /**
     * True when picking a range; false makes the first valid tap return at once with only begDate.
     */
    private boolean isDoubleSelect = true;
    /**
     * Runs the delayed month load; onDestroy clears it so a load still pending is not run after
     * the activity is destroyed.
     */
    private final Handler calendarHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_calender;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startTimer = bundle.getString("startTimer");
            endTimer = bundle.getString("endTimer");
            startType = bundle.getString("startType");
            endType = bundle.getString("endType");
            // Any non-empty isSelectDouble value switches to single-date mode; a missing or empty
            // one keeps range mode.
            if (StringUtils.isEmpty(bundle.getString("isSelectDouble"))) {
                isDoubleSelect = true;
            } else {
                isDoubleSelect = false;
            }
            String chuyoudate = bundle.getString("chuyoudate");//标记当前日历页面的使用
            if (!StringUtils.isEmpty(chuyoudate)) {
                //判断如果是当前日历页面使用的是出游的人数输入 选购日期在出现底部栏
                if (chuyoudate.equals("tourismmuch")) {
                    select_calender_lr_bottom.setVisibility(View.VISIBLE);
                }
            }
        }

        tv_title.setText(getString(R.string.select_calender_title));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });

        select_calender_bottom_tv_tx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openActivity(TourismOrderToFillInActivity.class);
            }
        });


        calenderMonths = new ArrayList<>();
        calenderAdapter = new CalendarAdapter(this, calenderMonths);
        select_calender_list.setAdapter(calenderAdapter);
        calenderAdapter.setOnDayClickListener(this);


        // The list starts empty behind a loading dialog; loadMonths fills calenderMonths and
        // dismisses the dialog one second later.
        showLoadingDialog("");
        calendarHandler.postDelayed(new Runnable() {
            public void run() {
                loadMonths();
            }
        }, 1000); // 延迟1秒
    }


    @Override
    public void onDayClick(View dayView, CalendarMonth.CalendarDay day) {
        try {
            // Days before today are ignored; if either date fails to parse, the exception is only
            // printed and the tap is handled as a normal day.
            if (DateUtils.parseDate(day.getDateText()).getTime() < DateUtils.parseDate(DateUtils.today()).getTime())
            {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tapping the current start again is rejected with a toast, so a range always spans two
        // different days.
        if (day.getDateText().equals(startDate)) {
            ToastUtils.show(this, "不能选择同一天");
            return;
        }
        // Preset marks from the caller are cleared before the new selection is drawn; the null
        // checks skip the reset when DayGridAdapter holds no such view.
        if (!StringUtils.isEmpty(startTimer)) {
            if (DayGridAdapter.checkInView != null) {
                DayGridAdapter.resetDay(DayGridAdapter.checkInView, 1);
            }
        }
        if (!StringUtils.isEmpty(endTimer)) {
            if (DayGridAdapter.checkOutView != null) {
                DayGridAdapter.resetDay(DayGridAdapter.checkOutView, 2);
            }
        }

        // First tap: the day becomes the start and is marked with selectDay type 1; in single mode
        // the result is returned right away.
        if (StringUtils.isEmpty(startDate)) {
            startDate = day.getDateText();
            DayGridAdapter.selectDay(dayView, 1, startType, endType);
            if (!isDoubleSelect) {
                Intent intent = new Intent();
                intent.putExtra("begDate", startDate);
                setResult(200, intent);
                finish();
                return;
            }
        } else {
            // Second tap: a later day completes the range, while an earlier day replaces the
            // start. For example, tapping the 10th and then the 8th moves the start to the 8th and
            // waits for another tap.
            endDate = day.getDateText();
            if (startDate.equals(endDate)) {
                return;
            }
            // 如果当前选择的离店  < 入住日期
            if (!startDate.equals(endDate) && DateUtils.parseDate(endDate).getTime() < DateUtils.parseDate(startDate).getTime()) {
                // The old start mark is cleared and the tapped day is marked as the new start;
                // endDate keeps the rejected value until the next tap overwrites it.
                DayGridAdapter.resetDay(DayGridAdapter.checkInView, 1);
                DayGridAdapter.selectDay(dayView, 1, startType, endType);
                startDate = day.getDateText();// 如果选择的离店时间小于入住时间，就把离店时间按照入住时间来处理
            } else {
                // The end day is marked with selectDay type 2, and both dates go back to the
                // caller with result code 200.
                DayGridAdapter.selectDay(dayView, 2, startType, endType);
                Intent intent = new Intent();
                intent.putExtra("begDate", startDate);
                intent.putExtra("endDate", endDate);
                setResult(200, intent);
                finish();
                finishAnimation();
            }
        }

    }

    // 加载日期
    private void loadMonths() {
        /**
         * 数据初始化
         */
        List<CalendarMonth> temps = new ArrayList<>();
        Date today = new Date();
        // i runs from 0 through 6, giving seven months that begin with the current one, each
        // titled with its year and month.
        for (int i = 0; i <= 6; i++) {
            CalendarMonth month = new CalendarMonth();
            Date iMonth = DateUtils.addToDate(today, Calendar.MONTH, i); // 获得每一个月
            String text = DateUtils.formatYear(iMonth) + "年" + DateUtils.formatMonth(iMonth) + "月";
            month.setTitle(text);
            month.setDays(buildMonthDays(iMonth));
            temps.add(month);
        }
        // Months are built in a local list and added in one step, before the adapter is refreshed
        // and the dialog dismissed.
        calenderMonths.addAll(temps);
        calenderAdapter.updateData(calenderMonths);
        dismissLoadingDialog();
    }

    /**
     * Builds one month's cells for a Sunday-first grid. Blank cells pad the week before the 1st,
     * then each day gets one cell holding its yyyy-MM-dd text, its label, its colours and any
     * preset check-in or check-out mark.
     */
    private List<CalendarMonth.CalendarDay> buildMonthDays(Date curMonth) {

        List<CalendarMonth.CalendarDay> days = new ArrayList<>();

        String currentMonth = DateUtils.formatYearMonth(curMonth);

        Calendar currentMonthCalendar = Calendar.getInstance();

        currentMonthCalendar.setTime(curMonth);//把当前时间赋给日历
        currentMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);

        // Calendar.DAY_OF_WEEK counts Sunday as 1, so this is the number of blank cells before the
        // 1st; a month starting on Wednesday (4) gets 3 blanks, and one starting on Sunday gets
        // none.
        int weekDayOfFirstDay = currentMonthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // 作为每月的一号
        int daysOfMonth = currentMonthCalendar.getActualMaximum(Calendar.DATE);
        // 为每月的最后一天
        int day = 0;

        for (int i = 0; i < weekDayOfFirstDay; i++) { //从每月第一天开始记录
            CalendarMonth.CalendarDay disable = new CalendarMonth.CalendarDay();
            disable.setDateText("");
            disable.setDayLabel("");
            days.add(disable);
        }
        
        // 构建 天数 对象
        for (int j = 1; j <= daysOfMonth; j++) { //从每月1号开始记录
            day = j;
            String dayStr = day + "";
            // The day is zero-padded so dateText is yyyy-MM-dd, e.g. 5 becomes "05". Equality with
            // today(), startTimer and endTimer depends on this.
            if (day < 10) {
                dayStr = "0" + day;
            }
            String dateText = currentMonth + "-" + dayStr;
            CalendarMonth.CalendarDay calendarDay = DateUtils.parseDay(dateText);
             /*判断是否是周末*/
             calendarDay.setDayTextColor(ContextCompat.getColor(this, R.color.black));
            // The two tests pick out the Saturday and Sunday columns of the Sunday-first grid:
            // with no blanks, day 7 gives (7+0)%7==0 and day 1 gives (1+0-1)%7==0.
            if ((day + weekDayOfFirstDay) % 7 == 0 || (day + weekDayOfFirstDay - 1) % 7 == 0) {
                calendarDay.setDayTextColor(ContextCompat.getColor(this, R.color.black));
            }
            calendarDay.setRatio(getResources().getDimension(R.dimen.font_size_14sp));
            // 如果是当天
            if (DateUtils.today().equals(dateText)) {
                dayStr = "今天";
                calendarDay.setEnabled(true);
            }
            try {
                // Past days are greyed by comparing the timestamps of the two yyyy-MM-dd strings.
                // Today is not greyed because its timestamp is equal, and a parse failure leaves
                // the colour black.
                if (StringUtils.toTimestamp(DateUtils.today().trim(), "yyyy-MM-dd") > StringUtils.toTimestamp(dateText.trim(), "yyyy-MM-dd")) {
                    calendarDay.setDayTextColor(ContextCompat.getColor(this, R.color.main_gray_color));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendarDay.setSelected(false);

            // 设置 入单 选择
            if (dateText.equals(startTimer)) {
                calendarDay.setCheckIn(true);
                calendarDay.setCheckInNote(startType);
            } else if (dateText.equals(endTimer)) {
                // 设置 离店 选择
                calendarDay.setCheckOut(true);
                calendarDay.setCheckOutNote(endType);
            }
            calendarDay.setDateText(dateText);// 时间 yyyy-MM-dd
            calendarDay.setDayLabel(dayStr);

            calendarDay.setLabelTextColor(Color.WHITE);
            days.add(calendarDay);

        }

        return days;
    }

    @Override
    protected void onDestroy() {
        // Removes the pending one-second load so loadMonths does not touch the adapter or the
        // dialog after destruction.
        calendarHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
