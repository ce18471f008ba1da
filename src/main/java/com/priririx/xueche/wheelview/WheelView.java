/*
 * Draws a vertical wheel of adapter numbers with currentItem centred and scrollOffset as the shift
 * between items. Drags and flings both feed pixel deltas into doScroll, which steps currentItem
 * whenever the offset passes half an item and stops a non-cyclic wheel at its first or last item.
 * A fast enough release starts a Scroller fling that the animation runnable plays frame by frame.
 * When the fling ends, or after a slow release, settle snaps the offset to 0, and only then are
 * listeners told that scrolling finished.
 */
package com.priririx.xueche.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.priririx.xueche.wheelview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker showing the numbers of a NumericWheelAdapter with the current one in the
 * middle. Drag or fling to scroll; it then snaps to the nearest item and tells its scrolling
 * listeners. Cyclic wheels wrap around from the last item to the first.
 */
public class WheelView extends View {

    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFF999999;

    private NumericWheelAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    /** Pixels the items have moved up from the current item; kept within half an item. */
    private int scrollOffset;
    private boolean scrolling;
    private float lastTouchY;
    /**
     * Scroller y already applied by doScroll; each frame passes only the change since the last
     * one, and it is zeroed before every fling or snap because both start the scroller at 0.
     */
    private int lastScrollerY;
    private VelocityTracker velocityTracker;
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    // One frame of a fling or snap; settles when the scroller is done.
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) {
                return;
            }
            int y = scroller.getCurrY();
            // A non-cyclic wheel that hits an end stops the fling at once, and the finished
            // scroller then leads straight to settle.
            if (doScroll(y - lastScrollerY)) {
                scroller.forceFinished(true);
            }
            lastScrollerY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                postOnAnimation(this);
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // Keep the current item inside the new range.
        currentItem = Math.max(0, Math.min(currentItem, itemCount() - 1));
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the item without animation; cyclic wheels wrap the index, others ignore a bad one. */
    public void setCurrentItem(int index) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Example: index -1 with 12 items gives ((-1 % 12) + 12) % 12 = 11; the double modulo
            // handles Java's negative remainders.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        scroller.forceFinished(true);
        scrollOffset = 0;
        currentItem = index;
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        // Example: a 250 px view with 5 visible items gives 50 px items; the floor of 1 covers a
        // view not yet laid out, whose height is 0.
        return Math.max(1, getHeight() / visibleItems);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textSize = (int) textPaint.getTextSize();
        int textWidth = 0;
        if (itemCount() > 0) {
            textWidth = (int) Math.max(textPaint.measureText(adapter.getItemText(0)),
                    textPaint.measureText(adapter.getItemText(itemCount() - 1)));
        }
        // Width is the wider of the first and last item texts plus one text size of margin on each
        // side; height allows two text sizes per visible item.
        setMeasuredDimension(resolveSize(textWidth + textSize * 2, widthMeasureSpec),
                resolveSize(textSize * 2 * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this offset puts the midpoint between ascent and descent on y,
        // centring the text there.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // One extra row on each side is drawn so that items sliding in from the edges show.
        // Example: 5 visible items give half 3, so i runs from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffset;
            // Items fade towards the top and bottom edges.
            float fraction = Math.min(1f, Math.abs(y - centerY) / (centerY + itemHeight / 2f));
            textPaint.setColor(i == 0 ? COLOR_CURRENT : COLOR_OTHER);
            // setColor also sets the alpha, so the fade must be applied after it.
            textPaint.setAlpha((int) (255 * (1 - 0.8f * fraction)));
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y + baseline, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                // Keeps parent views from taking the drag as their own scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastTouchY - event.getY());
                if (dy != 0) {
                    startScrolling();
                    doScroll(dy);
                    // Only the whole pixels used are subtracted, so fractions carry over. Example:
                    // lastTouchY 100.0 and a move to 96.6 give dy 3 and lastTouchY 97.0.
                    lastTouchY -= dy;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (scrolling && Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = 0;
                    // Finger velocity is negated because a downward fling must move the items
                    // down, which is a negative dy. The huge y bounds leave stopping at the ends
                    // to doScroll.
                    scroller.fling(0, 0, 0, (int) -velocity, 0, 0, -0x3FFFFFFF, 0x3FFFFFFF);
                    postOnAnimation(animation);
                } else if (scrolling) {
                    settle();
                }
                break;
        }
        return true;
    }


    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Snaps to the current item, or reports the end of scrolling once aligned. */
    private void settle() {
        if (scrollOffset != 0) {
            lastScrollerY = 0;
            // Scrolls by -scrollOffset over 200 ms; when that finishes, the animation calls settle
            // again, which now finds the offset 0 and notifies.
            scroller.startScroll(0, 0, 0, -scrollOffset, 200);
            postOnAnimation(animation);
        } else if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /** Moves the items up by dy pixels; returns true if a non-cyclic wheel hit its end. */
    private boolean doScroll(int dy) {
        int count = itemCount();
        int itemHeight = itemHeight();
        scrollOffset += dy;
        // Step the current item so that it stays the one nearest the middle.
        while (scrollOffset > itemHeight / 2 && (cyclic || currentItem < count - 1)) {
            scrollOffset -= itemHeight;
            currentItem = (currentItem + 1) % count;
        }
        while (scrollOffset < -itemHeight / 2 && (cyclic || currentItem > 0)) {
            scrollOffset += itemHeight;
            currentItem = (currentItem - 1 + count) % count;
        }
        // At an end any offset beyond the end item is dropped, so a non-cyclic wheel never shows
        // space past its first or last item.
        boolean atEnd = !cyclic && ((currentItem == 0 && scrollOffset < 0)
                || (currentItem == count - 1 && scrollOffset > 0));
        if (atEnd) {
            scrollOffset = 0;
        }
        invalidate();
        return atEnd;
    }
}
