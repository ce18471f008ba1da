/*
 * Binds the views of the fragment's inflated layout to its fields and wires the click handlers.
 * `bind` looks up each view by resource id under `source`, casts it to the field's declared type
 * and stores it on the target. For three of those views it also installs a debouncing listener
 * that forwards to the target's single `onClick`. `unbind` must follow once the view is gone,
 * clearing every field `bind` set so the target keeps no references to the discarded hierarchy.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class ProcessTwoFragment$$ViewBinder<T extends ProcessTwoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated view, before the fragment touches any bound field. `source` is the root
   * view that every id is searched under.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with an error if the id is absent from `source`. The quoted text
    // names the field in that error, so it must match the field it describes.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'tv11'");
    // `castView` converts the found `View` to the field's declared type and fails if the layout
    // element is of another type.
    target.tv11 = finder.castView(view, R.id.ll_left, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'll11'");
    target.ll11 = finder.castView(view, R.id.top_bg, "field 'll11'");
    view = finder.findRequiredView(source, R.id.tv_dangtype, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_dangtype, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'im11'");
    target.im11 = finder.castView(view, R.id.tv_ban, "field 'im11'");
    // This view is both a field and a click target, which is why its description names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    // A `DebouncingOnClickListener` drops a click that arrives while a previous click is still
    // being handled, so one tap cannot toggle the section twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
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
    view = finder.findRequiredView(source, R.id.commentListvew, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.commentListvew, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvContent1'");
    target.tvContent1 = finder.castView(view, R.id.tv_type, "field 'tvContent1'");
    view = finder.findRequiredView(source, R.id.tv_, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.tv_, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tv_couch, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv_couch, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.rl_44, "field 'll33'");
    target.ll33 = finder.castView(view, R.id.rl_44, "field 'll33'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvTitle3'");
    target.tvTitle3 = finder.castView(view, R.id.tv_ordernum, "field 'tvTitle3'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'im33'");
    target.im33 = finder.castView(view, R.id.tv_teacher, "field 'im33'");
    view = finder.findRequiredView(source, R.id.ll_11, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.ll_11, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_createtime, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.tv_createtime, "field 'll3'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // These three fields are declared as plain `View`, so the found view is assigned without a
    // cast.
    target.view1 = finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.webView, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.tv_paymoney, "field 'view3'");
  }

  /**
   * Clears every field that `bind` assigned. The click listeners set in `bind` are left on the
   * views themselves.
   */
  @Override public void unbind(T target) {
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
    target.tv33 = null;
    target.ll33 = null;
    target.tvTitle3 = null;
    target.im33 = null;
    target.rl33 = null;
    target.ll3 = null;
    target.scrollView = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
