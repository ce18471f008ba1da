/*
 * Keeps a single scroll offset, offsetY, that grows without bound; each drawn row maps to an item
 * by taking its index modulo the item count, which makes the list wrap. A drag moves offsetY
 * directly. On release, either a Scroller fling runs frame by frame, or MSG_SMOOTH_SCROLL is sent
 * at once. When a fling ends, MSG_SMOOTH_SCROLL is sent and leads to smoothScroll. That method
 * animates a snap, or reports at once if the offset is already on a row. After a snap,
 * MSG_ITEM_SELECTED is sent and leads to itemSelected. Every new touch, and setInitPosition,
 * cancels the running animation and all queued messages.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless (wrapping) wheel of text items, used by DatePickerPopWin. Its animation talks to
 * MessageHandler: what 1000 redraws after each frame, 2000 snaps to the nearest item after a drag
 * or fling, and 3000 tells the LoopListener which item was selected.
 */
public class LoopView extends View {

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SMOOTH_SCROLL = 2000;
    private static final int MSG_ITEM_SELECTED = 3000;
    /**
     * onDraw paints VISIBLE_ITEMS / 2 + 1 = 3 rows on each side of the middle, 7 in all, so a row
     * is already drawn as it scrolls into view.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int STATE_IDLE = 0;
    private static final int STATE_FLING = 1;
    private static final int STATE_SNAP = 2;
    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFF999999;

    private final MessageHandler handler = new MessageHandler(this);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private VelocityTracker velocityTracker;
    private List<String> items = new ArrayList<String>();
    private LoopListener listener;
    /**
     * Twice the text size in pixels: 18sp at density 2 gives 36px text and 72px rows. offsetY is
     * measured in these units.
     */
    private int itemHeight;
    /** Pixels scrolled from item 0; the selected item is the one nearest the middle. */
    private int offsetY;
    private int state = STATE_IDLE;
    private float lastTouchY;

    // One frame of a fling or snap; when it ends, a fling is followed by a snap and a snap by the
    // selection callback.
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offsetY = scroller.getCurrY();
                handler.sendEmptyMessage(MSG_INVALIDATE);
                // Repeats every frame until the Scroller finishes, and offsetY follows its current
                // value.
                postOnAnimation(this);
            } else if (state == STATE_FLING) {
                state = STATE_IDLE;
                // The state is reset before the message, so the snap that follows starts from
                // STATE_IDLE.
                handler.sendEmptyMessage(MSG_SMOOTH_SCROLL);
            } else if (state == STATE_SNAP) {
                state = STATE_IDLE;
                handler.sendEmptyMessage(MSG_ITEM_SELECTED);
            }
        }
    };

    public LoopView(Context context) {
        super(context);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(18);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Layout is requested because the measured width depends on the widest item. offsetY is
        // kept, so the selection wraps into the new list size.
        requestLayout();
        invalidate();
    }

    /** Item text size in sp; set it before setInitPosition. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        // setInitPosition multiplies by this height, so an offset set earlier stays in the old row
        // units.
        itemHeight = (int) (textPaint.getTextSize() * 2);
        requestLayout();
        invalidate();
    }

    /** Shows the item at position without animation. */
    public void setInitPosition(int position) {
        scroller.forceFinished(true);
        removeCallbacks(animation);
        // null removes every pending message, so a queued snap or selection cannot move the wheel
        // or report afterwards.
        handler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
        // No selection is reported for this jump.
        offsetY = position * itemHeight;
        invalidate();
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    /** Index of the item in the middle. */
    public int getSelectedItem() {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        int index = Math.round((float) offsetY / itemHeight);
        // Example: offsetY -100, itemHeight 72 and 12 items give round(-1.39) = -1, then ((-1 %
        // 12) + 12) % 12 = 11.
        return ((index % size) + size) % size;
    }

    /** Starts the snap to the nearest item (MessageHandler what 2000). */
    static void smoothScroll(LoopView view) {
        // Example: offsetY 100 with itemHeight 72 rounds to row 1, so the snap runs -28 px over
        // 200 ms.
        int target = Math.round((float) view.offsetY / view.itemHeight) * view.itemHeight;
        if (target == view.offsetY) {
            view.state = STATE_IDLE;
            view.itemSelected();
            return;
        }
        view.state = STATE_SNAP;
        view.scroller.startScroll(0, view.offsetY, 0, target - view.offsetY, 200);
        view.postOnAnimation(view.animation);
    }

    /** Reports the selected item (MessageHandler what 3000). */
    void itemSelected() {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelect(getSelectedItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, (int) textPaint.measureText(item));
        }
        // The width adds one itemHeight of spare room to the widest text; with 72px rows, the
        // height is 360px.
        setMeasuredDimension(resolveSize(textWidth + itemHeight, widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the glyphs sit centred on y, not above it.
        float baseline = -(fm.ascent + fm.descent) / 2;
        int center = Math.round((float) offsetY / itemHeight);
        // delta lies within half a row of zero, so the middle row always stays within the centre
        // band.
        int delta = offsetY - center * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = (((center + i) % size) + size) % size;
            float y = centerY + i * itemHeight - delta;
            // Items fade towards the top and bottom edges.
            float fraction = Math.min(1f, Math.abs(y - centerY) / (centerY + itemHeight / 2f));
            // setColor also resets the alpha to the colour's opaque value, so setAlpha has to
            // follow it.
            textPaint.setColor(i == 0 ? COLOR_CURRENT : COLOR_OTHER);
            // Alpha runs from 255 at the centre down to 51 at fraction 1.
            textPaint.setAlpha((int) (255 * (1 - 0.8f * fraction)));
            canvas.drawText(items.get(index), getWidth() / 2f, y + baseline, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(animation);
                handler.removeCallbacksAndMessages(null);
                state = STATE_IDLE;
                lastTouchY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastTouchY - event.getY());
                offsetY += dy;
                // Only the whole pixels applied are taken off lastTouchY, so the cast's dropped
                // fraction carries over: 100.0 to 97.6 moves 2 px and keeps 0.4.
                lastTouchY -= dy;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    state = STATE_FLING;
                    // Velocity is negated because moving the finger up gives a negative velocity
                    // but must raise offsetY. The huge bounds leave the fling effectively
                    // unlimited, since items wrap.
                    scroller.fling(0, offsetY, 0, (int) -velocity, 0, 0, -0x3FFFFFFF, 0x3FFFFFFF);
                    postOnAnimation(animation);
                } else {
                    // A slow release snaps straight away, without a fling.
                    handler.sendEmptyMessage(MSG_SMOOTH_SCROLL);
                }
                break;
        }
        return true;
    }
}
