/*
 * Wraps an AlertDialog built from a custom layout that holds a message, a confirm button and a
 * cancel button. It reports which button was pressed through OnClickListener. The shorter
 * constructors all chain into the eight-argument one, passing blank button texts and fixed hide
 * flags. Each button calls the listener first and then dismisses the dialog.
 */
package com.priririx.xueche.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.priririx.xueche.R;

public class ConfirmDialog {
    private AlertDialog dialog;
    private OnClickListener onClickListener;
    private Activity activity;

    /**
     * Passes hidePositiveButton as true, so only the cancel button is offered.
     */
    public ConfirmDialog(Activity activity, String message, OnClickListener onClickListener) {
        this(activity, "", message, true, true, onClickListener);
    }

    /**
     * Lets the caller choose whether the confirm button is hidden; the title is empty.
     */
    public ConfirmDialog(Activity activity, String messsage, boolean hidePositiveButton, OnClickListener onClickListener) {
        this(activity, "", messsage, hidePositiveButton, true, onClickListener);
    }

    /**
     * Keeps both buttons visible.
     */
    public ConfirmDialog(Activity activity, String title, String messsage, OnClickListener onClickListener) {
        this(activity, title, messsage, false, false, onClickListener);
    }

    public ConfirmDialog(Activity activity, String title, String messsage, boolean hidePositiveButton, boolean hideTitle, OnClickListener onClickListener) {
        this(activity, title, messsage, hidePositiveButton, hideTitle, onClickListener, "", "");
    }

    public ConfirmDialog(Activity activity, String title, String messsage, boolean hidePositiveButton, boolean hideTitle, OnClickListener onClickListener, String positiveButtonTxt) {
        this(activity, title, messsage, hidePositiveButton, hideTitle, onClickListener, positiveButtonTxt, "");
    }

    /**
     * An empty or null button text leaves the layout's own label in place. The title view and
     * rl_nodata are set to GONE further down whatever the flags say, so only the message and
     * buttons appear.
     */
    public ConfirmDialog(final Activity activity, String title, String messsage, boolean hidePositiveButton, boolean hideTitle, OnClickListener onClickListener, String positiveButtonTxt, String negativeButtonTxt) {
        this.activity = activity;
        this.onClickListener = onClickListener;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_choosecauch, null);
        TextView messsageView = (TextView) view.findViewById(R.id.tv_chapter7);
        TextView ConfirmBtn = (TextView) view.findViewById(R.id.tv_gotoexercise);
        if (!TextUtils.isEmpty(positiveButtonTxt)) {
            ConfirmBtn.setText(positiveButtonTxt);
        }
        if (hidePositiveButton) {
            ConfirmBtn.setVisibility(View.GONE);
        }
        TextView cancelbtn = (TextView) view.findViewById(R.id.tv_nodata);
        if (!TextUtils.isEmpty(negativeButtonTxt)) {
            cancelbtn.setText(negativeButtonTxt);
        }
        TextView TitleText = (TextView) view.findViewById(R.id.title);
        TextView linelayout2 = (TextView) view.findViewById(R.id.rl_nodata);

        messsageView.setText(messsage);
        messsageView.setTextSize(18);
        messsageView.setGravity(4);
        TitleText.setText(title);
        ConfirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener must be non-null. It runs before dismiss, so it still sees the
                // dialog showing.
                ConfirmDialog.this.onClickListener.onConfirm();
                dismiss();
            }

        });
        cancelbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ConfirmDialog.this.onClickListener.onCancel();
                dismiss();
            }
        });
        TitleText.setVisibility(View.GONE);
        linelayout2.setVisibility(View.GONE);
        builder.setView(view);
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * One flag governs both back-key cancellation and cancellation by tapping outside.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

    }

    /**
     * The isShowing checks here and in dismiss make repeated calls harmless.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        public void onConfirm();

        public void onCancel();

    }

}
