/*
 * Connects the holder's five view fields to the views with matching ids in the row, casting each
 * one to its field's type, and sends clicks on the outer layout to the holder's onClick. unbind
 * clears the same fields. Each lookup is required, so a missing id throws an exception that names
 * the quoted field; the ids here must stay in step with the row layout.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class TeachTypeAdapter$VideoDetailItemHolder$$ViewBinder<T extends TeachTypeAdapter.VideoDetailItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'tvFielddistance'");
    target.tvFielddistance = finder.castView(view, R.id.imageView, "field 'tvFielddistance'");
    view = finder.findRequiredView(source, R.id.pay_line_unionpay, "field 'tvFieldname'");
    target.tvFieldname = finder.castView(view, R.id.pay_line_unionpay, "field 'tvFieldname'");
    view = finder.findRequiredView(source, R.id.image_unionpay, "field 'tvGoto'");
    target.tvGoto = finder.castView(view, R.id.image_unionpay, "field 'tvGoto'");
    view = finder.findRequiredView(source, R.id.layout_tips, "field 'imGoto'");
    target.imGoto = finder.castView(view, R.id.layout_tips, "field 'imGoto'");
    // The description names both the field and the click method, because this one lookup supplies
    // the view for both.
    view = finder.findRequiredView(source, R.id.pay_line_wxpay, "field 'bigLayout' and method 'onClick'");
    target.bigLayout = finder.castView(view, R.id.pay_line_wxpay, "field 'bigLayout'");
    // The debouncing listener collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Nulling the fields lets the row's views be released even while the holder object is still
   * referenced.
   */
  @Override public void unbind(T target) {
    target.tvFielddistance = null;
    target.tvFieldname = null;
    target.tvGoto = null;
    target.imGoto = null;
    target.bigLayout = null;
  }
}
