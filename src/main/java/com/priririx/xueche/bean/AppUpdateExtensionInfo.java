/*
 * Read-only holder that Gson fills from the keys versionCode, versionName and description; a
 * missing versionCode reads as 0 and missing strings as null.
 */
package com.priririx.xueche.bean;

/**
 * The newest app version the server knows (VersionUpdateResponse.appUpdate).
 */
public class AppUpdateExtensionInfo extends BaseBean {

    private int versionCode;
    private String versionName;
    private String description;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }
}
