/*
 * Models one video post: its text fields, the list of VideoFile entries that hold the media, its
 * author, time and place, its counters, and the viewer's like and favorite state. Gson maps JSON
 * onto the fields, using the @SerializedName keys where they are given. Most members are plain
 * accessors. The derived getters read from videoList, most of them from its first entry only, and
 * return null when the list is null or empty. getVideoUrl(int) is the one lookup that scans the
 * whole list by type.
 */
package com.priririx.xueche.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoBean extends BaseBean {

    private int id;
    private String title;
    private String SubTitle;
    /**
     * Bound to the JSON key videoList. Every derived URL getter below depends on this list.
     */
    @SerializedName("videoList")
    private ArrayList<VideoFile> videoList;

    private int VideoTypeValue;
    private String DescriptionImg;
    private String EnTitle;
    private String location;//视频发表位置描述

    private int browseCount;
    private int commentNum;
    private String detail;

    /**
     * Bound to the key source and holds the post's author as a User. It stays null when the key is
     * absent.
     */
    @SerializedName("source")
    private User source; //视频创建者

    /**
     * createTime is filled from the JSON key createdTime, so renaming that annotation value stops
     * the creation time from loading.
     */
    @SerializedName("createdTime")
    private String createTime;
    private int duration;

    /**
     * latitude and longitude default to 0.0 when absent. Since 0.0 is also a real map position, a
     * missing value cannot be told apart from one at zero.
     */
    private double latitude;
    private double longitude;

    /**
     * The counters are plain ints that the setters overwrite. Nothing in this class increments
     * them.
     */
    private int likeNum;
    private int favoriteNum;
    private int sharedNum;
    private int ViewedDuration;//客户端自用 播放位置

    /**
     * direction and distance are floats stored exactly as given, and this class computes neither.
     */
    private float direction;
    private float distance;
    private int layoutType; //显示类型

    //标记用户是否已经点赞
    private boolean favorited; //用户是否已经收藏此条SNS
    private boolean liked; //用户是否已经赞此条SNS

    private ArrayList<TagBean> tagList; //视频标签列表

    private String Img;

    public int getVideoTypeValue() {
        return VideoTypeValue;
    }

    public void setVideoTypeValue(int videoTypeValue) {
        VideoTypeValue = videoTypeValue;
    }

    public String getDescriptionImg() {
        return DescriptionImg;
    }

    public void setDescriptionImg(String descriptionImg) {
        DescriptionImg = descriptionImg;
    }

    public String getEnTitle() {
        return EnTitle;
    }

    public void setEnTitle(String enTitle) {
        EnTitle = enTitle;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    /**
     * PanoramaImg is declared here among the methods, but it is an ordinary field like Img.
     */
    private String PanoramaImg;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getPanoramaImg() {
        return PanoramaImg;
    }

    public void setPanoramaImg(String panoramaImg) {
        PanoramaImg = panoramaImg;
    }

    /**
     * Each first-file getter returns null for a null or empty videoList and otherwise delegates to
     * entry 0, so later files are ignored. For example, with two files, getImageUrl returns the
     * first file's image URL.
     */
    public String getImageUrl() {
        if (videoList != null && videoList.size() > 0) {
            return videoList.get(0).getImageUrl();
        }
        return null;
    }

    public String getThumbImageUrl() {
        if (videoList != null && videoList.size() > 0) {
            VideoFile f = videoList.get(0);
            return f.getThumbImageUrl();
        }
        return null;
    }

    /**
     * The height argument is passed straight to the first VideoFile, which builds the URL; no
     * range check happens here.
     */
    public String getLargeThumbImageUrl(int height) {
        if (videoList != null && videoList.size() > 0) {
            VideoFile f = videoList.get(0);
            return f.getLargeThumbImageUrl(height);
        }
        return null;
    }

    public String getVideoUrl() {
        if (videoList != null && videoList.size() > 0) {
            return videoList.get(0).getFileUrl();
        }
        return null;
    }

    /**
     * Picks a file URL by type id. A single-entry list returns that entry whatever type is asked
     * for. Otherwise the first entry whose getTypeId equals type wins, and the result is null if
     * none match. For example, typeIds [1, 2] with type 2 give the second URL and type 3 gives
     * null, while typeIds [1] with type 3 still give the first URL.
     */
    public String getVideoUrl(int type) {
        if (videoList != null && videoList.size() > 0) {
            String url = null;
            // This shortcut runs before any type check, so a video with exactly one file never
            // gets null from this method.
            if (videoList.size() == 1) {
                return videoList.get(0).getFileUrl();
            }
            for (int i = 0; i < videoList.size(); i++) {
                VideoFile f = videoList.get(i);
                if (f.getTypeId() == type) {
                    url = videoList.get(i).getFileUrl();
                    // The break keeps the first match when two entries share a type id.
                    break;
                }
            }
            return url;
        }
        return null;
    }

    public String getVideoFileName() {
        if (videoList != null && videoList.size() > 0) {
            return videoList.get(0).getFileName();
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<VideoFile> getVideoList() {
        return videoList;
    }

    /**
     * Replacing the list changes what every derived getter returns, because they all read
     * videoList on each call.
     */
    public void setVideoList(ArrayList<VideoFile> videoList) {
        this.videoList = videoList;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public User getSource() {
        return source;
    }

    public void setSource(User source) {
        this.source = source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * favorited and liked hold the current user's state as delivered. Changing them does not
     * change favoriteNum or likeNum.
     */
    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public ArrayList<TagBean> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<TagBean> tagList) {
        this.tagList = tagList;
    }

    public int getSharedNum() {
        return sharedNum;
    }

    public void setSharedNum(int sharedNum) {
        this.sharedNum = sharedNum;
    }

    public int getViewedDuration() {
        return ViewedDuration;
    }

    public void setViewedDuration(int viewedDuration) {
        ViewedDuration = viewedDuration;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Lists most fields and ends with BaseBean's own text. VideoTypeValue, DescriptionImg,
     * location, commentNum, sharedNum, ViewedDuration, Img and PanoramaImg are left out, so they
     * never appear in output built from this string.
     */
    @Override
    public String toString() {
        return "VideoBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", SubTitle='" + SubTitle + '\'' +
                ", videoList=" + videoList +
                ", browseCount=" + browseCount +
                ", detail='" + detail + '\'' +
                ", source=" + source +
                ", createTime='" + createTime + '\'' +
                ", duration=" + duration +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", likeNum=" + likeNum +
                ", favoriteNum=" + favoriteNum +
                ", favorited=" + favorited +
                ", liked=" + liked +
                ", tagList=" + tagList +
                ", direction=" + direction +
                ", distance=" + distance +
                ", layoutType=" + layoutType +
                ", EnTitle=" + EnTitle +
                "} " + super.toString();
    }
}
