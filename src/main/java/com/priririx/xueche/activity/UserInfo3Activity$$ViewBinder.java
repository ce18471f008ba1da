/*
 * Binds seven fields of the activity to their views by ID. Clicks on three of those views go to
 * the activity's onClick through debounced listeners. bind looks every view up in source, so the
 * layout must already be in place when it runs. unbind clears the same seven fields.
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
import com.priririx.xueche.view.CircleImageView;

public class UserInfo3Activity$$ViewBinder<T extends UserInfo3Activity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws when the ID is absent from source. The description strings are used
    // only in that error and in castView's wrong-type error.
    View view = (View)finder.findRequiredView(source, R.id.im_22, "field 'backIm' and method 'onClick'");
    target.backIm = ((ImageView)finder.castView(view, R.id.im_22, "field 'backIm'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // Field names don't follow their IDs here (tvCount is bound from im_iconuser), so each pairing
    // must stay the same as the @Bind annotation on the activity's field.
    view = (View)finder.findRequiredView(source, R.id.im_iconuser, "field 'tvCount'");
    target.tvCount = ((TextView)finder.castView(view, R.id.im_iconuser, "field 'tvCount'"));
    view = (View)finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = ((RelativeLayout)finder.castView(view, R.id.top, "field 'top'"));
    view = (View)finder.findRequiredView(source, R.id.ll_jifen, "field 'imIconuser'");
    target.imIconuser = ((CircleImageView)finder.castView(view, R.id.ll_jifen, "field 'imIconuser'"));
    view = (View)finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11' and method 'onClick'");
    target.rl11 = ((RelativeLayout)finder.castView(view, R.id.tv_lowcomment, "field 'rl11'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_jiujia, "field 'commitpic'");
    target.commitpic = ((TextView)finder.castView(view, R.id.ll_jiujia, "field 'commitpic'"));
    view = (View)finder.findRequiredView(source, R.id.tv_count310, "field 'llCommitpic' and method 'onClick'");
    target.llCommitpic = ((LinearLayout)finder.castView(view, R.id.tv_count310, "field 'llCommitpic'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls each bound field so the activity no longer holds its views. The click listeners set in
   * bind stay attached to the views.
   */
  public void unbind(T target)
  {
    target.backIm = null;
    target.tvCount = null;
    target.top = null;
    target.imIconuser = null;
    target.rl11 = null;
    target.commitpic = null;
    target.llCommitpic = null;
  }
}
