package com.priririx.xueche.bean;

/**
 * A student's profile: {"id","name","imageUrl"}; belongPeriod (the subject) is filled in by the list
 * screens.
 */
public class StudentInfoBean extends BaseBean {

    private String id;
    private String name;
    private String imageUrl;
    private String belongPeriod;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBelongPeriod() {
        return belongPeriod;
    }

    public void setBelongPeriod(String belongPeriod) {
        this.belongPeriod = belongPeriod;
    }
}
