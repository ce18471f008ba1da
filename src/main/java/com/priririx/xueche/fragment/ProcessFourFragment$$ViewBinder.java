/*
 * Connects a ProcessFourFragment to the views of its inflated layout. bind looks up each required
 * id inside source, casts the view to the type of the matching target field and stores it. It also
 * attaches a click listener to four header views that forwards to target.onClick. unbind clears
 * the same thirty fields, so bind must run on a freshly inflated hierarchy before the fragment
 * reads any of them, and unbind must run once that hierarchy is discarded.
 */
package com.priririx.xueche.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priririx.xueche.R;

/**
 * ButterKnife Code Gen.
 */
public class ProcessFourFragment$$ViewBinder<T extends ProcessFourFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once for each inflated view; source is the root view, and finder does the id lookup
   * inside it. A missing id makes findRequiredView throw, and castView throws if the found view is
   * not assignable to the field's type. The quoted string is only the label used in that error
   * message, so a layout mismatch fails at bind time instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each setOnClickListener call applies to whatever view
    // was looked up just before it.
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "field 'tv11'");
    target.leftLabel = finder.castView(view, R.id.ll_left, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'll11'");
    target.topBgLayout = finder.castView(view, R.id.top_bg, "field 'll11'");
    view = finder.findRequiredView(source, R.id.tv_dangtype, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_dangtype, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'im11'");
    target.banIcon = finder.castView(view, R.id.tv_ban, "field 'im11'");
    view = finder.findRequiredView(source, R.id.tv_lowcomment, "field 'rl11' and method 'onClick'");
    target.lowCommentLayout = finder.castView(view, R.id.tv_lowcomment, "field 'rl11'");
    // The debouncing listener drops a click that arrives before ButterKnife re-enables clicking
    // after the previous one, so a fast double tap toggles a section once instead of expanding and
    // collapsing it again. Declaring target final is what lets the anonymous class call back into
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.obtain_token_via_sso, "field 'll1'");
    target.ssoLayout = finder.castView(view, R.id.obtain_token_via_sso, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_orderstate, "field 'tv22'");
    target.orderStateView = finder.castView(view, R.id.tv_orderstate, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'll22'");
    target.feeLayout = finder.castView(view, R.id.tv_fee, "field 'll22'");
    view = finder.findRequiredView(source, R.id.tv_ordertime, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_ordertime, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'im22'");
    target.name1Icon = finder.castView(view, R.id.tv_name1, "field 'im22'");
    view = finder.findRequiredView(source, R.id.commentListvew, "field 'rl22' and method 'onClick'");
    target.commentListLayout = finder.castView(view, R.id.commentListvew, "field 'rl22'");
    // Same forwarding as the first header; onClick tells the four headers apart by v.getId(), so
    // every listener passes the clicked view p0 through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvContent1'");
    target.tvContent1 = finder.castView(view, R.id.tv_type, "field 'tvContent1'");
    view = finder.findRequiredView(source, R.id.tv_, "field 'll2'");
    target.tvLayout = finder.castView(view, R.id.tv_, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tv_couch, "field 'tv33'");
    target.couchView = finder.castView(view, R.id.tv_couch, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.rl_44, "field 'll33'");
    target.detailLayout = finder.castView(view, R.id.rl_44, "field 'll33'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvTitle3'");
    target.tvTitle3 = finder.castView(view, R.id.tv_ordernum, "field 'tvTitle3'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'im33'");
    target.teacherIcon = finder.castView(view, R.id.tv_teacher, "field 'im33'");
    view = finder.findRequiredView(source, R.id.ll_11, "field 'rl33' and method 'onClick'");
    target.sectionThreeLayout = finder.castView(view, R.id.ll_11, "field 'rl33'");
    // Third of the four click targets; they match the ids listed in the fragment's OnClick
    // annotation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_createtime, "field 'll3'");
    target.createTimeLayout = finder.castView(view, R.id.tv_createtime, "field 'll3'");
    view = finder.findRequiredView(source, R.id.button_order, "field 'tv44'");
    target.orderButton = finder.castView(view, R.id.button_order, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.text_mingxi, "field 'll44'");
    target.mingxiLayout = finder.castView(view, R.id.text_mingxi, "field 'll44'");
    view = finder.findRequiredView(source, R.id.tv_paytime, "field 'tvTitle4'");
    target.tvTitle4 = finder.castView(view, R.id.tv_paytime, "field 'tvTitle4'");
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'im44'");
    target.payTypeIcon = finder.castView(view, R.id.tv_paytype, "field 'im44'");
    view = finder.findRequiredView(source, R.id.ll_contact, "field 'rl44' and method 'onClick'");
    target.contactLayout = finder.castView(view, R.id.ll_contact, "field 'rl44'");
    // Last click target; the views looked up after this point are bound without any listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'll4'");
    target.saveLayout = finder.castView(view, R.id.tv_save, "field 'll4'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // These four fields are declared as plain View, so the result of findRequiredView is stored
    // directly without castView. They are the views that onClick hides while the matching section
    // is expanded and shows while it is collapsed.
    target.signatureView = finder.findRequiredView(source, R.id.obtain_token_via_signature, "field 'view1'");
    target.webView = finder.findRequiredView(source, R.id.webView, "field 'view2'");
    target.payMoneyView = finder.findRequiredView(source, R.id.tv_paymoney, "field 'view3'");
    target.nameEditView = finder.findRequiredView(source, R.id.editText_name, "field 'view4'");
  }

  /**
   * Nulls every field that bind assigned, thirty in all, so the fragment no longer references the
   * old hierarchy once its view is destroyed. The click listeners are not removed here; they stay
   * set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.leftLabel = null;
    target.topBgLayout = null;
    target.tvTitle1 = null;
    target.banIcon = null;
    target.lowCommentLayout = null;
    target.ssoLayout = null;
    target.orderStateView = null;
    target.feeLayout = null;
    target.tvTitle2 = null;
    target.name1Icon = null;
    target.commentListLayout = null;
    target.tvContent1 = null;
    target.tvLayout = null;
    target.couchView = null;
    target.detailLayout = null;
    target.tvTitle3 = null;
    target.teacherIcon = null;
    target.sectionThreeLayout = null;
    target.createTimeLayout = null;
    target.orderButton = null;
    target.mingxiLayout = null;
    target.tvTitle4 = null;
    target.payTypeIcon = null;
    target.contactLayout = null;
    target.saveLayout = null;
    target.scrollView = null;
    target.signatureView = null;
    target.webView = null;
    target.payMoneyView = null;
    target.nameEditView = null;
  }
}
