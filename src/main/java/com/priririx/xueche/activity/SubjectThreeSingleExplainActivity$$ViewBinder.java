/*
 * Binds the activity's view fields to the views found by id in the given source, and sends clicks
 * on five of them to the activity's single onClick method. bind looks up each id with
 * findRequiredView, casts the view to the field's type with castView and stores it on the target.
 * For the back icon and the four topic rows, it also attaches a click listener. unbind sets the
 * same 18 fields back to null, so the target stops holding views after it is unbound.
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
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectThreeSingleExplainActivity$$ViewBinder<T extends SubjectThreeSingleExplainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order, and each required lookup must succeed before the next one
   * starts, so one missing id stops the binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used to build the error message when the id is missing from
    // the source; it names both the field and the onClick method that depend on this view.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // dispatched, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five listeners forward to the same target.onClick, which tells the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    // Views without a click handler get only the field assignment and no listener.
    view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
    target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.im_11, "field 'im11'");
    target.im11 = finder.castView(view, R.id.im_11, "field 'im11'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.im_12, "field 'im12'");
    target.im12 = finder.castView(view, R.id.im_12, "field 'im12'");
    // Topic rows 11, 22, 33 and 44 are bound in the same field-then-listener pattern as the back
    // icon.
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_22, "field 'im22'");
    target.im22 = finder.castView(view, R.id.im_22, "field 'im22'");
    view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_33, "field 'im33'");
    target.im33 = finder.castView(view, R.id.im_33, "field 'im33'");
    view = finder.findRequiredView(source, R.id.tv_text3, "field 'tvText3'");
    target.tvText3 = finder.castView(view, R.id.tv_text3, "field 'tvText3'");
    view = finder.findRequiredView(source, R.id.rl_33, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.rl_33, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_44, "field 'im44'");
    target.im44 = finder.castView(view, R.id.im_44, "field 'im44'");
    view = finder.findRequiredView(source, R.id.tv_text4, "field 'tvText4'");
    target.tvText4 = finder.castView(view, R.id.tv_text4, "field 'tvText4'");
    view = finder.findRequiredView(source, R.id.rl_44, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.rl_44, "field 'rl44'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view is stored as the custom ObservableActionScrollView type, so castView must
    // succeed for that class.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears every field set in bind, including the clickable ones; their listeners stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.minute1 = null;
    target.llHome = null;
    target.head = null;
    target.im11 = null;
    target.tvText1 = null;
    target.im12 = null;
    target.rl11 = null;
    target.im22 = null;
    target.tvText2 = null;
    target.rl22 = null;
    target.im33 = null;
    target.tvText3 = null;
    target.rl33 = null;
    target.im44 = null;
    target.tvText4 = null;
    target.rl44 = null;
    target.scrollView = null;
  }
}
