/*
 * Connects the views of a SubjectTrafficSignActivity layout to the activity's fields and its click
 * handler. bind looks up each required id in source through the finder and casts it into the
 * matching target field. For im_left and the twenty-two ll_* rows it also attaches a debouncing
 * listener that forwards the click to target.onClick. unbind clears the same fields. bind must run
 * before the activity reads those fields or receives a click, and after unbind they are all null
 * again.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * The bound T lets the binder assign the package-private view fields of
 * SubjectTrafficSignActivity, or a subclass, directly. ButterKnife finds a binder by appending
 * $$ViewBinder to the activity's class name, so this class's name and package must match the
 * activity's.
 */
public class SubjectTrafficSignActivity$$ViewBinder<T extends SubjectTrafficSignActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * If any id is missing from source, findRequiredView throws, and the quoted description names
	 * the field and method that needed it. The layout must therefore contain every id bound below.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and each pair of statements finds a view and then
		// casts it to the declared type of its field.
		View view;
		// im_left is both stored and given a click listener. The description mentions both uses,
		// so a missing view reports both of them.
		view = (View) finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
		target.imLeft =finder.castView(view, R.id.im_left, "field 'imLeft'");
		// DebouncingOnClickListener ignores a click that follows another too quickly and calls
		// doClick otherwise. Passing p0 on lets onClick tell views apart by getId().
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				// target is final so the anonymous listener can capture it, and every click goes
				// to the activity instance that was bound.
				target.onClick(p0);
			}
		});
		// minute1, ll_home and head are only stored and get no listener, so taps on them never
		// reach onClick.
		view = (View) finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
		target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
		view = (View) finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
		target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
		view = (View) finder.findRequiredView(source, R.id.head, "field 'head'");
		target.head = finder.castView(view, R.id.head, "field 'head'");

		// Each ll_* row repeats the im_left pattern: store the LinearLayout, then forward its
		// clicks to the same target.onClick, whose switch on the view id chooses the action.
		view = (View) finder.findRequiredView(source, R.id.ll_11, "field 'll11' and method 'onClick'");
		target.ll11 = finder.castView(view, R.id.ll_11, "field 'll11'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_22, "field 'll22' and method 'onClick'");
		target.ll22 = finder.castView(view, R.id.ll_22, "field 'll22'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_33, "field 'll33' and method 'onClick'");
		target.ll33 = finder.castView(view, R.id.ll_33, "field 'll33'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_44, "field 'll44' and method 'onClick'");
		target.ll44 = finder.castView(view, R.id.ll_44, "field 'll44'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_55, "field 'll55' and method 'onClick'");
		target.ll55 = finder.castView(view, R.id.ll_55, "field 'll55'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_66, "field 'll66' and method 'onClick'");
		target.ll66 = finder.castView(view, R.id.ll_66, "field 'll66'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_77, "field 'll77' and method 'onClick'");
		target.ll77 = finder.castView(view, R.id.ll_77, "field 'll77'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_88, "field 'll88' and method 'onClick'");
		target.ll88 = finder.castView(view, R.id.ll_88, "field 'll88'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_99, "field 'll99' and method 'onClick'");
		target.ll99 = finder.castView(view, R.id.ll_99, "field 'll99'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_10, "field 'll10' and method 'onClick'");
		target.ll10 = finder.castView(view, R.id.ll_10, "field 'll10'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1111, "field 'll1111' and method 'onClick'");
		target.ll1111 = finder.castView(view, R.id.ll_1111, "field 'll1111'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1212, "field 'll1212' and method 'onClick'");
		target.ll1212 = finder.castView(view, R.id.ll_1212, "field 'll1212'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1313, "field 'll1313' and method 'onClick'");
		target.ll1313 = finder.castView(view, R.id.ll_1313, "field 'll1313'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1414, "field 'll1414' and method 'onClick'");
		target.ll1414 = finder.castView(view, R.id.ll_1414, "field 'll1414'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1515, "field 'll1515' and method 'onClick'");
		target.ll1515 = finder.castView(view, R.id.ll_1515, "field 'll1515'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1616, "field 'll1616' and method 'onClick'");
		target.ll1616 = finder.castView(view, R.id.ll_1616, "field 'll1616'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1717, "field 'll1717' and method 'onClick'");
		target.ll1717 = finder.castView(view, R.id.ll_1717, "field 'll1717'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1818, "field 'll1818' and method 'onClick'");
		target.ll1818 = finder.castView(view, R.id.ll_1818, "field 'll1818'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_1919, "field 'll1919' and method 'onClick'");
		target.ll1919 = finder.castView(view, R.id.ll_1919, "field 'll1919'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_2020, "field 'll2020' and method 'onClick'");
		target.ll2020 = finder.castView(view, R.id.ll_2020, "field 'll2020'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_2121, "field 'll2121' and method 'onClick'");
		target.ll2121 = finder.castView(view, R.id.ll_2121, "field 'll2121'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.ll_2222, "field 'll2222' and method 'onClick'");
		target.ll2222 = finder.castView(view, R.id.ll_2222, "field 'll2222'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View p0) {
				target.onClick(p0);
			}
		});

		// scrollView is cast to the field's ObservableActionScrollView type, so a layout element
		// of any other type fails here instead of at first use.
		view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
		target.scrollView =  finder.castView(view, R.id.scrollView, "field 'scrollView'");
	}

	/**
	 * Clears every field set in bind so the activity stops holding the views. The listeners
	 * attached to those views are not removed here.
	 */
	@Override
	public void unbind(T target) {
		target. imLeft=null;
		target. minute1=null;
		target.llHome=null;
		target.head = null;

		// Row fields are cleared in the same order they were bound. Any field added to bind needs
		// a matching null assignment here.
		target.ll11 = null;
		target.ll22 = null;
		target.ll33 = null;
		target.ll44 = null;
		target.ll55 = null;
		target.ll66 = null;
		target.ll77 = null;
		target.ll88 = null;
		target.ll99 = null;
		target.ll10 = null;
		target.ll1111 = null;
		target.ll1212 = null;
		target.ll1313 = null;
		target.ll1414 = null;
		target.ll1515 = null;
		target.ll1616 = null;
		target.ll1717 = null;
		target.ll1818 = null;
		target.ll1919 = null;
		target.ll2020 = null;
		target.ll2121 = null;
		target.ll2222 = null;

		target.scrollView = null;
	}
}
