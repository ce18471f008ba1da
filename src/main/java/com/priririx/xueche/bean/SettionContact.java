/*
 * Describes one row of a settings or contact list: a title, an optional id, an icon resource and
 * detail text, and a flag that marks the row as a section header. Four constructors fill different
 * subsets of these, and any field a constructor skips keeps its default of 0, null or false.
 */
package com.priririx.xueche.bean;

public class SettionContact {

    private int id;
    private String title;
    private int iconResId;
    private String detail;
    private boolean isSection;

    public SettionContact(int id, String title, int iconResId, String detail, boolean isSection) {

        this.id = id;
        this.title = title;
        this.iconResId = iconResId;
        this.detail = detail;
        this.isSection = isSection;
    }

    public SettionContact(int id, String title,  boolean isSection) {

        this.id = id;
        this.title = title;

        this.isSection = isSection;
    }

    /**
     * Header-style rows built this way keep id at 0, iconResId at 0 and detail as null.
     */
    public SettionContact(String title, boolean isSection) {
        this.title = title;
        this.isSection = isSection;
    }

    /**
     * Item rows built this way keep id at 0 and isSection false, so the row is not a header unless
     * setIsSection(true) is called later.
     */
    public SettionContact(String title, int iconResId, String detail) {
        this.title = title;
        this.iconResId = iconResId;
        this.detail = detail;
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

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isSection() {
        return isSection;
    }

    /**
     * The setter is named setIsSection, while the getter is isSection.
     */
    public void setIsSection(boolean isSection) {
        this.isSection = isSection;
    }
}
