/*
 * Wires the order screen's views into a MyOrderActivity. bind looks up each layout id in the given
 * source, casts the view to the target field's type and stores it. For six ids (back_im, rl_22,
 * rl_33, rl_44, ll_contact, button_order) it also installs a click listener that forwards to the
 * target's onClick. unbind later nulls all 29 fields. bind must run before any of those fields is
 * read. The text passed with each lookup only names the field and method for ButterKnife's error
 * message when a required view is absent.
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
import com.priririx.xueche.view.RoundImageView;

/**
 * Typed on T extends MyOrderActivity, so the same binder serves subclasses. The fields are
 * assigned directly, so they must not be private in the activity.
 */
public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView result is stored before the next lookup
    // overwrites it, and each listener goes on the view that was just looked up.
    View view;
    // findRequiredView throws when the id is not in the source, so a missing view stops binding
    // partway and leaves the later fields null.
    view = finder.findRequiredView(source, R.id.back_im, "field 'backIm' and method 'onClick'");
    target.backIm = finder.castView(view, R.id.back_im, "field 'backIm'");
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls onClick once. target is final so this
    // anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.topBg = finder.castView(view, R.id.top_bg, "field 'topBg'");
    view = finder.findRequiredView(source, R.id.tv_dangtype, "field 'tvDangtype'");
    target.tvDangtype = finder.castView(view, R.id.tv_dangtype, "field 'tvDangtype'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'tvBan'");
    target.tvBan = finder.castView(view, R.id.tv_ban, "field 'tvBan'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'");
    target.tvFee = finder.castView(view, R.id.tv_fee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.tv_orderstate, "field 'tvOrderstate'");
    target.tvOrderstate = finder.castView(view, R.id.tv_orderstate, "field 'tvOrderstate'");
    view = finder.findRequiredView(source, R.id.tv_ordertime, "field 'tvOrdertime'");
    target.tvOrdertime = finder.castView(view, R.id.tv_ordertime, "field 'tvOrdertime'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // The id really is tv_, with the trailing underscore, and it maps to the field tv. The layout
    // must contain exactly that id.
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_, "field 'tv'");
    // The message names both a field and a method because this view fills rl22 and also gets the
    // click listener below.
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.ll_11, "field 'll11'");
    target.ll11 = finder.castView(view, R.id.ll_11, "field 'll11'");
    view = finder.findRequiredView(source, R.id.rl_33, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.rl_33, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_couch, "field 'tvCouch'");
    target.tvCouch = finder.castView(view, R.id.tv_couch, "field 'tvCouch'");
    view = finder.findRequiredView(source, R.id.rl_44, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.rl_44, "field 'rl44'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
    target.tvOrdernum = finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
    view = finder.findRequiredView(source, R.id.tv_createtime, "field 'tvCreatetime'");
    target.tvCreatetime = finder.castView(view, R.id.tv_createtime, "field 'tvCreatetime'");
    view = finder.findRequiredView(source, R.id.tv_paymoney, "field 'tvPaymoney'");
    target.tvPaymoney = finder.castView(view, R.id.tv_paymoney, "field 'tvPaymoney'");
    view = finder.findRequiredView(source, R.id.text_mingxi, "field 'textMingxi'");
    target.textMingxi = finder.castView(view, R.id.text_mingxi, "field 'textMingxi'");
    view = finder.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onClick'");
    target.llContact = finder.castView(view, R.id.ll_contact, "field 'llContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_order, "field 'buttonOrder' and method 'onClick'");
    target.buttonOrder = finder.castView(view, R.id.button_order, "field 'buttonOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. After it, every @Bind field of the activity is set.
    view = finder.findRequiredView(source, R.id.layout_bottom_button, "field 'layoutBottomButton'");
    target.layoutBottomButton = finder.castView(view, R.id.layout_bottom_button, "field 'layoutBottomButton'");
  }

  /**
   * Only the field references are cleared here. The click listeners that bind set on the views are
   * not removed.
   */
  @Override
  public void unbind(T target) {
    target.backIm = null;
    target.tvCount = null;
    target.top = null;
    target.topBg = null;
    target.tvDangtype = null;
    target.tvBan = null;
    target.llLeft = null;
    target.tvFee = null;
    target.tvOrderstate = null;
    target.tvOrdertime = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.rl11 = null;
    target.tvType = null;
    target.tv = null;
    target.rl22 = null;
    target.tvPlace = null;
    target.ll11 = null;
    target.rl33 = null;
    target.tvCouch = null;
    target.rl44 = null;
    target.tvOrdernum = null;
    target.tvTeacher = null;
    target.tvCreatetime = null;
    target.tvPaymoney = null;
    target.textMingxi = null;
    target.llContact = null;
    target.buttonOrder = null;
    target.layoutBottomButton = null;
  }
}
