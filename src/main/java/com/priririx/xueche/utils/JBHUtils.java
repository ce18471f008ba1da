package com.priririx.xueche.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static helpers: app version, input checks, keyboard, MD5, network state and file names.
 */
public class JBHUtils {

    /** The app's versionCode, or 0 if the package can't be read. */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The app's versionName, or "" if the package can't be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Chinese mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** Hides the soft keyboard shown for the given view (or the activity's focused view). */
    public static void hideSoftInputKeyboard(Context context, View view) {
        IBinder token = null;
        if (view != null) {
            token = view.getWindowToken();
        } else if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            token = ((Activity) context).getCurrentFocus().getWindowToken();
        }
        if (token == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    /** Limits the text to maxLen as measured by {@link #length(String)} (non-ASCII counts 2). */
    public static InputFilter getTextFilter(final int maxLen) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // room left once the replaced part of dest is taken out
                int room = maxLen - length(dest.toString())
                        + length(dest.subSequence(dstart, dend).toString());
                int used = 0;
                int i = start;
                while (i < end) {
                    int w = charWidth(source.charAt(i));
                    if (used + w > room) break;
                    used += w;
                    i++;
                }
                if (i == end) return null;
                // don't cut a surrogate pair in half
                if (i > start && Character.isHighSurrogate(source.charAt(i - 1))) i--;
                return source.subSequence(start, i);
            }
        };
    }

    /** Nickname characters: letters, digits, Chinese characters and underscore only. */
    public static boolean isValidText(String text) {
        return text != null && text.matches("[A-Za-z0-9_\\u4e00-\\u9fa5]+");
    }

    /** Display length: ASCII counts 1, any other char (e.g. CJK) counts 2, like GBK bytes. */
    public static int length(String text) {
        int len = 0;
        for (int i = 0; i < text.length(); i++) {
            len += charWidth(text.charAt(i));
        }
        return len;
    }

    private static int charWidth(char c) {
        return c > 0x7F ? 2 : 1;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String getMD5Str(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when there is an active, connected network. */
    public static boolean isNetWorkAvalible(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Last path segment of the url, without query or fragment. */
    public static String getVideoFileNameFromUrl(String url) {
        if (url == null) return "";
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
