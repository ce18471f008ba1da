/*
 * Binds a RecommendIndexFragment to its inflated layout. bind looks up the refresh layout,
 * recycler view and network-error layout by id and stores each in the matching field. It also
 * gives the code_sweep view a debounced click listener that calls onCodeClick. unbind nulls the
 * three fields again and leaves the listener in place.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class RecommendIndexFragment$$ViewBinder<T extends RecommendIndexFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent, and the quoted text names the field or
		// method in that failure.
		view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.layout_network_error, "field 'layout_network_error'");
		target.layout_network_error = finder.castView(view, R.id.layout_network_error, "field 'layout_network_error'");
		view = finder.findRequiredView(source, R.id.code_sweep, "method 'onCodeClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					View p0
			) {
				target.onCodeClick();
			}
		});
	}

	@Override public void unbind(T target) {
		target.refreshLayout = null;
		target.recyclerView = null;
		target.layout_network_error = null;
	}
}
