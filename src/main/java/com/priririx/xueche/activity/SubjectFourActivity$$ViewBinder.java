/*
 * Connects the views of a SubjectFourActivity layout to the activity's fields and sends clicks on
 * three of them to its onClick. bind finds each view by id in source, casts it to the field's type
 * and stores it on target. unbind clears the same six fields. bind needs the layout to be set
 * already, because every lookup here is required and fails, with the given description, when its
 * id is absent.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SubjectFourActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectFourActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shedule, "field 'tvShedule' and method 'onClick'");
    target.tvShedule = finder.castView(view, R.id.tv_shedule, "field 'tvShedule'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rand, "field 'tvRand' and method 'onClick'");
    target.tvRand = finder.castView(view, R.id.tv_rand, "field 'tvRand'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // These three views are stored as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.fl_subjectfouractivity, "field 'flSubjectfouractivity'");
    target.flSubjectfouractivity = finder.castView(view, R.id.fl_subjectfouractivity, "field 'flSubjectfouractivity'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set; the click listeners stay attached to the views themselves.
    target.imLeft = null;
    target.tvShedule = null;
    target.tvRand = null;
    target.llHome = null;
    target.head = null;
    target.flSubjectfouractivity = null;
  }
}
