/*
 * Binds SubjectOneActivity's six layout views to its fields, and clears them on unbind. The back
 * image and the two tab labels each get a debouncing listener. Each listener forwards the clicked
 * view to the activity's single onClick, which tells them apart by view id. The other three views
 * are bound as fields only.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SubjectOneActivity$$ViewBinder<T extends SubjectOneActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
        target.imLeft = (ImageView) finder.castView(view, R.id.im_left, "field 'imLeft'");
        // The clicked view itself is passed on, so the switch on getId in onClick picks the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_shedule and tv_rand are the two tab labels. In onClick, their clicks switch the
        // visible fragment and swap the label colors.
        view = (View) finder.findRequiredView(source, R.id.tv_shedule, "field 'tvShedule' and method 'onClick'");
        target.tvShedule = (TextView) finder.castView(view, R.id.tv_shedule, "field 'tvShedule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_rand, "field 'tvRand' and method 'onClick'");
        target.tvRand = (TextView) finder.castView(view, R.id.tv_rand, "field 'tvRand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
        target.llHome = (LinearLayout) finder.castView(view, R.id.ll_home, "field 'llHome'");
        view = (View) finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = (RelativeLayout) finder.castView(view, R.id.head, "field 'head'");
        // This frame is the container that setChioceItem adds both practice fragments to.
        view = (View) finder.findRequiredView(source, R.id.fl_subjectoneactivity, "field 'flSubjectoneactivity'");
        target.flSubjectoneactivity = (FrameLayout) finder.castView(view, R.id.fl_subjectoneactivity, "field 'flSubjectoneactivity'");
    }


    @Override
    public void unbind(T target) {
        // After this, onClick can no longer recolor the tabs, because it needs tvShedule and
        // tvRand to be bound.
        target.imLeft = null;
        target.tvShedule = null;
        target.tvRand = null;
        target.llHome = null;
        target.head = null;
        target.flSubjectoneactivity = null;
    }

}
