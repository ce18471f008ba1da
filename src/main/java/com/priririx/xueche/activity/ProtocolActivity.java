/*
 * Shows the user agreement page in a WebView. The page language is picked from the user's saved
 * language setting. onCreate finds the WebView in the layout returned by getLayoutId and loads the
 * address chosen by getWebUrl.
 */
package com.priririx.xueche.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.priririx.xueche.R;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import java.util.Locale;

public class ProtocolActivity extends BaseActivity {

    private TextView mEt_contact;

    public static final JBHLogger logger = JBHLogger.getLogger(ProtocolActivity.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById returns null when the item_progress layout lacks this id, and the following
        // loadUrl call would then throw.
        WebView wv =  (WebView) this.findViewById(R.id.ll_shedulefour);
        String url = getWebUrl(this);
        wv.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_progress;
    }

    /**
     * Only a saved language equal to Locale.SIMPLIFIED_CHINESE.getLanguage(), which is "zh",
     * selects the Chinese page. English, any other language and a missing (null) value all get the
     * English page. For example, a stored "zh" gives Chinese, while "fr" or null gives English.
     */
    private String getWebUrl(Context context){
        String language = JBHPreferenceUtil.getUserLanguage(context);
          String  url = "http://www.protocol-site.example/sta/protocol/user-protocol-en.html";//default en
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                url = "http://www.protocol-site.example/sta/protocol/user-protocol-zh.html";

            } else if (Locale.ENGLISH.getLanguage().equals(language)) {
                url = "http://www.protocol-site.example/sta/protocol/user-protocol-en.html";

            } else {
                url = "http://www.protocol-site.example/sta/protocol/user-protocol-en.html";
            }
        return url;
    }

}
