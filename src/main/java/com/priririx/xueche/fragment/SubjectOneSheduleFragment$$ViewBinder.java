/*
 * Looks up each view the fragment needs in the inflated source by resource id, casts it into the
 * matching fragment field, and sends clicks on three of those views to the fragment's single
 * onClick. bind must run before the fragment reads any of the eleven fields, and unbind clears the
 * same eleven so the fragment holds no view after its layout is gone.
 */
package com.priririx.xueche.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.MyGridView;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.priririx.xueche.view.RoundImageView;

public class SubjectOneSheduleFragment$$ViewBinder<T extends com.priririx.xueche.fragment.SubjectOneSheduleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source; the quoted description only feeds
   * that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_shijian, "field 'imIcon'");
    target.imIcon = finder.castView(view, R.id.ll_shijian, "field 'imIcon'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'thumbnail'");
    target.thumbnail = finder.castView(view, R.id.fl_content, "field 'thumbnail'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_score, "field 'tvDate'");
    // One view object fills rlDate and also receives the click listener, so the description names
    // both uses.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'rlDate' and method 'onClick'");
    target.rlDate = finder.castView(view, R.id.iv_delete, "field 'rlDate'");
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.nrg_page, "field 'tvKemu'");
    target.tvKemu = finder.castView(view, R.id.nrg_page, "field 'tvKemu'");
    view = finder.findRequiredView(source, R.id.tv_totalerror, "field 'rlKemu' and method 'onClick'");
    target.rlKemu = finder.castView(view, R.id.tv_totalerror, "field 'rlKemu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    view = finder.findRequiredView(source, R.id.tv_count0, "field 'gridviewitem'");
    target.gridviewitem = finder.castView(view, R.id.tv_count0, "field 'gridviewitem'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_wenzi, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.ll_wenzi, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.im_02, "field 'llwheelview'");
    target.llwheelview = finder.castView(view, R.id.im_02, "field 'llwheelview'");
  }

  /**
   * Must list every field that bind sets; a field missing here would keep its view after the
   * fragment's view is destroyed.
   */
  @Override public void unbind(T target) {
    target.imIcon = null;
    target.thumbnail = null;
    target.tvDate = null;
    target.rlDate = null;
    target.tvKemu = null;
    target.rlKemu = null;
    target.rl11 = null;
    target.gridviewitem = null;
    target.scrollView = null;
    target.tvSave = null;
    target.llwheelview = null;
  }
}
