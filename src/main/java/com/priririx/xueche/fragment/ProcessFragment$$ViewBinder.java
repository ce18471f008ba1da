/*
 * Connects a ProcessFragment to its inflated layout. bind looks up each view by resource id inside
 * source, casts it to the type of the matching field and assigns it. It also routes clicks on the
 * rl_total_mile row to the fragment's onClick. unbind clears the same thirteen fields, so it pairs
 * with an earlier bind on the same target.
 */
package com.priririx.xueche.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.priririx.xueche.view.SwipeMenuListView;

public class ProcessFragment$$ViewBinder<T extends ProcessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: ButterKnife raises an error when the id is missing from source,
    // naming the field with the quoted text. castView then converts the view to the field's
    // declared type and fails if the types do not match.
    view = finder.findRequiredView(source, R.id.obtain_token_via_code, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.obtain_token_via_code, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.token_text_view, "field 'imMessage'");
    target.imMessage = finder.castView(view, R.id.token_text_view, "field 'imMessage'");
    view = finder.findRequiredView(source, R.id.im_iconuser, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.im_iconuser, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_errorcount, "field 'llRightView'");
    target.llRightView = finder.castView(view, R.id.tv_errorcount, "field 'llRightView'");
    // This single lookup serves both the rlMessage field and the click binding, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.rl_total_mile, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = finder.castView(view, R.id.rl_total_mile, "field 'rlMessage'");
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so rapid
    // repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_left, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.ll_left, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.im_right, "field 'tv12'");
    target.tv12 = finder.castView(view, R.id.im_right, "field 'tv12'");
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    view = finder.findRequiredView(source, R.id.tv_orderstate, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv_orderstate, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.layout_tourist_right, "field 'tv21'");
    target.tv21 = finder.castView(view, R.id.layout_tourist_right, "field 'tv21'");
    view = finder.findRequiredView(source, R.id.commentListvew, "field 'rl22'");
    target.rl22 = finder.castView(view, R.id.commentListvew, "field 'rl22'");
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'swipeMenuListView'");
    target.swipeMenuListView = finder.castView(view, R.id.tv_invoice, "field 'swipeMenuListView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the view hierarchy be released while the fragment object
    // lives on. After this runs, fragment code that still touches these fields dereferences null.
    target.tvTitle = null;
    target.imMessage = null;
    target.tvCount = null;
    target.llRightView = null;
    target.rlMessage = null;
    target.tv11 = null;
    target.tv12 = null;
    target.rl11 = null;
    target.tv22 = null;
    target.tv21 = null;
    target.rl22 = null;
    target.swipeMenuListView = null;
    target.scrollView = null;
  }
}
