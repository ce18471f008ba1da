/*
 * Sums and deletes the files under the app's internal and external cache directories.
 * getTotalCacheSize walks both trees recursively and formats the byte total in binary units.
 * clearAllCache empties both trees but keeps the two directories.
 */
package com.priririx.xueche.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's internal and external cache directories.
 */
public class DataCleanManager {

    /** Total cache size as text, e.g. "0.0Byte", "12.3KB", "1.2MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    // deletes everything inside dir but keeps dir itself
    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children go first because File.delete fails on a non-empty directory; for a plain
            // file listFiles returns null, so the call returns at once.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // For example, 1,300,000 bytes is divided twice to about 1.24 and printed as 1.2MB; the
        // unit cap keeps anything past TB in TB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }
}
