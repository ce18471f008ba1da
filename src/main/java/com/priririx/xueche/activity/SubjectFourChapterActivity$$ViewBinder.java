/*
 * Connects the views of a SubjectFourChapterActivity layout to the activity's fields. bind finds
 * each view by id in source, casts it to the field's type and stores it on target. It gives the
 * back image and the seven chapter rows click listeners that all call the same onClick, which
 * tells them apart by view id. The title, header views and seven chapter count labels are stored
 * only. unbind clears every field bind set. Each lookup is required, so every id must exist in the
 * layout that is set before bind runs, or it fails with the given description.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

public class SubjectFourChapterActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectFourChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Title and header views get no listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // Each of the seven rows, rl_11 to rl_77, gets the same kind of debounced listener, and every
    // one forwards to onClick; adding a row needs both a binding here and a case in onClick.
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_33, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.rl_33, "field 'rl33'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_44, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.rl_44, "field 'rl44'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_55, "field 'rl55' and method 'onClick'");
    target.rl55 = finder.castView(view, R.id.rl_55, "field 'rl55'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_66, "field 'rl66' and method 'onClick'");
    target.rl66 = finder.castView(view, R.id.rl_66, "field 'rl66'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_77, "field 'rl77' and method 'onClick'");
    target.rl77 = finder.castView(view, R.id.rl_77, "field 'rl77'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // These seven labels show the exercise counts that the activity writes in onCreate; they have
    // no listener.
    view = finder.findRequiredView(source, R.id.tv_chapter1, "field 'tvChapter1'");
    target.tvChapter1 = finder.castView(view, R.id.tv_chapter1, "field 'tvChapter1'");
    view = finder.findRequiredView(source, R.id.tv_chapter2, "field 'tvChapter2'");
    target.tvChapter2 = finder.castView(view, R.id.tv_chapter2, "field 'tvChapter2'");
    view = finder.findRequiredView(source, R.id.tv_chapter3, "field 'tvChapter3'");
    target.tvChapter3 = finder.castView(view, R.id.tv_chapter3, "field 'tvChapter3'");
    view = finder.findRequiredView(source, R.id.tv_chapter4, "field 'tvChapter4'");
    target.tvChapter4 = finder.castView(view, R.id.tv_chapter4, "field 'tvChapter4'");
    view = finder.findRequiredView(source, R.id.tv_chapter5, "field 'tvChapter5'");
    target.tvChapter5 = finder.castView(view, R.id.tv_chapter5, "field 'tvChapter5'");
    view = finder.findRequiredView(source, R.id.tv_chapter6, "field 'tvChapter6'");
    target.tvChapter6 = finder.castView(view, R.id.tv_chapter6, "field 'tvChapter6'");
    view = finder.findRequiredView(source, R.id.tv_chapter7, "field 'tvChapter7'");
    target.tvChapter7 = finder.castView(view, R.id.tv_chapter7, "field 'tvChapter7'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all eighteen fields that bind set; the listeners stay on the views.
    target.imLeft = null;
    target.tvTitle = null;
    target.llHome = null;
    target.head = null;
    target.rl11 = null;
    target.rl22 = null;
    target.rl33 = null;
    target.rl44 = null;
    target.rl55 = null;
    target.rl66 = null;
    target.rl77 = null;
    target.tvChapter1 = null;
    target.tvChapter2 = null;
    target.tvChapter3 = null;
    target.tvChapter4 = null;
    target.tvChapter5 = null;
    target.tvChapter6 = null;
    target.tvChapter7 = null;
  }
}
