/*
 * Connects SubjectFourexamExerciseFragment to its inflated layout. bind looks up each required
 * view by id, casts it to the type of the matching field and stores it there. It also wires the
 * four option rows and the commit text to the fragment's onClick. unbind clears the same fields
 * again, so the fragment must read any bound view it still needs before unbinding; the fragment's
 * onDestroyView depends on exactly that order when it samples llDown's visibility.
 */
package com.priririx.xueche.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

/**
 * T is bounded by the fragment class so the binder can assign that class's package-private view
 * fields directly, with no reflection. The same binder serves both ButterKnife.bind and
 * ButterKnife.unbind for that target type.
 */
public class SubjectFourexamExerciseFragment$$ViewBinder<T extends SubjectFourexamExerciseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.im_picture, "field 'imPicture'");
    target.imPicture = finder.castView(view, R.id.im_picture, "field 'imPicture'");
    view = finder.findRequiredView(source, R.id.im_a, "field 'imA'");
    target.imA = finder.castView(view, R.id.im_a, "field 'imA'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    // Clicks go to the option rows, not to the letter icons or texts; each listener passes the
    // clicked row on, and onClick tells the rows apart by getId.
    view = finder.findRequiredView(source, R.id.ll_aa, "field 'llAa' and method 'onClick'");
    target.llAa = finder.castView(view, R.id.ll_aa, "field 'llAa'");
    // DebouncingOnClickListener drops a further click that arrives before its re-enabling post
    // runs on the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_b, "field 'imB'");
    target.imB = finder.castView(view, R.id.im_b, "field 'imB'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_b, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.ll_bb, "field 'llBb' and method 'onClick'");
    target.llBb = finder.castView(view, R.id.ll_bb, "field 'llBb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_c, "field 'imC'");
    target.imC = finder.castView(view, R.id.im_c, "field 'imC'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.ll_cc, "field 'llCc' and method 'onClick'");
    target.llCc = finder.castView(view, R.id.ll_cc, "field 'llCc'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.im_d, "field 'imD'");
    target.imD = finder.castView(view, R.id.im_d, "field 'imD'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_d, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.ll_dd, "field 'llDd' and method 'onClick'");
    target.llDd = finder.castView(view, R.id.ll_dd, "field 'llDd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_exampoint1, "field 'tvExampoint1'");
    target.tvExampoint1 = finder.castView(view, R.id.tv_exampoint1, "field 'tvExampoint1'");
    view = finder.findRequiredView(source, R.id.tv_exampoint2, "field 'tvExampoint2'");
    target.tvExampoint2 = finder.castView(view, R.id.tv_exampoint2, "field 'tvExampoint2'");
    view = finder.findRequiredView(source, R.id.tv_exampoint3, "field 'tvExampoint3'");
    target.tvExampoint3 = finder.castView(view, R.id.tv_exampoint3, "field 'tvExampoint3'");
    view = finder.findRequiredView(source, R.id.tv_anwser, "field 'tvAnwser'");
    target.tvAnwser = finder.castView(view, R.id.tv_anwser, "field 'tvAnwser'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    view = finder.findRequiredView(source, R.id.tv_errorpercent, "field 'tvErrorpercent'");
    target.tvErrorpercent = finder.castView(view, R.id.tv_errorpercent, "field 'tvErrorpercent'");
    view = finder.findRequiredView(source, R.id.tv_totalcount, "field 'tvTotalcount'");
    target.tvTotalcount = finder.castView(view, R.id.tv_totalcount, "field 'tvTotalcount'");
    view = finder.findRequiredView(source, R.id.tv_errorcount, "field 'tvErrorcount'");
    target.tvErrorcount = finder.castView(view, R.id.tv_errorcount, "field 'tvErrorcount'");
    view = finder.findRequiredView(source, R.id.ll_down, "field 'llDown'");
    target.llDown = finder.castView(view, R.id.ll_down, "field 'llDown'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The commit text shares the rows' onClick; the fragment makes it visible only for one
    // question type.
    view = finder.findRequiredView(source, R.id.tv_commitanswer, "field 'tvCommitanswer' and method 'onClick'");
    target.tvCommitanswer = finder.castView(view, R.id.tv_commitanswer, "field 'tvCommitanswer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
    target.tvQuestion = null;
    target.imPicture = null;
    target.imA = null;
    target.tvA = null;
    target.llAa = null;
    target.imB = null;
    target.tvB = null;
    target.llBb = null;
    target.imC = null;
    target.tvC = null;
    target.llCc = null;
    target.imD = null;
    target.tvD = null;
    target.llDd = null;
    target.tvExampoint1 = null;
    target.tvExampoint2 = null;
    target.tvExampoint3 = null;
    target.tvAnwser = null;
    target.tvExplain = null;
    target.tvErrorpercent = null;
    target.tvTotalcount = null;
    target.tvErrorcount = null;
    target.llDown = null;
    target.scrollView = null;
    target.tvCommitanswer = null;
  }
}
