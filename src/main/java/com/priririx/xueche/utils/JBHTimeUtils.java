package com.priririx.xueche.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date headers for balloon lists, from server times like "yyyy-MM-dd HH:mm:ss".
 */
public class JBHTimeUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** Chinese header, e.g. "2017年8月16日"; the raw text if it can't be parsed. */
    public static String getBalloonTitleDateValue(Context context, String time) {
        return format(time, "yyyy年M月d日", Locale.SIMPLIFIED_CHINESE);
    }

    /** English header, e.g. "Aug 16, 2017"; the raw text if it can't be parsed. */
    public static String getBalloonTitleEnDateValue(Context context, String time) {
        return format(time, "MMM d, yyyy", Locale.ENGLISH);
    }

    private static String format(String time, String pattern, Locale locale) {
        if (time == null) return "";
        Date date = null;
        for (String p : PATTERNS) {
            try {
                date = new SimpleDateFormat(p, Locale.US).parse(time.trim());
                break;
            } catch (ParseException ignored) {
            }
        }
        return date == null ? time : new SimpleDateFormat(pattern, locale).format(date);
    }
}
