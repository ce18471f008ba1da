/*
 * Connects SignOrderDetailActivity's view fields to the views of its layout and sends their clicks
 * to its onClick. bind looks up each id in source through the ButterKnife finder, casts the view
 * to the field's type and stores it on target. For the nine clickable views it also attaches a
 * debouncing listener that forwards to target.onClick. unbind later sets every field that bind
 * filled back to null. bind must run once the layout exists, because every lookup is required, and
 * before any code reads these fields.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * Generic over T, so one binder serves SignOrderDetailActivity and any subclass. The activity's
 * fields are package-private, and this class can only assign them because it sits in the same
 * package.
 */
public class SignOrderDetailActivity$$ViewBinder<T extends SignOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches; it is the activity itself when the activity calls
   * ButterKnife.bind(this). The local view is reused as a scratch variable for each lookup in
   * turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing from the layout. A layout
    // edit that drops im_left therefore fails at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    // castView casts to the field's declared type. If the layout's im_left is not an ImageView,
    // binding fails here and the message names the field.
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // The debouncing listener passes one click on and ignores further clicks until it re-enables
    // on the next main-thread pass. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All clickable views share target.onClick, which tells them apart by view id. A new
        // clickable view needs both a listener here and a case in that switch.
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.im_right, "field 'imRight' and method 'onClick'");
    target.imRight = finder.castView(view, R.id.im_right, "field 'imRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dangtype, "field 'tvDangtype'");
    target.tvDangtype = finder.castView(view, R.id.tv_dangtype, "field 'tvDangtype'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'tvBan'");
    target.tvBan = finder.castView(view, R.id.tv_ban, "field 'tvBan'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'");
    target.tvFee = finder.castView(view, R.id.tv_fee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    // tv_name2 is declared as a LinearLayout on the activity, so despite its name the layout must
    // hold a LinearLayout, or a subclass of one, under this id.
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // The id tv_ binds to the field tv, which is a LinearLayout on the activity.
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.ll_11, "field 'll11'");
    target.ll11 = finder.castView(view, R.id.ll_11, "field 'll11'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
    view = finder.findRequiredView(source, R.id.layout_tourist_right, "field 'layoutTouristRight'");
    target.layoutTouristRight = finder.castView(view, R.id.layout_tourist_right, "field 'layoutTouristRight'");
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    view = finder.findRequiredView(source, R.id.tv_xuefei, "field 'tvXuefei'");
    target.tvXuefei = finder.castView(view, R.id.tv_xuefei, "field 'tvXuefei'");
    view = finder.findRequiredView(source, R.id.image_help, "field 'imageHelp'");
    target.imageHelp = finder.castView(view, R.id.image_help, "field 'imageHelp'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
    // rlOnlinepay is both clickable and the anchor the activity's popups are shown against.
    // button_order's clicks are also forwarded to its case.
    view = finder.findRequiredView(source, R.id.rl_onlinepay, "field 'rlOnlinepay' and method 'onClick'");
    target.rlOnlinepay = finder.castView(view, R.id.rl_onlinepay, "field 'rlOnlinepay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2'");
    target.radio2 = finder.castView(view, R.id.radio2, "field 'radio2'");
    // rl_seperatepay is bound, but unlike the online and offline rows around it, it gets no click
    // listener.
    view = finder.findRequiredView(source, R.id.rl_seperatepay, "field 'rlSeperatepay'");
    target.rlSeperatepay = finder.castView(view, R.id.rl_seperatepay, "field 'rlSeperatepay'");
    view = finder.findRequiredView(source, R.id.radio3, "field 'radio3'");
    target.radio3 = finder.castView(view, R.id.radio3, "field 'radio3'");
    view = finder.findRequiredView(source, R.id.rl_offlinepay, "field 'rlOfflinepay' and method 'onClick'");
    target.rlOfflinepay = finder.castView(view, R.id.rl_offlinepay, "field 'rlOfflinepay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all, "field 'textAll'");
    target.textAll = finder.castView(view, R.id.text_all, "field 'textAll'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.text_mingxi, "field 'textMingxi'");
    target.textMingxi = finder.castView(view, R.id.text_mingxi, "field 'textMingxi'");
    // button_order's clicks reach the shared onClick, which passes them on to the rl_onlinepay
    // case.
    view = finder.findRequiredView(source, R.id.button_order, "field 'buttonOrder' and method 'onClick'");
    target.buttonOrder = finder.castView(view, R.id.button_order, "field 'buttonOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bottom_button, "field 'layoutBottomButton'");
    target.layoutBottomButton = finder.castView(view, R.id.layout_bottom_button, "field 'layoutBottomButton'");
    // rl_11, rl_22 and rl_33 open the type popup, the place screen and the coach screen in
    // onClick.
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_33, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.rl_33, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_44, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.rl_44, "field 'rl44'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * unbind only nulls the fields, so the activity stops referring to the views. The click
   * listeners set in bind stay on the views and still hold target.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imRight = null;
    target.tvDangtype = null;
    target.tvBan = null;
    target.llLeft = null;
    target.tvFee = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvType = null;
    target.tv = null;
    target.tvPlace = null;
    target.ll11 = null;
    target.tvTeacher = null;
    target.layoutTouristRight = null;
    target.tvInvoice = null;
    target.tvXuefei = null;
    target.imageHelp = null;
    target.tvMoney = null;
    target.radio1 = null;
    target.rlOnlinepay = null;
    target.radio2 = null;
    target.rlSeperatepay = null;
    target.radio3 = null;
    target.rlOfflinepay = null;
    target.textAll = null;
    target.textMoney = null;
    target.textMingxi = null;
    target.buttonOrder = null;
    target.layoutBottomButton = null;
    target.rl11 = null;
    target.rl22 = null;
    target.rl33 = null;
    target.rl44 = null;
  }
}
