/*
 * Connects the ten view fields of a user-info row holder to the views with matching ids in the
 * row; unbind clears all of them. Each lookup is required, so a missing id throws an exception
 * that names the quoted field. The ids here must match both the row layout and the holder's Bind
 * annotations.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.view.IMBaseImageView;

public class UserInfoAdapter$InfoItemHolder$$ViewBinder<T extends UserInfoAdapter.InfoItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // sectionView and sectionView1 are plain View fields, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.section_view, "field 'sectionView'");
    target.sectionView = view;
    view = finder.findRequiredView(source, R.id.item_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.item_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.item_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.item_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.item_detail, "field 'detailView'");
    target.detailView = finder.castView(view, R.id.item_detail, "field 'detailView'");
    view = finder.findRequiredView(source, R.id.item_qianming, "field 'qianmingView'");
    target.qianmingView = finder.castView(view, R.id.item_qianming, "field 'qianmingView'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The view with id imageView goes into the ivcode field, not into imageView; the imageView
    // field comes from item_image.
    view = finder.findRequiredView(source, R.id.imageView, "field 'ivcode'");
    target.ivcode = finder.castView(view, R.id.imageView, "field 'ivcode'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.iv_arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.section_view1, "field 'sectionView1'");
    target.sectionView1 = view;
  }

  /**
   * Clearing every field lets the row's views be released while the holder object is still
   * referenced.
   */
  @Override public void unbind(T target) {
    target.sectionView = null;
    target.titleView = null;
    target.imageView = null;
    target.detailView = null;
    target.qianmingView = null;
    target.button = null;
    target.ivcode = null;
    target.layout = null;
    target.arrow = null;
    target.sectionView1 = null;
  }
}
