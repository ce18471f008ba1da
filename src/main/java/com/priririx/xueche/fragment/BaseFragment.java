/*
 * Base class for the app's fragments. In onCreate it creates a request service and keeps the
 * application object. It calls the subclass's setTitle each time the fragment becomes visible: on
 * resume, when unhidden, or when marked visible to the user. It also offers shared helpers for
 * pushing a child fragment, one lazily built progress dialog, toasts and keyboard hiding. On
 * session-type errors it clears the stored token, keeps the saved account and city, and opens a
 * login screen, closing every activity when the host is a BaseActivity.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.BaseActivity;
import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.JBHStatusCode;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.VideoBean;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;
import com.priririx.xueche.utils.ScreenTools;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;

public abstract class BaseFragment extends Fragment {

    protected JBHRequestService mRequestService;

    protected User mCurrentUser;

    protected JBHApplication mApp;

    /**
     * Kept only while a dialog exists; set back to null after a dismiss, so the next show builds a
     * fresh dialog.
     */
    ACProgressFlower mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestService = JBHRequestService.newInstance(getActivity());
        mApp = (JBHApplication) getActivity().getApplication();
        // On API 19 and above the flag goes on the host activity's window, so it affects the whole
        // activity, not only this fragment.
        if(Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }




    public void reqVideoLog(VideoBean videoBean) {
        // Both callbacks are empty, so the outcome of the log request is ignored.
        mRequestService.createVideoLogRequest(getActivity(), videoBean.getId(), new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse result) {

            }

            @Override
            public void onError(JBHError error) {

            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // If super throws, the exception is printed and setTitle is skipped. setTitle also runs
        // only when the fragment becomes visible, never when it is hidden.
        try {
            super.setUserVisibleHint(isVisibleToUser);
            if(!isVisibleToUser) return;
        }catch (Exception e) {
            e.printStackTrace();
            return;
        }
        setTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            setTitle();
        }
    }

    protected abstract void setTitle();

    protected FragmentManager getJFragmentManager() {
        return getFragmentManager();
    }

    //添加fragment
    protected void addFragemnt(android.app.Fragment fragment){
        // The tag defaults to the simple class name, so two fragments of the same class get the
        // same tag.
        addFragemnt(fragment, fragment.getClass().getSimpleName());
    }

    protected void addFragemnt(android.app.Fragment fragment, String tag){
        addFragemnt(fragment, tag, true);
    }

    /**
     * The new fragment goes into the R.id.mine_line_user container. With addToStack, this fragment
     * is hidden and the transaction joins the back stack, so popping it shows this fragment again.
     * commitAllowingStateLoss still commits after state is saved, but the change can be lost on
     * restore.
     */
    protected void addFragemnt(android.app.Fragment fragment, String tag, boolean addToStack){
        FragmentTransaction ft = getJFragmentManager().beginTransaction();
        if(ft != null){
            ft.add(R.id.mine_line_user, fragment, tag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if(addToStack){
                ft.hide(this);
                ft.addToBackStack(null);
            }
            ft.commitAllowingStateLoss();
        }
    }

    public  void showProgressDialog(String str){
        if(!isAdded()){
            return;
        }
        if(!isValidContext()){
            return;
        }
        // str is used only when the dialog is built. An existing dialog is shown again with its
        // old text.
        if (mProgressDialog == null) {
            mProgressDialog =
                    new ACProgressFlower.Builder(getActivity())
                            .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                            .themeColor(Color.WHITE)
                            .textSize(ScreenTools.instance(getActivity()).dip2px(14))
                            .text(str)
                            .fadeColor(Color.DKGRAY).build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        } else if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public  void makeProgressDialog() {

    }

    public  void dismissProgressDialog() {
        if(!isAdded() || mProgressDialog == null){
            return;
        }
        if(getActivity() == null){
            return;
        }
        // The reference is cleared only if the dialog was showing. A built dialog that is not
        // showing is kept for reuse.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

    }

    public boolean isValidContext() {
        if (getActivity() == null) {
            return false;
        }
        if (getActivity().isFinishing()) {
            return false;
        }
        return true;
    }

    protected void hiddenKeyboard() {
        if(!isValidContext()) return;
        JBHUtils.hideSoftInputKeyboard(getActivity(), getView());
    }

    protected boolean isNetWorkAvalible() {
        return JBHUtils.isNetWorkAvalible(getActivity());
    }

    protected void showSnackbar(String msg) {

    }


    /**
     * Codes NEEDLOGIN, AccountOtherPlacesLogin and InterfaceAccountBan log the user out and show
     * the server message. Code 0 shows the network_was_disconnected string, and any other code
     * shows the java_reset_password string.
     */
    protected void handleError(JBHError mError) {
        if(!isAdded())return;
        dismissProgressDialog();
        // 登录失效类错误码：退出登录
        if (mError.getErrorCode() == JBHStatusCode.NEEDLOGIN
                || mError.getErrorCode() == JBHStatusCode.AccountOtherPlacesLogin
                ||  mError.getErrorCode() == JBHStatusCode.InterfaceAccountBan) {
            exitLogin();
            showToast(mError.getErrorMsg());
        } else {
            if(mError.getErrorCode() == 0){
                showToast(getResources().getString(R.string.network_was_disconnected));
            } else {
                showToast(getResources().getString(R.string.java_reset_password));
            }
        }
    }

    public void exitLogin() {
        // Account and city are read before the token is cleared and then written back. This needs
        // a non-null city and an account array of at least two elements.
        City city = JBHPreferenceUtil.getCountry(getActivity());
        String[] aps = JBHPreferenceUtil.getUserAccount(getActivity());
        JBHPreferenceUtil.clearUserToken(getActivity());
        JBHPreferenceUtil.saveUserAccount(getActivity(), aps[0], aps[1]);
        JBHPreferenceUtil.saveCountry(getActivity(), city.getCityId(),
                city.getCityName(), city.getProvinceId(),city.getCityName_EN());
        toLoginPage();
    }

    //启动登录页面
    public void toLoginPage() {

        // An implicit intent matched by action string, sent with CLEAR_TOP. It is started before
        // finishAll so that login is launched before the activities close.
        Intent intent=new Intent();
        intent.setAction("com.priririx.xueche.activity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);

        //关闭所有Activity
        if(getActivity() instanceof BaseActivity){
            BaseActivity jdcActivity = (BaseActivity) getActivity();
            jdcActivity.finishAll();
        }

    }

    protected void showToast(String msg) {
        if(getActivity() != null) {
            IMUtils.showToast(getActivity(), msg, Toast.LENGTH_LONG);
        }
    }

    protected void toMain() {

    }

    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //引用置空
        mProgressDialog = null;
    }

    @Override
    public void onDestroyView() {
        // Dismissing before super closes the dialog while the view and activity still exist.
        // onDestroy later clears the field again.
        dismissProgressDialog();
        super.onDestroyView();
    }

}
