/*
 * Holds one history entry, made up of an Integer id, a name, a Date, an Integer type and an int
 * user id, with get/set pairs and a toString.
 */
package com.priririx.xueche.bean;

import java.util.Date;

/**
 * 历史记录类。
 */
public class History extends BaseBean {
    /**
     * history_id and history_type are Integer and may be null, while history_userId is a primitive
     * int that reads 0 when never set.
     */
    private Integer history_id;
    private String history_name;
    private Date history_date;
    private Integer history_type;
    private int history_userId;


    public Integer getHistory_id() {
        return history_id;
    }

    public void setHistory_id(Integer history_id) {
        this.history_id = history_id;
    }

    public String getHistory_name() {
        return history_name;
    }

    public void setHistory_name(String history_name) {
        this.history_name = history_name;
    }

    public Date getHistory_date() {
        return history_date;
    }

    public void setHistory_date(Date history_date) {
        this.history_date = history_date;
    }

    public Integer getHistory_type() {
        return history_type;
    }

    public int getHistory_userId() {
        return history_userId;
    }

    public void setHistory_userId(int history_userId) {
        this.history_userId = history_userId;
    }

    public void setHistory_type(Integer history_type) {
        this.history_type = history_type;
    }

    /**
     * This constructor does not take a user id, so history_userId stays 0 until setHistory_userId
     * is called.
     */
    public History(Integer history_id, String history_name, Date history_date, Integer history_type) {
        this.history_id = history_id;
        this.history_name = history_name;
        this.history_date = history_date;
        this.history_type = history_type;
    }
    public History() {
    }

    @Override
    public String toString() {
        // BaseBean does not override toString, so super.toString() appends Object's form (the
        // class name, '@' and the hash code in hex) after the closing brace.
        return "History{" +
                "history_id=" + history_id +
                ", history_name='" + history_name + '\'' +
                ", history_userId=" + history_userId +
                ", history_date=" + history_date +
                ", history_type=" + history_type +
                "}" + super.toString();
    }
}
