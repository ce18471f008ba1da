/*
 * Copies views from a comment row's view tree into the fields of CoachCommentAdapter.ViewHolder,
 * and clears those fields again. It is the ButterKnife ViewBinder for that holder, so
 * ButterKnife.bind in the holder's constructor ends up in bind here. bind fills all twelve fields
 * in one pass from the source view, and unbind nulls the same twelve. Each id and field pair here
 * must stay the same as the matching @Bind annotation on the holder.
 */
package com.priririx.xueche.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

/**
 * The type bound T is the adapter's holder, so each castView result is assigned straight to a
 * field of that type.
 */
public class CoachCommentAdapter$ViewHolder$$ViewBinder<T extends CoachCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps. findRequiredView looks up the id under source and fails when the
     * id is missing, naming the field in the message. castView then casts the found view to the
     * field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The ids are the ones given by @Bind in CoachCommentAdapter.ViewHolder, so imIcon
        // receives the view whose id is ll_shijian.
        view = finder.findRequiredView(source, R.id.ll_shijian, "field 'imIcon'");
        target.imIcon = finder.castView(view, R.id.ll_shijian, "field 'imIcon'");
        view = finder.findRequiredView(source, R.id.fl_content, "field 'thumbnail'");
        target.thumbnail = finder.castView(view, R.id.fl_content, "field 'thumbnail'");
        view = finder.findRequiredView(source, R.id.order_layout, "field 'tvUsename'");
        target.tvUsename = finder.castView(view, R.id.order_layout, "field 'tvUsename'");
        view = finder.findRequiredView(source, R.id.order_img, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.order_img, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.order_title, "field 'tvCommentcontent'");
        target.tvCommentcontent = finder.castView(view, R.id.order_title, "field 'tvCommentcontent'");
        view = finder.findRequiredView(source, R.id.second2, "field 'carListInfo'");
        target.carListInfo = finder.castView(view, R.id.second2, "field 'carListInfo'");
        view = finder.findRequiredView(source, R.id.tv_home, "field 'normalArrowIcon'");
        target.normalArrowIcon = finder.castView(view, R.id.tv_home, "field 'normalArrowIcon'");
        view = finder.findRequiredView(source, R.id.ll_comment, "field 'imStar1'");
        target.imStar1 = finder.castView(view, R.id.ll_comment, "field 'imStar1'");
        view = finder.findRequiredView(source, R.id.tv_commentnum, "field 'imStar2'");
        target.imStar2 = finder.castView(view, R.id.tv_commentnum, "field 'imStar2'");
        view = finder.findRequiredView(source, R.id.ll_allcomment, "field 'imStar3'");
        target.imStar3 = finder.castView(view, R.id.ll_allcomment, "field 'imStar3'");
        view = finder.findRequiredView(source, R.id.tv_allcomment, "field 'imStar4'");
        target.imStar4 = finder.castView(view, R.id.tv_allcomment, "field 'imStar4'");
        view = finder.findRequiredView(source, R.id.view_1, "field 'imStar5'");
        target.imStar5 = finder.castView(view, R.id.view_1, "field 'imStar5'");
    }

    /**
     * Nulls every field that bind set, so the holder no longer refers to the row's views
     * afterwards.
     */
    @Override public void unbind(T target) {
        target.imIcon = null;
        target.thumbnail = null;
        target.tvUsename = null;
        target.tvTime = null;
        target.tvCommentcontent = null;
        target.carListInfo = null;
        target.normalArrowIcon = null;
        target.imStar1 = null;
        target.imStar2 = null;
        target.imStar3 = null;
        target.imStar4 = null;
        target.imStar5 = null;
    }
}
