/*
 * Binds the twelve views of a GoodsAdapter balloon row holder by id on bind, and nulls the same
 * twelve fields on unbind. It attaches no listeners, so row clicks are handled by the holder
 * itself.
 */
package com.priririx.xueche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.view.IMBaseImageView;

public class GoodsAdapter$BreakBalloonsHolder$$ViewBinder<T extends GoodsAdapter.BreakBalloonsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, when the id is missing from the row. castView
    // then casts to the field's declared type, so an id whose view is of another class also fails
    // here rather than later.
    view = finder.findRequiredView(source, R.id.img_user_avatar, "field 'img_user_avatar'");
    target.img_user_avatar = finder.castView(view, R.id.img_user_avatar, "field 'img_user_avatar'");
    view = finder.findRequiredView(source, R.id.txt_user_nickname, "field 'txt_user_nickname'");
    target.txt_user_nickname = finder.castView(view, R.id.txt_user_nickname, "field 'txt_user_nickname'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
    target.imgContent = finder.castView(view, R.id.img_content, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.txt_balloon_content, "field 'txtBalloonContent'");
    target.txtBalloonContent = finder.castView(view, R.id.txt_balloon_content, "field 'txtBalloonContent'");
    view = finder.findRequiredView(source, R.id.txt_img_count, "field 'txtImgCount'");
    target.txtImgCount = finder.castView(view, R.id.txt_img_count, "field 'txtImgCount'");
    view = finder.findRequiredView(source, R.id.img_audio, "field 'imgAudio'");
    target.imgAudio = finder.castView(view, R.id.img_audio, "field 'imgAudio'");
    view = finder.findRequiredView(source, R.id.txt_audio_length, "field 'txt_audio_length'");
    target.txt_audio_length = finder.castView(view, R.id.txt_audio_length, "field 'txt_audio_length'");
    // videoPlay and txtImgCount are bound like the rest even though setBalloon hides them by
    // default; binding only finds views and does not change their visibility.
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    // img_dcyy_avatar, imgCoupon and img_coupon_avatar are IMBaseImageView fields, so their views
    // in item_goods must be of that class.
    view = finder.findRequiredView(source, R.id.img_dcyy_avatar, "field 'img_dcyy_avatar'");
    target.img_dcyy_avatar = finder.castView(view, R.id.img_dcyy_avatar, "field 'img_dcyy_avatar'");
    view = finder.findRequiredView(source, R.id.img_coupon, "field 'imgCoupon'");
    target.imgCoupon = finder.castView(view, R.id.img_coupon, "field 'imgCoupon'");
    view = finder.findRequiredView(source, R.id.img_coupon_avatar, "field 'img_coupon_avatar'");
    target.img_coupon_avatar = finder.castView(view, R.id.img_coupon_avatar, "field 'img_coupon_avatar'");
  }

  /**
   * Run by ButterKnife.unbind; clearing the fields drops the holder's references to the row's
   * views, and any later use of them would hit null.
   */
  @Override public void unbind(T target) {
    target.img_user_avatar = null;
    target.txt_user_nickname = null;
    target.txtTime = null;
    target.imgContent = null;
    target.txtBalloonContent = null;
    target.txtImgCount = null;
    target.imgAudio = null;
    target.txt_audio_length = null;
    target.videoPlay = null;
    target.img_dcyy_avatar = null;
    target.imgCoupon = null;
    target.img_coupon_avatar = null;
  }
}
