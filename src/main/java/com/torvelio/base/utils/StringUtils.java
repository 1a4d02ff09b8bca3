package com.torvelio.base.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text helpers. Server times are Unix seconds written as strings; dates shown and picked are
 * "yyyy-MM-dd" (single-digit month and day are read too), and converted back to seconds.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern DIGIT = Pattern.compile(".*\\d.*");

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /** Unix seconds (as text) to "yyyy-MM-dd"; text that is not a number comes back unchanged. */
    public static String formatDate(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    /** Unix seconds (as text) to "yyyy-MM-dd HH:mm"; text that is not a number comes back unchanged. */
    public static String formatTime(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    private static String formatSeconds(String seconds, String pattern) {
        if (isEmpty(seconds)) {
            return "";
        }
        try {
            long value = Long.parseLong(seconds.trim());
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(value * 1000L));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /** A "yyyy-MM-dd" date (local midnight) to Unix seconds; 0 if it cannot be read. */
    public static long dateToTimestamp(String date) {
        try {
            return toTimestamp(date, "yyyy-MM-dd");
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A date in the given pattern to Unix seconds. */
    public static long toTimestamp(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime() / 1000L;
    }

    /** Whole days from start to end, both in Unix seconds (the nights of a stay). */
    public static int daysBetween(long end, long start) {
        return (int) Math.round((end - start) / 86400.0);
    }

    /** Today plus the given number of days, as "yyyy-MM-dd". */
    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** "今天", "明天" or "后天" for the next three days, otherwise the weekday ("周一" …). */
    public static String getDayLabel(String date) {
        long day = dateToTimestamp(date);
        long today = dateToTimestamp(getDateAfterDays(0));
        int offset = daysBetween(day, today);
        if (offset == 0) {
            return "今天";
        } else if (offset == 1) {
            return "明天";
        } else if (offset == 2) {
            return "后天";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day * 1000L);
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return weekdays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Server HTML arrives with its markup escaped (&lt;p&gt;); this gives the markup back. */
    public static String formatHtml(String html) {
        if (isEmpty(html)) {
            return "";
        }
        return html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /** A name may not contain digits. */
    public static boolean isValidName(String name) {
        return name != null && !DIGIT.matcher(name).matches();
    }

    /** Two decimals, e.g. a distance in km or m. */
    public static String formatDecimal(float value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** A number written as text, in a DecimalFormat pattern such as "0.00"; bad text unchanged. */
    public static String format(String value, String pattern) {
        try {
            return new DecimalFormat(pattern).format(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }
}
