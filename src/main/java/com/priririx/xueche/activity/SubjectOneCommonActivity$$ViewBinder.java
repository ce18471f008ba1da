/*
 * Connects SubjectOneCommonActivity's view fields to its inflated layout, and later clears them.
 * bind looks up each view by resource id in source through finder, casts it to the field's
 * declared type and stores it on target. Six of those views also get a click listener that
 * forwards to target.onClick, matching the six ids in the activity's @OnClick list. unbind sets
 * the same twenty fields back to null, so bind must run before any field is read and unbind only
 * once the activity no longer touches them.
 */
package com.priririx.xueche.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectOneCommonActivity$$ViewBinder<T extends SubjectOneCommonActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call raises an error naming the field (the quoted text) when its id is
   * absent from source. A layout that drops any of these ids therefore fails here instead of
   * leaving a null field behind. The single local view is reused for every lookup, so each
   * setOnClickListener must stay directly after the lookup of its own id; moved elsewhere, the
   * listener would land on whichever view was found last.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // DebouncingOnClickListener ignores further clicks until a message it posts to the main thread
    // has run, so a fast double tap reaches onClick once. p0 is the tapped view, and onClick
    // chooses its action by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.vp_subjectonecommon, "field 'vpSubjectonecommon'");
    target.vpSubjectonecommon = finder.castView(view, R.id.vp_subjectonecommon, "field 'vpSubjectonecommon'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.im_explain, "field 'imExplain'");
    target.imExplain = finder.castView(view, R.id.im_explain, "field 'imExplain'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    // llExplain, llCountpercent, llMycollection, tvDelete and tvGotoexercise get the same
    // forwarding listener as imLeft. All six share the one target.onClick.
    view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onClick'");
    target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_onecount, "field 'imOnecount'");
    target.imOnecount = finder.castView(view, R.id.im_onecount, "field 'imOnecount'");
    view = finder.findRequiredView(source, R.id.tv_onecount, "field 'tvOnecount'");
    target.tvOnecount = finder.castView(view, R.id.tv_onecount, "field 'tvOnecount'");
    view = finder.findRequiredView(source, R.id.ll_countpercent, "field 'llCountpercent' and method 'onClick'");
    target.llCountpercent = finder.castView(view, R.id.ll_countpercent, "field 'llCountpercent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_mycollection, "field 'imMycollection'");
    target.imMycollection = finder.castView(view, R.id.im_mycollection, "field 'imMycollection'");
    view = finder.findRequiredView(source, R.id.tv_mycollection, "field 'tvMycollection'");
    target.tvMycollection = finder.castView(view, R.id.tv_mycollection, "field 'tvMycollection'");
    view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'llMycollection' and method 'onClick'");
    target.llMycollection = finder.castView(view, R.id.ll_mycollection, "field 'llMycollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nrg_page, "field 'nrgPage'");
    target.nrgPage = finder.castView(view, R.id.nrg_page, "field 'nrgPage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.tv_gotoexercise, "field 'tvGotoexercise' and method 'onClick'");
    target.tvGotoexercise = finder.castView(view, R.id.tv_gotoexercise, "field 'tvGotoexercise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on their views.
   * Nulling every field that bind filled leaves no stale pointer from the activity to a view it no
   * longer uses.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.llHome = null;
    target.head = null;
    target.vpSubjectonecommon = null;
    target.scrollView = null;
    target.imExplain = null;
    target.tvExplain = null;
    target.llExplain = null;
    target.imOnecount = null;
    target.tvOnecount = null;
    target.llCountpercent = null;
    target.imMycollection = null;
    target.tvMycollection = null;
    target.llMycollection = null;
    target.nrgPage = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.tvNodata = null;
    target.tvGotoexercise = null;
    target.rlNodata = null;
  }
}
