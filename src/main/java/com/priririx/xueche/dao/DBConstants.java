/*
 * Holds table and column names as string constants. The column names match those in the
 * exercise_table rebuild that DBHelper runs when upgrading to version 15, and TB_VIDEO names that
 * same table.
 */
package com.priririx.xueche.dao;

public class DBConstants {

	/**
	 * 添加的视频数据库
	 */
	public static final String TB_VIDEO = "exercise_table";

    public static final String TB_EXAM = "exam_table";//模拟考试答案存储表
	/**
	 * In the rebuilt exercise_table this is the primary key, filled from videoId joined with
	 * userId.
	 */
	public static final String TB_VIDEO_ID = "id";
	public static final String TB_VIDEO_VIDEOID = "videoId";
	public static final String TB_VIDEOP_USERID = "userId";
	public static final String TB_VIDEOP_NAME = "name";
	public static final String TB_VIDEOP_CREATEDATE = "createDate";
	public static final String TB_VIDEOP_STATUS = "status";
	public static final String TB_VIDEOP_FILENAME = "fileName";
	public static final String TB_VIDEOP_IMAGEURL = "imageUrl";
	public static final String TB_VIDEOP_ISPAUSE = "isPause";
	public static final String TB_VIDEOP_PROGRESS = "progress";
	public static final String TB_VIDEOP_TOTALLENGTH = "totalLength";
	public static final String TB_VIDEOP_CURRENTLENGTH = "currentLength";
	public static final String TB_VIDEOP_DEFINITIONTYPE = "definitionType";
	public static final String TB_VIDEOP_VIDEODETAIL = "videoDetail";
	public static final String TB_VIDEOP_VIDEOJSON = "videoJson";
	public static final String TB_VIDEOP_VIDEOURL = "videoUrl";

}
