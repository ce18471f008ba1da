/*
 * Connects StudentDetailActivity's view fields to the views in its content and wires up clicks.
 * bind looks up each view by resource id in the given source, casts it to the field's type and
 * stores it on the target, so it must run after the layout has been set. Four of the views
 * (im_star5, ll_sudu, ll_biaozhi, tv_count36) also get a listener that forwards to the activity's
 * single onClick, which switches on the view id. unbind sets the same fields back to null so the
 * activity no longer holds the views.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class StudentDetailActivity$$ViewBinder<T extends com.priririx.xueche.activity.StudentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws an exception naming the description string when the id
   * is not found, and castView does the same when the view is not of the field's type. A layout
   * change that drops or retypes any of these ids therefore breaks the screen at bind time, not
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names and ids here must match the @Bind annotations in the activity; imLeft, for
    // instance, receives the view with id im_star5, which onClick treats as the back control.
    view = finder.findRequiredView(source, R.id.im_star5, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_star5, "field 'imLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops any click that arrives before the runnable posted by the
      // previous click has re-enabled clicks on the main thread, so a fast double tap reaches
      // onClick once.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.obtain_token_via_code, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.obtain_token_via_code, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_teachnum, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_teachnum, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.obtain_token_hint, "field 'head'");
    target.head = finder.castView(view, R.id.obtain_token_hint, "field 'head'");
    view = finder.findRequiredView(source, R.id.ll_shijian, "field 'imIcon'");
    target.imIcon = finder.castView(view, R.id.ll_shijian, "field 'imIcon'");
    view = finder.findRequiredView(source, R.id.tv_count31, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.tv_count31, "field 'textUserName'");
    view = finder.findRequiredView(source, R.id.tv_count32, "field 'tvUseaddress'");
    target.tvUseaddress = finder.castView(view, R.id.tv_count32, "field 'tvUseaddress'");
    // The activity's onClick finishes the activity for ll_sudu, the same as for im_star5.
    view = finder.findRequiredView(source, R.id.ll_sudu, "field 'llChangename' and method 'onClick'");
    target.llChangename = finder.castView(view, R.id.ll_sudu, "field 'llChangename'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count26, "field 'mineLineUser'");
    target.mineLineUser = finder.castView(view, R.id.tv_count26, "field 'mineLineUser'");
    view = finder.findRequiredView(source, R.id.tv_count33, "field 'tvBanxing'");
    target.tvBanxing = finder.castView(view, R.id.tv_count33, "field 'tvBanxing'");
    view = finder.findRequiredView(source, R.id.ll_fakuan, "field 'llBanxing'");
    target.llBanxing = finder.castView(view, R.id.ll_fakuan, "field 'llBanxing'");
    view = finder.findRequiredView(source, R.id.tv_count34, "field 'tvCoach'");
    target.tvCoach = finder.castView(view, R.id.tv_count34, "field 'tvCoach'");
    view = finder.findRequiredView(source, R.id.ll_juli, "field 'llCouch'");
    target.llCouch = finder.castView(view, R.id.ll_juli, "field 'llCouch'");
    view = finder.findRequiredView(source, R.id.tv_count35, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_count35, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.ll_biaoxian, "field 'llPlace'");
    target.llPlace = finder.castView(view, R.id.ll_biaoxian, "field 'llPlace'");
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'textMingxi'");
    target.textMingxi = finder.castView(view, R.id.map_view, "field 'textMingxi'");
    // onClick starts a phone call for ll_biaozhi and opens an SMS composer for tv_count36.
    view = finder.findRequiredView(source, R.id.ll_biaozhi, "field 'llCall' and method 'onClick'");
    target.llCall = finder.castView(view, R.id.ll_biaozhi, "field 'llCall'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count36, "field 'llMessage' and method 'onClick'");
    target.llMessage = finder.castView(view, R.id.tv_count36, "field 'llMessage'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'llContact'");
    target.llContact = finder.castView(view, R.id.tv_name2, "field 'llContact'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears all 21 fields set in bind; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.head = null;
    target.imIcon = null;
    target.textUserName = null;
    target.tvUseaddress = null;
    target.llChangename = null;
    target.mineLineUser = null;
    target.tvBanxing = null;
    target.llBanxing = null;
    target.tvCoach = null;
    target.llCouch = null;
    target.tvPlace = null;
    target.llPlace = null;
    target.rl11 = null;
    target.textMingxi = null;
    target.llCall = null;
    target.llMessage = null;
    target.llContact = null;
    target.scrollView = null;
  }
}
