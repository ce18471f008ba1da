/*
 * Pairs a type name with its price text. The price is a String, so it is shown as given and must
 * be parsed before any arithmetic. The only constructor takes both values.
 */
package com.priririx.xueche.bean;

public class TypeBean extends BaseBean {

    private String typename;
    private String typeprice;

    public TypeBean(String typename, String typeprice) {
        super();
        this.typename = typename;
        this.typeprice = typeprice;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypeprice() {
        return typeprice;
    }

    public void setTypeprice(String typeprice) {
        this.typeprice = typeprice;
    }
}
