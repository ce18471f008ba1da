/*
 * Lets each list row slide left to reveal buttons laid out past its right edge. setAdapter wraps
 * the caller's adapter so every row view sits in a MenuRow whose menu is built once by the
 * creator. On ACTION_DOWN the list notes the touched row and closes any other open one. The first
 * move past the touch slop then picks either a horizontal swipe, which the list handles itself, or
 * a vertical scroll left to ListView. On release a swiped row animates fully open or shut, and a
 * button click reports the row position and button index, then closes the row.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * ListView whose rows slide left under the finger to reveal buttons built by a SwipeMenuCreator.
 * The adapter given to setAdapter is wrapped so that every row carries its own menu.
 */
public class SwipeMenuListView extends ListView {

    /** Called when a menu button is clicked; index is the button's place in the menu. */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Per-gesture state: NONE until the first move past the touch slop, then SWIPE or SCROLL for
     * the rest of the gesture; startGesture resets it on each ACTION_DOWN.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_SWIPE = 1;
    private static final int STATE_SCROLL = 2;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int touchState;
    /**
     * Row scroll when the finger went down, so a drag on an already open row continues from its
     * open position instead of jumping back to 0.
     */
    private int startScrollX;
    private MenuRow touchRow; // row under the current gesture
    private MenuRow openRow;  // row whose menu was last opened

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Builds the menu of each row; may be set before or after the adapter. */
    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startGesture(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && detectSwipe(ev)) {
            // Intercepting takes the rest of the gesture from the child under the finger, which
            // gets ACTION_CANCEL, and sends later moves to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (detectSwipe(ev)) {
                    // touchRow is non-null here, since detectSwipe only returns true after
                    // checking it. Example: a row closed at the down event (startScrollX 0),
                    // finger down at x 300 and now at 220, gives swipeTo(80), which swipeTo clamps
                    // to 0..menuWidth.
                    touchRow.swipeTo(startScrollX + (int) (downX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchState == STATE_SWIPE) {
                    touchState = STATE_NONE;
                    // Snap open past half the menu width, closed otherwise.
                    if (touchRow.getScrollX() > touchRow.menuWidth() / 2) {
                        touchRow.smoothTo(touchRow.menuWidth());
                        openRow = touchRow;
                    } else {
                        touchRow.smoothTo(0);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        touchState = STATE_NONE;
        int position = pointToPosition((int) downX, (int) downY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        // Only wrapped rows can swipe; a non-MenuRow child leaves touchRow null, and detectSwipe
        // then never reports a swipe.
        touchRow = child instanceof MenuRow ? (MenuRow) child : null;
        startScrollX = touchRow == null ? 0 : touchRow.getScrollX();
        // Touching any other row closes the open menu.
        if (openRow != null && openRow != touchRow) {
            openRow.smoothTo(0);
            openRow = null;
        }
    }

    /** Decides once per gesture between a horizontal swipe and a vertical scroll. */
    private boolean detectSwipe(MotionEvent ev) {
        // A row without buttons measures a zero-wide menu, so it never starts a swipe; once the
        // state is SWIPE or SCROLL it is kept until the next down event.
        if (touchState == STATE_NONE && touchRow != null && touchRow.menuWidth() > 0) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // Only a left swipe, or any swipe on an open row, moves the row.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && (dx < 0 || startScrollX > 0)) {
                touchState = STATE_SWIPE;
                getParent().requestDisallowInterceptTouchEvent(true);
                // Drop the list's own press and click handling for this gesture.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                // ListView handles the cancel by dropping its press state and pending item click,
                // so the swipe does not end as a row click.
                super.onTouchEvent(cancel);
                cancel.recycle();
            } else if (Math.abs(dy) > touchSlop) {
                touchState = STATE_SCROLL;
            }
        }
        return touchState == STATE_SWIPE;
    }

    /** A list row: the adapter's view with the menu buttons laid out just past its right edge. */
    private class MenuRow extends ViewGroup {
        private View content;
        private SwipeMenu menu;
        private int position;
        private final LinearLayout menuView;
        private final Scroller scroller;

        // One frame of the open/close slide.
        private final Runnable animation = new Runnable() {
            @Override
            public void run() {
                // Each frame applies the scroller's current x and reposts itself until
                // computeScrollOffset reports the slide has ended; swipeTo stops it with
                // forceFinished.
                if (scroller.computeScrollOffset()) {
                    scrollTo(scroller.getCurrX(), 0);
                    postOnAnimation(this);
                }
            }
        };

        MenuRow(Context context) {
            super(context);
            menuView = new LinearLayout(context);
            addView(menuView);
            scroller = new Scroller(context);
        }

        void setContent(View view) {
            if (view != content) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                addView(view, 0);
            }
        }

        void buildMenu() {
            menu = new SwipeMenu();
            // Requires menuCreator to be set, and MenuAdapter only calls this when it is. Each row
            // gets its own SwipeMenu, and a button's index is its place in the creator's add
            // order.
            menuCreator.create(menu);
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                menuView.addView(createButton(items.get(i), i));
            }
        }

        private View createButton(SwipeMenuItem item, final int index) {
            LinearLayout button = new LinearLayout(getContext());
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.getBackground());
            button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(getContext());
                icon.setImageDrawable(item.getIcon());
                button.addView(icon);
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                TextView title = new TextView(getContext());
                title.setText(item.getTitle());
                title.setTextColor(item.getTitleColor());
                // A title size of 0 or below keeps the TextView's default size; setTextSize with
                // one argument reads the value as sp.
                if (item.getTitleSize() > 0) {
                    title.setTextSize(item.getTitleSize());
                }
                title.setGravity(Gravity.CENTER);
                button.addView(title);
            }
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuItemClickListener != null) {
                        // position is read at click time, so a recycled row reports the position
                        // it was last bound to, not the one it had when the button was made.
                        menuItemClickListener.onMenuItemClick(position, menu, index);
                    }
                    smoothTo(0);
                }
            });
            return button;
        }

        int menuWidth() {
            // Measured width, so this is 0 until the row has been measured, and after onMeasure it
            // equals the sum of the button widths.
            return menuView.getMeasuredWidth();
        }

        void swipeTo(int x) {
            scroller.forceFinished(true);
            // Example: with a 180 px menu, x -20 becomes 0 and x 250 becomes 180, so the row never
            // scrolls right of its rest position or past the menu.
            scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
        }

        void smoothTo(int x) {
            scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
            postOnAnimation(animation);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The content fills the row width; the menu gets the content's height.
            int widthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? widthMeasureSpec
                    : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
            content.measure(widthSpec, getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            int height = content.getMeasuredHeight();
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(content.getMeasuredWidth(), height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, b - t);
            // The menu sits right of the visible width and shows only when scrollX is above 0; at
            // scrollX equal to menuWidth it exactly fills the row's right end.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), b - t);
        }
    }

    /** Wraps the caller's adapter; each row view is the caller's view inside a MenuRow. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : new MenuRow(getContext());
            // The row's old content is handed to the inner adapter as its convertView, so the
            // caller's own view recycling still works.
            row.setContent(inner.getView(position, row.content, parent));
            // Built once per row: a creator set after the row first appeared is used the next time
            // the row is bound, and rows keep their menu when reused for other positions.
            if (row.menu == null && menuCreator != null) {
                row.buildMenu();
            }
            // A row reused for another position starts closed.
            if (row.position != position) {
                row.swipeTo(0);
                row.position = position;
            }
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return inner;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return inner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            inner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return inner.isEmpty();
        }
    }
}
