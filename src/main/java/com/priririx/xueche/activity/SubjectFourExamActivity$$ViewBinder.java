/*
 * Attaches the views of SubjectFourExamActivity's layout to the activity's fields through
 * ButterKnife's ViewBinder contract. bind looks up each view by resource id and casts it to the
 * field's type. For three of the views it also installs a click listener that forwards to the
 * activity's single onClick. unbind clears the same 19 fields so the activity no longer holds them
 * once it is unbound. Every lookup is a required one, so the layout must contain all 19 ids.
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

public class SubjectFourExamActivity$$ViewBinder<T extends SubjectFourExamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through the Finder, which resolves the id against source; the quoted
   * description names the field and any method, so an error points at the right member when a
   * required view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // im_left serves both as the back-button field and as a click source, which is why its
    // listener is attached to the same view right after the cast.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on back triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four digit views minute1, minute2, second1 and second2 together show the countdown as
    // MM:SS; split sits between them.
    view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
    target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
    view = finder.findRequiredView(source, R.id.minute2, "field 'minute2'");
    target.minute2 = finder.castView(view, R.id.minute2, "field 'minute2'");
    view = finder.findRequiredView(source, R.id.split, "field 'split'");
    target.split = finder.castView(view, R.id.split, "field 'split'");
    view = finder.findRequiredView(source, R.id.second1, "field 'second1'");
    target.second1 = finder.castView(view, R.id.second1, "field 'second1'");
    view = finder.findRequiredView(source, R.id.second2, "field 'second2'");
    target.second2 = finder.castView(view, R.id.second2, "field 'second2'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    // tv_commit is the second of the three click sources; its taps reach the same onClick, which
    // switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.vp_subjectfourexam, "field 'vpSubjectfourexam'");
    target.vpSubjectfourexam = finder.castView(view, R.id.vp_subjectfourexam, "field 'vpSubjectfourexam'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain'");
    target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
    view = finder.findRequiredView(source, R.id.ll_countpercent, "field 'llCountpercent'");
    target.llCountpercent = finder.castView(view, R.id.ll_countpercent, "field 'llCountpercent'");
    view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'llMycollection'");
    target.llMycollection = finder.castView(view, R.id.ll_mycollection, "field 'llMycollection'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    // ll_ordernum is the third and last click source; the remaining bindings are fields only.
    view = finder.findRequiredView(source, R.id.ll_ordernum, "field 'llOrdernum' and method 'onClick'");
    target.llOrdernum = finder.castView(view, R.id.ll_ordernum, "field 'llOrdernum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nrg_page, "field 'nrgPage'");
    target.nrgPage = finder.castView(view, R.id.nrg_page, "field 'nrgPage'");
    view = finder.findRequiredView(source, R.id.tv_rightfour, "field 'tvRightfour'");
    target.tvRightfour = finder.castView(view, R.id.tv_rightfour, "field 'tvRightfour'");
    view = finder.findRequiredView(source, R.id.tv_errorfour, "field 'tvErrorfour'");
    target.tvErrorfour = finder.castView(view, R.id.tv_errorfour, "field 'tvErrorfour'");
  }

  /**
   * The fields nulled here match the fields assigned in bind one for one, so adding a binding
   * means adding its reset here too.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.minute1 = null;
    target.minute2 = null;
    target.split = null;
    target.second1 = null;
    target.second2 = null;
    target.llHome = null;
    target.tvCommit = null;
    target.head = null;
    target.vpSubjectfourexam = null;
    target.scrollView = null;
    target.llExplain = null;
    target.llCountpercent = null;
    target.llMycollection = null;
    target.tvPosition = null;
    target.llOrdernum = null;
    target.nrgPage = null;
    target.tvRightfour = null;
    target.tvErrorfour = null;
  }
}
