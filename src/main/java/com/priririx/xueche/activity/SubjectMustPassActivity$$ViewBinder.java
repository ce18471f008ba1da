/*
 * Binds the views of SubjectMustPassActivity's layout to its fields, and clears them again on
 * unbind. bind looks up each required id through the Finder, casts the view to the field's type
 * and stores it. Of the six views, only the back image also gets a click listener, and that
 * listener forwards to the activity's onClick. unbind nulls the same six fields, so the activity
 * must not use them after that.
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
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectMustPassActivity$$ViewBinder<T extends SubjectMustPassActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so an error about this id
        // says which binding asked for it.
        view = (View) finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
        target.imLeft = (ImageView) finder.castView(view, R.id.im_left, "field 'imLeft'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Every view from here on is bound as a field only, with no listener.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
        target.llHome = (LinearLayout) finder.castView(view, R.id.ll_home, "field 'llHome'");
        view = (View) finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = (RelativeLayout) finder.castView(view, R.id.head, "field 'head'");
        view = (View) finder.findRequiredView(source, R.id.qtListvew, "field 'qtListvew'");
        target.qtListvew = (AutoHeightListView) finder.castView(view, R.id.qtListvew, "field 'qtListvew'");
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ObservableActionScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }


    @Override
    public void unbind(T target) {
        // Nulling these drops the activity's references to the views of the layout that was bound.
        target.imLeft = null;
        target.tvTitle = null;
        target.llHome = null;
        target.head = null;
        target.qtListvew = null;
        target.scrollView = null;
    }

}
