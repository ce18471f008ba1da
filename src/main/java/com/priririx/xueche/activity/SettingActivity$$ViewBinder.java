/*
 * Attaches the settings screen's views to a SettingActivity's fields through ButterKnife and sends
 * five of their clicks to the activity's single onClick method. That method tells the sources
 * apart by view id. unbind clears each field reference that bind set.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SettingActivity$$ViewBinder<T extends com.priririx.xueche.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon, the four rows and the exit entry all share one handler, so a new clickable
    // view needs its id added both here and to the switch in onClick.
    view = finder.findRequiredView(source, R.id.im_22, "field 'backIm' and method 'onClick'");
    target.backIm = finder.castView(view, R.id.im_22, "field 'backIm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views found only as fields get no listener; findRequiredView still fails if their id is
    // missing.
    view = finder.findRequiredView(source, R.id.im_iconuser, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.im_iconuser, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.image_help, "field 'tvCache'");
    target.tvCache = finder.castView(view, R.id.image_help, "field 'tvCache'");
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commentListvew, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.commentListvew, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_11, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.ll_11, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.ll_contact, "field 'rl44'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the references does not remove the click listeners that bind attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.backIm = null;
    target.tvCount = null;
    target.top = null;
    target.tvCache = null;
    target.rl11 = null;
    target.rl22 = null;
    target.rl33 = null;
    target.rl44 = null;
  }
}
