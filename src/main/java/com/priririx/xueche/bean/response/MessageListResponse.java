/*
 * Parses the list of messages for the user from the answer.
 */
package com.priririx.xueche.bean.response;

import com.google.gson.annotations.SerializedName;
import com.priririx.xueche.bean.MessageBean;

import java.util.ArrayList;

/**
 * Messages for the user: {"MessageList":[MessageBean]}.
 */
public class MessageListResponse extends BaseResponse {

    /**
     * Maps the capitalized MessageList key onto a lower-case field name.
     */
    @SerializedName("MessageList")
    private ArrayList<MessageBean> messageList;

    public ArrayList<MessageBean> getMessageList() {
        return messageList;
    }
}
