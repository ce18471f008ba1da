/*
 * Binds the ten annotated fields of a MyIncomeActivity to views looked up by resource id in the
 * given source, and clears them again on unbind. bind asks the Finder for each required view,
 * casts it to the field's declared type, and gives the back container a click listener that
 * forwards to the activity's onClick. unbind clears exactly the fields bind set, so the activity
 * keeps no view references after it runs.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class MyIncomeActivity$$ViewBinder<T extends com.priririx.xueche.activity.MyIncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view1 is declared as a plain View, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'");
    target.view1 = view;
    // The description names both the field and the click method, so a lookup failure message
    // points at both bindings.
    view = finder.findRequiredView(source, R.id.tv_count22, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.tv_count22, "field 'llBack'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on the back area does
    // not reach onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.obtain_token_via_code, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.obtain_token_via_code, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.token_text_view, "field 'imMessage'");
    target.imMessage = finder.castView(view, R.id.token_text_view, "field 'imMessage'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_mobile, "field 'rlClick'");
    target.rlClick = finder.castView(view, R.id.obtain_token_via_mobile, "field 'rlClick'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_web, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.obtain_token_via_web, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_count23, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_count23, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_panduan, "field 'rlMoneydetail'");
    target.rlMoneydetail = finder.castView(view, R.id.ll_panduan, "field 'rlMoneydetail'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'commentListvew'");
    target.commentListvew = finder.castView(view, R.id.tv_name, "field 'commentListvew'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Must mirror the assignments in bind; a field added there but not cleared here would keep its
   * view alive.
   */
  @Override public void unbind(T target) {
    target.view1 = null;
    target.llBack = null;
    target.tvTitle = null;
    target.imMessage = null;
    target.rlClick = null;
    target.rlTitle = null;
    target.tvMoney = null;
    target.rlMoneydetail = null;
    target.commentListvew = null;
    target.scrollView = null;
  }
}
