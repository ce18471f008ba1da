/*
 * Fills ten fields of ExamListAdapter.ViewHolder from a row's views and clears them again. It is
 * the ButterKnife ViewBinder for that holder, reached from ButterKnife.bind in the holder's
 * constructor. bind sets each field, and unbind nulls the same ten. Each id and field pair must
 * stay the same as the matching @Bind annotation on the holder.
 */
package com.priririx.xueche.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

public class ExamListAdapter$ViewHolder$$ViewBinder<T extends ExamListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView fails, naming the field, if the id is missing under source.
     * castView then casts the view it found to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The order of these pairs does not matter, because each field is set independently of the
        // others.
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.tv_score1, "field 'tvScore1'");
        target.tvScore1 = finder.castView(view, R.id.tv_score1, "field 'tvScore1'");
        view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'");
        target.thumbnail = finder.castView(view, R.id.thumbnail, "field 'thumbnail'");
        view = finder.findRequiredView(source, R.id.tv_usename, "field 'tvUsename'");
        target.tvUsename = finder.castView(view, R.id.tv_usename, "field 'tvUsename'");
        view = finder.findRequiredView(source, R.id.tv_usetime, "field 'tvUsetime'");
        target.tvUsetime = finder.castView(view, R.id.tv_usetime, "field 'tvUsetime'");
        view = finder.findRequiredView(source, R.id.car_list_info, "field 'carListInfo'");
        target.carListInfo = finder.castView(view, R.id.car_list_info, "field 'carListInfo'");
        view = finder.findRequiredView(source, R.id.normal_arrow_icon, "field 'normalArrowIcon'");
        target.normalArrowIcon = finder.castView(view, R.id.normal_arrow_icon, "field 'normalArrowIcon'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.im_12, "field 'im12'");
        target.im12 = finder.castView(view, R.id.im_12, "field 'im12'");
    }

    /**
     * Drops every reference that bind set, so the holder no longer keeps the row's views.
     */
    @Override public void unbind(T target) {
        target.tvScore = null;
        target.tvScore1 = null;
        target.thumbnail = null;
        target.tvUsename = null;
        target.tvUsetime = null;
        target.carListInfo = null;
        target.normalArrowIcon = null;
        target.tvNickname = null;
        target.tvDate = null;
        target.im12 = null;
    }
}
