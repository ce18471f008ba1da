/*
 * Shows a spinning flower loader in a dialog. A square view sized from the screen's shorter side
 * paints a rounded card, twelve rotated petals and optional text. Each onDraw advances a step
 * counter and schedules the next frame while the dialog shows, so the brightest petal walks round
 * the ring.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Progress dialog: a ring of petals whose colour fades from themeColor to fadeColor, turning in
 * the Builder's direction, with an optional text below.
 */
public class ACProgressFlower extends ACProgressBaseDialog {

    private static final int PETALS = 12;
    private final Builder builder;

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setCancelable(true);
        // Two fifths of the value from getMinimumSideOfScreen, e.g. 1080 gives a 432 px square.
        int size = getMinimumSideOfScreen(builder.context) * 2 / 5;
        setContentView(new FlowerView(builder.context), new android.view.ViewGroup.LayoutParams(size, size));
    }

    private class FlowerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int step;

        FlowerView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            paint.setColor(builder.backgroundColor);
            canvas.drawRoundRect(new RectF(0, 0, w, h), w / 10, w / 10, paint);
            // With text, the flower moves up to 42% of the height to leave room for the text
            // baseline at 85%.
            float cx = w / 2, cy = builder.text == null ? h / 2 : h * 0.42f;
            // Petals run from radius r to 2r, so a 432 px view gives r 72 and petals reaching 144
            // px from the centre.
            float r = Math.min(w, h) / 6;
            for (int i = 0; i < PETALS; i++) {
                // The petal at the current step is brightest; the others fade behind it.
                int age = ((builder.direction == ACProgressConstant.DIRECT_CLOCKWISE ? step - i : i + step)
                        % PETALS + PETALS) % PETALS;
                // Adding PETALS before the second modulo keeps the age non-negative: clockwise
                // with step 0 and i 3 gives -3, then 9, so that petal is 9/12 of the way to
                // fadeColor.
                paint.setColor(blend(builder.themeColor, builder.fadeColor, age / (float) PETALS));
                canvas.save();
                // Petal i is turned 30 degrees per index about the centre; save and restore stop
                // the rotations from adding up.
                canvas.rotate(360f * i / PETALS, cx, cy);
                canvas.drawRoundRect(new RectF(cx - r / 6, cy - 2 * r, cx + r / 6, cy - r), r / 6, r / 6, paint);
                canvas.restore();
            }
            if (builder.text != null) {
                paint.setColor(builder.themeColor);
                // A textSize of 0, the default, falls back to a tenth of the view width.
                paint.setTextSize(builder.textSize > 0 ? builder.textSize : w / 10);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(builder.text, cx, h * 0.85f, paint);
            }
            step = (step + 1) % PETALS;
            if (isShowing()) {
                // Redraws every 83 ms, so one turn of twelve steps takes about a second; once the
                // dialog stops showing, no new frame is posted.
                postInvalidateDelayed(1000 / PETALS);
            }
        }
    }

    /**
     * Blends each channel linearly and truncates to int: ratio 0 gives from, ratio 0.5 the
     * midpoint.
     */
    private static int blend(int from, int to, float ratio) {
        return Color.argb(
                (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio));
    }

    public static class Builder {
        private final Context context;
        private int direction = ACProgressConstant.DIRECT_CLOCKWISE;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;
        private int backgroundColor = Color.argb(200, 0, 0, 0);
        private String text;
        private int textSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
