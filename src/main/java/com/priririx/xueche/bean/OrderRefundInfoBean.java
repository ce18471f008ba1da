/*
 * Holds one refund record for an order as plain mutable fields: identifiers, buyer contact,
 * package and travel details, money amounts and refund timing. It has no logic of its own: each
 * getter returns the value its setter last stored. An unset field keeps Java's default of 0, 0.0
 * or null. No field is checked against another, so nothing in this class ties RefundAmount to
 * PayTotalAmount or RefundCount to Status.
 */
package com.priririx.xueche.bean;

public class OrderRefundInfoBean {

    /**
     * Id and PackageId are plain ints, so an absent value reads as 0 rather than null and cannot
     * be told apart from a real 0.
     */
    private int Id;
    private String OrderCode;
    /**
     * All time and date values in this class are raw Strings with no parsing or format check, so
     * the code that fills and reads them must agree on the format.
     */
    private String CreateTime;
    /**
     * Both amounts are binary doubles, so a sum such as 0.1 + 0.2 comes out as
     * 0.30000000000000004. Round or format them before display or equality checks.
     */
    private double PayTotalAmount;
    private double RefundAmount;
    private String Name;
    private String Code;
    private String PackageName;
    private String Phone;
    private int PackageId;
    private String TravelStartDate;
    /**
     * RefundCount, Status and PayWay are bare ints, and this class defines no codes or ranges for
     * them.
     */
    private int RefundCount;
    private int Status;
    private int PayWay;
    private String RequestTime;
    private String ValidRefundDate;
    /**
     * CurrencySymbol is stored apart from the amounts, and nothing in this class combines it with
     * them.
     */
    private String CurrencySymbol;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public double getPayTotalAmount() {
        return PayTotalAmount;
    }

    public void setPayTotalAmount(double PayTotalAmount) {
        this.PayTotalAmount = PayTotalAmount;
    }

    public double getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(double RefundAmount) {
        this.RefundAmount = RefundAmount;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getPackageId() {
        return PackageId;
    }

    public void setPackageId(int PackageId) {
        this.PackageId = PackageId;
    }

    public String getTravelStartDate() {
        return TravelStartDate;
    }

    public void setTravelStartDate(String TravelStartDate) {
        this.TravelStartDate = TravelStartDate;
    }

    public int getRefundCount() {
        return RefundCount;
    }

    public void setRefundCount(int RefundCount) {
        this.RefundCount = RefundCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getPayWay() {
        return PayWay;
    }

    public void setPayWay(int PayWay) {
        this.PayWay = PayWay;
    }

    public String getRequestTime() {
        return RequestTime;
    }

    public void setRequestTime(String RequestTime) {
        this.RequestTime = RequestTime;
    }

    public String getValidRefundDate() {
        return ValidRefundDate;
    }

    public void setValidRefundDate(String ValidRefundDate) {
        this.ValidRefundDate = ValidRefundDate;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String CurrencySymbol) {
        this.CurrencySymbol = CurrencySymbol;
    }
}
