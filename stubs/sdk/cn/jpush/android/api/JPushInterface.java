/*
 * Stand-in for the JPush SDK's JPushInterface (push notifications), which no registry serves.
 * It only keeps the alias and tags the app registers, logs them and reports success (code 0) to
 * the callback; no push service is reached.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPush";
    private static String alias;
    private static Set<String> tags = new HashSet<String>();

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        Log.i(TAG, "alias " + alias);
        callback.gotResult(0, alias, tags);
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        tags = new HashSet<String>(newTags);
        Log.i(TAG, "tags " + tags);
        callback.gotResult(0, alias, tags);
    }
}
