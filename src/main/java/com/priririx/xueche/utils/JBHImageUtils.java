package com.priririx.xueche.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compression for uploads and EXIF rotation fix for camera photos.
 */
public class JBHImageUtils {

    /** Upload limit: stay under the 512 KiB single-request threshold of the Qiniu upload. */
    private static final int MAX_BYTES = 512 * 1024;
    /** Longest side the source is decoded at, to keep memory bounded. */
    private static final int MAX_SIDE = 1920;

    /**
     * Compresses srcPath as JPEG into dest, lowering the quality until it fits MAX_BYTES.
     * srcPath and dest may be the same file. Returns dest's path, or null if the image can't
     * be read or can't get small enough.
     */
    public static String compressImageWithLimit(String srcPath, File dest) {
        Bitmap bitmap = decodeSampled(srcPath);
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        if (out.size() > MAX_BYTES) return null;
        try {
            FileOutputStream fos = new FileOutputStream(dest);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            return null;
        }
        return dest.getAbsolutePath();
    }

    /** Rotates the photo file at uri upright according to its EXIF orientation, in place. */
    public static void adjustImage(Context context, Uri uri) {
        String path = JBHFileUtils.getPath(context, uri);
        if (path == null) return;
        int degrees;
        try {
            degrees = readRotation(path);
        } catch (IOException e) {
            return;
        }
        if (degrees == 0) return;
        Bitmap src = decodeSampled(path);
        if (src == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        try {
            FileOutputStream fos = new FileOutputStream(path);
            try {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static int readRotation(String path) throws IOException {
        int orientation = new ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    // decodes with a power-of-two sample size so the longest side is at most MAX_SIDE
    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
