/*
 * Holds one locally cached video entry. The factories copy a VideoBean's id, title, detail, image
 * URL and chosen video URL, work out a file name, store the bean as a JSON string and stamp the
 * creation date. The JSON string and the live VideoBean reference are kept side by side.
 * setVideoFromJson rebuilds the reference from the string, so when only videoJson is populated,
 * that call is needed before getVideo returns a bean. Download state sits in status, progress, the
 * length fields and isPause, and list state sits in selected and progressBar.
 */
package com.priririx.xueche.bean;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.priririx.xueche.utils.JBHDateUtils;
import com.priririx.xueche.utils.JBHUtils;

public class VideoCacheBean extends BaseBean {
    /**
     * These are the values meant for status. setStatus does not check against them, and a new
     * instance has status 0, which equals VIDEO_CACHE_STATUS_PROGRESS.
     */
    public static final int VIDEO_CACHE_STATUS_PROGRESS = 0;
    public static final int VIDEO_CACHE_STATUS_FINISHED = 1;
    public static final int VIDEO_CACHE_STATUS_ERROR = 2;
    public static final int VIDEO_CACHE_STATUS_WAITING = 3;
    public static final int VIDEO_CACHE_STATUS_PAUSE = 4;
    public static final int VIDEO_CACHE_STATUS_NO_NETWORK = 5;
    private String userId;
    private String id;

    private long videoId;
    private String name;
    /**
     * Only the two-argument factory sets this field; the one-argument factory leaves it at 0.
     */
    private int definitionType;

    private String groupTitle;
    private String fileName;
    private String videoDetail;
    private String videoUrl;
    private String imageUrl;
    /**
     * The factories fill this JSON string once, so later edits to the referenced VideoBean show in
     * video but not here.
     */
    private String videoJson;
    /**
     * This is either the bean passed to a factory or the result of parsing videoJson, and it stays
     * null until one of those happens.
     */
    private VideoBean video;
    private int fileSize;
    private long totalLength;
    private long currentLength;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }


    /**
     * Parses videoJson with a fresh Gson instance. A null or empty string leaves video unchanged
     * rather than clearing it, and malformed JSON surfaces as an exception from fromJson.
     */
    public void setVideoFromJson() {
        Gson gson = new Gson();

        if (!TextUtils.isEmpty(videoJson)) {
            video = gson.fromJson(videoJson, VideoBean.class);
        }
    }

    /**
     * Uses the bean's default video URL. The bean's own file name wins if non-null; otherwise it
     * is derived from the URL, and with both null it becomes "", so fileName is never null on this
     * path.
     */
    public static VideoCacheBean getVideoCacheBean(VideoBean videoBean) {
        VideoCacheBean videoCache = new VideoCacheBean();

        videoCache.setVideoId(videoBean.getId());
        videoCache.setName(videoBean.getTitle());
        videoCache.setVideoDetail(videoBean.getDetail());
        videoCache.setImageUrl(videoBean.getImageUrl());

        String videoUrl = videoBean.getVideoUrl();
        videoCache.setVideoUrl(videoUrl);

        String filename = videoBean.getVideoFileName();
        if (filename == null && videoUrl != null)
            filename = JBHUtils.getVideoFileNameFromUrl(videoUrl);
        else if (filename == null && videoUrl == null) filename = "";

        videoCache.setFileName(filename);

        videoCache.setVideo(videoBean);
        Gson gson = new Gson();
        videoCache.setVideoJson(gson.toJson(videoBean));

        // The creation date is the only bookkeeping field set here; id, userId, status, progress
        // and the lengths keep their defaults.
        videoCache.setCreateDate(JBHDateUtils.getCurrentDateStr());
        return videoCache;
    }

    /**
     * Works like the one-argument factory, but picks the URL by definitionType and stores that
     * type. A null bean file name is always replaced by the value derived from the chosen URL.
     */
    public static VideoCacheBean getVideoCacheBean(VideoBean videoBean, int definitionType) {
        VideoCacheBean videoCache = new VideoCacheBean();

        videoCache.setVideoId(videoBean.getId());
        videoCache.setName(videoBean.getTitle());
        videoCache.setVideoDetail(videoBean.getDetail());
        videoCache.setImageUrl(videoBean.getImageUrl());

        String videoUrl = videoBean.getVideoUrl(definitionType);
        videoCache.setVideoUrl(videoUrl);

        String filename = videoBean.getVideoFileName();
        if (filename == null)
            filename = JBHUtils.getVideoFileNameFromUrl(videoUrl);

        videoCache.setFileName(filename);

        videoCache.setDefinitionType(definitionType);
        videoCache.setVideo(videoBean);
        Gson gson = new Gson();
        videoCache.setVideoJson(gson.toJson(videoBean));

        videoCache.setCreateDate(JBHDateUtils.getCurrentDateStr());
        return videoCache;
    }

    /**
     * The factories set this from JBHDateUtils.getCurrentDateStr(), so it is a formatted string,
     * not a Date.
     */
    private String createDate;

    private int status;

    private int progress;

    private boolean isPause;


    private ProgressBar progressBar;

    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getVideoDetail() {
        return videoDetail;
    }

    public void setVideoDetail(String videoDetail) {
        this.videoDetail = videoDetail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoJson() {
        return videoJson;
    }

    public void setVideoJson(String videoJson) {
        this.videoJson = videoJson;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDefinitionType() {
        return definitionType;
    }

    public void setDefinitionType(int definitionType) {
        this.definitionType = definitionType;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    @Override
    public String toString() {
        // Prints the video fields only, including the whole videoJson string; ids, status,
        // progress and lengths are left out.
        return "VideoCacheBean{" +
                "videoId=" + videoId +
                ", name='" + name + '\'' +
                ", fileName='" + fileName + '\'' +
                ", videoDetail='" + videoDetail + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", videoJson='" + videoJson + '\'' +
                ", video=" + video +
                '}';
    }
}
