/*
 * Request body wrapping one FeedBackExtensionInfo plus the header built from the required Context;
 * FeedBackInfo stays null until set.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

public class FeedbackReqBody extends BaseRequestBody {

    private FeedBackExtensionInfo FeedBackInfo;

    public FeedBackExtensionInfo getFeedBackInfo() {
        return FeedBackInfo;
    }

    public void setFeedBackInfo(FeedBackExtensionInfo feedBackInfo) {
        FeedBackInfo = feedBackInfo;
    }

    public FeedbackReqBody(Context context) {
        super(context);
    }
}
