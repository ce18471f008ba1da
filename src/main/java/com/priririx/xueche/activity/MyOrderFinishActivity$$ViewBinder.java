/*
 * Wires every view field of MyOrderFinishActivity to its layout view by id, and clears those
 * fields again. bind looks each id up through the finder, casts the found view to the field's
 * declared type and stores it on the target. For the ids back_im, rl_22, rl_33 and rl_44 it also
 * installs a click listener that forwards to target.onClick. unbind nulls the same fields, so
 * nothing may read them after it runs.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.RoundImageView;

public class MyOrderFinishActivity$$ViewBinder<T extends MyOrderFinishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local `view` is reused for each lookup. findRequiredView fails at once when source
   * lacks the id, so a layout missing any of these ids breaks here rather than later with a null
   * field. The quoted description goes into that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_im, "field 'backIm' and method 'onClick'");
    // castView converts the found view to the field's type. A layout whose back_im is not an
    // ImageView fails here, and the message names the field.
    target.backIm = finder.castView(view, R.id.back_im, "field 'backIm'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been reset. A quick double tap on back_im therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick tells these sources apart by view id, so all four listeners can
        // share the one method.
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
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_, "field 'tv'");
    // The description mentions 'method onClick' because this id, like back_im, rl_33 and rl_44,
    // also gets the forwarding listener below.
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
    view = finder.findRequiredView(source, R.id.tv_paytime, "field 'tvPaytime'");
    target.tvPaytime = finder.castView(view, R.id.tv_paytime, "field 'tvPaytime'");
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'");
    target.tvPaytype = finder.castView(view, R.id.tv_paytype, "field 'tvPaytype'");
    view = finder.findRequiredView(source, R.id.tv_paymoney, "field 'tvPaymoney'");
    target.tvPaymoney = finder.castView(view, R.id.tv_paymoney, "field 'tvPaymoney'");
  }

  /**
   * Sets each field that bind assigned back to null, in the same order, so the target no longer
   * holds references into its view tree. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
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
    target.tvPaytime = null;
    target.tvPaytype = null;
    target.tvPaymoney = null;
  }
}
