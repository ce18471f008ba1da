/*
 * Static helpers shared across the app. They cover one reusable toast, one modal progress dialog,
 * regex checks for phone, email and URL strings, and width-weighted text length. They also give
 * the first pinyin letter of a string, a centered bitmap crop and a saved video thumbnail. The
 * toast and the dialog live in static fields, so each new call replaces or reuses the one shown
 * before. dismissProgressDialog should be called before the activity that showed the dialog goes
 * away.
 */
package com.priririx.xueche.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.Toast;

import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMUtils {
    /**
     * Reusing one Toast makes a new message replace the visible one instead of queuing behind it.
     */
    private static Toast toast = null;

    public static void showToast(Context context, CharSequence str) {
        if (str != null && !TextUtils.isEmpty(str)) {
            // 0 and 1 are the values of Toast.LENGTH_SHORT and LENGTH_LONG. For example, a
            // 12-character message gets 1 (long) and a 10-character one gets 0 (short).
            int toastTime = 0;
            if (str.length() > 10) {
                toastTime = 1;
            }
            if (toast == null) {
                // The application context of the first caller is kept by the shared toast; later
                // calls only change its text.
                toast = Toast.makeText(context.getApplicationContext(), str, toastTime);
            } else {
                toast.setText(str);
            }
            toast.show();
        }
    }

    /**
     * The duration only applies when the shared toast is first created. setText on an existing
     * toast keeps whatever duration it was built with.
     */
    public static void showToast(Context context, CharSequence str, int toastTime) {

        if (str != null && !TextUtils.isEmpty(str)) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), str, toastTime);
            } else {
                toast.setText(str);
            }
            toast.show();
        }
    }

    public static void cancelT() {
        if (toast != null) {
            toast.cancel();
        }
    }

    private static Context DialogContext;
    private static ACProgressFlower progressDialog = null;

    /**
     * 设置上下文
     *
     * @param context
     */
    public static void showProgressDialog(Context context, String progressMessage) {
        // Stored so that the check below can tell whether this activity is finishing.
        DialogContext = context;
        // isValidContext casts to Activity, so the context passed in must be an Activity or this
        // throws ClassCastException.
        if (isValidContext()) {
            // Any dialog already shown is dismissed first, so at most one progress dialog exists
            // at a time.
            dismissProgressDialog();
            progressDialog = new ACProgressFlower.Builder(context)
                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                    .themeColor(Color.WHITE)
                    .text(progressMessage)
                    .fadeColor(Color.DKGRAY).build();
            // Touching outside dismisses the dialog, so callers cannot assume it is still up when
            // their work ends.
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }

    }

    /**
     * 隐藏
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Both statics are cleared even if the dialog was not showing. A later isValidContext call
        // without a new show then returns false.
        progressDialog = null;
        DialogContext = null;
    }

    private static boolean isValidContext() {
        return !(DialogContext == null || ((Activity) DialogContext).isFinishing());
    }

    private static Pattern pattern = null;
    //验证手机号
    public static boolean isMobileNO(String mobiles) {
        if (pattern == null) {
            // The pattern is compiled once and cached. It accepts 11 digits starting 13x, 18x or
            // 15x with x not 4; for example 13812345678 matches, 15412345678 does not. A null
            // argument throws NullPointerException in matcher.
            pattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        }
        Matcher m = pattern.matcher(mobiles);
        return m.matches();
    }

    //验证邮箱
    public static boolean isEmail(String email) {
        // Unlike isMobileNO, this pattern is compiled again on every call.
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }
//验证URl
    public static boolean isUrl(String urlString) {
        String regex = "(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(urlString);
        return m.matches();
    }

    /**
     * Each char whose default-charset encoding takes more than one byte counts as 2, and every
     * other char counts as 1. For example, "a中" gives 1 + 2 = 3, since 中 is three bytes in UTF-8.
     */
    public static int getCount(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            String chr = s.charAt(i) + "";
            if (chr.getBytes().length > 1) {
                count = count + 2;
            } else {
                count = count + 1;
            }
        }
        return count;

    }

    /**
     * Returns the index of the first char that pushes the weighted total past count, using the
     * same weights as getCount. For "ab中d" with count 3 the totals are 1, 2, 4, so it returns 2.
     * It also returns 0 when the whole string fits, which cannot be told apart from the first char
     * overflowing.
     */
    public static int getMaxLengthByCharacter(String s, int count) {
        int maxlenth_index = 0;
        int countall = 0;
        for (int i = 0; i < s.length(); i++) {
            String chr = s.charAt(i) + "";
            if (chr.getBytes().length > 1) {
                countall = countall + 2;
            } else {
                countall = countall + 1;
            }
            if (countall > count) {
                maxlenth_index = i;
                break;
            }
        }
        return maxlenth_index;

    }

    /**
     * Returns the first character of the first token's target from HanziToPinyin3, or an empty
     * string when there is no token or the target is empty or null.
     */
    public static String getFirstLetter(String str) {
        String target = "";
        if (HanziToPinyin3.getInstance().get(str).size() > 0) {
            target = HanziToPinyin3.getInstance().get(str).get(0).target;
        }
        String firstStr = "";
        if (target != null && !"".equals(target)) {
            firstStr = HanziToPinyin3.getInstance().get(str).get(0).target.substring(0, 1);
        }
        return firstStr;
    }

    /**
     * 截取图片
     * @param src
     * @param w
     * @param h
     * @return
     */
    public static Bitmap ImageCrop(Bitmap src, int w, int h) {
        if (src == null)
            return null;

        int width = src.getWidth();
        int height = src.getHeight();

        double bitWH = width / (double) height;    //原图长宽比
        double outWH = w / (double) h;    //指定长宽比
        int retX = 0;
        int retY = 0;
        int nw = 0;
        int nh = 0;
        if (bitWH > outWH) {
            nw = (int) (height * outWH);
            nh = height;
            retX = (width - nw) / 2;
            retY = 0;
        } else {
            retX = 0;
            nh = width * h / w;
            nw = width;
            retY = (height - nh) / 2;
        }
        // 下面这句是关键
        return Bitmap.createBitmap(src, retX, retY, nw, nh, null, false);
    }
    /**
     * getFrameAtTime takes microseconds, so the frame is taken near 600,000 µs, which is 0.6 s
     * into the video. Any failure is logged and returns null, and the retriever is released in
     * every case.
     */
    public static String getVideoThumbnailPath(Context context, String dir,String path,String fileMd5) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String fileName=null;
        try {
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime(10 * 60 * 1000);
            fileName = JBHFileUtils.saveImage(fileMd5,dir,bitmap,context);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return fileName;
    }

}
