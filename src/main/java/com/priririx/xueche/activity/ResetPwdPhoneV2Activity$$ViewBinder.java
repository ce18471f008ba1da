/*
 * Attaches the reset-password-by-phone screen's views to the fields of a ResetPwdPhoneV2Activity
 * and routes its clicks to that activity's handlers, using ButterKnife. bind looks up each view by
 * id in the given source and casts it into the matching target field. For five of those views,
 * bind also installs a click listener that calls the named handler. unbind later clears the fields
 * again. The id each field receives is set here, so renaming an id or a field means changing both
 * this class and the activity.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class ResetPwdPhoneV2Activity$$ViewBinder<T extends com.priririx.xueche.activity.ResetPwdPhoneV2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted description
    // goes into that error, so a layout without any of these ids fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.im_99, "field 'title_input'");
    // castView casts to the declared type of the target field, so each view in the layout must be
    // compatible with its field's type or binding fails.
    target.title_input = finder.castView(view, R.id.im_99, "field 'title_input'");
    view = finder.findRequiredView(source, R.id.im_mycollection, "field 'country_name'");
    target.country_name = finder.castView(view, R.id.im_mycollection, "field 'country_name'");
    view = finder.findRequiredView(source, R.id.tv_mycollection, "field 'image_select_country'");
    target.image_select_country = finder.castView(view, R.id.tv_mycollection, "field 'image_select_country'");
    view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'country_code'");
    target.country_code = finder.castView(view, R.id.ll_mycollection, "field 'country_code'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter1, "field 'editText_account'");
    target.editText_account = finder.castView(view, R.id.tv_errorchapter1, "field 'editText_account'");
    view = finder.findRequiredView(source, R.id.blank_layout, "field 'editText_pin'");
    target.editText_pin = finder.castView(view, R.id.blank_layout, "field 'editText_pin'");
    // The same lookup serves both the field and the click handler; the listener goes on the view
    // that was just found.
    view = finder.findRequiredView(source, R.id.share_layout, "field 'text_sendPin' and method 'sendPin'");
    target.text_sendPin = finder.castView(view, R.id.share_layout, "field 'text_sendPin'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, which limits double submissions of the code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errorchapter7, "field 'button_mail' and method 'doEmailRegister'");
    target.button_mail = finder.castView(view, R.id.tv_errorchapter7, "field 'button_mail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doEmailRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'tv_serviceagreement' and method 'doAgree'");
    target.tv_serviceagreement = finder.castView(view, R.id.bottom_layout, "field 'tv_serviceagreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAgree(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_onecount, "field 'layout_country' and method 'selectCountry'");
    target.layout_country = finder.castView(view, R.id.im_onecount, "field 'layout_country'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry(p0);
      }
    });
    // The register button's click runs submitRegister, which validates the input and then checks
    // the code with the server.
    view = finder.findRequiredView(source, R.id.ll_99, "field 'button_register' and method 'submitRegister'");
    target.button_register = finder.castView(view, R.id.ll_99, "field 'button_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count10, "field 'iv_delete_account'");
    target.iv_delete_account = finder.castView(view, R.id.tv_count10, "field 'iv_delete_account'");
    view = finder.findRequiredView(source, R.id.rl_114, "field 'iv_delete_pin'");
    target.iv_delete_pin = finder.castView(view, R.id.rl_114, "field 'iv_delete_pin'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views
    // themselves.
    target.title_input = null;
    target.country_name = null;
    target.image_select_country = null;
    target.country_code = null;
    target.editText_account = null;
    target.editText_pin = null;
    target.text_sendPin = null;
    target.button_mail = null;
    target.tv_serviceagreement = null;
    target.layout_country = null;
    target.button_register = null;
    target.iv_delete_account = null;
    target.iv_delete_pin = null;
  }
}
