/*
 * Fills each view field of the score screen by looking its id up in the given source and casting
 * it to the field's type. It also routes taps on the back image and on the two detail rows to the
 * activity's onClick. bind must run once the layout is set, since a missing id or a view of the
 * wrong type makes findRequiredView or castView fail with the description text. unbind then clears
 * every field that bind set, so the activity holds no views from the old layout.
 */
package com.priririx.xueche.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectOneScoreActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectOneScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds each looked-up view only until the next lookup, so each listener is attached
    // before view is reassigned.
    View view;
    // im_left is both stored in imLeft and given a click listener, which is why the description
    // names the method too.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // Debouncing ignores further taps until the main thread re-enables clicks, so a double tap on
    // the back image finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
    target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // tvUsetime, tvScore and tvErrorcount here receive the time, score and error count that
    // onCreate reads from the intent.
    view = finder.findRequiredView(source, R.id.tv_usetime, "field 'tvUsetime'");
    target.tvUsetime = finder.castView(view, R.id.tv_usetime, "field 'tvUsetime'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_offgrade, "field 'tvOffgrade'");
    target.tvOffgrade = finder.castView(view, R.id.tv_offgrade, "field 'tvOffgrade'");
    view = finder.findRequiredView(source, R.id.ll_picgrade, "field 'llPicgrade'");
    target.llPicgrade = finder.castView(view, R.id.ll_picgrade, "field 'llPicgrade'");
    view = finder.findRequiredView(source, R.id.rl_current_mile, "field 'rlCurrentMile'");
    target.rlCurrentMile = finder.castView(view, R.id.rl_current_mile, "field 'rlCurrentMile'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.tv_percent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.rl_subtotal_mile, "field 'rlSubtotalMile'");
    target.rlSubtotalMile = finder.castView(view, R.id.rl_subtotal_mile, "field 'rlSubtotalMile'");
    view = finder.findRequiredView(source, R.id.tv_errorcount, "field 'tvErrorcount'");
    target.tvErrorcount = finder.castView(view, R.id.tv_errorcount, "field 'tvErrorcount'");
    view = finder.findRequiredView(source, R.id.rl_total_mile, "field 'rlTotalMile'");
    target.rlTotalMile = finder.castView(view, R.id.rl_total_mile, "field 'rlTotalMile'");
    view = finder.findRequiredView(source, R.id.im_11, "field 'im11'");
    target.im11 = finder.castView(view, R.id.im_11, "field 'im11'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    // rl_11 forwards taps to the same onClick as the back image, which tells the views apart by
    // their id.
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    // Each listener captures the final target, so taps reach the activity that was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_22, "field 'im22'");
    target.im22 = finder.castView(view, R.id.im_22, "field 'im22'");
    view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
    // rl_22 gets its own listener; onClick sends it to the score explanation rather than the error
    // one.
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // scrollView is bound with the custom scroll view type; castView fails if the layout holds
    // another type under that id.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_bg, "field 'llBg'");
    target.llBg = finder.castView(view, R.id.ll_bg, "field 'llBg'");
    view = finder.findRequiredView(source, R.id.tv_totalcount, "field 'tvTotalcount'");
    target.tvTotalcount = finder.castView(view, R.id.tv_totalcount, "field 'tvTotalcount'");
  }

  /**
   * Nulls every field that bind set; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.minute1 = null;
    target.llHome = null;
    target.head = null;
    target.tvUsetime = null;
    target.tvNickname = null;
    target.tvScore = null;
    target.tvOffgrade = null;
    target.llPicgrade = null;
    target.rlCurrentMile = null;
    target.tvPercent = null;
    target.rlSubtotalMile = null;
    target.tvErrorcount = null;
    target.rlTotalMile = null;
    target.im11 = null;
    target.tvText1 = null;
    target.rl11 = null;
    target.im22 = null;
    target.tvText2 = null;
    target.rl22 = null;
    target.scrollView = null;
    target.llBg = null;
    target.tvTotalcount = null;
  }
}
