/*
 * Response for one order's detail: BaseResponse plus the order, its tourists, insurance entries,
 * invoice and attachments, each kept as parsed. A list or the invoice is null when its key is
 * absent, and no field is derived from another.
 */
package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

import java.util.List;

public class OrderDetailResp extends BaseResponse {
    /**
     * These field names are lower case, unlike the capitalised names inside OrderBean and
     * InvoicesBean, so the keys for the parts differ in case from the keys inside them.
     */
    private OrderBean order;
    private List<TouristBean> tourist;
    private List<Insurance2Bean> insurance;
    private InvoicesBean invoice;
    private List<OrderAttachmentBean> attachment;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<TouristBean> getTourist() {
        return tourist;
    }

    public void setTourist(List<TouristBean> tourist) {
        this.tourist = tourist;
    }

    public List<Insurance2Bean> getInsurance() {
        return insurance;
    }

    public void setInsurance(List<Insurance2Bean> insurance) {
        this.insurance = insurance;
    }

    public InvoicesBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoicesBean invoice) {
        this.invoice = invoice;
    }

    public List<OrderAttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<OrderAttachmentBean> attachment) {
        this.attachment = attachment;
    }

    @Override
    public String toString() {
        return "OrderDetailResp{" +
                "order=" + order +
                ", tourist=" + tourist +
                ", insurance=" + insurance +
                ", invoice=" + invoice +
                ", attachment=" + attachment +
                '}';
    }
}
