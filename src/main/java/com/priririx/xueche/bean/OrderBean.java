/*
 * Holds one order's detail as received: identity, status codes, the package, group, partner and
 * shop it involves, travel route and dates, head counts with unit prices, contact data, and
 * timestamps. The class is a plain holder and does no arithmetic or validation. Dates and times
 * stay strings and amounts stay doubles. OrderDetailResp carries one of these next to the order's
 * tourists, insurance, invoice and attachments.
 */
package com.priririx.xueche.bean;

/**
 * 订单详情实体类
 */
public class OrderBean {

    /**
     * 订单ID
     */
    private int Id;
    /**
     * 订单编号
     */
    private String OrderCode;
    /**
     * 用户ID
     */
    private int UserId;
    /**
     * 状态
     */
    private int Status;
    /**
     * 支付方式
     */
    private int PayWay;
    /**
     * 支付状态
     */
    private int PayStatus;
    /**
     * 出租ID
     */
    private int PackageId;
    /**
     * 团队ID
     */
    private int GroupId;
    /**
     * 出租名称
     */
    private String PackageName;
    /**
     * 团队名称
     */
    private String GroupName;
    /**
     * 出租商ID，对应Partner表的ID
     */
    private int PartnerId;
    /**
     * 出租商名字
     */
    private String PartnerName;
    /**
     * 出发国家ID，对应Country表的ID
     */
    private String TravelFrom;
    /**
     * 到达国家ID,对应Country表的ID
     */
    private String TravelTo;
    /**
     * 成人数量
     */
    private int AdultNbr;
    /**
     * 儿童数量
     */
    private int ChildNbr;
    /**
     * 保险数量
     */
    private int InsuranceNbr;
    /**
     * 是否需要陪同老人
     */
    private int IsContainOld;
    /**
     * 联系人姓名
     */
    private String ContactName;
    /**
     * 国籍代号
     */
    private String ContactCountryCode;
    /**
     * 联系人手机号
     */
    private String ContactPhone;
    /**
     * 联系邮箱
     */
    private String ContactEmail;
    /**
     * 是否发票
     */
    private int NeedInvoice;
    /**
     * 货币符号代码
     */
    private String CurrencySymbol;
    /**
     * 来源类型，1：网站，2：IOS，3：安卓
     */
    private int Source;
    /**
     * 商家出租CODE
     */
    private String PartnerCode;
    /**
     * 分销商ID
     */
    private int ShopId;
    /**
     * 分销商名称
     */
    private String ShopName;
    /**
     * 退票笔数
     */
    private int RefundCount;
    /**
     * 是否允许编辑 AllowEdit
     */
    private boolean AllowEdit;
    /**
     * 理由
     */
    private String Reason;

    /**
     * 订单是否删除
     */
    private boolean IsDeleted;
    /**
     * 定金支付剩余时间
     */
    private int RemainSeconds;
    /**
     * 定金支付剩余时间
     */
    private long endRemainSeconds;
    /**
     * 订单类型
     */
    private int Type;
    /**
     * 出租封面
     */
    private String PackageImage;
    /**
     * 创建时间
     */
    private String CreateTime;
    /**
     * 更新时间
     */
    private String UpdateTime;
    /**
     * 过期时间
     */
    private String ExpirationTime;
    /**
     * 支付时间
     */
    private String PayTime;
    /**
     * 开始日期，时间设置为00:00:00
     */
    private String TravelStartDate;
    /**
     * 到达日期，时间设置为00:00:00
     */
    private String TravelReturnDate;
    /**
     * 银行卡支付总金额
     */
    private double PayTotalAmount;
    /**
     * 成人价格
     */
    private double AdultPrice;
    /**
     * 儿童价格
     */
    private double ChildPrice;
    /**
     * 保险价格
     */
    private double InsurancePrice;
    /**
     * 有效退单日期
     */
    private String ValidRefundDate;


    /**
     * The numeric order key, distinct from the string OrderCode.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * Status, PayWay and PayStatus are raw integer codes; this class defines no constants or
     * checks for them.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getPayWay() {
        return PayWay;
    }

    public void setPayWay(int payWay) {
        PayWay = payWay;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    /**
     * PackageId/PackageName, GroupId/GroupName, PartnerId/PartnerName and ShopId/ShopName are
     * id-and-label pairs set independently; nothing ties a name to its id.
     */
    public int getPackageId() {
        return PackageId;
    }

