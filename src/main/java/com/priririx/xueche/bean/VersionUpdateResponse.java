/*
 * Extends BaseResponse with one AppUpdateExtensionInfo, appUpdate, which stays null until set.
 * Callers must check it for null before reading any update details.
 */
package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

public class VersionUpdateResponse extends BaseResponse {

    private AppUpdateExtensionInfo appUpdate;

    public AppUpdateExtensionInfo getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(AppUpdateExtensionInfo appUpdate) {
        this.appUpdate = appUpdate;
    }

}
