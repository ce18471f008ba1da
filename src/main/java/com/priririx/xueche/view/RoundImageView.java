package com.priririx.xueche.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn as a circle (type 0, the default, used for avatars) or as a rectangle with
 * rounded corners (type 1, used for the order page's top banner).
 */
public class RoundImageView extends ImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private final float cornerRadius;
    private final Path path = new Path();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = 10 * context.getResources().getDisplayMetrics().density;
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The image goes into its own layer, then everything outside the shape is erased
        // (DST_OUT with the inverse-filled path keeps anti-aliased edges).
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        path.reset();
        if (type == TYPE_ROUND) {
            path.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        canvas.drawPath(path, maskPaint);
        canvas.restoreToCount(layer);
    }
}
