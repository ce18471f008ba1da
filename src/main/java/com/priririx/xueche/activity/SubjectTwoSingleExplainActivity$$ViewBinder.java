/*
 * Wires the views of SubjectTwoSingleExplainActivity's layout into that activity's fields and
 * routes clicks on nine of them to its onClick. bind looks up each of the 30 fields' views by
 * resource id in source, casts it to the field's type and stores it. Right after the lookups of
 * imLeft and the eight rl rows, it also attaches a debounced click listener. unbind is the
 * counterpart and must come after bind, setting those same 30 fields back to null.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

// Generated code from Butter Knife. Do not modify!
public class SubjectTwoSingleExplainActivity$$ViewBinder<T extends SubjectTwoSingleExplainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts where views are looked up, so one body serves an activity, a view or a dialog
   * as source. The single local view is reused for every lookup. Each listener captures target
   * rather than view, so reassigning view afterwards does not change which object receives the
   * click.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted description if the id is absent from
    // source, so a layout missing any of these ids fails binding here instead of leaving a null
    // field. The description names both the field and the method because this view feeds both.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    // castView converts to the declared field type; if the layout declares a different widget
    // class for this id, the cast fails and the error names the field.
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not run onClick twice. The view p0 is passed on so
    // onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are only looked up and cast; no listener is set on them.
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
    // Each of the eight rl rows repeats the imLeft pattern: lookup, cast, then a debounced
    // listener forwarding to the same onClick, which then switches on the view id.
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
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
      @Override public void doClick(
        View p0
      ) {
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
      @Override public void doClick(
        View p0
      ) {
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
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_55, "field 'im55'");
    target.im55 = finder.castView(view, R.id.im_55, "field 'im55'");
    view = finder.findRequiredView(source, R.id.tv_text5, "field 'tvText5'");
    target.tvText5 = finder.castView(view, R.id.tv_text5, "field 'tvText5'");
    view = finder.findRequiredView(source, R.id.rl_55, "field 'rl55' and method 'onClick'");
    target.rl55 = finder.castView(view, R.id.rl_55, "field 'rl55'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_66, "field 'im66'");
    target.im66 = finder.castView(view, R.id.im_66, "field 'im66'");
    view = finder.findRequiredView(source, R.id.tv_text6, "field 'tvText6'");
    target.tvText6 = finder.castView(view, R.id.tv_text6, "field 'tvText6'");
    view = finder.findRequiredView(source, R.id.rl_66, "field 'rl66' and method 'onClick'");
    target.rl66 = finder.castView(view, R.id.rl_66, "field 'rl66'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_77, "field 'im77'");
    target.im77 = finder.castView(view, R.id.im_77, "field 'im77'");
    view = finder.findRequiredView(source, R.id.tv_text7, "field 'tvText7'");
    target.tvText7 = finder.castView(view, R.id.tv_text7, "field 'tvText7'");
    view = finder.findRequiredView(source, R.id.rl_77, "field 'rl77' and method 'onClick'");
    target.rl77 = finder.castView(view, R.id.rl_77, "field 'rl77'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_88, "field 'im88'");
    target.im88 = finder.castView(view, R.id.im_88, "field 'im88'");
    view = finder.findRequiredView(source, R.id.tv_text8, "field 'tvText8'");
    target.tvText8 = finder.castView(view, R.id.tv_text8, "field 'tvText8'");
    view = finder.findRequiredView(source, R.id.rl_88, "field 'rl88' and method 'onClick'");
    target.rl88 = finder.castView(view, R.id.rl_88, "field 'rl88'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // scrollView is the last lookup; the field's type is the project's own scroll view class, so
    // the layout must declare that class for this id.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears only the field references, so the activity stops holding the views. The listeners set
   * in bind stay attached to the views and still forward to target.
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
    target.im55 = null;
    target.tvText5 = null;
    target.rl55 = null;
    target.im66 = null;
    target.tvText6 = null;
    target.rl66 = null;
    target.im77 = null;
    target.tvText7 = null;
    target.rl77 = null;
    target.im88 = null;
    target.tvText8 = null;
    target.rl88 = null;
    target.scrollView = null;
  }
}
