/*
 * Connects each view field of a RegisterPhoneV2Activity to its view by resource id, and routes
 * clicks from four of those views to the activity's single onClick. bind fetches each view through
 * the ButterKnife Finder, casts it to the field's declared type and stores it on the target. The
 * share_layout, ll_99, im_star5 and ll_bg views also get a DebouncingOnClickListener. unbind nulls
 * the same 25 fields, so the activity no longer holds its views after unbinding.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * T is bounded by the activity type so the binder can write the activity's package-private fields
 * directly, and a subclass of the activity can reuse the same binder.
 */
public class RegisterPhoneV2Activity$$ViewBinder<T extends RegisterPhoneV2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches for ids. findRequiredView fails with the quoted
   * description if an id is absent. castView fails if the view's class does not match the field
   * type, so a layout change that drops or retypes any of these views stops binding here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is stored on the target before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.im_99, "field 'title_input'");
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
    // The description names both the field and the click method because this view is needed for
    // two bindings; a missing id breaks both.
    view = finder.findRequiredView(source, R.id.share_layout, "field 'text_sendPin' and method 'onClick'");
    target.text_sendPin = finder.castView(view, R.id.share_layout, "field 'text_sendPin'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Each of the four listeners forwards to the same onClick, which tells the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errorchapter7, "field 'button_mail'");
    target.button_mail = finder.castView(view, R.id.tv_errorchapter7, "field 'button_mail'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'tv_serviceagreement'");
    target.tv_serviceagreement = finder.castView(view, R.id.bottom_layout, "field 'tv_serviceagreement'");
    view = finder.findRequiredView(source, R.id.im_onecount, "field 'layout_country'");
    target.layout_country = finder.castView(view, R.id.im_onecount, "field 'layout_country'");
    // The register view is bound the same way as the send-code view, with a field and a debounced
    // click.
    view = finder.findRequiredView(source, R.id.ll_99, "field 'button_register' and method 'onClick'");
    target.button_register = finder.castView(view, R.id.ll_99, "field 'button_register'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count10, "field 'iv_delete_account'");
    target.iv_delete_account = finder.castView(view, R.id.tv_count10, "field 'iv_delete_account'");
    view = finder.findRequiredView(source, R.id.rl_114, "field 'iv_delete_pin'");
    target.iv_delete_pin = finder.castView(view, R.id.rl_114, "field 'iv_delete_pin'");
    // im_star5 and ll_bg below also pair a field with the shared click handler.
    view = finder.findRequiredView(source, R.id.im_star5, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_star5, "field 'imLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bg, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.ll_bg, "field 'tvLogin'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.obtain_token_hint, "field 'head'");
    target.head = finder.castView(view, R.id.obtain_token_hint, "field 'head'");
    view = finder.findRequiredView(source, R.id.ll_countpercent, "field 'imgUserAvatar'");
    target.imgUserAvatar = finder.castView(view, R.id.ll_countpercent, "field 'imgUserAvatar'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'llImage'");
    target.llImage = finder.castView(view, R.id.tv_explain, "field 'llImage'");
    view = finder.findRequiredView(source, R.id.tv_onecount, "field 'textview'");
    target.textview = finder.castView(view, R.id.tv_onecount, "field 'textview'");
    view = finder.findRequiredView(source, R.id.tv_allerror2, "field 'imagePhone'");
    target.imagePhone = finder.castView(view, R.id.tv_allerror2, "field 'imagePhone'");
    view = finder.findRequiredView(source, R.id.tv_allerror, "field 'layoutUsername'");
    target.layoutUsername = finder.castView(view, R.id.tv_allerror, "field 'layoutUsername'");
    view = finder.findRequiredView(source, R.id.ll_44, "field 'textview2'");
    target.textview2 = finder.castView(view, R.id.ll_44, "field 'textview2'");
    view = finder.findRequiredView(source, R.id.rl_113, "field 'tvPin'");
    target.tvPin = finder.castView(view, R.id.rl_113, "field 'tvPin'");
    view = finder.findRequiredView(source, R.id.ll_55, "field 'layoutPin'");
    target.layoutPin = finder.castView(view, R.id.ll_55, "field 'layoutPin'");
    view = finder.findRequiredView(source, R.id.tv_count9, "field 'layoutInput'");
    target.layoutInput = finder.castView(view, R.id.tv_count9, "field 'layoutInput'");
  }

  /**
   * This clears exactly the fields that bind set, including the four click-bound views. The
   * listeners themselves stay attached to the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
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
    target.imLeft = null;
    target.tvLogin = null;
    target.head = null;
    target.imgUserAvatar = null;
    target.llImage = null;
    target.textview = null;
    target.imagePhone = null;
    target.layoutUsername = null;
    target.textview2 = null;
    target.tvPin = null;
    target.layoutPin = null;
    target.layoutInput = null;
  }
}
