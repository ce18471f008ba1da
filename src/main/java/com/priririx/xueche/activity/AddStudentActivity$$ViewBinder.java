/*
 * Attaches the views of an AddStudentActivity to its fields, using a Finder that looks each view
 * up by resource id in the given source. bind looks up twelve views by resource id and either
 * casts them or assigns them as plain View. It wires the views with ids user_icon and weblayout to
 * the target's onClick through a debouncing listener. unbind clears the same twelve fields, so
 * views are not held after the target is torn down. The description strings are only used in error
 * messages when a required view is absent or has the wrong type.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class AddStudentActivity$$ViewBinder<T extends AddStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not present, so every id here
    // must exist in the layout that source holds.
    view = finder.findRequiredView(source, R.id.logout, "field 'llClose'");
    target.llClose = finder.castView(view, R.id.logout, "field 'llClose'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_code, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.obtain_token_via_code, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.token_text_view, "field 'imMessage'");
    target.imMessage = finder.castView(view, R.id.token_text_view, "field 'imMessage'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_mobile, "field 'rlClick'");
    target.rlClick = finder.castView(view, R.id.obtain_token_via_mobile, "field 'rlClick'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_web, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.obtain_token_via_web, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'tvShedule' and method 'onClick'");
    target.tvShedule = finder.castView(view, R.id.user_icon, "field 'tvShedule'");
    // DebouncingOnClickListener drops repeated clicks that come too close together, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view1 and view2 are stored without castView because their fields are declared as plain View.
    view = finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.weblayout, "field 'tvRand' and method 'onClick'");
    target.tvRand = finder.castView(view, R.id.weblayout, "field 'tvRand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webView, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.obtain_token_hint, "field 'head'");
    target.head = finder.castView(view, R.id.obtain_token_hint, "field 'head'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_sso, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.obtain_token_via_sso, "field 'll1'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'flAddactivity'");
    target.flAddactivity = finder.castView(view, R.id.progressBar, "field 'flAddactivity'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llClose = null;
    target.tvTitle = null;
    target.imMessage = null;
    target.rlClick = null;
    target.rlTitle = null;
    target.tvShedule = null;
    target.view1 = null;
    target.tvRand = null;
    target.view2 = null;
    target.head = null;
    target.ll1 = null;
    target.flAddactivity = null;
  }
}
