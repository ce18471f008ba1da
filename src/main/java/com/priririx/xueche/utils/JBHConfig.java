/*
 * Fixed folders under the external storage root for downloaded videos, update files and PDFs. The
 * paths are built once, when the class loads.
 */
package com.priririx.xueche.utils;

import android.os.Environment;

public class JBHConfig {
	
	/***视频下载保存文件夹***/
	public static final String DownLoad_Path = Environment.getExternalStorageDirectory() + "/JustBeHere/Videos/";
	/***固定地址**/
	public static final String VERSION_UPDATE_PATH = Environment.getExternalStorageDirectory() + "/JustBeHere/downloads/";
	public static final String DownLoad_PDF = Environment.getExternalStorageDirectory() + "/JustBeHere/PDF/";
}
