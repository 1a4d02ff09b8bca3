/*
 * Lets the user pick a travel date and adult and child counts for a tourism product, then submits
 * them and opens the order form. initView reads default prices, a per-date price list and an
 * optional preset date from the intent. It wires the back button, counters and confirm button,
 * then builds three months of calendar data after a one-second delay behind a loading dialog. Only
 * days with a price entry from today onward can be selected, and selecting one updates
 * selectedDate and the shown prices. The presenter's result reaches showSelectCalender, which
 * forwards it to the order form.
 */
package com.torvelio.goworld.tourism;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.calendar.adapter.CalendarAdapter;
import com.torvelio.goworld.calendar.adapter.DayGridAdapter;
import com.torvelio.goworld.calendar.model.CalendarMonth;
import com.torvelio.goworld.calendar.model.DateUtils;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.tourism.bean.TourismProductDetailPrice;
import com.torvelio.goworld.tourism.bean.TourismSelectCalenderBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.AmountView;
import com.torvelio.goworld.widgets.ListBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TourismSelectCalenderActivity extends BaseActivity<TourismSelectCalenderPresenter, TourismSelectCalenderModel> implements CalendarAdapter.OnDayClickListener, TourismSelectCalenderView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.select_calender_lr_top)
    LinearLayout select_calender_lr_top;
    @Bind(R.id.select_calender_list)
    ListView select_calender_list;
    @Bind(R.id.select_calender_bottom_amount_man)
    AmountView select_calender_bottom_amount_man;//成人
    @Bind(R.id.select_calender_bottom_amount_mans)
    AmountView select_calender_bottom_amount_mans;//儿童
    @Bind(R.id.select_calender_lr_bottom)
    LinearLayout select_calender_lr_bottom;
    @Bind(R.id.select_calender_bottom_tv_tx)
    TextView select_calender_bottom_tv_tx;
    @Bind(R.id.select_calender_tv_bottom_crprice)
    TextView select_calender_tv_bottom_crprice;//成人
    @Bind(R.id.select_calender_tv_bottom_etprice)
    TextView select_calender_tv_bottom_etprice;//儿童
    private CalendarAdapter calendarAdapter;
    /**
     * Month list shared with calendarAdapter. loadCalendar appends to this same instance, so the
     * adapter sees the new months without being given a new list.
     */
    private List<CalendarMonth> dayList;
    /**
     * selectedStartDate is the date preset from the intent and is matched against each built day.
     * selectedDate is the current choice; it stays empty until a date is preset or clicked, and
     * the confirm button refuses to submit while it is empty. The two default prices are the
     * fallbacks whenever a date has no price of its own.
     */
    private String selectedStartDate,startDate,selectedDate,defaultAdultPrice,defaultChildPrice,productCatId,unusedDate;
    private ListBean<TourismProductDetailPrice> priceList;
    /**
     * Start at "2" and "0" to match the values initView shows on the counters. The listeners only
     * update these strings when a counter changes, so an untouched counter still submits its
     * initial value.
     */
    private String adultCount="2",childCount="0";
    /**
     * Today's date at day precision. It is compared numerically with the intent's "tourism_timer"
     * and with each price entry's start time.
     */
    private long todayMillis;
    private boolean unusedFlag = true;
    /**
     * Posts the delayed calendar build. onDestroy clears it so the build cannot run after the
     * screen is gone.
     */
    private final Handler calendarHandler = new Handler();

    /**
     * Only a message of type 15 closes the screen; every other type is ignored.
     */
    public void onEventMainThread(EventMessage msg) {
        if(msg.getType()==15){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_calender;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismSelectCalenderPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarHelper.with(this, select_calender_lr_top).init();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month before the date
        // string is turned into a timestamp.
        todayMillis = StringUtils.dateToTimestamp(calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH));

        Bundle bundle = getIntent().getExtras();
        // When there are no extras, none of the prices, the product id or the preset date are set.
        // The calendar is still built, but with no price entries.
        if (bundle!=null){
            String chuyoudate = bundle.getString("chuyoudate");
            defaultAdultPrice = bundle.getString("tourism_price");
            defaultChildPrice = bundle.getString("tourism_chiled_price");
            productCatId = bundle.getString("tourism_productdetail_catid");
            // Null when "tourism_date" is absent. buildMonthDays and the check below tolerate
            // that.
            priceList = (ListBean<TourismProductDetailPrice>) bundle.getSerializable("tourism_date");
            // Preset-date branch. A "tourism_timer" at or after today preselects that date and
            // takes its prices from the price entry whose start time equals it exactly. Each price
            // falls back to its default on its own, so an entry with an adult price but an empty
            // child price shows the default child price. A past timer clears the selection and
            // shows both defaults.
            if(!StringUtils.isEmpty(bundle.getString("tourism_timer"))){
                if(Integer.parseInt(bundle.getString("tourism_timer")) >= todayMillis){
                    selectedStartDate = StringUtils.formatDate(bundle.getString("tourism_timer"));
                    selectedDate = selectedStartDate;
                    if(priceList!=null && priceList.getList()!=null && priceList.getList().size()>0){
                        for (int i=0;i<priceList.getList().size();i++){
                            if(!StringUtils.isEmpty(priceList.getList().get(i).getStart_time())){
                                if(Integer.parseInt(priceList.getList().get(i).getStart_time()) >= todayMillis){
                                    if(priceList.getList().get(i).getStart_time().equals(bundle.getString("tourism_timer"))){
                                        if(!StringUtils.isEmpty(priceList.getList().get(i).getPrice())){
                                            select_calender_tv_bottom_crprice.setText(priceList.getList().get(i).getPrice());
                                        }else{
                                            select_calender_tv_bottom_crprice.setText(defaultAdultPrice);
                                        }
                                        if(!StringUtils.isEmpty(priceList.getList().get(i).getPrice2())){
                                            select_calender_tv_bottom_etprice.setText(priceList.getList().get(i).getPrice2());
                                        }else{
                                            select_calender_tv_bottom_etprice.setText(defaultChildPrice);
                                        }
                                        // Stops at the first matching entry, so a later duplicate
                                        // start time cannot override it.
                                        break;
                                    }
                                }
                            }
                        }
                    }else{
                        select_calender_tv_bottom_crprice.setText(defaultAdultPrice);
                        select_calender_tv_bottom_etprice.setText(defaultChildPrice);
                    }
                }else{
                    selectedStartDate = "";
                    selectedDate = selectedStartDate;
                    select_calender_tv_bottom_crprice.setText(defaultAdultPrice);
                    select_calender_tv_bottom_etprice.setText(defaultChildPrice);
                }
            }else{
                select_calender_tv_bottom_crprice.setText(defaultAdultPrice);
                select_calender_tv_bottom_etprice.setText(defaultChildPrice);
            }

            // The bottom booking bar is made visible only for the "tourismmuch" mode; in any other
            // mode it keeps the visibility set by the layout.
            if(chuyoudate.equals("tourismmuch")){
                //距离出游时间差多天
                select_calender_lr_bottom.setVisibility(View.VISIBLE);
            }
        }
        tv_title.setText("" + getString(R.string.select_calender_title));
        // OnSingleClickListener is used for both buttons so that a rapid double tap is handled as
        // a single click.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });//activity finish

        // Both counters get the same limit of 100 and the same colours. The adult counter starts
        // at 2 and the child counter at 0.
        select_calender_bottom_amount_man.setGoods_storage(100);
        select_calender_bottom_amount_man.setText("2");
        select_calender_bottom_amount_man.setTextColor(ContextCompat.getColor(this, R.color.white));
        select_calender_bottom_amount_man.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        select_calender_bottom_amount_man.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                adultCount = amount+"";
            }
        });
        select_calender_bottom_amount_mans.setGoods_storage(100);
        select_calender_bottom_amount_mans.setText("0");
        select_calender_bottom_amount_mans.setAmount(0);
        select_calender_bottom_amount_mans.setTextColor(ContextCompat.getColor(this, R.color.white));
        select_calender_bottom_amount_mans.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        select_calender_bottom_amount_mans.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                childCount = amount+"";
            }
        });
        // Confirm handler. The selected date is converted back to a timestamp. The prices sent are
        // whatever the two price labels show at that moment, so they always match the date last
        // selected or preset.
        select_calender_bottom_tv_tx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(StringUtils.isEmpty(selectedDate)){
                    ToastUtils.show(TourismSelectCalenderActivity.this,"请先选择日期");
                }else{
                    Map<String,String> map = new HashMap<>();
                    map.put("man",adultCount);//成人数
                    map.put("mans",childCount);//儿童数
                    map.put("date1",StringUtils.dateToTimestamp(selectedDate)+"");//日期
                    map.put("item_id",productCatId);//产品ID
                    map.put("price",select_calender_tv_bottom_crprice.getText().toString());//成人价格
                    map.put("price2",select_calender_tv_bottom_etprice.getText().toString());//儿童价格
                    // The parameter map is signed together with the request code "10036" before it
                    // is handed to the presenter.
                    presenter.loadSelectCalender(RequestSigner.buildParams(TourismSelectCalenderActivity.this,"10036",map));
                }
            }
        });//进入结算订单

        // The adapter is attached to an empty list here; the months only appear once loadCalendar
        // fills that list.
        dayList = new ArrayList<CalendarMonth>();
        calendarAdapter = new CalendarAdapter(this, dayList);
        select_calender_list.setAdapter(calendarAdapter);
        calendarAdapter.setOnDayClickListener(this);

        //1：显示Progress
        showLoadingDialog("");

        // The calendar is generated one second later, while the loading dialog shown just above is
        // visible. loadCalendar dismisses that dialog when it finishes.
        calendarHandler.postDelayed(new Runnable(){
            @Override
            public void run() {
                //2：生成日历数据
                loadCalendar();
            }
        }, 1000);
    }

    @Override
    public void onDayClick(View daySelected, CalendarMonth.CalendarDay day) {
        try {
            if(DateUtils.parseDate(day.getDateText()).getTime() < DateUtils.parseDate(DateUtils.today()).getTime()){
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("days.getDay()==",day.getDateText());
        if(!StringUtils.isEmpty(day.getExtraNote())){
            if(!StringUtils.isEmpty(selectedStartDate)) {
                // Clears the highlight on the day DayGridAdapter last marked, so at most one day
                // appears selected.
                if (DayGridAdapter.checkInView != null) {
                    DayGridAdapter.resetDay(DayGridAdapter.checkInView, 1);
                }
            }
            if (StringUtils.isEmpty(selectedDate)) {
                selectedDate = day.getDateText();
                //设置选中边框等样式
                DayGridAdapter.highlightDay(daySelected, 1, "出游");
            }else{
                DayGridAdapter.resetDay(DayGridAdapter.checkInView, 1);
                DayGridAdapter.highlightDay(daySelected, 1, "出游");
                selectedDate = day.getDateText();
            }

            // The day's remark holds its adult price and its subtitle its child price. Either one,
            // when empty, falls back to the default from the intent.
            if(!StringUtils.isEmpty(day.getRemark())){//成人价格
                select_calender_tv_bottom_crprice.setText(day.getRemark());
            }else{
                select_calender_tv_bottom_crprice.setText(defaultAdultPrice);
            }
            if(!StringUtils.isEmpty(day.getSubtitle())){//儿童价格
                select_calender_tv_bottom_etprice.setText(day.getSubtitle());
            }else{
                select_calender_tv_bottom_etprice.setText(defaultChildPrice);
            }
        }

    }

    /**
     * Builds the current month and the next two, using offsets 0, 1 and 2 from today. Months are
     * appended to dayList, not replacing it, so calling this again would list the months twice.
     */
    private void loadCalendar() {
        List<CalendarMonth> bindData = new ArrayList<CalendarMonth>();
        Date today = new Date();

        //从当前月开始
        Date cursorMonth = today;
        //显示 3 个月
        for(int i = 0 ; i < 3; ++i){

            CalendarMonth month = new CalendarMonth();
            // Each month is computed from today rather than from the previous cursor, so month
            // lengths cannot make offsets drift.
            cursorMonth = DateUtils.addToDate(today, Calendar.MONTH, i);
            month.setTitle(DateUtils.formatYear(cursorMonth)+ "年" +DateUtils.formatMonth(cursorMonth) + "月");

            //每个月开始渲染
            List<CalendarMonth.CalendarDay> days = buildMonthDays(cursorMonth);
            month.setDays(days);

            //插入
            bindData.add(month);

        }

        dayList.addAll(bindData);
        calendarAdapter.updateData(dayList);
        //隐藏进度条
        dismissLoadingDialog();
    }

    /**
     * Lays out one month for a Sunday-first grid: blank cells before the first day, then one cell
     * per day. Each day cell carries its date text, label, colours, and prices when a price entry
     * starts on that day.
     */
    private  List<CalendarMonth.CalendarDay> buildMonthDays(Date curMonthDate){
        List<CalendarMonth.CalendarDay> days = new ArrayList<CalendarMonth.CalendarDay>();
        //年月
        String monthText = DateUtils.formatYearMonth(curMonthDate);

        //当月
        Calendar thisMonth = Calendar.getInstance();
        thisMonth.setTime(curMonthDate);
        thisMonth.set(Calendar.DATE,1);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, giving 0 to 6 leading blanks. For
        // example, a month whose first day is a Wednesday (4) gets 3 blanks.
        int dayPos = (thisMonth.get(Calendar.DAY_OF_WEEK)-1)%7;

        int maxDay = thisMonth.getActualMaximum(Calendar.DAY_OF_MONTH) ;

        //月初前的空白
        int prefixBlank = dayPos ;

        // Blank cells get empty texts, so they carry no extra note and cannot be selected in
        // onDayClick.
        for(int i = 0 ; i< prefixBlank;  ++i){
            CalendarMonth.CalendarDay calendarDay = new CalendarMonth.CalendarDay();
            calendarDay.setRemark("");
            calendarDay.setSubtitle("");
            calendarDay.setDateText("");
            calendarDay.setDayLabel("");
            days.add(calendarDay);
        }

        for (int ix = 0 ; ix < maxDay; ix +=1  ){
            int cur = ix+1;
            String curDay = ""+cur;
            // Pads the day to two digits, so the 5th becomes "05" and the date text can be
            // compared with DateUtils.today() and formatted start times.
            if(cur < 10){
                curDay = "0"+cur;
            }
            String dateText = monthText+"-"+curDay;
            CalendarMonth.CalendarDay calendarDay = DateUtils.parseDay(dateText);
            calendarDay.setDayTextColor(ContextCompat.getColor(this,R.color.main_gray_color));
            // Detects weekend columns from the cell position. With 3 blanks, day 4 gives 7 % 7 ==
            // 0, which is Saturday, and day 5 gives 5 + 3 - 1 = 7, which is Sunday.
            if((cur+prefixBlank)%7 == 0|| (cur+prefixBlank-1)%7 == 0){
                calendarDay.setDayTextColor(ContextCompat.getColor(this,R.color.main_gray_color));
            }
            calendarDay.setRatio(getResources().getDimension(R.dimen.font_size_14sp));
            // Today's cell is enabled and labelled with the word for today instead of its number.
            if(DateUtils.today().equals(dateText)){
                //为今天

                curDay = "今天";

                calendarDay.setEnabled(true);

            }
            Log.e("curDay=======",dateText);

            if(dateText.equals(selectedStartDate)){//起始日期
                calendarDay.setSelected(true);
            }else if(dateText.equals(startDate)){//结束日期
                calendarDay.setCheckOut(true);
            }

            calendarDay.setDateText(dateText);

            try {
                // Past days stay grey and get no extra note, which is what keeps them
                // unselectable.
                if(StringUtils.toTimestamp(DateUtils.today().trim(),"yyyy-MM-dd") > StringUtils.toTimestamp(dateText.trim(),"yyyy-MM-dd")){
                    //日历的时间小于当前时间
                    calendarDay.setDayTextColor(ContextCompat.getColor(this,R.color.main_gray_color));
                }else{
                    // The loop does not break, so when several entries format to the same date,
                    // the last one sets the prices.
                    if(priceList!=null && priceList.getList().size()>0){
                        for(int i = 0;i<priceList.getList().size();i++){
                            if(!StringUtils.isEmpty(priceList.getList().get(i).getStart_time())){
                                Log.e("111111====",StringUtils.formatDate(priceList.getList().get(i).getStart_time()));
                                if(dateText.equals(StringUtils.formatDate(priceList.getList().get(i).getStart_time()))){
                                    calendarDay.setExtraNote(StringUtils.formatDate(priceList.getList().get(i).getStart_time()));
                                    calendarDay.setDayTextColor(ContextCompat.getColor(this,R.color.black));
                                    try {
                                        if(DateUtils.parseDate(calendarDay.getDateText()).getTime() >= DateUtils.parseDate(DateUtils.today()).getTime()){
                                            calendarDay.setRemark(priceList.getList().get(i).getPrice());
                                            calendarDay.setSubtitle(priceList.getList().get(i).getPrice2());
                                            calendarDay.setSubTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }else{
                        calendarDay.setRemark("");
                        calendarDay.setSubtitle("");
                        calendarDay.setDayTextColor(ContextCompat.getColor(this,R.color.main_gray_color));
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The label and the added cell are still set when the date fails to parse, so a bad
            // date never leaves a hole in the grid.
            calendarDay.setDayLabel(curDay);
            calendarDay.setLabelTextColor(Color.WHITE);
            days.add(calendarDay);

        }

        return days;
    }

    @Override
    public void showMessage(String message) {
        // Shows the loading dialog with the presenter's message as its text.
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showSelectCalender(TourismSelectCalenderBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tourism_ljyd",bean);
        bundle.putString("tourism_productdetail_catid", productCatId);
        bundle.putString("timer_date", StringUtils.dateToTimestamp(selectedDate)+"");
        bundle.putString("timer_date", StringUtils.dateToTimestamp(selectedDate)+"");
        bundle.putString("tourism_chiled_price",select_calender_tv_bottom_etprice.getText().toString());
        bundle.putString("tourism_man_price",select_calender_tv_bottom_crprice.getText().toString());
        openActivity(TourismOrderToFillInActivity.class, bundle);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this,message);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed calendar build,
        // before the activity is torn down.
        calendarHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
