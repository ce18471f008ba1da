/*
 * Binds MineFragment2's views by resource id, casts each view to its field's type and stores it in
 * that field. For four of those views, it also attaches a click listener that forwards to a
 * fragment method. unbind sets the same twenty fields back to null. The two nested listener
 * classes forward clicks to openMessage and openMyorder. MineFragment2 creates an OpenMyorderClick
 * itself in onCreateView, passing a null binder.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * T is bounded by MineFragment2, so bind and unbind can reach the fragment's package-private
 * fields directly.
 */
public class MineFragment2$$ViewBinder<T extends com.priririx.xueche.fragment.MineFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView call overwrites the local.
    View view;
    // findRequiredView fails with an exception naming the quoted field and method when source
    // lacks the id; castView likewise fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ll_jifen, "field 'imIconuser' and method 'openUser'");
    target.imIconuser = finder.castView(view, R.id.ll_jifen, "field 'imIconuser'");
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, so a rapid double tap reaches openUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target, so it keeps a reference to the fragment for as
        // long as the view holds the listener.
        target.openUser(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count31, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.tv_count31, "field 'textUserName'");
    view = finder.findRequiredView(source, R.id.tv_count32, "field 'tvUseaddress'");
    target.tvUseaddress = finder.castView(view, R.id.tv_count32, "field 'tvUseaddress'");
    view = finder.findRequiredView(source, R.id.ll_picgrade, "field 'textSet' and method 'setClick'");
    target.textSet = finder.castView(view, R.id.ll_picgrade, "field 'textSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count26, "field 'mineLineUser'");
    target.mineLineUser = finder.castView(view, R.id.tv_count26, "field 'mineLineUser'");
    view = finder.findRequiredView(source, R.id.view_2, "field 'tvTeachnum'");
    target.tvTeachnum = finder.castView(view, R.id.view_2, "field 'tvTeachnum'");
    view = finder.findRequiredView(source, R.id.tv_goodcomment, "field 'llTeachernum'");
    target.llTeachernum = finder.castView(view, R.id.tv_goodcomment, "field 'llTeachernum'");
    view = finder.findRequiredView(source, R.id.tv_middlecomment, "field 'tvPasspercent'");
    target.tvPasspercent = finder.castView(view, R.id.tv_middlecomment, "field 'tvPasspercent'");
    view = finder.findRequiredView(source, R.id.ll_middlecomment, "field 'llPasspercent'");
    target.llPasspercent = finder.castView(view, R.id.ll_middlecomment, "field 'llPasspercent'");
    view = finder.findRequiredView(source, R.id.ll_lowcomment, "field 'tvCommentnum'");
    target.tvCommentnum = finder.castView(view, R.id.ll_lowcomment, "field 'tvCommentnum'");
    view = finder.findRequiredView(source, R.id.view_3, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.view_3, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.view_4, "field 'imageSetting'");
    target.imageSetting = finder.castView(view, R.id.view_4, "field 'imageSetting'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_nickname, "field 'tvType'");
    // This view is the fragment's rl11 row; its clicks go to userBanxingClick, which opens the
    // income screen without a login check.
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11' and method 'userBanxingClick'");
    target.rl11 = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userBanxingClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_offgrade, "field 'imageFriend'");
    target.imageFriend = finder.castView(view, R.id.tv_offgrade, "field 'imageFriend'");
    view = finder.findRequiredView(source, R.id.rl_current_mile, "field 'tvCouch'");
    target.tvCouch = finder.castView(view, R.id.rl_current_mile, "field 'tvCouch'");
    view = finder.findRequiredView(source, R.id.rl_subtotal_mile, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.rl_subtotal_mile, "field 'imageView'");
    // Clicks on rl22 reach userCouchClick, which sends the user to login when no current user is
    // stored.
    view = finder.findRequiredView(source, R.id.commentListvew, "field 'rl22' and method 'userCouchClick'");
    target.rl22 = finder.castView(view, R.id.commentListvew, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userCouchClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'imageCaches'");
    target.imageCaches = finder.castView(view, R.id.tv_percent, "field 'imageCaches'");
    // Clicks on rl33 reach userPlaceClick, which also checks the current user first.
    view = finder.findRequiredView(source, R.id.ll_11, "field 'rl33' and method 'userPlaceClick'");
    target.rl33 = finder.castView(view, R.id.ll_11, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userPlaceClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views, which are
   * released together with the fragment's view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.imIconuser = null;
    target.textUserName = null;
    target.tvUseaddress = null;
    target.textSet = null;
    target.mineLineUser = null;
    target.tvTeachnum = null;
    target.llTeachernum = null;
    target.tvPasspercent = null;
    target.llPasspercent = null;
    target.tvCommentnum = null;
    target.llComment = null;
    target.imageSetting = null;
    target.tvType = null;
    target.rl11 = null;
    target.imageFriend = null;
    target.tvCouch = null;
    target.imageView = null;
    target.rl22 = null;
    target.imageCaches = null;
    target.rl33 = null;
  }

  /**
   * doClick reads only target, so a null viewBinder, as MineFragment2 passes for the orders
   * forwarder, is accepted.
   */
  static class OpenMessageClick extends DebouncingOnClickListener {
    final MineFragment2$$ViewBinder viewBinder;
    final MineFragment2 target;

    OpenMessageClick(MineFragment2$$ViewBinder viewBinder, MineFragment2 fragment) {
      this.viewBinder = viewBinder;
      target = fragment;
    }

    @Override
    public void doClick(View v) {
      // The fragment reference is held in a final field, so the listener always calls the fragment
      // it was built with.
      target.openMessage(v);
    }
  }

  /**
   * MineFragment2.onCreateView attaches this forwarder to the ll_myorder view, which bind does not
   * look up.
   */
  static class OpenMyorderClick extends DebouncingOnClickListener {
    final MineFragment2$$ViewBinder viewBinder;
    final MineFragment2 target;

    OpenMyorderClick(MineFragment2$$ViewBinder viewBinder, MineFragment2 fragment) {
      this.viewBinder = viewBinder;
      target = fragment;
    }

    @Override
    public void doClick(View v) {
      target.openMyorder(v);
    }
  }
}
