/*
 * Connects the six views of a normal video row to MyViewHolder's fields through ButterKnife. bind
 * looks each view up by id and casts it to the field's type, and unbind sets the fields back to
 * null.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

public class RecommendIndexAdapter$MyViewHolder$$ViewBinder<T extends RecommendIndexAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds a required view and casts it to the field's type, so a layout without one of
   * these ids, or with a view of another type, fails here and not later when a field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.parentLayout, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, R.id.parentLayout, "field 'parentLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.direction, "field 'direction'");
    target.direction = finder.castView(view, R.id.direction, "field 'direction'");
  }

  /**
   * After unbind the holder keeps no reference to any of its row's views.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.parentLayout = null;
    target.title = null;
    target.subtitle = null;
    target.distance = null;
    target.direction = null;
  }
}
