package com.priririx.xueche.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current date as text.
 */
public class JBHDateUtils {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
