/*
 * Binds the activity's five view fields to their views by resource id and routes taps on the back
 * icon to the activity's onClick handler. bind must run before any code reads those fields, and
 * unbind clears them again so the binder keeps no view references after teardown.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SubjectTrafficDetailActivity$$ViewBinder<T extends SubjectTrafficDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error raised when a required view id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // The debouncing wrapper drops rapid repeat taps, so one double tap cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
    target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.traffic_list, "field 'trafficList'");
    target.trafficList = finder.castView(view, R.id.traffic_list, "field 'trafficList'");
  }

  /**
   * Nulls exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.minute1 = null;
    target.llHome = null;
    target.head = null;
    target.trafficList = null;
  }
}
