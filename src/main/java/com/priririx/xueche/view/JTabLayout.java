/*
 * A LinearLayout of JTabButtons in which at most one tab is selected at a time. A click on a tab
 * and setCurrentIndex both go through setCurrentView. That method deselects the other tabs,
 * records the new index and notifies the listener.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class JTabLayout extends LinearLayout implements View.OnClickListener{
	public interface JTabLayoutListener{
		public void onTabChanged(int index, View tagView);
	}
	JTabLayoutListener mTabLayoutListener;
	
	public JTabLayout(Context context) {
		this(context, null);
	}

	public JTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs,0);
	}
	public JTabLayout(Context context, AttributeSet attrs,int defStyleAttr) {
		super(context, attrs,defStyleAttr);
	}
	public void addTab(JTabButton tabButton){
		// The tabs share their weight equally, so each one gets the same slice of any space left
		// over after its content width.
		LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		lp.weight = 1;
		addView(tabButton, lp);
		// Every tab sends its clicks here, which ties touch selection to setCurrentView.
		tabButton.setOnClickListener(this);
		invalidate();
	}
	private int mCurrentIndex;
	@Override
	public void onClick(View v) {
		setCurrentView(v);
	}
	public void setCurrentIndex(int index){
		// An index at or above the child count is ignored, and the current tab stays as it is.
		if (index < getChildCount()){
			View view = getChildAt(index);
			setCurrentView(view);
			mCurrentIndex = index;
		}
	}
	public void setCurrentView(View view){
		JTabButton btn;
		int cout = getChildCount();
		for (int i = 0; i < cout; i++) {
			// Every child must be a JTabButton, or this cast throws.
			btn = (JTabButton)getChildAt(i);
			if (btn == view){
				// Clicking the tab that is already selected fires no callback. The listener runs
				// before setSelected(true), so inside onTabChanged the tab is not yet marked
				// selected.
				if (!btn.isSelected()){
					mCurrentIndex = i;
					if (mTabLayoutListener != null){
						mTabLayoutListener.onTabChanged(mCurrentIndex, view);
					}
					btn.setSelected(true);
				}
			}else
				btn.setSelected(false);
		}
	}
	public int getCurrentIndex(){
		return mCurrentIndex;
	}
	public JTabLayoutListener getTabLayoutListener() {
		return mTabLayoutListener;
	}
	public void setTabLayoutListener(JTabLayoutListener mTabLayoutListener) {
		this.mTabLayoutListener = mTabLayoutListener;
	}
	
}
