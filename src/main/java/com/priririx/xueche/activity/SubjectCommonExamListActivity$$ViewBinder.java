/*
 * Wires the exam-record screen's view fields to the views in its layout, and sends clicks on the
 * back image and the continue text to the activity's onClick. bind must run after the layout is
 * set, because each lookup goes through the finder against the given source. unbind clears the
 * same fields so the activity stops holding view references.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.CircleImageView;
import com.priririx.xueche.view.ObservableActionScrollView;

/**
 * Typed to the activity or any subclass, so one binder fills the package-private fields declared
 * there.
 */
public class SubjectCommonExamListActivity$$ViewBinder<T extends SubjectCommonExamListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each step fetches a view by id, casts it to the field's declared type and stores it. The
     * quoted text only labels the field or method in the error raised when a required view is
     * absent or of the wrong type, so a layout lacking any of these ids fails here rather than
     * later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
        target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled. It then passes the clicked view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click handler are only looked up and cast.
        view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
        target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
        view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
        target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.im_iconuser, "field 'imIconuser'");
        target.imIconuser = finder.castView(view, R.id.im_iconuser, "field 'imIconuser'");
        view = finder.findRequiredView(source, R.id.tv_toscore, "field 'tvToscore'");
        target.tvToscore = finder.castView(view, R.id.tv_toscore, "field 'tvToscore'");
        view = finder.findRequiredView(source, R.id.tv_totalexam, "field 'tvTotalexam'");
        target.tvTotalexam = finder.castView(view, R.id.tv_totalexam, "field 'tvTotalexam'");
        // Uses the same handler as the back image; onClick tells the two apart by view id.
        view = finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClick'");
        target.tvContinue = finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mine_line_user, "field 'mineLineUser'");
        target.mineLineUser = finder.castView(view, R.id.mine_line_user, "field 'mineLineUser'");
        view = finder.findRequiredView(source, R.id.tv_upgrade, "field 'tvUpgrade'");
        target.tvUpgrade = finder.castView(view, R.id.tv_upgrade, "field 'tvUpgrade'");
        view = finder.findRequiredView(source, R.id.ll_banxing, "field 'llBanxing'");
        target.llBanxing = finder.castView(view, R.id.ll_banxing, "field 'llBanxing'");
        view = finder.findRequiredView(source, R.id.tv_totalcount, "field 'tvTotalcount'");
        target.tvTotalcount = finder.castView(view, R.id.tv_totalcount, "field 'tvTotalcount'");
        view = finder.findRequiredView(source, R.id.tv_coach, "field 'tvCoach'");
        target.tvCoach = finder.castView(view, R.id.tv_coach, "field 'tvCoach'");
        view = finder.findRequiredView(source, R.id.ll_couch, "field 'llCouch'");
        target.llCouch = finder.castView(view, R.id.ll_couch, "field 'llCouch'");
        view = finder.findRequiredView(source, R.id.tv_prescore, "field 'tvPrescore'");
        target.tvPrescore = finder.castView(view, R.id.tv_prescore, "field 'tvPrescore'");
        view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
        view = finder.findRequiredView(source, R.id.ll_place, "field 'llPlace'");
        target.llPlace = finder.castView(view, R.id.ll_place, "field 'llPlace'");
        // The list view gets its adapter only later, in the activity's getData, so binding it here
        // must come before that call.
        view = finder.findRequiredView(source, R.id.examListvew, "field 'examListvew'");
        target.examListvew = finder.castView(view, R.id.examListvew, "field 'examListvew'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    /**
     * Nulls every field that bind set, in the same order; the click listeners stay attached to the
     * views themselves.
     */
    @Override public void unbind(T target) {
        target.imLeft = null;
        target.minute1 = null;
        target.llHome = null;
        target.head = null;
        target.imIconuser = null;
        target.tvToscore = null;
        target.tvTotalexam = null;
        target.tvContinue = null;
        target.mineLineUser = null;
        target.tvUpgrade = null;
        target.llBanxing = null;
        target.tvTotalcount = null;
        target.tvCoach = null;
        target.llCouch = null;
        target.tvPrescore = null;
        target.tvPlace = null;
        target.llPlace = null;
        target.examListvew = null;
        target.scrollView = null;
    }
}
