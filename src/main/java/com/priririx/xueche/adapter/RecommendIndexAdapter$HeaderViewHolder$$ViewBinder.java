/*
 * Finds the header_image view in a header row with ButterKnife and stores it in HeaderViewHolder's
 * field, and unbind clears it again. A missing id makes bind fail at once and names the field in
 * the error.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

public class RecommendIndexAdapter$HeaderViewHolder$$ViewBinder<T extends RecommendIndexAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_image, "field 'headerImage'");
    target.headerImage = finder.castView(view, R.id.header_image, "field 'headerImage'");
  }

  @Override public void unbind(T target) {
    target.headerImage = null;
  }
}
