/*
 * Connects the pay-result screen's views to PayResultActivity. bind looks up each view by id in
 * the source, stores it in the matching field, and hooks the two buttons to toOrder and toMain.
 * unbind clears the four fields again. findRequiredView fails with the quoted description when an
 * id is missing from the layout, so the layout must hold all four ids.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pay_type, "field 'pay_type'");
        target.pay_type = finder.castView(view, R.id.pay_type, "field 'pay_type'");
        view = finder.findRequiredView(source, R.id.pay_total, "field 'pay_total'");
        target.pay_total = finder.castView(view, R.id.pay_total, "field 'pay_total'");
        view = finder.findRequiredView(source, R.id.button_order, "field 'button_order' and method 'toOrder'");
        target.button_order = finder.castView(view, R.id.button_order, "field 'button_order'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap starts the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOrder(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.button_main, "field 'button_main' and method 'toMain'");
        target.button_main = finder.castView(view, R.id.button_main, "field 'button_main'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMain(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind the fields are null, so nothing may touch these views once the activity is
        // being destroyed.
        target.pay_type = null;
        target.pay_total = null;
        target.button_order = null;
        target.button_main = null;
    }
}
