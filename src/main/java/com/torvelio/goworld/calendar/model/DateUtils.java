/*
 * Formats and parses dates through static SimpleDateFormat instances that use the default locale
 * and time zone. Parse failures are logged and yield null or an empty string instead of throwing.
 * addToDateString parses a yyyy-MM-dd string, shifts it with addToDate and formats the result
 * back.
 */
package com.torvelio.goworld.calendar.model;

import com.torvelio.goworld.calendar.model.CalendarMonth.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private static SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    private static SimpleDateFormat yearMonthFormat = new SimpleDateFormat(
            "yyyy-MM");

    public static String formatDateTime(long timeMillis) {
        return dateTimeFormat.format(new Date(timeMillis));
    }

    public static String now() {
        return formatDateTime(System.currentTimeMillis());
    }

    public static String today() {
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd. The format is lenient by default, so a
     * day past the month's end rolls into the next month instead of failing.
     */
    public static Date parseDate(String str) {
        Date date = null;
        try {
            date = dateFormat.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * field is a Calendar field constant such as Calendar.DATE, and diff may be negative; adding
     * one day to a month's last day gives the first of the next month. Input that cannot be parsed
     * returns "".
     */
    public static String addToDateString(String dateString, int field,
                                         int diff) {
        String rtn = "";
        try {
            Date date = dateFormat.parse(dateString);
            Date rtnDate = addToDate(date, field, diff);
            rtn = dateFormat.format(rtnDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtn;
    }

    /**
     * A null date makes setTime throw; the exception is logged and null is returned.
     */
    public static Date addToDate(Date date, int field, int diff) {
        Date rtn = null;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(field, diff);
            rtn = c.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtn;
    }

    public static String formatYear(Date date) {
        return yearFormat.format(date);
    }

    /**
     * Two digits with zero padding, so the fifth month gives "05"; formatDay pads the same way.
     */
    public static String formatMonth(Date date) {
        return monthFormat.format(date);
    }

    public static String formatDay(Date date) {
        return dayFormat.format(date);
    }

    public static String formatYearMonth(Date date) {
        return yearMonthFormat.format(date);
    }

    public static CalendarDay parseDay(String dateText) {
        // The returned day has only default field values, so callers must set dateText before
        // DayGridAdapter binds it.
        CalendarDay cd = new CalendarDay();
        Date date = DateUtils.parseDate(dateText);
        LunarCalendar lunar = new LunarCalendar(date);
        if (!lunar.isSolarFestival()
                && !(lunar.isLunarFestival() && !lunar.getLunarMonthName().substring(0, 1)
                .equals("闰"))) {

            String lunarHoliday = lunar.getHoliday();
            if (!lunarHoliday.equals("") && lunarHoliday.equals("清明")
                    || !lunar.getLunarDayName().equals("初一")) {
            }

        }

        return cd;
    }

}
