/*
 * Connects the exercise fragment's annotated fields to the views of its inflated layout, and
 * routes taps on the four option rows to the fragment's onClick handler. The fragment calls bind
 * right after inflating its layout. Bind looks up each id in the source view, casts the view to
 * the field's declared type and stores it directly on the target, so those fields must stay
 * visible within the package. Unbind later clears every one of those references, so the fragment
 * must not touch its view fields after its view is destroyed.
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

public class SubjectOnerandExerciseFragment$$ViewBinder<T extends SubjectOnerandExerciseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: if an id is absent from the inflated layout, the finder reports
   * an error naming the quoted field. Renaming or removing an id in the layout without changing
   * this binding breaks it at runtime.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast are separate steps. The first fails on a missing view. The second fails when
    // the view's class does not match the field, for example a TextView found where an ImageView
    // field expects one.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.im_a, "field 'imA'");
    target.imA = finder.castView(view, R.id.im_a, "field 'imA'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.im_b, "field 'imB'");
    target.imB = finder.castView(view, R.id.im_b, "field 'imB'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_b, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.im_c, "field 'imC'");
    target.imC = finder.castView(view, R.id.im_c, "field 'imC'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.im_d, "field 'imD'");
    target.imD = finder.castView(view, R.id.im_d, "field 'imD'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_d, "field 'tvD'");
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
    // The layout must use the app's own ObservableActionScrollView class for this id, or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The four option rows are the only views that get listeners, and the quoted description names
    // both the field and the method so a missing row is reported against either use.
    view = finder.findRequiredView(source, R.id.ll_a, "field 'llA' and method 'onClick'");
    target.llA = finder.castView(view, R.id.ll_a, "field 'llA'");
    // The debouncing wrapper suppresses rapid repeat taps. That matters here because onClick can
    // write to the database on each wrong answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked row itself is passed on, and onClick tells the four rows apart by its view
        // id.
        target.onClick(p0);
      }
    });
    // Same field-plus-listener pattern as option A; all four rows share the one onClick handler on
    // the target.
    view = finder.findRequiredView(source, R.id.ll_b, "field 'llB' and method 'onClick'");
    target.llB = finder.castView(view, R.id.ll_b, "field 'llB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_c, "field 'llC' and method 'onClick'");
    target.llC = finder.castView(view, R.id.ll_c, "field 'llC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_d, "field 'llD' and method 'onClick'");
    target.llD = finder.castView(view, R.id.ll_d, "field 'llD'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_picture, "field 'imPicture'");
    target.imPicture = finder.castView(view, R.id.im_picture, "field 'imPicture'");
  }

  /**
   * Clears every field that bind set, including the four rows. The click listeners stay attached
   * to the views themselves; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvQuestion = null;
    target.imA = null;
    target.tvA = null;
    target.imB = null;
    target.tvB = null;
    target.imC = null;
    target.tvC = null;
    target.imD = null;
    target.tvD = null;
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
    target.llA = null;
    target.llB = null;
    target.llC = null;
    target.llD = null;
    target.imPicture = null;
  }
}
