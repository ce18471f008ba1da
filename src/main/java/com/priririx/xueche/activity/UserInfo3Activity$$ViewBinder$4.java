/*
 * Debounced click listener that passes each click it accepts on to the onClick of the
 * UserInfo3Activity given to its constructor. It also stores the binder passed in.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfo3Activity$$ViewBinder$4 extends DebouncingOnClickListener {
  final /* synthetic */ UserInfo3Activity$$ViewBinder this$0;
  final /* synthetic */ UserInfo3Activity val$target;

  UserInfo3Activity$$ViewBinder$4(UserInfo3Activity$$ViewBinder this$0, UserInfo3Activity activity) {
    super();
    this.this$0 = this$0;this.val$target = activity;
  }

  public void doClick(View view) {
    this.val$target.onClick(view);
  }
}
