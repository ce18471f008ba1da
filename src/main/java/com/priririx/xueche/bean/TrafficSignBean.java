/*
 * Pairs a traffic sign's title with the URL of its icon image. Both values are given to the only
 * constructor and can be replaced later through the setters.
 */
package com.priririx.xueche.bean;

/**
 * 交通标志数据
 */

public class TrafficSignBean extends BaseBean {
    private String title;
    private String signiconUrl;

    /**
     * As the only constructor, it requires both values at creation. Either value may be null,
     * since neither is checked.
     */
    public TrafficSignBean(String title, String signiconUrl) {
        super();
        this.title = title;
        this.signiconUrl = signiconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSigniconUrl() {
        return signiconUrl;
    }

    public void setSigniconUrl(String signiconUrl) {
        this.signiconUrl = signiconUrl;
    }
}
