/*
 * Connects the views of SubjectFourCommonActivity's layout to its fields and sends their clicks to
 * its onClick. bind looks up each id in source through the finder, casts the view to the field's
 * type and stores it on the target. Six of the twenty views also get a DebouncingOnClickListener
 * that passes the clicked view to target.onClick, which then switches on the view id. unbind
 * clears all twenty fields. ButterKnife.bind(this) in the activity's onCreate runs bind, so it has
 * to happen before any of these fields are read.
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

/**
 * The type bound lets one binder serve SubjectFourCommonActivity and any subclass, because it only
 * writes fields the activity declares with package or public access.
 */
public class SubjectFourCommonActivity$$ViewBinder<T extends SubjectFourCommonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value only matters between a findRequiredView call
    // and the cast or listener setup that follows it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, and the
    // quoted text names the field and method in that error, so a removed or renamed layout id
    // fails here at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // The debouncing listener lets one click through and ignores further clicks until its
    // re-enable step has been posted and run, so a quick double tap on the back arrow reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, which tells the views apart only by id; a
        // clickable view added here also needs a matching case in that switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.vp_subjectfourcommon, "field 'vpSubjectfourcommon'");
    target.vpSubjectfourcommon = finder.castView(view, R.id.vp_subjectfourcommon, "field 'vpSubjectfourcommon'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.im_explain, "field 'imExplain'");
    target.imExplain = finder.castView(view, R.id.im_explain, "field 'imExplain'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    // ll_explain, ll_countpercent, ll_mycollection, tv_delete and tv_gotoexercise repeat the
    // im_left pattern: the cast into the field comes before the listener, so the field is already
    // set if a click arrives.
    view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onClick'");
    target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      @Override
      public void doClick(View p0) {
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
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nrgPage, head, llHome and scrollView are stored but get no listener; their description
    // strings mention only the field, unlike the ones that also name onClick.
    view = finder.findRequiredView(source, R.id.nrg_page, "field 'nrgPage'");
    target.nrgPage = finder.castView(view, R.id.nrg_page, "field 'nrgPage'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.tv_gotoexercise, "field 'tvGotoexercise' and method 'onClick'");
    target.tvGotoexercise = finder.castView(view, R.id.tv_gotoexercise, "field 'tvGotoexercise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  /**
   * Only the field references are dropped here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.imLeft = null;
    target.tvTitle = null;
    target.llHome = null;
    target.head = null;
    target.vpSubjectfourcommon = null;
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
    target.tvDelete = null;
    target.tvNodata = null;
    target.tvGotoexercise = null;
    target.rlNodata = null;
  }
}
