/*
 * A tab button that inflates its layout into itself and keeps an icon, a title text and an
 * mYuandian image. Selecting the button passes the same selected state down to the icon and the
 * title, so state-based drawables and colors on them switch together. The four-argument
 * constructor goes through the one-argument chain first, so the child views already exist when
 * colors and images are applied.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.priririx.xueche.R;

public class JTabButton extends FrameLayout{
	ImageView mImageView;
	ImageView mYuandian;
	TextView mTitleTextView;
	public JTabButton(Context context) {
		this(context, null);
	}
	public JTabButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public JTabButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this frame makes the inflated views its children, so the findViewById calls
		// below can find them.
		inflater.inflate(R.layout.fragment_subject, this, true);
		mImageView = (ImageView) findViewById(R.id.linearLayout);
		mTitleTextView = (TextView) findViewById(R.id.dot_2);
		mYuandian = (ImageView) findViewById(R.id.dot_1);
	}
	public JTabButton(Context context, int bgColorRes, int imageRes, int strColor){
		this(context);
		mTitleTextView.setTextColor(context.getResources().getColorStateList(strColor));
		mImageView.setImageResource(imageRes);
		// A value of -1 keeps the default background, and any other value is set as the background
		// resource.
		if (bgColorRes != -1)
			setBackgroundResource(bgColorRes);
	}
	public void setTitle(String title){
		mTitleTextView.setText(title);
	}
	public void setImageRes(int imageRes){
		mImageView.setImageResource(imageRes);
	}
	public void setShowMsg(boolean isShow) {
		if (isShow) {
			mYuandian.setVisibility(View.VISIBLE);
		} else {
			// GONE hides the image and also frees its space.
			mYuandian.setVisibility(View.GONE);
		}
	}
	/**
	 * Without this override, selector resources on the icon and title would never see the tab's
	 * selected state.
	 */
	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		mImageView.setSelected(selected);
		mTitleTextView.setSelected(selected);
	}
	
}
