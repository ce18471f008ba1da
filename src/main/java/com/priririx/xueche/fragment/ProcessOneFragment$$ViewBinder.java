/*
 * Attaches each view field of ProcessOneFragment to the view with the matching resource id inside
 * source, and sends clicks on three of those views to the fragment's onClick. bind handles one id
 * at a time: it finds the view through the finder, casts it to the field's declared type and
 * stores it. The three clickable views also get a listener that calls target.onClick. unbind sets
 * every field that bind filled back to null, so the fields can only be read between the two calls.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class ProcessOneFragment$$ViewBinder<T extends ProcessOneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind, here the view inflated in onCreateView. target
   * is final so the anonymous listeners below can call back into it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this quoted text if R.id.ll_left is not under source, so
    // binding stops at the first id the layout lacks.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'tv11'");
    // castView converts the view to the field's declared type, TextView for tv11. A layout that
    // uses a different widget for this id fails here, not later in onClick.
    target.tv11 = finder.castView(view, R.id.ll_left, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'll11'");
    target.ll11 = finder.castView(view, R.id.top_bg, "field 'll11'");
    view = finder.findRequiredView(source, R.id.tv_dangtype, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_dangtype, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'im11'");
    target.im11 = finder.castView(view, R.id.tv_ban, "field 'im11'");
    // The text names both the field and the method because this one view fills rl11 and also gets
    // the click listener below.
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    // DebouncingOnClickListener ignores clicks that reach it before its own posted re-enable step
    // has run, and forwards the rest to doClick.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // The clicked view is passed on unchanged so onClick can switch on its id.
            target.onClick(v);
          }
        });
    view = finder.findRequiredView(source, R.id.obtain_token_via_sso, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.obtain_token_via_sso, "field 'll1'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'");
    // view1 is declared as a plain View, so the found view is stored without a cast.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tv_orderstate, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv_orderstate, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'll22'");
    target.ll22 = finder.castView(view, R.id.tv_fee, "field 'll22'");
    view = finder.findRequiredView(source, R.id.tv_ordertime, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_ordertime, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'im22'");
    target.im22 = finder.castView(view, R.id.tv_name1, "field 'im22'");
    // Second clickable view. Its clicks reach the same onClick, which tells it apart by
    // R.id.commentListvew.
    view = finder.findRequiredView(source, R.id.commentListvew, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.commentListvew, "field 'rl22'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.tv_, "field 'll2'");
    view = finder.findRequiredView(source, R.id.webView, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.tv_couch, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv_couch, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.rl_44, "field 'll33'");
    target.ll33 = finder.castView(view, R.id.rl_44, "field 'll33'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvTitle3'");
    target.tvTitle3 = finder.castView(view, R.id.tv_ordernum, "field 'tvTitle3'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'im33'");
    target.im33 = finder.castView(view, R.id.tv_teacher, "field 'im33'");
    // Third clickable view, routed the same way and identified in onClick by R.id.ll_11.
    view = finder.findRequiredView(source, R.id.ll_11, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.ll_11, "field 'rl33'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_createtime, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.tv_createtime, "field 'll3'");
    view = finder.findRequiredView(source, R.id.tv_paymoney, "field 'view3'");
    target.view3 = view;
    // Cast to ObservableActionScrollView, so the layout must use that class for R.id.scrollView.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Dropping the references lets the fragment release the destroyed hierarchy. The click listeners
   * are not removed and stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tv11 = null;
    target.ll11 = null;
    target.tvTitle1 = null;
    target.im11 = null;
    target.rl11 = null;
    target.ll1 = null;
    target.view1 = null;
    target.tv22 = null;
    target.ll22 = null;
    target.tvTitle2 = null;
    target.im22 = null;
    target.rl22 = null;
    target.ll2 = null;
    target.view2 = null;
    target.tv33 = null;
    target.ll33 = null;
    target.tvTitle3 = null;
    target.im33 = null;
    target.rl33 = null;
    target.ll3 = null;
    target.view3 = null;
    target.scrollView = null;
  }
}
