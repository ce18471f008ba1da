/*
 * Builds a date picker entirely in code: a dimmed full-screen PopupWindow whose bottom panel holds
 * a cancel and confirm bar above three LoopView wheels for year, month and day. Wheel positions
 * are indexes, turned into values by adding minYear to the year index and 1 to the month and day
 * indexes. Changing year or month refills the day wheel with that month's length. Confirm clamps
 * the day once more, calls the listener and dismisses. Tapping cancel or the backdrop dismisses
 * without a callback.
 */
package com.priririx.xueche.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen PopupWindow with a bottom panel of year, month and day LoopViews and cancel/confirm
 * buttons. Confirm reports year, month (1-12), day and the date as "yyyy-MM-dd".
 */
public class DatePickerPopWin extends PopupWindow {

    /** Receives the confirmed date; month is 1-based. */
    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    /** Collects the picker options; build() creates the window. */
    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "Confirm";
        private String textCancel = "Cancel";
        private int btnTextSize = 16;
        private int viewTextSize = 20;
        private int colorCancel = 0xFF999999;
        private int colorConfirm = 0xFF0085FF;
        private int minYear = 1900;
        /**
         * Defaults to the year after the current one, read when the Builder is created.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String text) {
            textConfirm = text;
            return this;
        }

        public Builder textCancel(String text) {
            textCancel = text;
            return this;
        }

        /** Button text size in sp. */
        public Builder btnTextSize(int size) {
            btnTextSize = size;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder viewTextSize(int size) {
            viewTextSize = size;
            return this;
        }

        public Builder colorCancel(int color) {
            colorCancel = color;
            return this;
        }

        public Builder colorConfirm(int color) {
            colorConfirm = color;
            return this;
        }

        public Builder minYear(int year) {
            minYear = year;
            return this;
        }

        public Builder maxYear(int year) {
            maxYear = year;
            return this;
        }

        /** Initial date as "yyyy-M-d" with a 1-based month (zero padding optional); today if unset. */
        public Builder dateChose(String date) {
            dateChose = date;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    private final OnDatePickedListener listener;
    private final int minYear;
    private final LoopView yearLoop;
    private final LoopView monthLoop;
    private final LoopView dayLoop;

    /**
     * Builds the view tree, wires the buttons, then seeds the wheels; the wheel listeners are
     * attached last, after the initial positions are in place.
     */
    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        listener = builder.listener;
        minYear = builder.minYear;
        // Twelve dp in pixels, e.g. 24 at density 2, used for button and wheel padding.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        // Button bar: cancel on the left, confirm on the right.
        TextView cancel = createButton(context, builder.textCancel, builder.colorCancel, builder.btnTextSize, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = createButton(context, builder.textConfirm, builder.colorConfirm, builder.btnTextSize, pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes the leftover width and pushes confirm to the
        // right edge.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);

        // The three wheels share the width equally.
        yearLoop = createLoop(context, builder.viewTextSize);
        monthLoop = createLoop(context, builder.viewTextSize);
        dayLoop = createLoop(context, builder.viewTextSize);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setPadding(0, pad, 0, pad);
        wheels.addView(yearLoop, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthLoop, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayLoop, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true); // taps on the panel must not reach the dismissing backdrop
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFE0E0E0);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // A dimmed backdrop fills the screen; tapping it closes the picker.
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x66000000);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        // The window covers the whole screen so the backdrop can catch taps outside the panel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Initial date, 1-based month.
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        if (builder.dateChose != null) {
            // Expects at least three dash-separated numbers; anything else makes the array
            // indexing or parseInt throw, and the constructor fails.
            String[] parts = builder.dateChose.split("-");
            year = Integer.parseInt(parts[0].trim());
            month = Integer.parseInt(parts[1].trim());
            day = Integer.parseInt(parts[2].trim());
        }
        yearLoop.setItems(numbers(minYear, builder.maxYear, "%d"));
        // Clamps the year into the wheel: with minYear 1900 and maxYear 2025, 2030 maps to index
        // 125 and 1850 to 0.
        yearLoop.setInitPosition(Math.max(0, Math.min(year, builder.maxYear) - minYear));
        monthLoop.setItems(numbers(1, 12, "%02d"));
        // Month 13 clamps to index 11 and month 0 to index 0.
        monthLoop.setInitPosition(Math.max(0, Math.min(month, 12) - 1));
        dayLoop.setItems(numbers(1, 31, "%02d"));
        // Set against a 31-entry list first; updateDays then trims the list to the month's length
        // and pulls the index back inside it.
        dayLoop.setInitPosition(Math.max(0, day - 1));
        // Runs only after all three wheels have items, since it reads the year and month
        // selections.
        updateDays();

        // The day wheel follows the number of days of the chosen month.
        LoopListener dayCountListener = new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                updateDays();
            }
        };
        // The day wheel gets no listener; its value is read only on confirm.
        yearLoop.setListener(dayCountListener);
        monthLoop.setListener(dayCountListener);
    }

    /** Shows the picker over the whole activity window. */
    public void showPopWin(Activity activity) {
        // The decor view only supplies the window to attach to; with full-screen size the popup
        // covers the activity.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void confirm() {
        // Wheel indexes become values, e.g. year index 123 with minYear 1900 is 2023, and a
        // selected day 31 in February 2023 is cut to 28.
        int year = minYear + yearLoop.getSelectedItem();
        int month = monthLoop.getSelectedItem() + 1;
        // The day wheel may not have caught up with a month still settling.
        int day = Math.min(dayLoop.getSelectedItem() + 1, daysInMonth(year, month));
        if (listener != null) {
            // Formats with Locale.US and zero padding, e.g. 2023-02-28.
            listener.onDatePickCompleted(year, month, day,
                    String.format(Locale.US, "%d-%02d-%02d", year, month, day));
        }
        dismiss();
    }

    // Refills the day wheel for the selected year and month, keeping the day where possible.
    private void updateDays() {
        int days = daysInMonth(minYear + yearLoop.getSelectedItem(), monthLoop.getSelectedItem() + 1);
        // Keeps the day index when it fits, else takes the last day: moving from 31 March to
        // February 2024 gives index 28, day 29.
        int dayIndex = Math.min(dayLoop.getSelectedItem(), days - 1);
        dayLoop.setItems(numbers(1, days, "%02d"));
        dayLoop.setInitPosition(dayIndex);
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing resets every field so only the year, month and day 1 define the date; the month
        // goes back to Calendar's 0-based form. For (2024, 2) this returns 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds an inclusive range of formatted numbers; Locale.US keeps ASCII digits, e.g. (1, 3,
     * "%02d") gives 01, 02, 03, and the list is empty when from is above to.
     */
    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<String>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, format, i));
        }
        return list;
    }

    private static TextView createButton(Context context, String text, int color, int size, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(size);
        // Horizontal padding is one and a half times the vertical, e.g. 36 and 24 px at density 2.
        button.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
        return button;
    }

    private static LoopView createLoop(Context context, int textSize) {
        LoopView loop = new LoopView(context);
        loop.setTextSize(textSize);
        return loop;
    }
}
