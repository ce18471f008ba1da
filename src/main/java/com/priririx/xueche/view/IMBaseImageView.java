package com.priririx.xueche.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * ImageView that loads network or local images with Picasso, shows a default image while loading
 * or when there is none, and can be drawn as a circle or with rounded corners.
 */
public class IMBaseImageView extends ImageView {
    private boolean circle;
    private float corner;
    private int defaultImageRes;
    private final Path path = new Path();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IMBaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    public void setCircle() {
        circle = true;
        invalidate();
    }

    /** Rounded corners with the given radius in pixels. */
    public void setCorner(int corner) {
        circle = false;
        this.corner = corner;
        invalidate();
    }

    /** Image shown while loading, on failure and for an empty url; shown now if nothing is set. */
    public void setDefaultImageRes(int resId) {
        defaultImageRes = resId;
        if (getDrawable() == null && resId != 0) {
            setImageResource(resId);
        }
    }

    public void setImageUrl(String url) {
        Picasso picasso = Picasso.with(getContext());
        if (TextUtils.isEmpty(url)) {
            // Picasso rejects an empty path; stop any earlier load so it cannot land here later.
            picasso.cancelRequest(this);
            if (defaultImageRes != 0) {
                setImageResource(defaultImageRes);
            } else {
                setImageDrawable(null);
            }
            return;
        }
        RequestCreator request = picasso.load(url);
        if (defaultImageRes != 0) {
            request.placeholder(defaultImageRes).error(defaultImageRes);
        }
        request.into(this);
    }

    /** Shows a local file or content uri; the cache is skipped since the file (a crop) may be rewritten. */
    public void setLocalImageUri(Uri uri) {
        Picasso.with(getContext()).load(uri)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circle && corner <= 0) {
            super.onDraw(canvas);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Draw the image in a layer and erase everything outside the shape.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        path.reset();
        if (circle) {
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(0, 0, w, h, corner, corner, Path.Direction.CW);
        }
        canvas.drawPath(path, maskPaint);
        canvas.restoreToCount(layer);
    }
}
