package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that keeps its binder and target and forwards clicks to target.onClick.
 */
class SubjectFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final SubjectFragment$$ViewBinder binder;
  final SubjectFragment target;
  
  SubjectFragment$$ViewBinder$3(SubjectFragment$$ViewBinder binder, SubjectFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
