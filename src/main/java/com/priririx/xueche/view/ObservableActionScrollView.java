/*
 * A ScrollView that forwards every scroll offset change to an OnScrollChangedListener and reports
 * reaching the bottom during a drag to ScrollViewOnBottom. The bottom report is latched by isLoad,
 * so it fires once and then stays silent until onLoadCommit clears the latch. The caller must
 * therefore call onLoadCommit after handling each onBottom.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ObservableActionScrollView extends ScrollView {

	private ScrollViewOnBottom scrollViewOnBottom = null;
	private ScrollViewOnAction scrollViewOnAction = null;

	private OnScrollChangedListener mOnScrollChangedListener;

	private boolean isAction = false;

	/**
	 * This is true from the moment onBottom fires until onLoadCommit is called.
	 */
	private boolean isLoad = false;
	private static final int SCROLLLIMIT = 10;

	public interface ScrollViewOnBottom {
		public void onBottom();
	}

	public interface ScrollViewOnAction {
		public void onDown();

		public void onUp();
	}

	public ObservableActionScrollView(Context context) {
		super(context);
	}

	public ObservableActionScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableActionScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollViewOnBottom(ScrollViewOnBottom scrollViewOnBottom) {
		this.scrollViewOnBottom = scrollViewOnBottom;
	}

	public void setScrollViewOnAction(ScrollViewOnAction scrollViewOnAction) {
		this.scrollViewOnAction = scrollViewOnAction;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			isAction = true;
		}
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			int scrolly = getScrollY();
			int height = getHeight();
			// The content height is read from the first child, so a child must be present while
			// the user drags.
			int scrollViewMeasuredHeight = getChildAt(0).getMeasuredHeight();

			if (!isLoad) {
				// The check needs exact equality. For a height of 800 and content of 2000, it
				// fires only when scrollY is exactly 1200, and only on a finger move, not after a
				// fling.
				if (scrolly + height == scrollViewMeasuredHeight)
					if (scrollViewOnBottom != null) {
						// The latch is set before the callback, so further moves at the bottom do
						// not repeat it.
						isLoad = true;
						scrollViewOnBottom.onBottom();
					}
			}
		}

		// The event always reaches ScrollView, so normal scrolling is kept.
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// This runs for every offset change, including flings and programmatic scrolls.
		if (mOnScrollChangedListener != null)
			mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
	}

	public void onLoadCommit() {
		isLoad = false;
	}

	public interface OnScrollChangedListener {
		public void onScrollChanged(ScrollView who, int l, int t, int oldl,
				int oldt);
	}

	public void setOnScrollChangeListener(
			OnScrollChangedListener onScrollChangedListener) {
		this.mOnScrollChangedListener = onScrollChangedListener;
	}
}
