/*
 * Binds FirstActivity's login_now view to its loginNow field and routes that view's clicks to
 * login_now; unbind clears the field.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class FirstActivity$$ViewBinder<T extends FirstActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_now, "field 'loginNow' and method 'login_now'");
    target.loginNow = finder.castView(view, R.id.login_now, "field 'loginNow'");
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login_now(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.loginNow = null;
  }
}
