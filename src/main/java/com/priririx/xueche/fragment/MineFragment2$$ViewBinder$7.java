package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that holds the binder and the fragment. Each accepted click is
 * forwarded to target.openMyorder.
 */
class MineFragment2$$ViewBinder$7 extends DebouncingOnClickListener {
  final MineFragment2$$ViewBinder viewBinder;
  final MineFragment2 target;

  MineFragment2$$ViewBinder$7(MineFragment2$$ViewBinder viewBinder, MineFragment2 fragment) {
    this.viewBinder = viewBinder;
    target = fragment;
  }

  @Override
  public void doClick(View v) {
    target.openMyorder(v);
  }
}
