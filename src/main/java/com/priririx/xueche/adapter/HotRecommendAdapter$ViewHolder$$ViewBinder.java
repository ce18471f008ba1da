/*
 * Binds the seven views of a HotRecommendAdapter row holder by id, each to the field named in its
 * description string, and nulls those fields on unbind.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

public class HotRecommendAdapter$ViewHolder$$ViewBinder<T extends HotRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field receives the view with the id on the same line, whatever the field's name. The
    // casts to ImageView, LinearLayout or TextView must match the classes in the inflated layout,
    // or binding throws.
    view = finder.findRequiredView(source, R.id.ll_shijian, "field 'imIcon'");
    target.imIcon = finder.castView(view, R.id.ll_shijian, "field 'imIcon'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'thumbnail'");
    target.thumbnail = finder.castView(view, R.id.fl_content, "field 'thumbnail'");
    view = finder.findRequiredView(source, R.id.obtain_token_via_code, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.obtain_token_via_code, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.departure_title, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.departure_title, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.departure_date, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.departure_date, "field 'tvPhone'");
    // carListInfo and thumbnail are LinearLayout fields, so second2 and fl_content must be
    // LinearLayouts.
    view = finder.findRequiredView(source, R.id.second2, "field 'carListInfo'");
    target.carListInfo = finder.castView(view, R.id.second2, "field 'carListInfo'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'normalArrowIcon'");
    target.normalArrowIcon = finder.castView(view, R.id.tv_home, "field 'normalArrowIcon'");
  }

  /**
   * Clears every bound field; the holder then has no views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.imIcon = null;
    target.thumbnail = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPhone = null;
    target.carListInfo = null;
    target.normalArrowIcon = null;
  }
}
