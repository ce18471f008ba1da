/*
 * Finds the rootView image in an end row with ButterKnife and stores it in EndViewHolder, and
 * clears that field again on unbind. findRequiredView fails at bind time if the id is missing, and
 * the field description appears in that error.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

public class RecommendIndexAdapter$EndViewHolder$$ViewBinder<T extends RecommendIndexAdapter.EndViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
  }

  @Override public void unbind(T target) {
    target.rootView = null;
  }
}
