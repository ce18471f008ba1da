package com.priririx.xueche.bean;

/**
 * One file of a video: {"TypeId":int,"fileName","fileUrl","images"} (images = the cover image URL).
 */
public class VideoFile extends BaseBean {

    private int TypeId;
    private String fileName;
    private String fileUrl;
    private String images;

    public int getTypeId() {
        return TypeId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getImageUrl() {
        return images;
    }

    /**
     * The cover image; the server sends no separate thumbnail.
     */
    public String getThumbImageUrl() {
        return images;
    }

    /**
     * The cover image, whatever the height; the server sends no sized variants.
     */
    public String getLargeThumbImageUrl(int height) {
        return images;
    }
}
