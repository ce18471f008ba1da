/*
 * Butter Knife binder for SubjectTwoFragment. bind looks up each view by id in the inflated
 * source, casts it to the type of the matching fragment field and stores it there. It also gives
 * the nine clickable layouts a debouncing listener that forwards the tap to target.onClick. unbind
 * later nulls all twelve fields. bind must run before the fragment reads any of these fields, and
 * unbind must run after the fragment is done with them.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SubjectTwoFragment$$ViewBinder<T extends SubjectTwoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view passed to ButterKnife.bind. findRequiredView fails with an exception if an
   * id is absent from that view, and the description string is used in that error message. So a
   * layout that drops one of these ids breaks binding for the whole fragment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_mustpass, "field 'llMustpass' and method 'onClick'");
    target.llMustpass = finder.castView(view, R.id.ll_mustpass, "field 'llMustpass'");
    // Every listener calls the same target.onClick with the clicked view. The fragment then tells
    // the taps apart by view id, and the debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_single_explain, "field 'llSingleExplain' and method 'onClick'");
    target.llSingleExplain = finder.castView(view, R.id.ll_single_explain, "field 'llSingleExplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two TextViews and the scroll view are only assigned. They get no listener, so tapping
    // them reaches no onClick.
    view = finder.findRequiredView(source, R.id.tv_subjectrules, "field 'tvSubjectrules'");
    target.tvSubjectrules = finder.castView(view, R.id.tv_subjectrules, "field 'tvSubjectrules'");
    view = finder.findRequiredView(source, R.id.ll_subjectrules, "field 'llSubjectrules' and method 'onClick'");
    target.llSubjectrules = finder.castView(view, R.id.ll_subjectrules, "field 'llSubjectrules'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'llMycollection' and method 'onClick'");
    target.llMycollection = finder.castView(view, R.id.ll_mycollection, "field 'llMycollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_angleturn, "field 'llAngleturn' and method 'onClick'");
    target.llAngleturn = finder.castView(view, R.id.ll_angleturn, "field 'llAngleturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sturn, "field 'llSturn' and method 'onClick'");
    target.llSturn = finder.castView(view, R.id.ll_sturn, "field 'llSturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_carback, "field 'llCarback' and method 'onClick'");
    target.llCarback = finder.castView(view, R.id.ll_carback, "field 'llCarback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_carpause, "field 'llCarpause' and method 'onClick'");
    target.llCarpause = finder.castView(view, R.id.ll_carpause, "field 'llCarpause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_steep_slope, "field 'llSteepSlope' and method 'onClick'");
    target.llSteepSlope = finder.castView(view, R.id.ll_steep_slope, "field 'llSteepSlope'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Nulling the fields lets the fragment drop its references to the old view hierarchy. After
   * this, touching any bound field before the next bind gives a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.llMustpass = null;
    target.llSingleExplain = null;
    target.tvSubjectrules = null;
    target.llSubjectrules = null;
    target.tvCollection = null;
    target.llMycollection = null;
    target.llAngleturn = null;
    target.llSturn = null;
    target.llCarback = null;
    target.llCarpause = null;
    target.llSteepSlope = null;
    target.scrollView = null;
  }
}
