/*
 * Request body with a platform string and three int values, plus the header built from the
 * Context.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

public class RecommendVideoReqBody extends BaseRequestBody {

    private String Platform;

    /**
     * These are package-private, so classes in this package can set them without the setters; all
     * default to 0.
     */
    int PageId;
    int Skip;
    int Take;

    public RecommendVideoReqBody(Context context) {
        super(context);
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public int getPageId() {
        return PageId;
    }

    public void setPageId(int pageId) {
        PageId = pageId;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        Take = take;
    }
}
