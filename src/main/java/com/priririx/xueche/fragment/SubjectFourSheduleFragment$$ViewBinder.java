/*
 * Connects SubjectFourSheduleFragment to its inflated layout. bind looks up twelve views by id in
 * source, casts each to the type of the matching target field and stores it there. unbind later
 * nulls those same twelve fields. Three of the layouts also get click listeners that forward to
 * target.onClick, where one switch on the view id handles them all.
 */
package com.priririx.xueche.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectFourSheduleFragment$$ViewBinder<T extends SubjectFourSheduleFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each findRequiredView fails with the quoted description when the id is absent from source,
	 * so a layout missing any of these views ends binding with that error; the string serves only
	 * that message.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
		target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
		// The view is looked up once, then both cast into the field and given a listener, which is
		// why its description names both the field and the method.
		view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onClick'");
		target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
		// DebouncingOnClickListener drops further clicks until the main thread has run once more,
		// so a double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onClick(view);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_countpercent, "field 'llCountpercent' and method 'onClick'");
		target.llCountpercent = finder.castView(view, R.id.ll_countpercent, "field 'llCountpercent'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onClick(view);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_mycollection, "field 'llMycollection' and method 'onClick'");
		target.llMycollection = finder.castView(view, R.id.ll_mycollection, "field 'llMycollection'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onClick(view);
			}
		});
		// castView casts to whatever type target.nrgPage is declared with, so the layout's view
		// must be of that type.
		view = finder.findRequiredView(source, R.id.nrg_page, "field 'nrgPage'");
		target.nrgPage = finder.castView(view, R.id.nrg_page, "field 'nrgPage'");
		view = finder.findRequiredView(source, R.id.vp_subjectfourshedule, "field 'vpSubjectfourshedule'");
		target.vpSubjectfourshedule = finder.castView(view, R.id.vp_subjectfourshedule, "field 'vpSubjectfourshedule'");
		view = finder.findRequiredView(source, R.id.im_explain, "field 'imExplain'");
		target.imExplain = finder.castView(view, R.id.im_explain, "field 'imExplain'");
		view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
		target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
		view = finder.findRequiredView(source, R.id.im_onecount, "field 'imOnecount'");
		target.imOnecount = finder.castView(view, R.id.im_onecount, "field 'imOnecount'");
		view = finder.findRequiredView(source, R.id.tv_onecount, "field 'tvOnecount'");
		target.tvOnecount = finder.castView(view, R.id.tv_onecount, "field 'tvOnecount'");
		view = finder.findRequiredView(source, R.id.im_mycollection, "field 'imMycollection'");
		target.imMycollection = finder.castView(view, R.id.im_mycollection, "field 'imMycollection'");
		view = finder.findRequiredView(source, R.id.tv_mycollection, "field 'tvMycollection'");
		target.tvMycollection = finder.castView(view, R.id.tv_mycollection, "field 'tvMycollection'");
	}

	/**
	 * Clears exactly the twelve fields bind set, so the target keeps no views after its layout is
	 * gone; the click listeners stay on the views.
	 */
	@Override public void unbind(T target) {
		target.scrollView = null;
		target.llExplain = null;
		target.llCountpercent = null;
		target.llMycollection = null;
		target.nrgPage = null;
		target.vpSubjectfourshedule = null;
		target.imExplain = null;
		target.tvExplain = null;
		target.imOnecount = null;
		target.tvOnecount = null;
		target.imMycollection = null;
		target.tvMycollection = null;
	}
}
