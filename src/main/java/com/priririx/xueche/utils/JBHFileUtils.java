package com.priririx.xueche.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Temp image file for camera/crop, uri-to-path lookup and saving bitmaps.
 */
public class JBHFileUtils {

    private static final String TEMP_NAME = "temp_image.jpg";

    /** The shared temp image file (external cache dir, or internal cache if there is none). */
    public static File getTempFile(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return new File(dir, TEMP_NAME);
    }

    public static Uri getTempUri(Context context) {
        return Uri.fromFile(getTempFile(context));
    }

    public static void delTempFile(Context context) {
        File file = getTempFile(context);
        if (file.exists()) file.delete();
    }

    /** File path of a file:// uri, or the MediaStore data path of a content:// uri; null if unknown. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) return null;
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /** Writes the bitmap as JPEG to dir/fileName, tells the media scanner, returns the file path. */
    public static String saveImage(String fileName, String dir, Bitmap bitmap, Context context) throws IOException {
        File file = new File(dir, fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed: " + file);
            }
        } finally {
            out.close();
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }
}
