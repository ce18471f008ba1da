/*
 * Generated ButterKnife binder that connects the Java fields of SubjectOneScoreExplainActivity to
 * the views of its layout. bind looks up each view id in a fixed order, casts it to the field's
 * declared type and stores it on the target. It also gives im_left and the fourteen rl_ row
 * layouts a debouncing click listener that forwards to the activity's onClick. unbind only resets
 * every bound field to null. The field names and ids here must match the @Bind annotations in the
 * activity, or binding fails.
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

/**
 * The bound T can be the activity or any subclass of it, so the same binder serves both; the
 * fields it writes must not be private.
 */
public class SubjectOneScoreExplainActivity$$ViewBinder<T extends SubjectOneScoreExplainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides whether source is an activity or a view and does the id lookup. Each
   * findRequiredView throws if the id is missing, so a failure part way leaves earlier fields set
   * and later ones null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the error text if the id is missing; it names both
    // the field and the click method because this view gets both.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    // castView checks the view against the field's declared type, here ImageView, and fails with
    // the description instead of a bare ClassCastException.
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // ButterKnife's DebouncingOnClickListener calls doClick and drops further clicks that arrive
    // before it re-enables itself, so fast double taps do not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        // Passing the clicked view lets the activity's single onClick switch on its id to pick the
        // branch.
        target.onClick(p0);
      }
    });
    // minute1, llHome and head are bound as fields only; they get no listener.
    view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
    target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // tvScore and tvTotalerror are written in the activity's onCreate from intent extras.
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    // tvErrorpoint later shows how many of the fourteen lists are not empty.
    view = finder.findRequiredView(source, R.id.tv_totalerror, "field 'tvTotalerror'");
    target.tvTotalerror = finder.castView(view, R.id.tv_totalerror, "field 'tvTotalerror'");
    view = finder.findRequiredView(source, R.id.tv_errorpoint, "field 'tvErrorpoint'");
    target.tvErrorpoint = finder.castView(view, R.id.tv_errorpoint, "field 'tvErrorpoint'");
    // Rows one to eight each bind an icon, a text label, a count label and a clickable
    // RelativeLayout; row one alone also binds a second icon, im12.
    view = finder.findRequiredView(source, R.id.im_11, "field 'im11'");
    target.im11 = finder.castView(view, R.id.im_11, "field 'im11'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.tv_count1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tv_count1, "field 'tvCount1'");
    view = finder.findRequiredView(source, R.id.im_12, "field 'im12'");
    target.im12 = finder.castView(view, R.id.im_12, "field 'im12'");
    // Each of the fourteen rl_ rows gets the same listener pattern, all ending in target.onClick;
    // only the view id tells them apart.
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Row two follows the same four-view layout as row one, without the extra icon.
    view = finder.findRequiredView(source, R.id.im_22, "field 'im22'");
    target.im22 = finder.castView(view, R.id.im_22, "field 'im22'");
    view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
    view = finder.findRequiredView(source, R.id.tv_count2, "field 'tvCount2'");
    target.tvCount2 = finder.castView(view, R.id.tv_count2, "field 'tvCount2'");
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_33, "field 'im33'");
    target.im33 = finder.castView(view, R.id.im_33, "field 'im33'");
    view = finder.findRequiredView(source, R.id.tv_text3, "field 'tvText3'");
    target.tvText3 = finder.castView(view, R.id.tv_text3, "field 'tvText3'");
    view = finder.findRequiredView(source, R.id.tv_count3, "field 'tvCount3'");
    target.tvCount3 = finder.castView(view, R.id.tv_count3, "field 'tvCount3'");
    view = finder.findRequiredView(source, R.id.rl_33, "field 'rl33' and method 'onClick'");
    target.rl33 = finder.castView(view, R.id.rl_33, "field 'rl33'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_44, "field 'im44'");
    target.im44 = finder.castView(view, R.id.im_44, "field 'im44'");
    view = finder.findRequiredView(source, R.id.tv_text4, "field 'tvText4'");
    target.tvText4 = finder.castView(view, R.id.tv_text4, "field 'tvText4'");
    view = finder.findRequiredView(source, R.id.tv_count4, "field 'tvCount4'");
    target.tvCount4 = finder.castView(view, R.id.tv_count4, "field 'tvCount4'");
    view = finder.findRequiredView(source, R.id.rl_44, "field 'rl44' and method 'onClick'");
    target.rl44 = finder.castView(view, R.id.rl_44, "field 'rl44'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_55, "field 'im55'");
    target.im55 = finder.castView(view, R.id.im_55, "field 'im55'");
    view = finder.findRequiredView(source, R.id.tv_text5, "field 'tvText5'");
    target.tvText5 = finder.castView(view, R.id.tv_text5, "field 'tvText5'");
    view = finder.findRequiredView(source, R.id.tv_count5, "field 'tvCount5'");
    target.tvCount5 = finder.castView(view, R.id.tv_count5, "field 'tvCount5'");
    view = finder.findRequiredView(source, R.id.rl_55, "field 'rl55' and method 'onClick'");
    target.rl55 = finder.castView(view, R.id.rl_55, "field 'rl55'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_66, "field 'im66'");
    target.im66 = finder.castView(view, R.id.im_66, "field 'im66'");
    view = finder.findRequiredView(source, R.id.tv_text6, "field 'tvText6'");
    target.tvText6 = finder.castView(view, R.id.tv_text6, "field 'tvText6'");
    view = finder.findRequiredView(source, R.id.tv_count6, "field 'tvCount6'");
    target.tvCount6 = finder.castView(view, R.id.tv_count6, "field 'tvCount6'");
    view = finder.findRequiredView(source, R.id.rl_66, "field 'rl66' and method 'onClick'");
    target.rl66 = finder.castView(view, R.id.rl_66, "field 'rl66'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_77, "field 'im77'");
    target.im77 = finder.castView(view, R.id.im_77, "field 'im77'");
    view = finder.findRequiredView(source, R.id.tv_text7, "field 'tvText7'");
    target.tvText7 = finder.castView(view, R.id.tv_text7, "field 'tvText7'");
    view = finder.findRequiredView(source, R.id.tv_count7, "field 'tvCount7'");
    target.tvCount7 = finder.castView(view, R.id.tv_count7, "field 'tvCount7'");
    view = finder.findRequiredView(source, R.id.rl_77, "field 'rl77' and method 'onClick'");
    target.rl77 = finder.castView(view, R.id.rl_77, "field 'rl77'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_88, "field 'im88'");
    target.im88 = finder.castView(view, R.id.im_88, "field 'im88'");
    view = finder.findRequiredView(source, R.id.tv_text8, "field 'tvText8'");
    target.tvText8 = finder.castView(view, R.id.tv_text8, "field 'tvText8'");
    view = finder.findRequiredView(source, R.id.tv_count8, "field 'tvCount8'");
    target.tvCount8 = finder.castView(view, R.id.tv_count8, "field 'tvCount8'");
    view = finder.findRequiredView(source, R.id.rl_88, "field 'rl88' and method 'onClick'");
    target.rl88 = finder.castView(view, R.id.rl_88, "field 'rl88'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Rows nine to fourteen bind only three views each: icon, count label and row layout, with no
    // tvText field.
    view = finder.findRequiredView(source, R.id.im_99, "field 'im99'");
    target.im99 = finder.castView(view, R.id.im_99, "field 'im99'");
    view = finder.findRequiredView(source, R.id.tv_count9, "field 'tvCount9'");
    target.tvCount9 = finder.castView(view, R.id.tv_count9, "field 'tvCount9'");
    view = finder.findRequiredView(source, R.id.rl_99, "field 'rl99' and method 'onClick'");
    target.rl99 = finder.castView(view, R.id.rl_99, "field 'rl99'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Row ten's ids are im_10, tv_count10 and rl_10.
    view = finder.findRequiredView(source, R.id.im_10, "field 'im10'");
    target.im10 = finder.castView(view, R.id.im_10, "field 'im10'");
    view = finder.findRequiredView(source, R.id.tv_count10, "field 'tvCount10'");
    target.tvCount10 = finder.castView(view, R.id.tv_count10, "field 'tvCount10'");
    view = finder.findRequiredView(source, R.id.rl_10, "field 'rl10' and method 'onClick'");
    target.rl10 = finder.castView(view, R.id.rl_10, "field 'rl10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // From row eleven the ids switch to im_111, tv_count11, rl_111 and onward to 114, so the icon
    // and row ids no longer match the count id.
    view = finder.findRequiredView(source, R.id.im_111, "field 'im111'");
    target.im111 = finder.castView(view, R.id.im_111, "field 'im111'");
    view = finder.findRequiredView(source, R.id.tv_count11, "field 'tvCount11'");
    target.tvCount11 = finder.castView(view, R.id.tv_count11, "field 'tvCount11'");
    view = finder.findRequiredView(source, R.id.rl_111, "field 'rl111' and method 'onClick'");
    target.rl111 = finder.castView(view, R.id.rl_111, "field 'rl111'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_112, "field 'im112'");
    target.im112 = finder.castView(view, R.id.im_112, "field 'im112'");
    view = finder.findRequiredView(source, R.id.tv_count12, "field 'tvCount12'");
    target.tvCount12 = finder.castView(view, R.id.tv_count12, "field 'tvCount12'");
    view = finder.findRequiredView(source, R.id.rl_112, "field 'rl112' and method 'onClick'");
    target.rl112 = finder.castView(view, R.id.rl_112, "field 'rl112'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_113, "field 'im113'");
    target.im113 = finder.castView(view, R.id.im_113, "field 'im113'");
    view = finder.findRequiredView(source, R.id.tv_count13, "field 'tvCount13'");
    target.tvCount13 = finder.castView(view, R.id.tv_count13, "field 'tvCount13'");
    view = finder.findRequiredView(source, R.id.rl_113, "field 'rl113' and method 'onClick'");
    target.rl113 = finder.castView(view, R.id.rl_113, "field 'rl113'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_114, "field 'im114'");
    target.im114 = finder.castView(view, R.id.im_114, "field 'im114'");
    view = finder.findRequiredView(source, R.id.tv_count14, "field 'tvCount14'");
    target.tvCount14 = finder.castView(view, R.id.tv_count14, "field 'tvCount14'");
    view = finder.findRequiredView(source, R.id.rl_114, "field 'rl114' and method 'onClick'");
    target.rl114 = finder.castView(view, R.id.rl_114, "field 'rl114'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // scrollView is bound last and has no listener; castView confirms it is an
    // ObservableActionScrollView.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears every field that bind assigned so the activity no longer holds its views. Listeners set
   * on the views are not touched here.
   */
  @Override public void unbind(T target) {
    target.imLeft = null;
    target.minute1 = null;
    target.llHome = null;
    target.head = null;
    target.tvScore = null;
    target.tvTotalerror = null;
    target.tvErrorpoint = null;
    target.im11 = null;
    target.tvText1 = null;
    target.tvCount1 = null;
    target.im12 = null;
    target.rl11 = null;
    target.im22 = null;
    target.tvText2 = null;
    target.tvCount2 = null;
    target.rl22 = null;
    target.im33 = null;
    target.tvText3 = null;
    target.tvCount3 = null;
    target.rl33 = null;
    target.im44 = null;
    target.tvText4 = null;
    target.tvCount4 = null;
    target.rl44 = null;
    target.im55 = null;
    target.tvText5 = null;
    target.tvCount5 = null;
    target.rl55 = null;
    target.im66 = null;
    target.tvText6 = null;
    target.tvCount6 = null;
    target.rl66 = null;
    target.im77 = null;
    target.tvText7 = null;
    target.tvCount7 = null;
    target.rl77 = null;
    target.im88 = null;
    target.tvText8 = null;
    target.tvCount8 = null;
    target.rl88 = null;
    target.im99 = null;
    target.tvCount9 = null;
    target.rl99 = null;
    target.im10 = null;
    target.tvCount10 = null;
    target.rl10 = null;
    target.im111 = null;
    target.tvCount11 = null;
    target.rl111 = null;
    target.im112 = null;
    target.tvCount12 = null;
    target.rl112 = null;
    target.im113 = null;
    target.tvCount13 = null;
    target.rl113 = null;
    target.im114 = null;
    target.tvCount14 = null;
    target.rl114 = null;
    target.scrollView = null;
  }
}
