/*
 * Looks up each view the rules screen uses by resource id in the given source, casts it to its
 * field's type and stores it on the target activity, then wires taps on the rules image to the
 * activity's onClick. unbind later clears every field that bind set.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectOneRulesActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectOneRulesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // The description names both the field and the method, so a missing view is reported with
    // everything that needed it.
    view = finder.findRequiredView(source, R.id.im_kemu, "field 'imKemu' and method 'onClick'");
    target.imKemu = finder.castView(view, R.id.im_kemu, "field 'imKemu'");
    // The debouncing listener ignores further taps until the re-enable it posts to the main thread
    // has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override public void unbind(T target) {
    target.imLeft = null;
    target.tvTitle = null;
    target.llHome = null;
    target.head = null;
    target.imKemu = null;
    target.scrollView = null;
  }
}
