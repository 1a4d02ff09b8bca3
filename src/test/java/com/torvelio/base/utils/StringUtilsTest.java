/*
 * Checks that StringUtils turns dates into server timestamps in seconds and back in both its
 * output formats, and that daysBetween counts whole days.
 */
package com.torvelio.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.ParseException;

public class StringUtilsTest {

    @Test
    public void datesGoToServerSecondsAndBack() throws ParseException {
        // The date without leading zeros must parse to the same seconds as the padded date read
        // with an explicit pattern.
        long seconds = StringUtils.dateToTimestamp("2026-3-5");
        assertEquals(seconds, StringUtils.toTimestamp("2026-03-05", "yyyy-MM-dd"));
        assertEquals("2026-03-05", StringUtils.formatDate(String.valueOf(seconds)));
        assertEquals("2026-03-05 00:00", StringUtils.formatTime(String.valueOf(seconds)));
        // The later date comes first here; across the month end the count is 2.
        assertEquals(2, StringUtils.daysBetween(StringUtils.dateToTimestamp("2026-03-01"),
                StringUtils.dateToTimestamp("2026-02-27")));
        // Today and tomorrow, as getDateAfterDays returns them, must be exactly one day apart.
        assertEquals(1, StringUtils.daysBetween(StringUtils.dateToTimestamp(StringUtils.getDateAfterDays(1)),
                StringUtils.dateToTimestamp(StringUtils.getDateAfterDays(0))));
    }

    @Test(expected = ParseException.class)
    public void unreadableDateWithPatternThrows() throws ParseException {
        // With a pattern given, unparseable text throws ParseException rather than yielding a
        // default.
        StringUtils.toTimestamp("tomorrow", "yyyy-MM-dd");
    }
}
