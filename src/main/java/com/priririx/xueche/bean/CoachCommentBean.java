/*
 * Read from JSON by Gson; the star value and the icon address come from keys whose names differ
 * from the field names. type can be set but has no getter.
 */
package com.priririx.xueche.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One student comment on a coach: {"user","content","type","commentstarvalue","iconcomment","time"}.
 */
public class CoachCommentBean extends BaseBean {

    private String user;
    private String content;
    private String type;
    /**
     * The annotation string, not the field name, must match the JSON key; changing it leaves the
     * value null, while renaming the field itself changes nothing in parsing.
     */
    @SerializedName("commentstarvalue")
    private String star;
    @SerializedName("iconcomment")
    private String iconUrl;
    private String time;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
