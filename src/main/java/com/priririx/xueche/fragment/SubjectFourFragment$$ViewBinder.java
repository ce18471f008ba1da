/*
 * Binds the subject-four fragment's layout views to its fields and routes clicks on eleven of them
 * to the fragment's single onClick method. bind looks up each view by resource id in the source,
 * casts it to the field's type and stores it on the target, and for clickable rows it also
 * attaches a debouncing listener that forwards to onClick. unbind clears the same seventeen fields
 * and nothing else. Each bind step reuses one local view variable, so a listener must be attached
 * before the next lookup overwrites it.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * The bound T accepts the fragment or any subclass of it; the binder writes the fields directly,
 * so they must stay non-private for this class to compile.
 */
public class SubjectFourFragment$$ViewBinder<T extends com.priririx.xueche.fragment.SubjectFourFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The fragment runs this through ButterKnife.bind(this, v), with the inflated root as source;
   * target is final because every anonymous listener below captures it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each listener below attaches to whichever view
    // was found just before it.
    View view;
    // findRequiredView fails at bind time if the id is absent from the inflated layout; the quoted
    // text names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_exercisepercent, "field 'tvExercisepercent'");
    // castView converts the found View to the field's declared type, here a TextView.
    target.tvExercisepercent = finder.castView(view, R.id.tv_exercisepercent, "field 'tvExercisepercent'");
    // The description names both the field and onClick because this view is stored and also made
    // clickable.
    view = finder.findRequiredView(source, R.id.ll_shedulefour, "field 'llShedulefour' and method 'onClick'");
    target.llShedulefour = finder.castView(view, R.id.ll_shedulefour, "field 'llShedulefour'");
    // This must stay directly after the lookup, while view still holds this row; moving it below
    // the next lookup would put the listener on the wrong view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double
        // tap does not run onClick twice.
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through so the fragment's onClick can choose its action
          // from view.getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_mockexamfour, "field 'tvMockexamfour'");
    target.tvMockexamfour = finder.castView(view, R.id.tv_mockexamfour, "field 'tvMockexamfour'");
    view = finder.findRequiredView(source, R.id.ll_mockexamfour, "field 'llMockexamfour' and method 'onClick'");
    target.llMockexamfour = finder.castView(view, R.id.ll_mockexamfour, "field 'llMockexamfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_randfour, "field 'llRandfour' and method 'onClick'");
    target.llRandfour = finder.castView(view, R.id.ll_randfour, "field 'llRandfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_special_four, "field 'llSpecialFour' and method 'onClick'");
    target.llSpecialFour = finder.castView(view, R.id.ll_special_four, "field 'llSpecialFour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_score_analysisfour, "field 'llScoreAnalysisfour' and method 'onClick'");
    target.llScoreAnalysisfour = finder.castView(view, R.id.ll_score_analysisfour, "field 'llScoreAnalysisfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_appointment_examinationfour, "field 'llAppointmentExaminationfour' and method 'onClick'");
    target.llAppointmentExaminationfour = finder.castView(view, R.id.ll_appointment_examinationfour, "field 'llAppointmentExaminationfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_myerrorfour, "field 'llMyerrorfour' and method 'onClick'");
    target.llMyerrorfour = finder.castView(view, R.id.ll_myerrorfour, "field 'llMyerrorfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_my_collectionfour, "field 'llMyCollectionfour' and method 'onClick'");
    target.llMyCollectionfour = finder.castView(view, R.id.ll_my_collectionfour, "field 'llMyCollectionfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_pass_esotericafour, "field 'llPassEsotericafour' and method 'onClick'");
    target.llPassEsotericafour = finder.castView(view, R.id.ll_pass_esotericafour, "field 'llPassEsotericafour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_traffic_signsfour, "field 'llTrafficSignsfour' and method 'onClick'");
    target.llTrafficSignsfour = finder.castView(view, R.id.ll_traffic_signsfour, "field 'llTrafficSignsfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_subject_rulesfour, "field 'llSubjectRulesfour' and method 'onClick'");
    target.llSubjectRulesfour = finder.castView(view, R.id.ll_subject_rulesfour, "field 'llSubjectRulesfour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The lookup returns a plain View; castView turns it into the field's
    // ObservableActionScrollView type.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_totalerror, "field 'tvTotalerror'");
    target.tvTotalerror = finder.castView(view, R.id.tv_totalerror, "field 'tvTotalerror'");
    view = finder.findRequiredView(source, R.id.tv_totalcollection, "field 'tvTotalcollection'");
    target.tvTotalcollection = finder.castView(view, R.id.tv_totalcollection, "field 'tvTotalcollection'");
  }

  /**
   * Called from the fragment's onDestroyView through ButterKnife.unbind; it only nulls fields, so
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // After these assignments every bound field is null until the next bind, so fragment code that
    // runs in between must not touch them.
    target.tvExercisepercent = null;
    target.llShedulefour = null;
    target.tvScore = null;
    target.tvMockexamfour = null;
    target.llMockexamfour = null;
    target.llRandfour = null;
    target.llSpecialFour = null;
    target.llScoreAnalysisfour = null;
    target.llAppointmentExaminationfour = null;
    target.llMyerrorfour = null;
    target.llMyCollectionfour = null;
    target.llPassEsotericafour = null;
    target.llTrafficSignsfour = null;
    target.llSubjectRulesfour = null;
    target.scrollView = null;
    target.tvTotalerror = null;
    target.tvTotalcollection = null;
  }
}
