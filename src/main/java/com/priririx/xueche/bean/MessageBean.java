/*
 * Gson fills the four fields from JSON keys of the same names; there are only getters, so a
 * message is not changed after parsing.
 */
package com.priririx.xueche.bean;

/**
 * One message of the message list: {"title","content","createtime","iconUrl"}.
 */
public class MessageBean extends BaseBean {

    private String title;
    private String content;
    private String createtime;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
