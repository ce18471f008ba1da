/*
 * Wires a MessageActivity2's views to its fields when the screen is bound, and clears them again
 * at unbind. bind looks up each view by id in the source, casts it into the matching field, and
 * gives the back image a debouncing click listener that forwards to target.onClick. unbind nulls
 * the same four fields so the activity no longer holds those views.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class MessageActivity2$$ViewBinder<T extends MessageActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_22, "field 'backIm' and method 'onClick'");
    target.backIm = finder.castView(view, R.id.im_22, "field 'backIm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids and field names differ here (im_iconuser fills tvCount, tv_text2 fills qtListvew);
    // castView converts to each field's declared type.
    view = finder.findRequiredView(source, R.id.im_iconuser, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.im_iconuser, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.tv_text2, "field 'qtListvew'");
    target.qtListvew = finder.castView(view, R.id.tv_text2, "field 'qtListvew'");
  }

  @Override public void unbind(T target) {
    target.backIm = null;
    target.tvCount = null;
    target.top = null;
    target.qtListvew = null;
  }
}
