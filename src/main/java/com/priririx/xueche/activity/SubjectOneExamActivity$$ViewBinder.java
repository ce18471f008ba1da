/*
 * Binds SubjectOneExamActivity's annotated view fields to the views with matching ids in the given
 * source. It also sends taps on the back icon, the submit text and the question-number bar to the
 * activity's onClick through debouncing listeners. bind fills each field with a required lookup
 * followed by a cast, so a missing id or a view of the wrong type fails during binding. unbind
 * nulls the same fields, so the target must not use them after unbinding.
 */
package com.priririx.xueche.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

/**
 * T is bounded by the activity so that its package-visible fields can be assigned directly,
 * without reflection.
 */
public class SubjectOneExamActivity$$ViewBinder<T extends SubjectOneExamActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each description string is what ButterKnife puts in the error it raises when the id is
     * absent or the cast to the field's type fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for every lookup, so each listener below must be attached right
        // after its own view is found and before the next lookup replaces it.
        view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
        target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
        // Clicks that arrive right after one already handled are dropped, so a quick double tap
        // does not run the activity's onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
        target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
        view = finder.findRequiredView(source, R.id.minute2, "field 'minute2'");
        target.minute2 = finder.castView(view, R.id.minute2, "field 'minute2'");
        view = finder.findRequiredView(source, R.id.split, "field 'split'");
        target.split = finder.castView(view, R.id.split, "field 'split'");
        view = finder.findRequiredView(source, R.id.second1, "field 'second1'");
        target.second1 = finder.castView(view, R.id.second1, "field 'second1'");
        view = finder.findRequiredView(source, R.id.second2, "field 'second2'");
        target.second2 = finder.castView(view, R.id.second2, "field 'second2'");
        view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
        target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
        // The submit view gets the same debouncing treatment, which keeps a double tap from
        // opening two confirm dialogs.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.vp_subjectoneexam, "field 'vpSubjectoneexam'");
        target.vpSubjectoneexam = finder.castView(view, R.id.vp_subjectoneexam, "field 'vpSubjectoneexam'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain'");
        target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
        view = finder.findRequiredView(source, R.id.ll_countpercent, "field 'llCountpercent'");
        target.llCountpercent = finder.castView(view, R.id.ll_countpercent, "field 'llCountpercent'");
        view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'llMycollection'");
        target.llMycollection = finder.castView(view, R.id.ll_mycollection, "field 'llMycollection'");
        view = finder.findRequiredView(source, R.id.nrg_page, "field 'nrgPage'");
        target.nrgPage = finder.castView(view, R.id.nrg_page, "field 'nrgPage'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
        target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        // The question-number bar is the third and last view wired to onClick; the popup it opens
        // depends on this single click.
        view = finder.findRequiredView(source, R.id.ll_ordernum, "field 'llOrdernum' and method 'onClick'");
        target.llOrdernum = finder.castView(view, R.id.ll_ordernum, "field 'llOrdernum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the field references only; the click listeners set in bind stay on the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.imLeft = null;
        target.minute1 = null;
        target.minute2 = null;
        target.split = null;
        target.second1 = null;
        target.second2 = null;
        target.llHome = null;
        target.tvCommit = null;
        target.head = null;
        target.vpSubjectoneexam = null;
        target.scrollView = null;
        target.llExplain = null;
        target.llCountpercent = null;
        target.llMycollection = null;
        target.nrgPage = null;
        target.tvRight = null;
        target.tvError = null;
        target.tvPosition = null;
        target.llOrdernum = null;
    }
}
