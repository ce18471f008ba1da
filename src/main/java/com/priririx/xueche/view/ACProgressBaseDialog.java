/*
 * Provides a base for progress dialogs: the constructor applies the ACPLDialog style and a
 * transparent window background, so only the subclass's own content is drawn. Subclasses can call
 * getMinimumSideOfScreen to size themselves from the display.
 */
package com.priririx.xueche.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.priririx.xueche.R;

public abstract class ACProgressBaseDialog extends Dialog {

	protected ACProgressBaseDialog(Context context) {
		super(context, R.style.ACPLDialog);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * Returns the shorter display side in pixels, so the result fits in either orientation. For
	 * example, a 1080 x 1920 display gives 1080. Newer APIs read the size through a Point, and
	 * older ones use the width and height getters.
	 */
	protected int getMinimumSideOfScreen(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final Display display = windowManager.getDefaultDisplay();
		final int minimumSide;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			minimumSide = Math.min(size.x, size.y);
		} else {
			minimumSide = Math.min(display.getWidth(), display.getHeight());
		}
		return minimumSide;
	}
}
