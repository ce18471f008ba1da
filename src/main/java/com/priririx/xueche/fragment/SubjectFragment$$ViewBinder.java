/*
 * Connects a SubjectFragment to the views of its inflated layout. bind looks up each required view
 * by id, casts it to the field's type and stores it on the target, and puts a debounced click
 * forwarder on the obtain_token_via_code view that calls the target's onClick.
 * ButterKnife.bind(this, view) in SubjectFragment.onCreateView reaches bind, and
 * ButterKnife.unbind reaches unbind, which nulls the same fields. bind does not use the four
 * static click classes; onCreateView creates them itself for the subject_one to subject_four
 * views, so five click sources end in the one onClick switch.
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
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.CircleImageView;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectFragment$$ViewBinder<T extends SubjectFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * source is the inflated root passed to ButterKnife.bind. The quoted description is the text
   * ButterKnife reports when a required id is absent or the found view has another type, so a
   * layout change that drops or retypes any of these ids fails here at bind time.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.view1 = ((View)finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'"));
    // Kept in a local because it is used twice: cast into tvTitle and given the click listener
    // below.
    View view = (View)finder.findRequiredView(source, R.id.obtain_token_via_code, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = ((TextView)finder.castView(view, R.id.obtain_token_via_code, "field 'tvTitle'"));
    // The anonymous listener captures the final target, so clicks on this view reach onClick's
    // obtain_token_via_code case, which starts MessageActivity2.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    target.rlTitle = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.obtain_token_via_web, "field 'rlTitle'"), R.id.obtain_token_via_web, "field 'rlTitle'"));
    target.imIconmiddle = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.im_55, "field 'imIconmiddle'"), R.id.im_55, "field 'imIconmiddle'"));
    target.tvCoachmiddle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_text5, "field 'tvCoachmiddle'"), R.id.tv_text5, "field 'tvCoachmiddle'"));
    // imStar1 through imStar5 are the five images whose backgrounds getCoachList sets from the
    // star value, so each must be an ImageView or castView fails.
    target.imStar1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ll_comment, "field 'imStar1'"), R.id.ll_comment, "field 'imStar1'"));
    target.imStar2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_commentnum, "field 'imStar2'"), R.id.tv_commentnum, "field 'imStar2'"));
    target.imStar3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ll_allcomment, "field 'imStar3'"), R.id.ll_allcomment, "field 'imStar3'"));
    target.imStar4 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_allcomment, "field 'imStar4'"), R.id.tv_allcomment, "field 'imStar4'"));
    target.imStar5 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.view_1, "field 'imStar5'"), R.id.view_1, "field 'imStar5'"));
    target.llGallery = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.tv_money, "field 'llGallery'"), R.id.tv_money, "field 'llGallery'"));
    target.tvTeachnum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_2, "field 'tvTeachnum'"), R.id.view_2, "field 'tvTeachnum'"));
    target.llTeachernum = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.tv_goodcomment, "field 'llTeachernum'"), R.id.tv_goodcomment, "field 'llTeachernum'"));
    target.tvPasspercent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_middlecomment, "field 'tvPasspercent'"), R.id.tv_middlecomment, "field 'tvPasspercent'"));
    target.llPasspercent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_middlecomment, "field 'llPasspercent'"), R.id.ll_middlecomment, "field 'llPasspercent'"));
    target.tvCommentnum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ll_lowcomment, "field 'tvCommentnum'"), R.id.ll_lowcomment, "field 'tvCommentnum'"));
    target.llComment = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_3, "field 'llComment'"), R.id.view_3, "field 'llComment'"));
    target.rl22 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.commentListvew, "field 'rl22'"), R.id.commentListvew, "field 'rl22'"));
    target.commentListvew = ((AutoHeightListView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'commentListvew'"), R.id.tv_name, "field 'commentListvew'"));
    target.scrollView = ((ObservableActionScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'"));
    target.tvTotalcount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.rl_onlinepay, "field 'tvTotalcount'"), R.id.rl_onlinepay, "field 'tvTotalcount'"));
  }
  
  /**
   * Nulls every field that bind assigned, so the fragment stops referencing views of a destroyed
   * layout; the click listener set in bind stays on the view itself.
   */
  public void unbind(T target)
  {
    target.view1 = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.imIconmiddle = null;
    target.tvCoachmiddle = null;
    target.imStar1 = null;
    target.imStar2 = null;
    target.imStar3 = null;
    target.imStar4 = null;
    target.imStar5 = null;
    target.llGallery = null;
    target.tvTeachnum = null;
    target.llTeachernum = null;
    target.tvPasspercent = null;
    target.llPasspercent = null;
    target.tvCommentnum = null;
    target.llComment = null;
    target.rl22 = null;
    target.commentListvew = null;
    target.scrollView = null;
    target.tvTotalcount = null;
  }

  /**
   * Each of the four classes forwards a debounced click to target.onClick, and they differ only in
   * name. onCreateView creates one per subject entry and passes null for binder.
   */
  static class SubjectOneClick extends DebouncingOnClickListener {
    final SubjectFragment$$ViewBinder binder;
    final SubjectFragment target;

    SubjectOneClick(SubjectFragment$$ViewBinder binder, SubjectFragment target) {
      this.binder = binder;
      this.target = target;
    }

    /**
     * The clicked view's id decides which subject menu onClick shows.
     */
    public void doClick(View view) {
      this.target.onClick(view);
    }
  }

  /**
   * Set on subject_two in onCreateView, with the same forwarding as SubjectOneClick.
   */
  static class SubjectTwoClick extends DebouncingOnClickListener {
    final SubjectFragment$$ViewBinder binder;
    final SubjectFragment target;

    SubjectTwoClick(SubjectFragment$$ViewBinder binder, SubjectFragment target) {
      this.binder = binder;
      this.target = target;
    }

    public void doClick(View view) {
      this.target.onClick(view);
    }
  }

  /**
   * Set on subject_three in onCreateView, with the same forwarding as SubjectOneClick.
   */
  static class SubjectThreeClick extends DebouncingOnClickListener {
    final SubjectFragment$$ViewBinder binder;
    final SubjectFragment target;

    SubjectThreeClick(SubjectFragment$$ViewBinder binder, SubjectFragment target) {
      this.binder = binder;
      this.target = target;
    }

    public void doClick(View view) {
      this.target.onClick(view);
    }
  }

  /**
   * Set on subject_four in onCreateView, with the same forwarding as SubjectOneClick.
   */
  static class SubjectFourClick extends DebouncingOnClickListener {
    final SubjectFragment$$ViewBinder binder;
    final SubjectFragment target;

    SubjectFourClick(SubjectFragment$$ViewBinder binder, SubjectFragment target) {
      this.binder = binder;
      this.target = target;
    }

    public void doClick(View view) {
      this.target.onClick(view);
    }
  }
}
