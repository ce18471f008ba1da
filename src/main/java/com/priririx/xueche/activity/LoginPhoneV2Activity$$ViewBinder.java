/*
 * Connects LoginPhoneV2Activity's view fields and click handlers to the inflated layout for
 * ButterKnife. bind looks up each of the 16 views by resource id in source, casts it to the
 * field's declared type and stores it on target. For four of those views it also installs a click
 * listener that forwards to the matching activity method. unbind later nulls the same 16 fields,
 * so the activity no longer holds the views.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class LoginPhoneV2Activity$$ViewBinder<T extends LoginPhoneV2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error containing the quoted description when an id is absent
   * from source, so a layout missing any of these ids stops binding at that view; the description
   * strings serve only that message. One local view variable is reused for every lookup, and each
   * listener is attached right after its cast, while view still refers to that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_mycollection, "field 'country_name'");
    target.country_name = finder.castView(view, R.id.im_mycollection, "field 'country_name'");
    view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'country_code'");
    target.country_code = finder.castView(view, R.id.ll_mycollection, "field 'country_code'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter1, "field 'editText_account'");
    target.editText_account = finder.castView(view, R.id.tv_errorchapter1, "field 'editText_account'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter4, "field 'editText_pwd'");
    target.editText_pwd = finder.castView(view, R.id.tv_errorchapter4, "field 'editText_pwd'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter7, "field 'button_mail'");
    target.button_mail = finder.castView(view, R.id.tv_errorchapter7, "field 'button_mail'");
    view = finder.findRequiredView(source, R.id.im_onecount, "field 'layout_country'");
    target.layout_country = finder.castView(view, R.id.im_onecount, "field 'layout_country'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter6, "field 'button_login' and method 'submitRegister'");
    target.button_login = finder.castView(view, R.id.tv_errorchapter6, "field 'button_login'");
    // Passes the clicked view on to submitRegister. DebouncingOnClickListener drops further clicks
    // until the main thread has moved past this one, so a burst of taps sends one login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submitRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clearerror, "field 'tv_forget' and method 'forgetPassword'");
    target.tv_forget = finder.castView(view, R.id.tv_clearerror, "field 'tv_forget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.forgetPassword(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_subjectoneactivity, "field 'tv_message_login' and method 'messageLogin'");
    target.tv_message_login = finder.castView(view, R.id.fl_subjectoneactivity, "field 'tv_message_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.messageLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_114, "field 'edit_pin'");
    target.edit_pin = finder.castView(view, R.id.im_114, "field 'edit_pin'");
    // image_code is both a field and a click target: tapping the picture calls sendPin, which
    // draws a new code.
    view = finder.findRequiredView(source, R.id.im_113, "field 'image_code' and method 'sendPin'");
    target.image_code = finder.castView(view, R.id.im_113, "field 'image_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sendPin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count12, "field 'layout_image_code'");
    target.layout_image_code = finder.castView(view, R.id.tv_count12, "field 'layout_image_code'");
    view = finder.findRequiredView(source, R.id.tv_count10, "field 'iv_delete_account'");
    target.iv_delete_account = finder.castView(view, R.id.tv_count10, "field 'iv_delete_account'");
    view = finder.findRequiredView(source, R.id.rl_112, "field 'iv_delete_pwd'");
    target.iv_delete_pwd = finder.castView(view, R.id.rl_112, "field 'iv_delete_pwd'");
    view = finder.findRequiredView(source, R.id.rl_114, "field 'iv_delete_pin'");
    target.iv_delete_pin = finder.castView(view, R.id.rl_114, "field 'iv_delete_pin'");
    // The refresh icon calls refreshPin, which does the same work as sendPin.
    view = finder.findRequiredView(source, R.id.tv_count13, "field 'image_code_refresh' and method 'refreshPin'");
    target.image_code_refresh = finder.castView(view, R.id.tv_count13, "field 'image_code_refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.refreshPin(p0);
      }
    });
  }

  /**
   * Clears only the field references; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.country_name = null;
    target.country_code = null;
    target.editText_account = null;
    target.editText_pwd = null;
    target.button_mail = null;
    target.layout_country = null;
    target.button_login = null;
    target.tv_forget = null;
    target.tv_message_login = null;
    target.edit_pin = null;
    target.image_code = null;
    target.layout_image_code = null;
    target.iv_delete_account = null;
    target.iv_delete_pwd = null;
    target.iv_delete_pin = null;
    target.image_code_refresh = null;
  }
}
