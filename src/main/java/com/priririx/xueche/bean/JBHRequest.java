/*
 * Wraps one Volley GsonRequest and routes its outcome to a JBHResponseListener, as either the
 * typed response or a JBHError. A BaseResponse result is stamped with its URL. It is then checked
 * against NEEDLOGIN, AccountOtherPlacesLogin and InterfaceAccountBan, which go to onError even
 * though the HTTP call succeeded. Transport failures become a JBHError holding the VolleyError.
 * The request is only built here, and getRequest exposes it.
 */
package com.priririx.xueche.bean;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class JBHRequest<T> {

    protected GsonRequest<T> mRequest;

    /**
     * Set to null by cancel(); both setReqDate overloads then drop results silently.
     */
    protected JBHResponseListener<T> mListener;

    public JBHRequest(final String url, final Object requestBody, final Class<T> clazz, JBHResponseListener<T> listener) {
        // Passes an empty token, which getHeaders treats as absent, so no HMAuthorization header
        // is sent.
        this(url, "", requestBody, clazz, listener);
    }

    public JBHRequest(final String url, final String token, final Object requestBody, final Class<T> clazz, JBHResponseListener<T> listener) {
        mListener = listener;
        Log.e("request","url"+url+" <   >"+ new Gson().toJson(requestBody));
        mRequest = new GsonRequest<T>(url, requestBody, clazz, new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {
                Log.e("response", "response >> " + response);
                if (response instanceof BaseResponse) {
                    BaseResponse bp = (BaseResponse) response;
                    bp.setmRequestUrl(url);
                    // Each of these three codes ends in onError with the code and the header's
                    // message, and return skips onResponse. setErrorCode comes after
                    // setVolleyError because the latter can overwrite errorCode.
                    if(bp.getStatusCode() == JBHStatusCode.NEEDLOGIN){
                        JBHError jr = new JBHError();
                        jr.setVolleyError(null);
                        jr.setErrorCode(JBHStatusCode.NEEDLOGIN);
                        jr.setErrorMsg(bp.getHeader().getStatusMsg());
                        setReqDate(jr);
                        return;
                    }else if(bp.getStatusCode() ==  JBHStatusCode.AccountOtherPlacesLogin){
                        JBHError jr = new JBHError();
                        jr.setVolleyError(null);
                        jr.setErrorCode(JBHStatusCode.AccountOtherPlacesLogin);
                        jr.setErrorMsg(bp.getHeader().getStatusMsg());
                        setReqDate(jr);
                        return;
                    }else if(bp.getStatusCode() ==  JBHStatusCode.InterfaceAccountBan){
                        JBHError jr = new JBHError();
                        jr.setVolleyError(null);
                        jr.setErrorCode(JBHStatusCode.InterfaceAccountBan);
                        jr.setErrorMsg(bp.getHeader().getStatusMsg());
                        setReqDate(jr);
                        return;
                    }
                }
                setReqDate(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                JBHError jr = new JBHError();
                jr.setVolleyError(error);
                Log.e("response", "VolleyError >> " + error);
                // The URL goes on this error, whereas the status-code errors above leave it unset
                // and stamp the URL on the response instead.
                jr.setmRequestUrl(url);
                setReqDate(jr);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Logs only whether a token exists, never its value.
                Log.e("request", "token >> " + (TextUtils.isEmpty(token) ? "none" : "***"));
                if (!TextUtils.isEmpty(token)) {
                    headers.put("HMAuthorization", token);
                }
                String language = JBHPreferenceUtil.getUserLanguage(JBHApplication.getAppContext());
                // Locale.SIMPLIFIED_CHINESE.getLanguage() is "zh", so a stored "zh" sends
                // Language: zh and "en" sends en. Any other value, including null, sends no
                // Language header.
                if(Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)){
                    headers.put("Language",language.toLowerCase());
                }else  if(Locale.ENGLISH.getLanguage().equals(language)){
                    headers.put("Language", "en");
                }
                Log.e("request", "Language >> " + language);
                // Sent on every request; OrderBean's Source comment lists 3 as Android.
                headers.put("source","3");
                return headers;
            }
        };

        // The arguments are the timeout in milliseconds, the retry count and the backoff
        // multiplier: one attempt that waits up to 200 seconds and is never resent. A timeout
        // arrives as TimeoutError, which JBHError maps to TIMEOUT.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                1));
    }

    /**
     * Java picks the overload by the argument's static type: a JBHError goes to onError and a T
     * goes to onResponse.
     */
    private void setReqDate(JBHError jr) {
        if (mListener != null) {
            mListener.onError(jr);
        }
    }

    private void setReqDate(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * Clearing the listener first means a result delivered after this call reaches no one; the
     * Volley request is cancelled only if it is not already.
     */
    public void cancel() {
        mListener = null;
        if (!mRequest.isCanceled()) {
            mRequest.cancel();
        }
    }

    public GsonRequest getRequest() {
        return mRequest;
    }

    public void setRequest(GsonRequest<T> mRequest) {
        this.mRequest = mRequest;
    }

    public JBHResponseListener getListener() {
        return mListener;
    }

    public void setListener(JBHResponseListener<T> mListener) {
        this.mListener = mListener;
    }

    @Override
    public String toString() {
        return "JBHRequest{" +
                "mRequest=" + mRequest +
                ", mListener=" + mListener +
                '}';
    }
}
