/*
 * Read-only bean that Gson fills from JSON keys matching its five field names; with getters only,
 * code can read a tip but not alter it.
 */
package com.priririx.xueche.bean;

/**
 * One "must-pass tip" article: {"title","content","time","iconUrl","mustUrl"}.
 */
public class MustPassBean extends BaseBean {

    private String title;
    private String content;
    private String time;
    private String iconUrl;
    private String mustUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMustUrl() {
        return mustUrl;
    }
}
