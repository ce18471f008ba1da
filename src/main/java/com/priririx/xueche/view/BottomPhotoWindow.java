/*
 * Shows a full-screen bottom popup whose panel slides up, and reports which control closed it to a
 * caller-supplied listener. A single shared instance from getInstans holds the current window,
 * panel, context, listener and view id, so each show call overwrites the previous caller's values.
 * If a show call arrives while a popup is showing, it closes that popup at once with no callback.
 * Clicks and touches go through dismissPopWindow, which slides the panel down, dismisses the
 * window, and only then calls the listener.
 */
package com.priririx.xueche.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priririx.xueche.R;

public class BottomPhotoWindow implements OnClickListener, OnTouchListener {

	/**
	 * Created on the first getInstans call, with no locking.
	 */
	private static BottomPhotoWindow window = null;
	private OnConfirmListener onConfirmListener = null;

	private PopupWindow popupWindow;
	private View layout;
	/**
	 * Stays true from the start to the end of the hide animation, so dismiss requests made during
	 * the slide are ignored.
	 */
	private boolean isAnimation = false;

	private Context context;
	private int viewId;
	/**
	 * Measured panel height, used as the slide distance for both the show and hide animations.
	 */
	private int height;

	private BottomPhotoWindow() {

	}

	public static BottomPhotoWindow getInstans() {
		if (window == null) {
			window = new BottomPhotoWindow();
		}
		return window;
	}

	/**
	 * The context must be an Activity, because dismissal casts it. The fields are stored before
	 * the showing check, so even a call that only closes the popup replaces the listener and view
	 * id used later.
	 */
	public void showPopup(Context context, View pview, int viewId, String msg, OnConfirmListener onConfirmListener) {
		this.viewId = viewId;
		this.context = context;
		this.onConfirmListener = onConfirmListener;
		if (popupWindow != null && popupWindow.isShowing()) {
			popWindowDismiss((Activity) context);
		} else {
			View popView = popView(context, msg);
			popupWindow = new PopupWindow(context);
			popupWindow.setContentView(popView);
			popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new ColorDrawable());
			popupWindow.showAtLocation(pview, Gravity.BOTTOM, 0, 0);
			showAnim(popView);
		}
	}

	/**
	 * Does nothing when the activity is null or finishing, and leaves the window as it is.
	 */
	private void popWindowDismiss(Activity context) {
		if (context == null || context.isFinishing()) {
		} else {
			popupWindow.dismiss();
		}
	}

	public void showPopupNotMsg(Context context, View pview, int viewId, String msg, OnConfirmListener onConfirmListener) {
		this.viewId = viewId;
		this.context = context;
		this.onConfirmListener = onConfirmListener;
		Activity activity = (Activity) context;
		// When the activity is gone or finishing, nothing is shown, but the passed values have
		// already been stored.
		if (activity == null || activity.isFinishing()) {

		} else {
			if (popupWindow != null && popupWindow.isShowing()) {
				popWindowDismiss((Activity) context);
			} else {
				View popView = popViewNotMsg(context, msg);
				popupWindow = new PopupWindow(context);
				popupWindow.setContentView(popView);
				popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
				popupWindow.setFocusable(true);
				popupWindow.setOutsideTouchable(true);
				popupWindow.setBackgroundDrawable(new ColorDrawable());
				popupWindow.showAtLocation(pview, Gravity.BOTTOM, 0, 0);
				showAnim(popView);
			}
		}
	}

	/**
	 * Measuring with UNSPECIFIED specs gives the panel's natural height without waiting for
	 * layout. The slide then starts that far below the panel's resting place: a 300 px panel
	 * starts 300 px down and rises to 0 over 250 ms.
	 */
	private void showAnim(View pview) {
		layout = (View) pview.findViewById(R.id.radio5);
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		layout.measure(w, w);
		height = layout.getMeasuredHeight();
		TranslateAnimation animation = new TranslateAnimation(0, 0, height, 0);
		animation.setDuration(250);
		layout.startAnimation(animation);
	}

	// flag 1 -> onConfirm, 2 -> onConfirm2, anything else -> onCancel
	private void hiedAnim(final int flag) {
		if (!isAnimation) {
			// With no panel there is nothing to animate, so the window is closed directly and no
			// listener callback is made.
			if (layout == null) {
				if (popupWindow != null && popupWindow.isShowing()) {
					popWindowDismiss((Activity) context);
				}
			} else {
				TranslateAnimation animation = new TranslateAnimation(0, 0, 0, height);
				animation.setAnimationListener(new AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						isAnimation = true;
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						isAnimation = false;
						// The window is dismissed before the listener runs, so the listener can
						// open a new popup on this shared instance.
						if (popupWindow != null && popupWindow.isShowing()) {
							popWindowDismiss((Activity) context);
						}
						if (onConfirmListener != null) {
							if (flag == 1) {
								onConfirmListener.onConfirm(viewId);
							}else if(flag == 2){
                                onConfirmListener.onConfirm2(viewId);
                            } else {
								onConfirmListener.onCancel(viewId);
							}
						}
					}
				});
				animation.setDuration(200);
				layout.startAnimation(animation);
			}
		}
	}

	public void dismissPopWindow(int isConfir) {
		hiedAnim(isConfir);
	}

	/**
	 * Builds the full variant. The root view handles touches, and et_feedback, btn_feedback_send
	 * and head_layout all send their clicks to this instance.
	 */
	private View popView(Context context, String msg) {
		View cauch_view = LayoutInflater.from(context).inflate(R.layout.item_headcauch, null);
		cauch_view.setOnTouchListener(this);

        View tackphoto = cauch_view.findViewById(R.id.et_feedback);
        tackphoto.setOnClickListener(this);

        View localpic = cauch_view.findViewById(R.id.btn_feedback_send);
        localpic.setOnClickListener(this);

		cauch_view.findViewById(R.id.head_layout).setOnClickListener(this);

		return cauch_view;
	}

	/**
	 * Builds the reduced variant: msg is shown in tv_exercisepercent, which confirms, and both
	 * feedback views are hidden, so only confirm and cancel remain.
	 */
	private View popViewNotMsg(Context context, String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_headcauch, null);
		view.setOnTouchListener(this);
		TextView confirmText = (TextView) view.findViewById(R.id.tv_exercisepercent);
		confirmText.setText(msg);
		confirmText.setOnClickListener(this);
		view.findViewById(R.id.head_layout).setOnClickListener(this);
		view.findViewById(R.id.et_feedback).setVisibility(View.GONE);
		view.findViewById(R.id.btn_feedback_send).setVisibility(View.GONE);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Mapping: et_feedback and tv_exercisepercent go to onConfirm, btn_feedback_send goes to
		// onConfirm2, and head_layout goes to onCancel.
		switch (v.getId()) {
		case R.id.et_feedback:
		case R.id.tv_exercisepercent:
			dismissPopWindow(1);
			break;
		case R.id.btn_feedback_send:
			dismissPopWindow(2);
			break;
		case R.id.head_layout:
			dismissPopWindow(3);
			break;
		}
	}

	/**
	 * Any touch that reaches the root view cancels with code 3. Returning false leaves the event
	 * unconsumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		dismissPopWindow(3);
		return false;
	}

	/**
	 * Each callback receives the viewId given to the show call that opened the popup.
	 */
	public interface OnConfirmListener {
		public void onConfirm(int viewId);

        public void onConfirm2(int viewId);

		public void onCancel(int viewId);

	}

}
