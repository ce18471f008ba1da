package com.priririx.xueche.bean;

/**
 * One row of the user-info list: title, detail text or image, the layout type (0 image, 1 detail,
 * 2 button, 3 signature, 4 code) and whether a section gap goes above it.
 */
public class UserInfoContact extends BaseBean {

    private String title;
    private String detail;
    private String imageUrl;
    private int layoutType;
    private boolean showSection;
    private boolean showSection1;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isShowSection() {
        return showSection;
    }

    public boolean isShowSection1() {
        return showSection1;
    }
}
