/*
 * Fills and clears the four view fields of AddStudentAdapter's ViewHolder for ButterKnife. bind
 * looks up each view by id in the row through the finder, casts it to the field's type and stores
 * it, and unbind sets the same four fields back to null.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.view.RoundImageView;

public class AddStudentAdapter$ViewHolder$$ViewBinder<T extends AddStudentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // These ids pair with the fields exactly as the holder's @Bind annotations declare them, so a
    // changed annotation needs the same change here; findRequiredView fails, naming the quoted
    // field, when the id is absent from the row.
    view = finder.findRequiredView(source, R.id.ll_shijian, "field 'imIcon'");
    target.imIcon = finder.castView(view, R.id.ll_shijian, "field 'imIcon'");
    view = finder.findRequiredView(source, R.id.header_view, "field 'imTip'");
    target.imTip = finder.castView(view, R.id.header_view, "field 'imTip'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.video_view, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.order_layout, "field 'tvUsename'");
    target.tvUsename = finder.castView(view, R.id.order_layout, "field 'tvUsename'");
  }

  @Override public void unbind(T target) {
    target.imIcon = null;
    target.imTip = null;
    target.llTip = null;
    target.tvUsename = null;
  }
}
