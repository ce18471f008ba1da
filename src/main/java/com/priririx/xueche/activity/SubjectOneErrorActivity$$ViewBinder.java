/*
 * Connects the wrong-answer screen's views to the activity's fields and sends clicks from the back
 * icon, six rows and the clear label to its single onClick. bind resolves every id as required and
 * casts each view to the field's declared type. For the eight clickable views it also attaches a
 * listener that forwards the tapped view. unbind then nulls all seventeen fields. Because every
 * lookup is required, the layout set in onCreate must contain each id before bind runs.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

// Generated code from Butter Knife. Do not modify!
public class SubjectOneErrorActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectOneErrorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with this description, which names both the field
    // and the method, so the failure points at the binding that could not be made.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    // castView throws if the found view is not assignable to the field's type, for example if
    // im_left in the layout were a TextView instead of an ImageView.
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_33, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.rl_33, "field 'rl33'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_44, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.rl_44, "field 'rl44'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_55 and rl_66 are wired the same way as the four chapter rows.
    view = finder.findRequiredView(source, R.id.rl_55, "field 'rl55' and method 'onClick'");
    target.rl55 = finder.castView(view, R.id.rl_55, "field 'rl55'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_66, "field 'rl66' and method 'onClick'");
    target.rl66 = finder.castView(view, R.id.rl_66, "field 'rl66'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear label is clickable like the rows, so a tap on it reaches the same onClick and is
    // told apart only by its id.
    view = finder.findRequiredView(source, R.id.tv_clearerror, "field 'tvClearerror' and method 'onClick'");
    target.tvClearerror = finder.castView(view, R.id.tv_clearerror, "field 'tvClearerror'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are count labels and are only assigned, with no listener.
    view = finder.findRequiredView(source, R.id.tv_allerror, "field 'tvAllerror'");
    target.tvAllerror = finder.castView(view, R.id.tv_allerror, "field 'tvAllerror'");
    view = finder.findRequiredView(source, R.id.tv_allerror2, "field 'tvAllerror2'");
    target.tvAllerror2 = finder.castView(view, R.id.tv_allerror2, "field 'tvAllerror2'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter1, "field 'tvErrorchapter1'");
    target.tvErrorchapter1 = finder.castView(view, R.id.tv_errorchapter1, "field 'tvErrorchapter1'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter2, "field 'tvErrorchapter2'");
    target.tvErrorchapter2 = finder.castView(view, R.id.tv_errorchapter2, "field 'tvErrorchapter2'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter3, "field 'tvErrorchapter3'");
    target.tvErrorchapter3 = finder.castView(view, R.id.tv_errorchapter3, "field 'tvErrorchapter3'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter4, "field 'tvErrorchapter4'");
    target.tvErrorchapter4 = finder.castView(view, R.id.tv_errorchapter4, "field 'tvErrorchapter4'");
  }

  /**
   * Only the field references are dropped here; the listeners attached in bind remain on the
   * views.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.llHome = null;
    target.head = null;
    target.tvText1 = null;
    target.rl11 = null;
    target.rl22 = null;
    target.rl33 = null;
    target.rl44 = null;
    target.rl55 = null;
    target.rl66 = null;
    target.tvClearerror = null;
    target.tvAllerror = null;
    target.tvAllerror2 = null;
    target.tvErrorchapter1 = null;
    target.tvErrorchapter2 = null;
    target.tvErrorchapter3 = null;
    target.tvErrorchapter4 = null;
  }
}
