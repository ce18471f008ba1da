/*
 * Connects the layout's views to the fields of SubjectFourErrorActivity and sends clicks on eleven
 * of them to the activity's one onClick method. bind looks up each id in the source and casts the
 * view into the matching field. For the clickable views it also attaches a
 * DebouncingOnClickListener that passes the clicked view on. unbind sets every field back to null.
 * Every lookup is required, so bind must run after the layout has been set, and the activity tells
 * the clicked views apart by their id.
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

public class SubjectFourErrorActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectFourErrorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each call to findRequiredView or castView takes a description string that is used only in the
   * exception message when an id is missing or its view has the wrong type. Lookups run one after
   * another in this order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null. A layout without im_left therefore fails
    // here instead of leaving imLeft null and crashing later in onClick.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // Every listener passes the clicked view itself, so onClick can switch on getId(). The
    // debouncing base class drops further clicks until the current one has been handled, so a
    // quick double tap on a row does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llHome, head and tvText1 are only bound as fields and get no listener. This matches the id
    // list in the activity's @OnClick annotation, which leaves them out.
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_33, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.rl_33, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_44, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.rl_44, "field 'rl44'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_55, "field 'rl55' and method 'onClick'");
    target.rl55 = finder.castView(view, R.id.rl_55, "field 'rl55'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_66, "field 'rl66' and method 'onClick'");
    target.rl66 = finder.castView(view, R.id.rl_66, "field 'rl66'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_clearerror uses the same onClick as the rows. There it rewrites stored error flags, so
    // this is the one listener here whose handler changes data instead of navigating.
    view = finder.findRequiredView(source, R.id.tv_clearerror, "field 'tvClearerror' and method 'onClick'");
    target.tvClearerror = finder.castView(view, R.id.tv_clearerror, "field 'tvClearerror'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The total label and the per-chapter count labels are display only. onCreate fills them, and
    // the clear action overwrites them with "0".
    view = finder.findRequiredView(source, R.id.tv_allerror, "field 'tvAllerror'");
    target.tvAllerror = finder.castView(view, R.id.tv_allerror, "field 'tvAllerror'");
    view = finder.findRequiredView(source, R.id.tv_allerror2, "field 'tvAllerror2'");
    target.tvAllerror2 = finder.castView(view, R.id.tv_allerror2, "field 'tvAllerror2'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter1, "field 'tvErrorchapter1'");
    target.tvErrorchapter1 = finder.castView(view, R.id.tv_errorchapter1, "field 'tvErrorchapter1'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter2, "field 'tvErrorchapter2'");
    target.tvErrorchapter2 = finder.castView(view, R.id.tv_errorchapter2, "field 'tvErrorchapter2'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter3, "field 'tvErrorchapter3'");
    target.tvErrorchapter3 = finder.castView(view, R.id.tv_errorchapter3, "field 'tvErrorchapter3'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter4, "field 'tvErrorchapter4'");
    target.tvErrorchapter4 = finder.castView(view, R.id.tv_errorchapter4, "field 'tvErrorchapter4'");
    view = finder.findRequiredView(source, R.id.tv_errorchapter5, "field 'tvErrorchapter5'");
    target.tvErrorchapter5 = finder.castView(view, R.id.tv_errorchapter5, "field 'tvErrorchapter5'");
    // rl_77, rl_88 and rl_99 sit between the chapter labels in this sequence. Each lookup is
    // independent, so their order makes no difference to the result.
    view = finder.findRequiredView(source, R.id.rl_77, "field 'rl77' and method 'onClick'");
    target.rl77 = finder.castView(view, R.id.rl_77, "field 'rl77'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errorchapter6, "field 'tvErrorchapter6'");
    target.tvErrorchapter6 = finder.castView(view, R.id.tv_errorchapter6, "field 'tvErrorchapter6'");
    view = finder.findRequiredView(source, R.id.rl_88, "field 'rl88' and method 'onClick'");
    target.rl88 = finder.castView(view, R.id.rl_88, "field 'rl88'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errorchapter7, "field 'tvErrorchapter7'");
    target.tvErrorchapter7 = finder.castView(view, R.id.tv_errorchapter7, "field 'tvErrorchapter7'");
    view = finder.findRequiredView(source, R.id.rl_99, "field 'rl99' and method 'onClick'");
    target.rl99 = finder.castView(view, R.id.rl_99, "field 'rl99'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last required lookup. If an earlier lookup threw, the fields bound before it
    // stay set and all later ones stay null.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Releases the references that bind set, so that the views can be collected along with the
   * activity. After this every field reads null. The listeners stay attached to the views, because
   * only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.llHome = null;
    target.head = null;
    target.tvText1 = null;
    target.rl11 = null;
    target.rl22 = null;
    target.rl33 = null;
    target.rl44 = null;
    target.rl55 = null;
    target.rl66 = null;
    target.tvClearerror = null;
    target.tvAllerror = null;
    target.tvAllerror2 = null;
    target.tvErrorchapter1 = null;
    target.tvErrorchapter2 = null;
    target.tvErrorchapter3 = null;
    target.tvErrorchapter4 = null;
    target.tvErrorchapter5 = null;
    target.rl77 = null;
    target.tvErrorchapter6 = null;
    target.rl88 = null;
    target.tvErrorchapter7 = null;
    target.rl99 = null;
    target.scrollView = null;
  }
}
