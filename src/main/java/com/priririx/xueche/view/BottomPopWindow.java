/*
 * Shows a full-screen bottom popup whose panel slides up, and reports confirm or cancel to a
 * caller-supplied listener. A single shared instance from getInstans holds the current window,
 * panel, context, listener and view id between a show call and the later dismissal. Clicks and
 * touches go through dismissPopWindow, which slides the panel down, dismisses the window and then
 * calls the listener. When the content view detaches, releaseListener clears the held references,
 * so the next show call starts from an empty state.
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
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priririx.xueche.R;

public class BottomPopWindow implements OnClickListener, OnTouchListener {

    /**
     * Created on the first getInstans call, with no locking.
     */
    private static BottomPopWindow window = null;
    private OnConfirmListener onConfirmListener = null;

    private PopupWindow popupWindow;
    private View layout;
    /**
     * Stays true while the hide animation runs, so repeated dismiss requests during the slide are
     * ignored.
     */
    private boolean isAnimation = false;

    private Context context;
    private int viewId;
    /**
     * Measured panel height, used as the slide distance in both directions.
     */
    private int height;

    /**
     * Clears the context, listener, panel and window once the popup content leaves its window,
     * which happens when the popup is dismissed. viewId and height keep their last values.
     */
    private final View.OnAttachStateChangeListener releaseListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            context = null;
            onConfirmListener = null;
            layout = null;
            popupWindow = null;
        }
    };

    private BottomPopWindow() {

    }

    public static BottomPopWindow getInstans() {
        if (window == null) {
            window = new BottomPopWindow();
        }
        return window;
    }

    /**
     * The context must be an Activity, because dismissal casts it. If a popup is already showing,
     * this call only closes it, with no animation or callback.
     */
    public void showPopup(Context context, View pview, int viewId, String msg, OnConfirmListener onConfirmListener) {
        this.viewId = viewId;
        this.context = context;
        this.onConfirmListener = onConfirmListener;
        if (popupWindow != null && popupWindow.isShowing()) {
            popWindowDismiss((Activity) context);
        } else {
            View popView = popView(context, msg);
            // Attached to each newly inflated content view, so every dismissal of that window runs
            // the release.
            popView.addOnAttachStateChangeListener(releaseListener);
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
     * Does nothing when the activity is null or finishing, and leaves the window open.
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
                popView.addOnAttachStateChangeListener(releaseListener);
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
     * Measuring with UNSPECIFIED specs gives the panel's natural height before layout. A 300 px
     * panel therefore starts 300 px down and rises to 0 over 250 ms.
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

    /**
     * isConfir chooses the callback, onConfirm when true and onCancel when false, once the 200 ms
     * slide-down ends.
     */
    private void hiedAnim(final boolean isConfir) {
        if (!isAnimation) {
            // After a release, both layout and popupWindow are null, so this branch does nothing.
            if (layout == null) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popWindowDismiss((Activity) context);
                }
            } else {
                TranslateAnimation animation = new TranslateAnimation(0, 0, 0, height);
                animation.setAnimationListener(new Animation.AnimationListener() {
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
                        // The listener is copied before dismissing. The dismissal detaches the
                        // content view and releaseListener then sets the field to null, so reading
                        // the field afterwards would skip the callback.
                        OnConfirmListener listener = onConfirmListener;
                        // context is read here before the release clears it. If the activity is
                        // finishing, the window stays up and the release does not run.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popWindowDismiss((Activity) context);
                        }
                        if (listener != null) {
                            if (isConfir) {
                                listener.onConfirm(viewId);
                            } else {
                                listener.onCancel(viewId);
                            }
                        }
                    }
                });
                animation.setDuration(200);
                layout.startAnimation(animation);
            }
        }
    }

    public void dismissPopWindow(boolean isConfir) {
        hiedAnim(isConfir);
    }

    /**
     * Builds the full variant: msg is written into login_now, tv_exercisepercent confirms, and
     * head_layout and touches on the root view cancel.
     */
    private View popView(Context context, String msg) {
        View cauch_view = LayoutInflater.from(context).inflate(R.layout.item_place, null);
        cauch_view.setOnTouchListener(this);
        cauch_view.findViewById(R.id.tv_exercisepercent).setOnClickListener(this);
        cauch_view.findViewById(R.id.head_layout).setOnClickListener(this);
        TextView confirmText = (TextView) cauch_view.findViewById(R.id.login_now);
        confirmText.setText(msg);
        confirmText.setOnClickListener(this);
        return cauch_view;
    }

    /**
     * Builds the reduced variant: msg goes into tv_exercisepercent, which confirms, and tv_delete
     * and login_now are hidden.
     */
    private View popViewNotMsg(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_place, null);
        view.setOnTouchListener(this);
        TextView confirmText = (TextView) view.findViewById(R.id.tv_exercisepercent);
        confirmText.setText(msg);
        confirmText.setOnClickListener(this);
        view.findViewById(R.id.head_layout).setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        view.findViewById(R.id.login_now).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only two ids are mapped: tv_exercisepercent confirms and head_layout cancels. Clicks
        // with any other id do nothing here.
        switch (v.getId()) {
            case R.id.tv_exercisepercent:
                dismissPopWindow(true);
                break;
            case R.id.head_layout:
                dismissPopWindow(false);
                break;
        }
    }

    /**
     * Any touch that reaches the root view cancels. Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dismissPopWindow(false);
        return false;
    }

    /**
     * Each callback receives the viewId from the show call that opened the popup.
     */
    public interface OnConfirmListener {
        public void onConfirm(int viewId);

        public void onCancel(int viewId);
    }

}
