/*
 * Binds the subject-one fragment's views and click handlers for ButterKnife. bind looks up each
 * view by id in source, casts it to the type of the matching field, and assigns it to target. For
 * each clickable row it also attaches a listener that forwards the click to target.onClick. unbind
 * nulls every field that bind assigned, and ButterKnife.unbind calls it from the fragment's
 * onDestroyView.
 */
package com.priririx.xueche.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

/**
 * T is bounded by SubjectOneFragment so the binder can write the fragment's package-private fields
 * directly. For that to compile, this class must stay in the same package as the fragment.
 */
public class SubjectOneFragment$$ViewBinder<T extends SubjectOneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Bind handles 17 views in a fixed sequence. Any missing or mistyped view stops binding with an
   * exception, so fields later in the sequence stay unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted description
    // goes into that error. Every view here is therefore mandatory in the layout.
    view = finder.findRequiredView(source, R.id.tv_exercisepercent, "field 'tvExercisepercent'");
    // castView casts to the declared field type (TextView here) and throws when the layout's view
    // is of another class.
    target.tvExercisepercent = finder.castView(view, R.id.tv_exercisepercent, "field 'tvExercisepercent'");
    // The description names both the field and the onClick method because this one view serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.ll_sheduleexercise, "field 'llSheduleexercise' and method 'onClick'");
    target.llSheduleexercise = finder.castView(view, R.id.ll_sheduleexercise, "field 'llSheduleexercise'");
    // The debouncing base class filters rapid repeat clicks before doClick runs, so a double tap
    // does not reach onClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. Every listener calls the same
        // onClick, which tells the rows apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_mockexamination, "field 'tvMockexamination'");
    target.tvMockexamination = finder.castView(view, R.id.tv_mockexamination, "field 'tvMockexamination'");
    view = finder.findRequiredView(source, R.id.ll_mockexamination, "field 'llMockexamination' and method 'onClick'");
    target.llMockexamination = finder.castView(view, R.id.ll_mockexamination, "field 'llMockexamination'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rand, "field 'llRand' and method 'onClick'");
    target.llRand = finder.castView(view, R.id.ll_rand, "field 'llRand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_special_exercise, "field 'llSpecialExercise' and method 'onClick'");
    target.llSpecialExercise = finder.castView(view, R.id.ll_special_exercise, "field 'llSpecialExercise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_score_analysis, "field 'llScoreAnalysis' and method 'onClick'");
    target.llScoreAnalysis = finder.castView(view, R.id.ll_score_analysis, "field 'llScoreAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_appointment_examination, "field 'llAppointmentExamination' and method 'onClick'");
    target.llAppointmentExamination = finder.castView(view, R.id.ll_appointment_examination, "field 'llAppointmentExamination'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_myerror, "field 'llMyerror' and method 'onClick'");
    target.llMyerror = finder.castView(view, R.id.ll_myerror, "field 'llMyerror'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_collection, "field 'llMyCollection' and method 'onClick'");
    target.llMyCollection = finder.castView(view, R.id.ll_my_collection, "field 'llMyCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pass_esoterica, "field 'llPassEsoterica' and method 'onClick'");
    target.llPassEsoterica = finder.castView(view, R.id.ll_pass_esoterica, "field 'llPassEsoterica'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_traffic_signs, "field 'llTrafficSigns' and method 'onClick'");
    target.llTrafficSigns = finder.castView(view, R.id.ll_traffic_signs, "field 'llTrafficSigns'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_subject_rules, "field 'llSubjectRules' and method 'onClick'");
    target.llSubjectRules = finder.castView(view, R.id.ll_subject_rules, "field 'llSubjectRules'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must declare this view as ObservableActionScrollView, or the cast fails at bind
    // time.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_totalerror, "field 'tvTotalerror'");
    target.tvTotalerror = finder.castView(view, R.id.tv_totalerror, "field 'tvTotalerror'");
    view = finder.findRequiredView(source, R.id.tv_totalcollection, "field 'tvTotalcollection'");
    target.tvTotalcollection = finder.castView(view, R.id.tv_totalcollection, "field 'tvTotalcollection'");
  }

  /**
   * Clears each view field so the fragment no longer holds views from the destroyed tree. A field
   * added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvExercisepercent = null;
    target.llSheduleexercise = null;
    target.tvScore = null;
    target.tvMockexamination = null;
    target.llMockexamination = null;
    target.llRand = null;
    target.llSpecialExercise = null;
    target.llScoreAnalysis = null;
    target.llAppointmentExamination = null;
    target.llMyerror = null;
    target.llMyCollection = null;
    target.llPassEsoterica = null;
    target.llTrafficSigns = null;
    target.llSubjectRules = null;
    target.scrollView = null;
    target.tvTotalerror = null;
    target.tvTotalcollection = null;
  }
}
