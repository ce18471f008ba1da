/*
 * Tags a BaseBean with one int kind, flagi. The no-argument constructor leaves it at 0.
 */
package com.priririx.xueche.bean;

public class SortBean extends BaseBean{

    public SortBean(){}
    public SortBean(int flagi) {
        super();
        this.flagi = flagi;
    }

    public int getFlagi() {
        return flagi;
    }

    public void setFlagi(int flagi) {
        this.flagi = flagi;
    }

    private int flagi; //种类


}
