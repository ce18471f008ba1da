/*
 * Runs a ticket-based single sign-on exchange through Volley. getTGTFromHttp posts the username,
 * MD5-hashed password and service address to the tickets endpoint and pulls a ticket-granting
 * ticket out of the reply. getSTFromHttp posts to that ticket's path to obtain a service ticket,
 * and getDataFromHttp calls the service with it as the ticket query value. The TGT field is the
 * shared state: it is set after a login reply is parsed, read to build the service-ticket and
 * logout URLs, and cleared when a logout succeeds. getSTFromHttp therefore needs a successful
 * getTGTFromHttp first, while getSTRequest takes a ticket saved in preferences instead.
 */
package com.priririx.xueche.utils;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.User;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class JBHSSOUtils {
    /**
     * Single shared instance; only the context given on the first getInstence call is kept, later
     * callers' contexts are ignored.
     */
    private static JBHSSOUtils mInstence;
    /**
     * Sent as the "service" parameter of every ticket request and used as the base address that
     * getDataFromHttp calls.
     */
    public static final String service = "http://192.168.1.22:8080/api/user/login"; //客户的浏览器访问地址
    /**
     * Tickets endpoint; service-ticket and logout requests append "/" plus the TGT to it, and it
     * is not final, so reassigning it redirects all later requests.
     */
    public static String mUrl = "http://192.168.1.52:8181/cas/v1/tickets"; //内部通信地址
    /**
     * Held only in memory for this instance; null means no ticket has been parsed yet or the last
     * logout succeeded.
     */
    private String TGT;
    private RequestQueue mRequestQueue;
    private Context context;

    private JBHSSOUtils(Context context) {
        // One Volley queue per instance, used by every request here except getSTRequest.
        mRequestQueue = Volley.newRequestQueue(context);
        this.context = context;
    }

    public static JBHSSOUtils getInstence(Context context) {
        if (mInstence == null) {
            synchronized (JBHSSOUtils.class) {
                if (mInstence == null) {
                    mInstence = new JBHSSOUtils(context);
                }
            }
        }
        return mInstence;

    }

    /**
     * Builds login form data from a User, with the id as username and the phone as password, sent
     * without hashing unlike the private overload; returns null for a null user.
     */
    public Map<String, String> getPostData(User user) {
        Map<String, String> m = null;
        if (!(user == null)) {
            m = new HashMap<>();
            m.put("username", String.valueOf(user.getId()));
            m.put("password", user.getPhone());
            m.put("service", service);
            Log.d("warden", "getPostData :" + m.get("username"));
        }
        return m;
    }

    /**
     * 【TGT】 获取 ，从检测登录后，通过此方法返回TGT（ticket getGranting）
     */
    public void getTGTFromHttp(final String username, final String password, final TGTLinstener l) {
        // Uses the private overload, so the password travels as its MD5 string.
        Map<String, String> m = getPostData(username, password);

        StringRequest request = new StringRequest(Request.Method.POST, mUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // With no listener the reply is ignored entirely, so the TGT field is not updated
                // either.
                if (!(l == null)) {
                    Pattern p = Pattern.compile(".*action=\".*/(.*?)\".*");
                    Matcher matcher = p.matcher(response);
                    if (matcher.matches()) {
                        String tgt = matcher.group(1);
                        l.getTGT(tgt);
                        setTGT(tgt);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; the listener is never told.
                Log.e("warden", "getTGT():" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map as the POST body.
                return m;
            }
        };
        addVolleyQueue(request);//添加到volley请求队列
    }

    /**
     * 【TGT】 获取 ，从检测登录后，通过此方法返回TGT（ticket getGranting）
     */
    public void getTGTFromHttpJson(final String username, final String password, final TGTLinstener l) {
        // Same three fields as getTGTFromHttp, but sent as a JSON body; the whole reply object is
        // handed to the listener as text and the TGT field is not set.
        Map<String, String> m = getPostData(username, password);

        JSONObject jsonObject = new JSONObject(m);
        JsonRequest<JSONObject> jsonRequest = new JsonObjectRequest(Request.Method.POST,
                mUrl, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("warden", "response -> " + response.toString());
                l.getTGT(response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("warden", error.getMessage(), error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Asks for and declares JSON so the endpoint answers with a JSON object that
                // JsonObjectRequest can parse.
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        mRequestQueue.add(jsonRequest);
    }

    private Map<String, String> getPostData(String username, String password) {
        Map<String, String> m = new HashMap<>();
        m.put("username", username);
        // The password is hashed here before it leaves the device.
        m.put("password", JBHUtils.getMD5Str(password));
        m.put("service", service);
        return m;
    }

    public interface TGTLinstener {
        void getTGT(String str);
    }

    /**
     * 【ST】 获取 ，通过TGT获取ST（service ticket）
     */
    public void getSTFromHttp(final STLinstener l) {
        // Precondition: a TGT must already be stored by getTGTFromHttp or setTGT; otherwise only
        // an error is logged and the listener never fires.
        if (TGT == null) {
            logErr("  TGT is null");
            return;
        }

        // The service-ticket endpoint is the ticket's own path; the raw reply body is passed to
        // the listener as the service ticket.
        String tUrl = mUrl + "/" + TGT;
        StringRequest request = new StringRequest(Request.Method.POST, tUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (!(l == null)) {
                    l.getST(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                logErr("getST():" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> m = new HashMap<>();
                m.put("service", service);
                return m;
            }
        };
        addVolleyQueue(request);
    }

    /**
     * 【ST】 for the TGT saved at login (JBHPreferenceUtil.getSsoTgt), answered to the given listeners.
     */
    public void getSTRequest(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Both addresses go through JBHRequestService.getFixedUrl, and the request runs on
        // JBHRequestService's queue, not this class's queue.
        String tUrl = JBHRequestService.getFixedUrl(context, mUrl) + "/" + JBHPreferenceUtil.getSsoTgt(context);
        StringRequest request = new StringRequest(Request.Method.POST, tUrl, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> m = new HashMap<>();
                m.put("service", JBHRequestService.getFixedUrl(context, service));
                return m;
            }
        };
        JBHRequestService.newInstance(context).addQueue(request);
    }

    public interface STLinstener {
        void getST(String str);
    }

    /**
     * Shared path for every StringRequest built in this class.
     */
    private void addVolleyQueue(StringRequest request) {
        mRequestQueue.add(request);
    }

    /**
     * 【DATA】 获取,通过ST获取服务端数据
     */
    public void getDataFromHttp(Response.Listener<String> l, final String st) {
        // The ticket is appended to the query string without URL encoding.
        StringRequest request = new StringRequest(
                Request.Method.GET, service + "?ticket=" + st, l, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                logErr("getData(): " + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> m = new HashMap<>();
                m.put("ticket", st);
                return m;
            }
        };
        addVolleyQueue(request);
    }

    /**
     * 【loginOut】 注销， 通过TGT去注销受保护的服务。
     */
    public void loginOutFromHttp(final LoginOutLinstener l) {
        // 通过TGT去注销受保护的服务。
        StringRequest request = new StringRequest(Request.Method.DELETE,
                mUrl + "/" + TGT, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The ticket is dropped only on a successful reply; after an error it stays set.
                TGT = null;
                if (!(l == null)) {
                    l.loginOutOk(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                logErr("loginOut():" + error.toString());
            }
        });
        addVolleyQueue(request);
    }

    public interface LoginOutLinstener {
        void loginOutOk(String str);
    }


    public String getTGT() {
        return TGT;
    }

    public void setTGT(String tGT) {
        TGT = tGT;
    }


    public static String getUrl() {
        return mUrl;
    }

    public static String getService() {
        return service;
    }


    private void logErr(String s) {
        // Logs under the "warden" tag with the class name directly prefixed to the message, no
        // separator.
        Log.e("warden", mInstence.getClass().getName() + s);
    }

}
