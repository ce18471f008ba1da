/*
 * Holds one invoice record for an order: which user asked (UserId), which order it belongs to
 * (OrderId), what goes on it, and where it is posted. It is a plain data holder with no logic.
 * OrderDetailResp carries one next to the order, and the constructor chosen decides which fields
 * start filled.
 */
package com.priririx.xueche.bean;

public class InvoicesBean {
    /**
     * The invoice's own key, separate from OrderId.
     */
    private int Id;
    private int UserId;
    private int OrderId;
    private String InvoiceDetail;
    private String InvoiceTitle; //发票抬头
    /**
     * Stored as a double, exactly as received; nothing here rounds it or attaches a currency.
     */
    private double InvoiceAmount; //发票金额
    private String InvoiceRecipient; //发票接收人姓名
    /**
     * Kept as a String, so a leading plus sign or leading zeros stay as given.
     */
    private String InvoicePhone; //发票接收人电话号码
    private String InvoiceAddress; //详细地址
    /**
     * A String, so leading zeros in a postcode survive.
     */
    private String Postcode; //邮政编号

    /**
     * Only the full constructor and setCountryCode fill this; the six-argument constructor leaves
     * it null.
     */
    private String CountryCode;

    /**
     * Leaves every field at its default (ids and amount 0, strings null), so values must come from
     * the setters.
     */
    public InvoicesBean() {
    }

    /**
     * Fills every field; the last parameter, contryCode, lands in CountryCode.
     */
    public InvoicesBean(int id, int userId, int orderId, String invoiceDetail, String invoiceTitle, double invoiceAmount, String invoiceRecipient, String invoicePhone, String invoiceAddress, String postcode,String contryCode) {
        Id = id;
        UserId = userId;
        OrderId = orderId;
        InvoiceDetail = invoiceDetail;
        InvoiceTitle = invoiceTitle;
        InvoiceAmount = invoiceAmount;
        InvoiceRecipient = invoiceRecipient;
        InvoicePhone = invoicePhone;
        InvoiceAddress = invoiceAddress;
        Postcode = postcode;
        CountryCode=contryCode;
    }

    /**
     * Fills only the ids, detail, title and postcode. InvoiceAmount stays 0.0, and recipient,
     * phone, address and CountryCode stay null until their setters run.
     */
    public InvoicesBean(int id, int userId, int orderId, String invoiceDetail, String invoiceTitle, String postcode) {
        Id = id;
        UserId = userId;
        OrderId = orderId;
        InvoiceDetail = invoiceDetail;
        InvoiceTitle = invoiceTitle;
        Postcode = postcode;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getInvoiceDetail() {
        return InvoiceDetail;
    }

    public void setInvoiceDetail(String invoiceDetail) {
        InvoiceDetail = invoiceDetail;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    public double getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        InvoiceAmount = invoiceAmount;
    }

    public String getInvoiceRecipient() {
        return InvoiceRecipient;
    }

    public void setInvoiceRecipient(String invoiceRecipient) {
        InvoiceRecipient = invoiceRecipient;
    }

    public String getInvoicePhone() {
        return InvoicePhone;
    }

    public void setInvoicePhone(String invoicePhone) {
        InvoicePhone = invoicePhone;
    }

    public String getInvoiceAddress() {
        return InvoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        InvoiceAddress = invoiceAddress;
    }

    public String getPostcode() {
        return Postcode;
    }

    public void setPostcode(String postcode) {
        Postcode = postcode;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    @Override
    public String toString() {
        return "InvoicesBean{" +
                "Id=" + Id +
                ", UserId=" + UserId +
                ", OrderId=" + OrderId +
                ", InvoiceDetail='" + InvoiceDetail + '\'' +
                ", InvoiceTitle='" + InvoiceTitle + '\'' +
                ", InvoiceAmount=" + InvoiceAmount +
                ", InvoiceRecipient='" + InvoiceRecipient + '\'' +
                ", InvoicePhone='" + InvoicePhone + '\'' +
                ", InvoiceAddress='" + InvoiceAddress + '\'' +
                ", Postcode='" + Postcode + '\'' +
                '}';
    }
}