    public void setPackageId(int packageId) {
        PackageId = packageId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getPartnerId() {
        return PartnerId;
    }

    public void setPartnerId(int partnerId) {
        PartnerId = partnerId;
    }

    public String getPartnerName() {
        return PartnerName;
    }

    public void setPartnerName(String partnerName) {
        PartnerName = partnerName;
    }

    /**
     * Held as a String although it names a Country table ID, so comparing it with int ids needs a
     * conversion; the same holds for TravelTo.
     */
    public String getTravelFrom() {
        return TravelFrom;
    }

    public void setTravelFrom(String travelFrom) {
        TravelFrom = travelFrom;
    }

    public String getTravelTo() {
        return TravelTo;
    }

    public void setTravelTo(String travelTo) {
        TravelTo = travelTo;
    }

    /**
     * AdultNbr, ChildNbr and InsuranceNbr are counts paired with AdultPrice, ChildPrice and
     * InsurancePrice. This class does no arithmetic with them and does not derive PayTotalAmount.
     */
    public int getAdultNbr() {
        return AdultNbr;
    }

    public void setAdultNbr(int adultNbr) {
        AdultNbr = adultNbr;
    }

    public int getChildNbr() {
        return ChildNbr;
    }

    public void setChildNbr(int childNbr) {
        ChildNbr = childNbr;
    }

    public int getInsuranceNbr() {
        return InsuranceNbr;
    }

    public void setInsuranceNbr(int insuranceNbr) {
        InsuranceNbr = insuranceNbr;
    }

    /**
     * An int, not a boolean, like NeedInvoice; any value is accepted.
     */
    public int getIsContainOld() {
        return IsContainOld;
    }

    public void setIsContainOld(int isContainOld) {
        IsContainOld = isContainOld;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    /**
     * Kept as text and set separately from ContactPhone; nothing checks the pair.
     */
    public String getContactCountryCode() {
        return ContactCountryCode;
    }

    public void setContactCountryCode(String contactCountryCode) {
        ContactCountryCode = contactCountryCode;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getContactEmail() {
        return ContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        ContactEmail = contactEmail;
    }

    /**
     * An int flag. The invoice itself, if any, arrives separately as OrderDetailResp's invoice.
     */
    public int getNeedInvoice() {
        return NeedInvoice;
    }

    public void setNeedInvoice(int needInvoice) {
        NeedInvoice = needInvoice;
    }

    /**
     * The double amounts carry no unit of their own, so this is the only currency information on
     * the order.
     */
    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }

    /**
     * One of the codes 1, 2 or 3 listed in the field comment; JBHRequest sends source 3 as a
     * header on every request.
     */
    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    /**
     * The partner's string code, a third identifier beside PartnerId and PartnerName.
     */
    public String getPartnerCode() {
        return PartnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        PartnerCode = partnerCode;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    /**
     * A count only; the individual refunds are not held in this bean.
     */
    public int getRefundCount() {
        return RefundCount;
    }

    public void setRefundCount(int refundCount) {
        RefundCount = refundCount;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    /**
     * A plain setter; this class does not enforce whether the order can be edited.
     */
    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    /**
     * The getter and setter drop the Is of the field name IsDeleted, so isDeleted() and
     * setDeleted() read and write it.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    /**
     * RemainSeconds is an int, and endRemainSeconds is a separate long whose field name starts in
     * lower case; setting one never updates the other.
     */
    public int getRemainSeconds() {
        return RemainSeconds;
    }

    public void setRemainSeconds(int remainSeconds) {
        RemainSeconds = remainSeconds;
    }

    public long getEndRemainSeconds() {
        return endRemainSeconds;
    }

    public void setEndRemainSeconds(long endRemainSeconds) {
        this.endRemainSeconds = endRemainSeconds;
    }

    /**
     * The order type as a raw int; no codes are defined here.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * An image reference held as a String; nothing here loads or checks it.
     */
    public String getPackageImage() {
        return PackageImage;
    }

    public void setPackageImage(String packageImage) {
        PackageImage = packageImage;
    }

    /**
     * CreateTime, UpdateTime, ExpirationTime, PayTime and ValidRefundDate are kept as the strings
     * received; no parsing, time zone or ordering is applied.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getExpirationTime() {
        return ExpirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        ExpirationTime = expirationTime;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    /**
     * A string, like TravelReturnDate, whose time part the field comment fixes at 00:00:00.
     */
    public String getTravelStartDate() {
        return TravelStartDate;
    }

    public void setTravelStartDate(String travelStartDate) {
        TravelStartDate = travelStartDate;
    }

    public String getTravelReturnDate() {
        return TravelReturnDate;
    }

    public void setTravelReturnDate(String travelReturnDate) {
        TravelReturnDate = travelReturnDate;
    }

    /**
     * The total as a double exactly as received; nothing rounds it or checks it against the unit
     * prices.
     */
    public double getPayTotalAmount() {
        return PayTotalAmount;
    }

    public void setPayTotalAmount(double payTotalAmount) {
        PayTotalAmount = payTotalAmount;
    }

    public double getAdultPrice() {
        return AdultPrice;
    }

    public void setAdultPrice(double adultPrice) {
        AdultPrice = adultPrice;
    }

    public double getChildPrice() {
        return ChildPrice;
    }

    public void setChildPrice(double childPrice) {
        ChildPrice = childPrice;
    }

    public double getInsurancePrice() {
        return InsurancePrice;
    }

    public void setInsurancePrice(double insurancePrice) {
        InsurancePrice = insurancePrice;
    }

    public String getValidRefundDate() {
        return ValidRefundDate;
    }

    public void setValidRefundDate(String validRefundDate) {
        ValidRefundDate = validRefundDate;
    }
}
