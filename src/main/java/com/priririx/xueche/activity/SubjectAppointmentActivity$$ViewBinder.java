/*
 * Connects SubjectAppointmentActivity's seven view fields to the views with matching ids and sends
 * clicks on im_left and tv_appointment to its onClick, which switches on the id. Each lookup
 * throws at bind time if the id is missing or the view has another type, and unbind nulls the
 * fields again.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SubjectAppointmentActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener drops a click that arrives before the previous click's re-enable
      // has run on the main thread.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.im_kemu, "field 'imKemu'");
    target.imKemu = finder.castView(view, R.id.im_kemu, "field 'imKemu'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The activity's onClick opens the appointment web page for tv_appointment.
    view = finder.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onClick'");
    target.tvAppointment = finder.castView(view, R.id.tv_appointment, "field 'tvAppointment'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.tvTitle = null;
    target.llHome = null;
    target.head = null;
    target.imKemu = null;
    target.scrollView = null;
    target.tvAppointment = null;
  }
}
