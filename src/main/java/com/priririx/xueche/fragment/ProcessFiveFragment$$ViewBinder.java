/*
 * Binds ProcessFiveFragment's sixteen views by resource id and stores each one in its field. The
 * two header rows also get click listeners that both call the fragment's single onClick, which
 * then tells them apart by view id. unbind sets the same sixteen fields back to null.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * T is bounded by ProcessFiveFragment, so the package-private fields can be assigned directly.
 */
public class ProcessFiveFragment$$ViewBinder<T extends com.priririx.xueche.fragment.ProcessFiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.ll_left, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'll11'");
    target.ll11 = finder.castView(view, R.id.top_bg, "field 'll11'");
    view = finder.findRequiredView(source, R.id.tv_dangtype, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_dangtype, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'im11'");
    target.im11 = finder.castView(view, R.id.tv_ban, "field 'im11'");
    // The fragment's switch matches on this id, so the id here and its case label must stay equal
    // for the first panel to toggle.
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.obtain_token_via_sso, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.obtain_token_via_sso, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_orderstate, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv_orderstate, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'll22'");
    target.ll22 = finder.castView(view, R.id.tv_fee, "field 'll22'");
    view = finder.findRequiredView(source, R.id.tv_ordertime, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_ordertime, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'im22'");
    target.im22 = finder.castView(view, R.id.tv_name1, "field 'im22'");
    // The second header also routes to onClick; the commentListvew case toggles ll2 and view2.
    view = finder.findRequiredView(source, R.id.commentListvew, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.commentListvew, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvContent1'");
    target.tvContent1 = finder.castView(view, R.id.tv_type, "field 'tvContent1'");
    view = finder.findRequiredView(source, R.id.tv_, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.tv_, "field 'll2'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // view1 and view2 are declared as plain View, so the found view is stored without a castView
    // type check.
    view = finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.webView, "field 'view2'");
    target.view2 = view;
  }

  /**
   * Only fields are cleared; the listeners stay attached to the released views.
   */
  @Override
  public void unbind(T target) {
    target.tv11 = null;
    target.ll11 = null;
    target.tvTitle1 = null;
    target.im11 = null;
    target.rl11 = null;
    target.ll1 = null;
    target.tv22 = null;
    target.ll22 = null;
    target.tvTitle2 = null;
    target.im22 = null;
    target.rl22 = null;
    target.tvContent1 = null;
    target.ll2 = null;
    target.scrollView = null;
    target.view1 = null;
    target.view2 = null;
  }
}
