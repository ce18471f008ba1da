/*
 * Wires SubjectOneSpecialActivity to its layout. bind looks up each view by resource id in source
 * through the ButterKnife Finder, casts it to the type of the matching activity field and stores
 * it there. For the 24 clickable ids it also attaches a listener that forwards the tap to the
 * activity's onClick. unbind is the counterpart and sets every one of those fields back to null.
 * The activity has to call bind once its layout exists and before it reads any of these fields,
 * because all of them stay null until then.
 */
package com.priririx.xueche.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * The bound on T lets this binder write the activity's package-private fields directly. That only
 * works because both classes sit in the same package, so making any of those fields private would
 * stop this class from compiling.
 */
public class SubjectOneSpecialActivity$$ViewBinder<T extends com.priririx.xueche.activity.SubjectOneSpecialActivity> implements ButterKnife.ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each block first reassigns it, and any listener in
    // that block goes onto the view it holds at that moment. A setOnClickListener call therefore
    // has to stay right after its own findRequiredView call, or it would attach to the wrong view.
    View view;
    // findRequiredView throws an exception carrying this description when the id is missing from
    // the layout, so every id looked up here must exist there. The description also names the
    // method because this view gets a click listener below.
    view = finder.findRequiredView(source, R.id.im_left, "field 'imLeft' and method 'onClick'");
    // castView casts to the declared type of the field being assigned, here ImageView. If the
    // layout declares im_left as some other widget, the mismatch surfaces here at bind time with
    // the description rather than later on first use.
    target.imLeft = finder.castView(view, R.id.im_left, "field 'imLeft'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending. A fast double tap therefore cannot start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Every listener forwards to the same onClick, which tells the views apart only by
        // view.getId(). target is declared final so the anonymous class can capture it.
        target.onClick(p0);
      }
    });
    // The views from minute1 through im_12 get a field but no listener, so tapping them triggers
    // nothing from this binder.
    view = finder.findRequiredView(source, R.id.minute1, "field 'minute1'");
    target.minute1 = finder.castView(view, R.id.minute1, "field 'minute1'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    // head is cast to RelativeLayout, the declared type of its field, so the layout element must
    // be a RelativeLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.im_11, "field 'im11'");
    target.im11 = finder.castView(view, R.id.im_11, "field 'im11'");
    // tvCount1 is written in onCreate with the size of one query followed by the 道 suffix.
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.tv_count1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tv_count1, "field 'tvCount1'");
    view = finder.findRequiredView(source, R.id.im_12, "field 'im12'");
    target.im12 = finder.castView(view, R.id.im_12, "field 'im12'");
    // The three rl rows are clickable. Their taps reach onClick, which routes them by id.
    view = finder.findRequiredView(source, R.id.rl_11, "field 'rl11' and method 'onClick'");
    target.rl11 = finder.castView(view, R.id.rl_11, "field 'rl11'");
    // A new listener object is created for each clickable view, but each one calls the single
    // onClick on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // im_22 through tv_count2 are display-only, like the views after the first clickable row.
    view = finder.findRequiredView(source, R.id.im_22, "field 'im22'");
    target.im22 = finder.castView(view, R.id.im_22, "field 'im22'");
    view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
    // Like tvCount1, tvCount2 gets its count with the 道 suffix in onCreate, unlike the numbered
    // tv_count2x and tv_count3x views.
    view = finder.findRequiredView(source, R.id.tv_count2, "field 'tvCount2'");
    target.tvCount2 = finder.castView(view, R.id.tv_count2, "field 'tvCount2'");
    view = finder.findRequiredView(source, R.id.rl_22, "field 'rl22' and method 'onClick'");
    target.rl22 = finder.castView(view, R.id.rl_22, "field 'rl22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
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
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // From ll_danxuan through ll_lukuang every row follows the same pattern: field, then a
    // debouncing listener forwarding to onClick. These ids match the @OnClick list on the
    // activity's onClick. The switch there needs a case for each one, or the tap lands in its
    // default branch and does nothing.
    view = finder.findRequiredView(source, R.id.ll_danxuan, "field 'llDanxuan' and method 'onClick'");
    target.llDanxuan = finder.castView(view, R.id.ll_danxuan, "field 'llDanxuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_duoxuan, "field 'llDuoxuan' and method 'onClick'");
    target.llDuoxuan = finder.castView(view, R.id.ll_duoxuan, "field 'llDuoxuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_panduan, "field 'llPanduan' and method 'onClick'");
    target.llPanduan = finder.castView(view, R.id.ll_panduan, "field 'llPanduan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wenzi, "field 'llWenzi' and method 'onClick'");
    target.llWenzi = finder.castView(view, R.id.ll_wenzi, "field 'llWenzi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tupian, "field 'llTupian' and method 'onClick'");
    target.llTupian = finder.castView(view, R.id.ll_tupian, "field 'llTupian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_donghua, "field 'llDonghua' and method 'onClick'");
    target.llDonghua = finder.castView(view, R.id.ll_donghua, "field 'llDonghua'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shijian, "field 'llShijian' and method 'onClick'");
    target.llShijian = finder.castView(view, R.id.ll_shijian, "field 'llShijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sudu, "field 'llSudu' and method 'onClick'");
    target.llSudu = finder.castView(view, R.id.ll_sudu, "field 'llSudu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fakuan, "field 'llFakuan' and method 'onClick'");
    target.llFakuan = finder.castView(view, R.id.ll_fakuan, "field 'llFakuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_juli, "field 'llJuli' and method 'onClick'");
    target.llJuli = finder.castView(view, R.id.ll_juli, "field 'llJuli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_biaoxian, "field 'llBiaoxian' and method 'onClick'");
    target.llBiaoxian = finder.castView(view, R.id.ll_biaoxian, "field 'llBiaoxian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_biaozhi, "field 'llBiaozhi' and method 'onClick'");
    target.llBiaozhi = finder.castView(view, R.id.ll_biaozhi, "field 'llBiaozhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhuangzhi, "field 'llZhuangzhi' and method 'onClick'");
    target.llZhuangzhi = finder.castView(view, R.id.ll_zhuangzhi, "field 'llZhuangzhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoushi, "field 'llShoushi' and method 'onClick'");
    target.llShoushi = finder.castView(view, R.id.ll_shoushi, "field 'llShoushi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xinhaodeng, "field 'llXinhaodeng' and method 'onClick'");
    target.llXinhaodeng = finder.castView(view, R.id.ll_xinhaodeng, "field 'llXinhaodeng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onClick'");
    target.llJifen = finder.castView(view, R.id.ll_jifen, "field 'llJifen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiujia, "field 'llJiujia' and method 'onClick'");
    target.llJiujia = finder.castView(view, R.id.ll_jiujia, "field 'llJiujia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dengguang, "field 'llDengguang' and method 'onClick'");
    target.llDengguang = finder.castView(view, R.id.ll_dengguang, "field 'llDengguang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yibiao, "field 'llYibiao' and method 'onClick'");
    target.llYibiao = finder.castView(view, R.id.ll_yibiao, "field 'llYibiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lukuang, "field 'llLukuang' and method 'onClick'");
    target.llLukuang = finder.castView(view, R.id.ll_lukuang, "field 'llLukuang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // scrollView is cast to ObservableActionScrollView, so the layout element must be that class
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The remaining tv_count views show only numbers, which onCreate writes from the DAO query
    // sizes. None of them has a listener.
    view = finder.findRequiredView(source, R.id.tv_count21, "field 'tvCount21'");
    target.tvCount21 = finder.castView(view, R.id.tv_count21, "field 'tvCount21'");
    view = finder.findRequiredView(source, R.id.tv_count22, "field 'tvCount22'");
    target.tvCount22 = finder.castView(view, R.id.tv_count22, "field 'tvCount22'");
    view = finder.findRequiredView(source, R.id.tv_count23, "field 'tvCount23'");
    target.tvCount23 = finder.castView(view, R.id.tv_count23, "field 'tvCount23'");
    view = finder.findRequiredView(source, R.id.tv_count24, "field 'tvCount24'");
    target.tvCount24 = finder.castView(view, R.id.tv_count24, "field 'tvCount24'");
    view = finder.findRequiredView(source, R.id.tv_count25, "field 'tvCount25'");
    target.tvCount25 = finder.castView(view, R.id.tv_count25, "field 'tvCount25'");
    view = finder.findRequiredView(source, R.id.tv_count26, "field 'tvCount26'");
    target.tvCount26 = finder.castView(view, R.id.tv_count26, "field 'tvCount26'");
    view = finder.findRequiredView(source, R.id.tv_count31, "field 'tvCount31'");
    target.tvCount31 = finder.castView(view, R.id.tv_count31, "field 'tvCount31'");
    view = finder.findRequiredView(source, R.id.tv_count32, "field 'tvCount32'");
    target.tvCount32 = finder.castView(view, R.id.tv_count32, "field 'tvCount32'");
    // tv_count34 through tv_count314 are bound before tv_count33, which comes last. Each lookup is
    // independent of the others, so this order does not change the result.
    view = finder.findRequiredView(source, R.id.tv_count34, "field 'tvCount34'");
    target.tvCount34 = finder.castView(view, R.id.tv_count34, "field 'tvCount34'");
    view = finder.findRequiredView(source, R.id.tv_count35, "field 'tvCount35'");
    target.tvCount35 = finder.castView(view, R.id.tv_count35, "field 'tvCount35'");
    view = finder.findRequiredView(source, R.id.tv_count36, "field 'tvCount36'");
    target.tvCount36 = finder.castView(view, R.id.tv_count36, "field 'tvCount36'");
    view = finder.findRequiredView(source, R.id.tv_count37, "field 'tvCount37'");
    target.tvCount37 = finder.castView(view, R.id.tv_count37, "field 'tvCount37'");
    view = finder.findRequiredView(source, R.id.tv_count38, "field 'tvCount38'");
    target.tvCount38 = finder.castView(view, R.id.tv_count38, "field 'tvCount38'");
    view = finder.findRequiredView(source, R.id.tv_count39, "field 'tvCount39'");
    target.tvCount39 = finder.castView(view, R.id.tv_count39, "field 'tvCount39'");
    view = finder.findRequiredView(source, R.id.tv_count310, "field 'tvCount310'");
    target.tvCount310 = finder.castView(view, R.id.tv_count310, "field 'tvCount310'");
    view = finder.findRequiredView(source, R.id.tv_count311, "field 'tvCount311'");
    target.tvCount311 = finder.castView(view, R.id.tv_count311, "field 'tvCount311'");
    view = finder.findRequiredView(source, R.id.tv_count312, "field 'tvCount312'");
    target.tvCount312 = finder.castView(view, R.id.tv_count312, "field 'tvCount312'");
    view = finder.findRequiredView(source, R.id.tv_count313, "field 'tvCount313'");
    target.tvCount313 = finder.castView(view, R.id.tv_count313, "field 'tvCount313'");
    view = finder.findRequiredView(source, R.id.tv_count314, "field 'tvCount314'");
    target.tvCount314 = finder.castView(view, R.id.tv_count314, "field 'tvCount314'");
    // tvCount33 has to be bound here like the rest, because onCreate calls setText on it right
    // after bind.
    view = finder.findRequiredView(source, R.id.tv_count33, "field 'tvCount33'");
    target.tvCount33 = finder.castView(view, R.id.tv_count33, "field 'tvCount33'");
  }

  /**
   * Clears every field that bind assigned, all 58 of them, so the activity no longer holds
   * references to the views. The click listeners set in bind stay attached to the views
   * themselves.
   */
  @java.lang.Override
  public void unbind(T target) {
    // From here on, any activity code that reads a bound field gets null, so unbind belongs after
    // the last use of the views.
    target.imLeft = null;
    target.minute1 = null;
    target.llHome = null;
    target.head = null;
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
    target.llDanxuan = null;
    target.llDuoxuan = null;
    target.llPanduan = null;
    target.llWenzi = null;
    target.llTupian = null;
    target.llDonghua = null;
    target.llShijian = null;
    target.llSudu = null;
    target.llFakuan = null;
    target.llJuli = null;
    target.llBiaoxian = null;
    target.llBiaozhi = null;
    target.llZhuangzhi = null;
    target.llShoushi = null;
    target.llXinhaodeng = null;
    target.llJifen = null;
    target.llJiujia = null;
    target.llDengguang = null;
    target.llYibiao = null;
    target.llLukuang = null;
    target.scrollView = null;
    target.tvCount21 = null;
    target.tvCount22 = null;
    target.tvCount23 = null;
    target.tvCount24 = null;
    target.tvCount25 = null;
    target.tvCount26 = null;
    target.tvCount31 = null;
    target.tvCount32 = null;
    target.tvCount34 = null;
    target.tvCount35 = null;
    target.tvCount36 = null;
    target.tvCount37 = null;
    target.tvCount38 = null;
    target.tvCount39 = null;
    target.tvCount310 = null;
    target.tvCount311 = null;
    target.tvCount312 = null;
    target.tvCount313 = null;
    target.tvCount314 = null;
    target.tvCount33 = null;
  }
}
