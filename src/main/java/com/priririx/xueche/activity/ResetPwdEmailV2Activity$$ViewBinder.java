/*
 * Wires the activity's nine view fields and four click handlers to views found by id in the
 * source, and clears the same fields on unbind. Each bind step looks a view up with
 * findRequiredView, casts it to the field's declared type with castView, and, for the clickable
 * ones, attaches a DebouncingOnClickListener that passes the clicked view to the matching public
 * method on the target. The string given with each lookup names the field and method, and
 * ButterKnife puts it in the exception it raises when the id is missing or the view has the wrong
 * type.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class ResetPwdEmailV2Activity$$ViewBinder<T extends ResetPwdEmailV2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for every lookup, so each listener must be attached right
    // after its own cast, while view still refers to that view.
    view = finder.findRequiredView(source, R.id.im_99, "field 'title_input'");
    target.title_input = finder.castView(view, R.id.im_99, "field 'title_input'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter1, "field 'editText_account'");
    target.editText_account = finder.castView(view, R.id.tv_errorchapter1, "field 'editText_account'");
    view = finder.findRequiredView(source, R.id.blank_layout, "field 'editText_pin'");
    target.editText_pin = finder.castView(view, R.id.blank_layout, "field 'editText_pin'");
    view = finder.findRequiredView(source, R.id.share_layout, "field 'text_sendPin' and method 'sendPin'");
    target.text_sendPin = finder.castView(view, R.id.share_layout, "field 'text_sendPin'");
    // Clicks go through a debouncing listener rather than straight to the target, so a second tap
    // that follows right after the first is dropped instead of calling sendPin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sendPin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'tv_serviceagreement' and method 'doAgree'");
    target.tv_serviceagreement = finder.castView(view, R.id.bottom_layout, "field 'tv_serviceagreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.doAgree(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_99, "field 'button_register' and method 'submitRegister'");
    target.button_register = finder.castView(view, R.id.ll_99, "field 'button_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submitRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errorchapter7, "field 'button_mail' and method 'button_mail'");
    target.button_mail = finder.castView(view, R.id.tv_errorchapter7, "field 'button_mail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.button_mail(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count10, "field 'iv_delete_account'");
    target.iv_delete_account = finder.castView(view, R.id.tv_count10, "field 'iv_delete_account'");
    view = finder.findRequiredView(source, R.id.rl_114, "field 'iv_delete_pin'");
    target.iv_delete_pin = finder.castView(view, R.id.rl_114, "field 'iv_delete_pin'");
  }

  /**
   * Nulls exactly the nine fields that bind assigned; the click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.title_input = null;
    target.editText_account = null;
    target.editText_pin = null;
    target.text_sendPin = null;
    target.tv_serviceagreement = null;
    target.button_register = null;
    target.button_mail = null;
    target.iv_delete_account = null;
    target.iv_delete_pin = null;
  }
}
