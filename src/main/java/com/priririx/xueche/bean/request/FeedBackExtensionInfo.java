/*
 * Holds one feedback record: int and boolean codes beside same-stem string fields ending in Name,
 * user and report ids, and an add time as both Date and String. It extends BaseBean rather than
 * BaseRequestBody and is carried as FeedbackReqBody's FeedBackInfo.
 */
package com.priririx.xueche.bean.request;

import com.priririx.xueche.bean.BaseBean;

import java.util.Date;

public class FeedBackExtensionInfo extends BaseBean {

    /**
     * The capitalized field names are kept as they stand. Gson's default field-name mapping emits
     * those exact spellings as keys, so renaming a field changes the output.
     */
    private int Id;
    private String Content;
    private String ContactMode;
    private int UserId;
    /**
     * AddTime and NewAddTime are separate fields; setting one never updates the other.
     */
    private Date AddTime;
    private int Source;
    /**
     * Nothing keeps a Name field in step with its code, whether Processed, Type, Source or
     * FeedBackType.
     */
    private boolean Processed;
    private int Type;
    private int FeedBackType;
    private int ReportId;
    private int ReportNum;
    private String CommentContent;
    private String TypeName;
    private String NickName;
    private String NewAddTime;
    private String SourceName;
    private String FeedBackTypeName;
    private String ProcessedName;

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getNewAddTime() {
        return NewAddTime;
    }

    public void setNewAddTime(String newAddTime) {
        NewAddTime = newAddTime;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public String getFeedBackTypeName() {
        return FeedBackTypeName;
    }

    public void setFeedBackTypeName(String feedBackTypeName) {
        FeedBackTypeName = feedBackTypeName;
    }

    public String getProcessedName() {
        return ProcessedName;
    }

    public void setProcessedName(String processedName) {
        ProcessedName = processedName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getContactMode() {
        return ContactMode;
    }

    public void setContactMode(String contactMode) {
        ContactMode = contactMode;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public Date getAddTime() {
        return AddTime;
    }

    public void setAddTime(Date addTime) {
        AddTime = addTime;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public boolean isProcessed() {
        return Processed;
    }

    public void setProcessed(boolean processed) {
        Processed = processed;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getFeedBackType() {
        return FeedBackType;
    }

    public void setFeedBackType(int feedBackType) {
        FeedBackType = feedBackType;
    }

    public int getReportId() {
        return ReportId;
    }

    public void setReportId(int reportId) {
        ReportId = reportId;
    }

    public int getReportNum() {
        return ReportNum;
    }

    public void setReportNum(int reportNum) {
        ReportNum = reportNum;
    }
}
