/*
 * Fills the fragment's annotated view fields from the inflated layout and wires its three
 * clickable bars to the fragment's onClick. bind looks up each required view by id and casts it
 * into the matching field. For ll_explain, ll_countpercent and ll_mycollection it also installs a
 * click listener that forwards the clicked view to target.onClick, which switches on the view's
 * id. unbind nulls the same twelve fields so the fragment holds no views after its view is
 * destroyed.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SubjectFourRandFragment$$ViewBinder<T extends SubjectFourRandFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each findRequiredView throws if the id
        // is absent from source, and the quoted text names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.vp_subjectfourrand, "field 'vpSubjectfourrand'");
        target.vpSubjectfourrand = finder.castView(view, R.id.vp_subjectfourrand, "field 'vpSubjectfourrand'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.im_explain, "field 'imExplain'");
        target.imExplain = finder.castView(view, R.id.im_explain, "field 'imExplain'");
        view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
        target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
        view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onClick'");
        target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.im_onecount, "field 'imOnecount'");
        target.imOnecount = finder.castView(view, R.id.im_onecount, "field 'imOnecount'");
        view = finder.findRequiredView(source, R.id.tv_onecount, "field 'tvOnecount'");
        target.tvOnecount = finder.castView(view, R.id.tv_onecount, "field 'tvOnecount'");
        view = finder.findRequiredView(source, R.id.ll_countpercent, "field 'llCountpercent' and method 'onClick'");
        target.llCountpercent = finder.castView(view, R.id.ll_countpercent, "field 'llCountpercent'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.im_mycollection, "field 'imMycollection'");
        target.imMycollection = finder.castView(view, R.id.im_mycollection, "field 'imMycollection'");
        view = finder.findRequiredView(source, R.id.tv_mycollection, "field 'tvMycollection'");
        target.tvMycollection = finder.castView(view, R.id.tv_mycollection, "field 'tvMycollection'");
        view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'llMycollection' and method 'onClick'");
        target.llMycollection = finder.castView(view, R.id.ll_mycollection, "field 'llMycollection'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.nrg_page, "field 'nrgPage'");
        target.nrgPage = finder.castView(view, R.id.nrg_page, "field 'nrgPage'");
    }

    @Override
    public void unbind(T target) {
        target.vpSubjectfourrand = null;
        target.scrollView = null;
        target.imExplain = null;
        target.tvExplain = null;
        target.llExplain = null;
        target.imOnecount = null;
        target.tvOnecount = null;
        target.llCountpercent = null;
        target.imMycollection = null;
        target.tvMycollection = null;
        target.llMycollection = null;
        target.nrgPage = null;
    }
}
