/*
 * Connects the nickname-editing screen's views to its fields once its layout exists. bind looks up
 * five required views by id and casts each into the matching field. Clicks on the back image and
 * the save text are routed into the activity's onClick. unbind clears the same five fields so the
 * activity stops holding the views after teardown.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class UserNickActivity$$ViewBinder<T extends UserNickActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_22, "field 'backIm' and method 'onClick'");
    target.backIm = finder.castView(view, R.id.im_22, "field 'backIm'");
    // The debouncing wrapper ignores repeat taps that arrive in quick succession, so one tap on
    // save leads to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wenzi, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.ll_wenzi, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // These three bindings get no listener here; the clear image gets its click handler in the
    // activity's onCreate instead.
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.tv_count24, "field 'editTextName'");
    target.editTextName = finder.castView(view, R.id.tv_count24, "field 'editTextName'");
    view = finder.findRequiredView(source, R.id.ll_tupian, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ll_tupian, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.backIm = null;
    target.tvSave = null;
    target.top = null;
    target.editTextName = null;
    target.ivDelete = null;
  }
}
