/*
 * Binds CoachDetailActivity's annotated view fields to the views of an inflated layout, and clears
 * them again. bind looks up each id in source through the Finder, then casts the found view to the
 * field's declared type. unbind sets those same fields back to null, so the activity stops holding
 * its views once the screen is gone. The two methods must cover the same fields: a field set in
 * bind but missed in unbind keeps its view reachable from the target.
 */
package com.priririx.xueche.activity;

import android.view.View;

import com.priririx.xueche.R;

public class CoachDetailActivity$$ViewBinder<T extends com.priririx.xueche.activity.CoachDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is stored in its field
        // before the next lookup overwrites it.
        View view;
        // findRequiredView does not return null for an id missing from the layout; it fails
        // instead. The quoted text names the field in that failure message, so every id listed
        // here must exist in the layout for the screen to open.
        view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft'");
        // castView checks the found view against the field's type. A layout whose im_left is not
        // an ImageView therefore fails here, at bind time, instead of later at first use.
        target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.gallery, "field 'gallery'");
        target.gallery = finder.castView(view, R.id.gallery, "field 'gallery'");
        view = finder.findRequiredView(source, R.id.im_star1, "field 'imStar1'");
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
        // view_1 is declared as a plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        // The found view is stored as it is; view_2, view_3 and view_4 below are handled the same
        // way.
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
        // The scroll view and the comment list are custom view classes. The layout must declare
        // those classes, or subclasses of them, at these ids for the cast to pass.
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
        target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
        // The id keeps the spelling commentListvew, both here and in R. Renaming it on one side
        // only breaks this lookup at compile time.
        view = finder.findRequiredView(source, R.id.commentListvew, "field 'commentListvew'");
        target.commentListvew = finder.castView(view, R.id.commentListvew, "field 'commentListvew'");
    }

    /**
     * Only drops references and changes no view state, so the views keep their text and listeners
     * after this runs.
     */
    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here in the same order, which makes a field missed on
        // either side easy to spot.
        target.imLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.head = null;
        target.gallery = null;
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
        target.scrollView = null;
        target.tvChoose = null;
        target.commentListvew = null;
    }
}
