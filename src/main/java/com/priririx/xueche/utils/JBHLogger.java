package com.priririx.xueche.utils;

/**
 * Per-class logger handle; callers only obtain it with getLogger(Class).
 */
public class JBHLogger {

    private final String tag;

    private JBHLogger(String tag) {
        this.tag = tag;
    }

    public static JBHLogger getLogger(Class<?> clazz) {
        return new JBHLogger(clazz.getSimpleName());
    }
}
