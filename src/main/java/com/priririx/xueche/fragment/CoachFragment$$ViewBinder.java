/*
 * Connects the fields of a CoachFragment to the views inside an inflated layout, and later
 * releases them. bind fills the fields for one view hierarchy: for each field it finds the view by
 * its resource id in the source object through the Finder, casts the view to the field's declared
 * type and stores it on the target. unbind is the mirror step and sets those same 38 fields back
 * to null, so the fragment stops holding the views. The two methods must stay in step: a field
 * added to only one of them either stays unbound or keeps a stale view after unbind.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.priririx.xueche.R;

// Generated code from Butter Knife. Do not modify!
public class CoachFragment$$ViewBinder<T extends com.priririx.xueche.fragment.CoachFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is the fragment whose fields are filled, and source is the object the views are looked
   * up in; the Finder decides how that lookup is done. Every lookup is required. The first id
   * missing from the layout stops binding with an exception whose message carries the quoted field
   * description, and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is held only long enough to be cast and
    // stored.
    View view;
    // The quoted string is used only to build error messages, naming the field that a missing or
    // wrongly typed view was meant for.
    view = finder.findRequiredView(source, R.id.im_star1, "field 'imStar1'");
    // castView casts to the type of target.imStar1. If the view in the layout is of a class that
    // does not fit that type, binding fails here with an error that names the field.
    target.imStar1 = finder.castView(view, R.id.im_star1, "field 'imStar1'");
    view = finder.findRequiredView(source, R.id.im_star2, "field 'imStar2'");
    target.imStar2 = finder.castView(view, R.id.im_star2, "field 'imStar2'");
    view = finder.findRequiredView(source, R.id.im_star3, "field 'imStar3'");
    target.imStar3 = finder.castView(view, R.id.im_star3, "field 'imStar3'");
    view = finder.findRequiredView(source, R.id.im_star4, "field 'imStar4'");
    target.imStar4 = finder.castView(view, R.id.im_star4, "field 'imStar4'");
    view = finder.findRequiredView(source, R.id.im_star5, "field 'imStar5'");
    target.imStar5 = finder.castView(view, R.id.im_star5, "field 'imStar5'");
    view = finder.findRequiredView(source, R.id.tv_starlever, "field 'tvStarlever'");
    target.tvStarlever = finder.castView(view, R.id.tv_starlever, "field 'tvStarlever'");
    view = finder.findRequiredView(source, R.id.tv_teachnum, "field 'tvTeachnum'");
    target.tvTeachnum = finder.castView(view, R.id.tv_teachnum, "field 'tvTeachnum'");
    view = finder.findRequiredView(source, R.id.ll_teachernum, "field 'llTeachernum'");
    target.llTeachernum = finder.castView(view, R.id.ll_teachernum, "field 'llTeachernum'");
    view = finder.findRequiredView(source, R.id.tv_passpercent, "field 'tvPasspercent'");
    target.tvPasspercent = finder.castView(view, R.id.tv_passpercent, "field 'tvPasspercent'");
    view = finder.findRequiredView(source, R.id.ll_passpercent, "field 'llPasspercent'");
    target.llPasspercent = finder.castView(view, R.id.ll_passpercent, "field 'llPasspercent'");
    view = finder.findRequiredView(source, R.id.tv_commentnum, "field 'tvCommentnum'");
    target.tvCommentnum = finder.castView(view, R.id.tv_commentnum, "field 'tvCommentnum'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.tv_allcomment, "field 'tvAllcomment'");
    target.tvAllcomment = finder.castView(view, R.id.tv_allcomment, "field 'tvAllcomment'");
    // view1 to view4 are declared as plain View, so they are stored without a cast; these four can
    // fail only on being absent, never on type.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ll_allcomment, "field 'llAllcomment'");
    target.llAllcomment = finder.castView(view, R.id.ll_allcomment, "field 'llAllcomment'");
    view = finder.findRequiredView(source, R.id.tv_goodcomment, "field 'tvGoodcomment'");
    target.tvGoodcomment = finder.castView(view, R.id.tv_goodcomment, "field 'tvGoodcomment'");
    view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.ll_goodcomment, "field 'llGoodcomment'");
    target.llGoodcomment = finder.castView(view, R.id.ll_goodcomment, "field 'llGoodcomment'");
    view = finder.findRequiredView(source, R.id.tv_middlecomment, "field 'tvMiddlecomment'");
    target.tvMiddlecomment = finder.castView(view, R.id.tv_middlecomment, "field 'tvMiddlecomment'");
    view = finder.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.ll_middlecomment, "field 'llMiddlecomment'");
    target.llMiddlecomment = finder.castView(view, R.id.ll_middlecomment, "field 'llMiddlecomment'");
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'tvLowcomment'");
    target.tvLowcomment = finder.castView(view, R.id.tv_lowcomment, "field 'tvLowcomment'");
    view = finder.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.ll_lowcomment, "field 'llLowcomment'");
    target.llLowcomment = finder.castView(view, R.id.ll_lowcomment, "field 'llLowcomment'");
    // qtListvew and scrollView have custom view classes, so the cast succeeds only if the layout
    // inflates those classes or subclasses of them.
    view = finder.findRequiredView(source, R.id.qtListvew, "field 'qtListvew'");
    target.qtListvew = finder.castView(view, R.id.qtListvew, "field 'qtListvew'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The left, middle and right card views bound from here on are the ones the fragment fills
    // with the icons, names and experience text of neighbouring coaches.
    view = finder.findRequiredView(source, R.id.im_iconleft, "field 'imIconleft'");
    target.imIconleft = finder.castView(view, R.id.im_iconleft, "field 'imIconleft'");
    view = finder.findRequiredView(source, R.id.tv_coachleft, "field 'tvCoachleft'");
    target.tvCoachleft = finder.castView(view, R.id.tv_coachleft, "field 'tvCoachleft'");
    view = finder.findRequiredView(source, R.id.tv_cotentleft, "field 'tvCotentleft'");
    target.tvCotentleft = finder.castView(view, R.id.tv_cotentleft, "field 'tvCotentleft'");
    view = finder.findRequiredView(source, R.id.im_iconmiddle, "field 'imIconmiddle'");
    target.imIconmiddle = finder.castView(view, R.id.im_iconmiddle, "field 'imIconmiddle'");
    view = finder.findRequiredView(source, R.id.tv_coachmiddle, "field 'tvCoachmiddle'");
    target.tvCoachmiddle = finder.castView(view, R.id.tv_coachmiddle, "field 'tvCoachmiddle'");
    view = finder.findRequiredView(source, R.id.tv_cotentmiddle, "field 'tvCotentmiddle'");
    target.tvCotentmiddle = finder.castView(view, R.id.tv_cotentmiddle, "field 'tvCotentmiddle'");
    view = finder.findRequiredView(source, R.id.im_iconright, "field 'imIconright'");
    target.imIconright = finder.castView(view, R.id.im_iconright, "field 'imIconright'");
    view = finder.findRequiredView(source, R.id.tv_coachright, "field 'tvCoachright'");
    target.tvCoachright = finder.castView(view, R.id.tv_coachright, "field 'tvCoachright'");
    view = finder.findRequiredView(source, R.id.tv_cotentright, "field 'tvCotentright'");
    target.tvCotentright = finder.castView(view, R.id.tv_cotentright, "field 'tvCotentright'");
  }

  /**
   * Called when the fragment's view is torn down. After this every bound field is null, so any
   * call on one of them throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order they were bound, which makes it easy to check that none
    // of the 38 still holds a view.
    target.imStar1 = null;
    target.imStar2 = null;
    target.imStar3 = null;
    target.imStar4 = null;
    target.imStar5 = null;
    target.tvStarlever = null;
    target.tvTeachnum = null;
    target.llTeachernum = null;
    target.tvPasspercent = null;
    target.llPasspercent = null;
    target.tvCommentnum = null;
    target.llComment = null;
    target.tvAllcomment = null;
    target.view1 = null;
    target.llAllcomment = null;
    target.tvGoodcomment = null;
    target.view2 = null;
    target.llGoodcomment = null;
    target.tvMiddlecomment = null;
    target.view3 = null;
    target.llMiddlecomment = null;
    target.tvLowcomment = null;
    target.view4 = null;
    target.llLowcomment = null;
    target.qtListvew = null;
    target.scrollView = null;
    target.tvChoose = null;
    target.llLeft = null;
    target.llRight = null;
    target.imIconleft = null;
    target.tvCoachleft = null;
    target.tvCotentleft = null;
    target.imIconmiddle = null;
    target.tvCoachmiddle = null;
    target.tvCotentmiddle = null;
    target.imIconright = null;
    target.tvCoachright = null;
    target.tvCotentright = null;
  }
}
