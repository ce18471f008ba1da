package com.priririx.xueche.bean;

/**
 * New-version info of VersionUpdateResponse.appUpdate; no member is read.
 */
public class AppUpdateExtensionInfo extends BaseBean {
}
