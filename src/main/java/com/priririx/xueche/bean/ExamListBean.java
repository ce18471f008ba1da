/*
 * Holds one exam list row as five strings, examid, score, usetime, nickname and examdate, with
 * get/set pairs and no parsing.
 */
package com.priririx.xueche.bean;

public class ExamListBean extends BaseBean {

    private String examid;
    private String score;

    /**
     * This is the only constructor, so every instance needs all five values up front. Because all
     * are Strings, a swapped pair such as score and usetime still compiles.
     */
    public ExamListBean(String examid, String score, String usetime, String nickname, String examdate) {
        this.examid = examid;
        this.score = score;
        this.usetime = usetime;
        this.nickname = nickname;
        this.examdate = examdate;
    }

    /**
     * These fields are declared after the constructor but are assigned there like the two fields
     * above.
     */
    private String usetime;
    private String nickname;
    private String examdate;


    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getExamdate() {
        return examdate;
    }

    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }
}
