/*
 * Binds MessageActivity's views for ButterKnife. bind looks up each required view by id, casts it
 * into the matching target field and wires the back image to target.onClick through a debouncing
 * listener. unbind clears those four fields. findRequiredView fails when an id is missing from the
 * layout, and the description string names the field in that failure.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.AutoHeightListView;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind( final ButterKnife.Finder finder, final T target, Object source ) {

        View view;
        view = (View) finder.findRequiredView( source, R.id.im_22, "field 'backIm' and method 'onClick'" );
        target.backIm = (ImageView) finder.castView( view, R.id.im_22, "field 'backIm'" );
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override public void doClick( View v ) {
                target.onClick( v );
            }
        } );

        view = (View) finder.findRequiredView( source, R.id.im_iconuser, "field 'tvCount'" );
        target.tvCount = (TextView) finder.castView( view, R.id.im_iconuser, "field 'tvCount'" );

        view = (View) finder.findRequiredView( source, R.id.top, "field 'top'" );
        target.top = (RelativeLayout) finder.castView( view, R.id.top, "field 'top'" );

        view = (View) finder.findRequiredView( source, R.id.tv_text2, "field 'qtListvew'" );
        target.qtListvew = (AutoHeightListView) finder.castView( view, R.id.tv_text2, "field 'qtListvew'" );
    }

    /**
     * Clears only the four bound fields; the click listener set in bind stays on the view.
     */
    @Override public void unbind( T target ) {
        target.backIm = null;
        target.tvCount = null;
        target.top = null;
        target.qtListvew = null;
    }
}
