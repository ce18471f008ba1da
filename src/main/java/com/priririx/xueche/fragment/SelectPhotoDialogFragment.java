/*
 * Shows a small dialog built entirely in code: two choice buttons and a cancel button, stacked
 * vertically. The camera choice reports position 0 and the gallery choice reports 1 to the
 * listener set through setItemListener, and cancel only closes the dialog. The listener is held in
 * a plain field and is not passed through arguments, so it must be set on the instance that is
 * shown.
 */
package com.priririx.xueche.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Dialog asking where a photo comes from: position 0 = camera, 1 = gallery.
 */
public class SelectPhotoDialogFragment extends DialogFragment {

    public interface PhotoFragmentListener {
        void onItemSelected(int position);
    }

    /**
     * May be null; the choices still close the dialog but then report nothing.
     */
    private PhotoFragmentListener itemListener;

    public static SelectPhotoDialogFragment newInstance() {
        return new SelectPhotoDialogFragment();
    }

    public void setItemListener(PhotoFragmentListener listener) {
        this.itemListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(choice("拍照", 0));
        layout.addView(choice("从相册选择", 1));
        Button cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        return layout;
    }

    // a button that reports its position and closes the dialog
    private Button choice(String text, final int position) {
        Button button = button(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the dialog is already closing when the
                // listener acts on the position.
                dismiss();
                if (itemListener != null) {
                    itemListener.onItemSelected(position);
                }
            }
        });
        return button;
    }

    private Button button(String text) {
        Button button = new Button(getActivity());
        button.setText(text);
        // Full width with wrapped height, so each button spans the dialog and the three sit one
        // above another.
        button.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
