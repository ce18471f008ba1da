/*
 * Copies view references from an inflated layout into the fields of MessageLoginActivity, and
 * sends clicks on four of those views to its methods. bind looks up each view by resource id,
 * casts it to the field's type and stores it on the target. Four views also get a click listener
 * that calls one activity method each. unbind clears every field that bind set, so the activity no
 * longer holds its views.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

public class MessageLoginActivity$$ViewBinder<T extends com.priririx.xueche.activity.MessageLoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local holds each view in turn. For the four clickable views the listener is attached
        // before the variable is reassigned, so a setOnClickListener call moved below the next
        // lookup would land on the wrong view.
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from the
        // source, so every id here must exist in the layout. castView then converts the view to
        // the field's declared type, and the id must match the activity's @Bind annotation.
        view = finder.findRequiredView(source, R.id.tv_allerror2, "field 'imagePhone'");
        target.imagePhone = finder.castView(view, R.id.tv_allerror2, "field 'imagePhone'");
        view = finder.findRequiredView(source, R.id.tv_count10, "field 'ivDeleteAccount'");
        target.ivDeleteAccount = finder.castView(view, R.id.tv_count10, "field 'ivDeleteAccount'");
        view = finder.findRequiredView(source, R.id.tv_errorchapter1, "field 'editTextAccount'");
        target.editTextAccount = finder.castView(view, R.id.tv_errorchapter1, "field 'editTextAccount'");
        view = finder.findRequiredView(source, R.id.tv_allerror, "field 'layoutUsername'");
        target.layoutUsername = finder.castView(view, R.id.tv_allerror, "field 'layoutUsername'");
        view = finder.findRequiredView(source, R.id.ll_44, "field 'textview2'");
        target.textview2 = finder.castView(view, R.id.ll_44, "field 'textview2'");
        view = finder.findRequiredView(source, R.id.rl_113, "field 'tvPin'");
        target.tvPin = finder.castView(view, R.id.rl_113, "field 'tvPin'");
        // The description names both the field and the method because this one view fills the
        // field and carries the click binding.
        view = finder.findRequiredView(source, R.id.share_layout, "field 'textSendPin' and method 'sendPin'");
        target.textSendPin = finder.castView(view, R.id.share_layout, "field 'textSendPin'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself, so a quick double tap calls sendPin once. The other three clickable views use
        // the same pattern.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.sendPin(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_114, "field 'ivDeletePin'");
        target.ivDeletePin = finder.castView(view, R.id.rl_114, "field 'ivDeletePin'");
        view = finder.findRequiredView(source, R.id.blank_layout, "field 'editTextPin'");
        target.editTextPin = finder.castView(view, R.id.blank_layout, "field 'editTextPin'");
        view = finder.findRequiredView(source, R.id.ll_55, "field 'layoutPin'");
        target.layoutPin = finder.castView(view, R.id.ll_55, "field 'layoutPin'");
        view = finder.findRequiredView(source, R.id.tv_count9, "field 'layoutInput'");
        target.layoutInput = finder.castView(view, R.id.tv_count9, "field 'layoutInput'");
        view = finder.findRequiredView(source, R.id.ll_99, "field 'buttonRegister' and method 'submitRegister'");
        target.buttonRegister = finder.castView(view, R.id.ll_99, "field 'buttonRegister'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.submitRegister(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.groupIcon, "field 'imBack' and method 'im_back'");
        target.imBack = finder.castView(view, R.id.groupIcon, "field 'imBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.im_back(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bg, "field 'tvLogin' and method 'tv_login'");
        target.tvLogin = finder.castView(view, R.id.ll_bg, "field 'tvLogin'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.tv_login(p0);
            }
        });
    }

    /**
     * Nulls exactly the fourteen fields assigned in bind. The click listeners stay on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.imagePhone = null;
        target.ivDeleteAccount = null;
        target.editTextAccount = null;
        target.layoutUsername = null;
        target.textview2 = null;
        target.tvPin = null;
        target.textSendPin = null;
        target.ivDeletePin = null;
        target.editTextPin = null;
        target.layoutPin = null;
        target.layoutInput = null;
        target.buttonRegister = null;
        target.imBack = null;
        target.tvLogin = null;
    }
}
