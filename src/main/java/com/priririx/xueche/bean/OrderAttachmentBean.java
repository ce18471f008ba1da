package com.priririx.xueche.bean;

/**
 * An attachment of OrderDetailResp.attachment; no member is read.
 */
public class OrderAttachmentBean extends BaseBean {
}
