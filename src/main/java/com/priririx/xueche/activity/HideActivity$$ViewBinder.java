/*
 * Connects a HideActivity to its views: bind looks up five required views by resource id, stores
 * each in the matching target field, and sends every click to target.onClick through its own
 * debouncing listener. unbind clears the same five fields. It should run only after bind, and it
 * leaves the click listeners on the views.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HideActivity$$ViewBinder<T extends com.priririx.xueche.activity.HideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout without
    // any of these five views stops binding at that step. The quoted text names the field and
    // method in that failure.
    view = finder.findRequiredView(source, 2131558766, "field 'radioButton' and method 'onClick'");
    target.radioButton = finder.castView(view, 2131558766, "field 'radioButton'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558767, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = finder.castView(view, 2131558767, "field 'radioButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558768, "field 'radioButton3' and method 'onClick'");
    target.radioButton3 = finder.castView(view, 2131558768, "field 'radioButton3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558769, "field 'radioButton4' and method 'onClick'");
    target.radioButton4 = finder.castView(view, 2131558769, "field 'radioButton4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fifth view is a plain Button, yet it shares the same onClick, which tells all five views
    // apart by their id.
    view = finder.findRequiredView(source, 2131558770, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, 2131558770, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.radioButton = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.button2 = null;
  }
}
