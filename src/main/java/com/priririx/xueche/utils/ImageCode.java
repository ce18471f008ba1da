/*
 * Generates a random four-character verification code and paints it on a new 200x80 bitmap, with
 * six random lines over the text. The code is kept so getCode() can be compared with what the user
 * types. getInstance() hands out one shared object, so getCode() returns whatever the latest
 * getBitmap() call drew on it; call getBitmap() before comparing.
 */
package com.priririx.xueche.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture verification code: draws a random 4-character code with noise lines on a bitmap.
 */
public class ImageCode {

    // no 0/O, 1/I/l, so the code is readable
    private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int CODE_LENGTH = 4;
    private static final int LINE_COUNT = 6;
    private static final int FONT_SIZE = 48;

    private static ImageCode instance;

    private final Random random = new Random();
    /**
     * Empty until the first getBitmap() call.
     */
    private String code = "";

    public static synchronized ImageCode getInstance() {
        if (instance == null) {
            instance = new ImageCode();
        }
        return instance;
    }

    /** Creates a new code and returns its picture. */
    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // Splits the width into five slots of 40 px for the four characters.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            paint.setTextSkewX(random.nextFloat() - 0.5f);
            // Each character starts half a slot into its own slot, plus up to 19 px: character 0
            // lands at x 20 to 39, character 3 at 140 to 159.
            float x = step * i + step / 2f + random.nextInt(step / 2);
            // Baseline is 40 + 16 plus a jitter of 0 to 15 minus 8, so y runs from 48 to 63.
            float y = HEIGHT / 2f + FONT_SIZE / 3f + random.nextInt(HEIGHT / 5) - HEIGHT / 10f;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /** The code of the last picture from getBitmap(). */
    public String getCode() {
        return code;
    }

    // darkish colour so it stands out on the light background
    private int randomColor() {
        // Each channel is 0 to 159.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
