/*
 * Turns a Gregorian date into a lunar year, month and day. It counts whole days since 1900-01-31,
 * then subtracts year lengths and month lengths read from LUNAR_INFO until the remaining days fit.
 * The constructor converts once, and the getters only format or look up the stored result.
 * Festivals are matched by month-day keys in two tables; 除夕 uses a flag set during conversion, and
 * 清明 a day-of-April formula.
 */
package com.torvelio.goworld.calendar.model;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The Chinese lunar date of a Gregorian date (1900-01-31 to 2049-12-31), with the festivals that
 * fall on it: solar (元旦, 国庆节 ...), lunar (春节, 中秋节 ... and 除夕) and 清明, the holiday set by
 * the solar terms.
 */
public class LunarCalendar {

    /**
     * One entry per lunar year from 1900: bits 15..4 say which of months 1..12 have 30 days (else
     * 29), bits 3..0 give the leap month (0 = none), bit 16 says the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x06e95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5d0, 0x14573, 0x052d0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b5a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04bd7, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0};

    /**
     * Indexed by lunar month minus one.
     */
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Keys are MMDD strings, matching the zero-padded key that find builds.
     */
    private static final String[][] SOLAR_FESTIVALS = {
            {"0101", "元旦"}, {"0214", "情人节"}, {"0308", "妇女节"}, {"0312", "植树节"}, {"0501", "劳动节"},
            {"0504", "青年节"}, {"0601", "儿童节"}, {"0701", "建党节"}, {"0801", "建军节"}, {"0910", "教师节"},
            {"1001", "国庆节"}, {"1225", "圣诞节"}};
    private static final String[][] LUNAR_FESTIVALS = {
            {"0101", "春节"}, {"0115", "元宵节"}, {"0505", "端午节"}, {"0707", "七夕"}, {"0815", "中秋节"},
            {"0909", "重阳节"}, {"1208", "腊八节"}};

    private final int solarYear;
    private final int solarMonth;
    private final int solarDay;
    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;
    private boolean leapMonth;
    private boolean lastDayOfYear;

    public LunarCalendar(Date date) {
        // The local time zone decides which calendar day the Date falls on. Only that year, month
        // and day are kept.
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        solarYear = local.get(Calendar.YEAR);
        solarMonth = local.get(Calendar.MONTH) + 1;
        solarDay = local.get(Calendar.DAY_OF_MONTH);
        convert();
    }

    private void convert() {
        // Both instants are midnight UTC, so their difference is an exact number of days (86400000
        // ms each) whatever the local zone's offsets. For example, 1900-02-01 gives offset 1.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(1900, Calendar.JANUARY, 31);
        long base = utc.getTimeInMillis();
        utc.clear();
        utc.set(solarYear, solarMonth - 1, solarDay);
        int offset = (int) ((utc.getTimeInMillis() - base) / 86400000L);

        int year = 1900;
        // Subtracts whole lunar years while the remaining day count covers one. The table-length
        // bound stops the walk at the table's last year.
        while (year < 1900 + LUNAR_INFO.length && offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        lunarYear = year;
        int leap = leapMonth(year);
        int month = 1;
        boolean inLeap = false;
        // For leap month m the order is m, then 闰m, then m+1. After the regular month, inLeap
        // turns on and month stays; after the leap month, it turns off and month advances. With
        // leap 4, the walk goes 1, 2, 3, 4, 闰4, 5 and so on.
        while (month <= 12) {
            int days = inLeap ? leapDays(year) : monthDays(year, month);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (month == leap && !inLeap) {
                inLeap = true;
            } else {
                inLeap = false;
                month++;
            }
        }
        lunarMonth = month;
        // Zero days left means the first day of the month.
        lunarDay = offset + 1;
        leapMonth = inLeap;
        // 除夕 is the last day of regular month 12. When the leap month is 12, the year continues
        // past that day, so it is not flagged.
        lastDayOfYear = month == 12 && !inLeap && lunarDay == monthDays(year, 12) && leap != 12;
    }

    private static int info(int year) {
        // Years outside the table are clamped to its first or last entry, so the lookup never
        // indexes past the array.
        return LUNAR_INFO[Math.max(0, Math.min(year - 1900, LUNAR_INFO.length - 1))];
    }

    private static int yearDays(int year) {
        // 348 = 12 × 29. The loop tests bits 15 down to 4, stopping once bit reaches 0x8, and adds
        // a day for each 30-day month; the leap month's days are added after.
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((info(year) & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(year);
    }

    private static int leapMonth(int year) {
        return info(year) & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (info(year) & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        // Month 1 tests bit 15 (0x10000 >> 1 = 0x8000), and month 12 tests bit 4 (0x10).
        return (info(year) & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static String find(String[][] table, int month, int day) {
        // For example, month 5, day 5 gives "0505". No match returns "", which the callers test
        // with isEmpty.
        String key = String.format("%02d%02d", month, day);
        for (String[] entry : table) {
            if (entry[0].equals(key)) {
                return entry[1];
            }
        }
        return "";
    }

    public boolean isSolarFestival() {
        return !find(SOLAR_FESTIVALS, solarMonth, solarDay).isEmpty();
    }

    /** 春节, 元宵 ... by lunar month and day (leap months included), and 除夕. */
    public boolean isLunarFestival() {
        return lastDayOfYear || !find(LUNAR_FESTIVALS, lunarMonth, lunarDay).isEmpty();
    }

    /** E.g. 正月, 冬月, 腊月; a leap month starts with 闰. */
    public String getLunarMonthName() {
        return (leapMonth ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月";
    }

    /** E.g. 初一, 十五, 廿三, 三十. */
    public String getLunarDayName() {
        // Days 1..10 use 初 plus the digit at day - 1, and 11..19 use 十 plus the digit at day - 11.
        // 20 and 30 are whole words, and 21..29 use 廿 plus the digit at day - 21.
        if (lunarDay <= 10) {
            return "初" + DAY_DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + DAY_DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + DAY_DIGITS[lunarDay - 21];
        }
        return "三十";
    }

    /** "清明" on the day of that solar term, else "". */
    public String getHoliday() {
        if (solarMonth != 4) {
            return "";
        }
        int y = solarYear % 100;
        double c = solarYear >= 2000 ? 4.81 : 5.59;
        // Worked example for 2024: y = 24 and c = 4.81. floor(24 × 0.2422 + 4.81) = floor(10.6228)
        // = 10, and 10 minus 24 / 4 = 6 gives 4, so 清明 falls on April 4. c switches value at 2000.
        int day = (int) Math.floor(y * 0.2422 + c) - y / 4;
        return solarDay == day ? "清明" : "";
    }
}
