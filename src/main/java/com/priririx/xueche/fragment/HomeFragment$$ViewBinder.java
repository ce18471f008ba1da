/*
 * A Butter Knife binder for HomeFragment. bind looks up eight views in source by id, casts each
 * one to its field's declared type and stores it in the fragment. It also attaches a click
 * listener to the message icon that forwards to target.onClick. unbind clears the same eight
 * fields, so bind must run before the fragment reads them.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class HomeFragment$$ViewBinder<T extends com.priririx.xueche.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the description string, when the id is absent from source, so
    // every id here must exist in the inflated layout; view1 stays a plain View with no cast.
    view = finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.minute2, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.minute2, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_code, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.obtain_token_via_code, "field 'tvTitle'");
    // One view serves both the imMessage field and the click handler, hence the combined
    // description.
    view = finder.findRequiredView(source, R.id.token_text_view, "field 'imMessage' and method 'onClick'");
    target.imMessage = finder.castView(view, R.id.token_text_view, "field 'imMessage'");
    // The debouncing listener ignores further clicks until the current one has been dispatched.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.obtain_token_via_mobile, "field 'rlClick'");
    target.rlClick = finder.castView(view, R.id.obtain_token_via_mobile, "field 'rlClick'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_web, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.obtain_token_via_web, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.second1, "field 'swipeMenuListViewDel'");
    target.swipeMenuListViewDel = finder.castView(view, R.id.second1, "field 'swipeMenuListViewDel'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override 
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the fragment's references are cleared.
    target.view1 = null;
    target.llDate = null;
    target.tvTitle = null;
    target.imMessage = null;
    target.rlClick = null;
    target.rlTitle = null;
    target.swipeMenuListViewDel = null;
    target.scrollView = null;
  }
}
