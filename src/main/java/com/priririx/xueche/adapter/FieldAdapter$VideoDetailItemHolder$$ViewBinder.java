/*
 * Binds the five views of a FieldAdapter row holder by id and sends clicks on the big_layout
 * container to the holder's onClick; unbind clears those same five fields.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class FieldAdapter$VideoDetailItemHolder$$ViewBinder<T extends FieldAdapter.VideoDetailItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the row, so a
    // layout missing any of these ids fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_fielddistance, "field 'tvFielddistance'");
    target.tvFielddistance = finder.castView(view, R.id.tv_fielddistance, "field 'tvFielddistance'");
    view = finder.findRequiredView(source, R.id.tv_fieldname, "field 'tvFieldname'");
    target.tvFieldname = finder.castView(view, R.id.tv_fieldname, "field 'tvFieldname'");
    view = finder.findRequiredView(source, R.id.tv_goto, "field 'tvGoto'");
    target.tvGoto = finder.castView(view, R.id.tv_goto, "field 'tvGoto'");
    view = finder.findRequiredView(source, R.id.im_goto, "field 'imGoto'");
    target.imGoto = finder.castView(view, R.id.im_goto, "field 'imGoto'");
    view = finder.findRequiredView(source, R.id.big_layout, "field 'bigLayout' and method 'onClick'");
    target.bigLayout = finder.castView(view, R.id.big_layout, "field 'bigLayout'");
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, then calls the holder's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvFielddistance = null;
    target.tvFieldname = null;
    target.tvGoto = null;
    target.imGoto = null;
    target.bigLayout = null;
  }
}
