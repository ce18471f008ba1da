/*
 * Wires the chapter screen's layout views into the activity's fields and routes clicks on the back
 * icon and the four chapter rows to its onClick. bind looks up each id in source, casts the view
 * to the field's type and, for clickable views, attaches a listener that forwards the view. unbind
 * only nulls the same twelve fields. bind must run after the layout is set, since every lookup is
 * required.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

// Generated code from Butter Knife. Do not modify!
public class SubjectOneChapterActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectOneChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // lacking any of these ids fails at bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, home, header and four count labels get no listener; they are only assigned.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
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
    view = finder.findRequiredView(source, R.id.tv_chapter1, "field 'tvChapter1'");
    target.tvChapter1 = finder.castView(view, R.id.tv_chapter1, "field 'tvChapter1'");
    view = finder.findRequiredView(source, R.id.tv_chapter2, "field 'tvChapter2'");
    target.tvChapter2 = finder.castView(view, R.id.tv_chapter2, "field 'tvChapter2'");
    view = finder.findRequiredView(source, R.id.tv_chapter3, "field 'tvChapter3'");
    target.tvChapter3 = finder.castView(view, R.id.tv_chapter3, "field 'tvChapter3'");
    view = finder.findRequiredView(source, R.id.tv_chapter4, "field 'tvChapter4'");
    target.tvChapter4 = finder.castView(view, R.id.tv_chapter4, "field 'tvChapter4'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.tvTitle = null;
    target.llHome = null;
    target.head = null;
    target.rl11 = null;
    target.rl22 = null;
    target.rl33 = null;
    target.rl44 = null;
    target.tvChapter1 = null;
    target.tvChapter2 = null;
    target.tvChapter3 = null;
    target.tvChapter4 = null;
  }
}
