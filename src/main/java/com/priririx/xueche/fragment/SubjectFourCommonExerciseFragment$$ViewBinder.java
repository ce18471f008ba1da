/*
 * Binds a SubjectFourCommonExerciseFragment to its inflated layout through ButterKnife. bind looks
 * up each view by resource id, casts it to the type of the target field and stores it on the
 * fragment, and unbind sets those same fields back to null. Five of the views, the four option
 * rows and the commit text, also get click listeners that forward to the fragment's single onClick
 * handler, which tells them apart by id. The fragment calls ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, so the fields can only be used between those two calls.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * The type bound limits target to the fragment or a subclass, so every field written below must be
 * declared on that fragment and reachable from this package.
 */
public class SubjectFourCommonExerciseFragment$$ViewBinder<T extends SubjectFourCommonExerciseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. findRequiredView fails with an error
   * naming the quoted field when an id is absent from that layout, and castView fails when the
   * found view is not of the field's declared type, so every id here must exist in the inflated
   * layout with a matching view class.
   */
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
    // The description names both the field and the onClick method because this one view serves
    // both: it is cast into llAa and then given the listener.
    view = finder.findRequiredView(source, R.id.ll_aa, "field 'llAa' and method 'onClick'");
    target.llAa = finder.castView(view, R.id.ll_aa, "field 'llAa'");
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has already
    // accepted, then passes the clicked view to target.onClick, where the view's id picks the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_b, "field 'imB'");
    target.imB = finder.castView(view, R.id.im_b, "field 'imB'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_b, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.ll_bb, "field 'llBb' and method 'onClick'");
    target.llBb = finder.castView(view, R.id.ll_bb, "field 'llBb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_c, "field 'imC'");
    target.imC = finder.castView(view, R.id.im_c, "field 'imC'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.ll_cc, "field 'llCc' and method 'onClick'");
    target.llCc = finder.castView(view, R.id.ll_cc, "field 'llCc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_d, "field 'imD'");
    target.imD = finder.castView(view, R.id.im_d, "field 'imD'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_d, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.ll_dd, "field 'llDd' and method 'onClick'");
    target.llDd = finder.castView(view, R.id.ll_dd, "field 'llDd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to scrollView the views are display-only and get no listener, so taps on them
    // never reach onClick.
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
    // The commit text is the fifth and last view wired to onClick, and its case in the switch
    // grades a multi-choice answer.
    view = finder.findRequiredView(source, R.id.tv_commitanswer, "field 'tvCommitanswer' and method 'onClick'");
    target.tvCommitanswer = finder.castView(view, R.id.tv_commitanswer, "field 'tvCommitanswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all twenty-six fields assigned in bind, so the fragment keeps no references to a
   * destroyed view hierarchy. Any read of these fields after this call sees null.
   */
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
