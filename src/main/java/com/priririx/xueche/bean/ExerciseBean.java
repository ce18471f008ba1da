/*
 * Each question is parsed from JSON and also stored as a database row by ORMLite, one column per
 * annotated field. Only the two flag fields and examid have setters, so a loaded question can be
 * marked in place and stored again.
 */
package com.priririx.xueche.bean;

import com.j256.ormlite.field.DatabaseField;

/**
 * One question of the bank. course "1"/"4"; type "200" single, "201" multiple choice, "202"
 * true/false; errorFlag and collectionFlag "11"/"12" (subject four "41"/"42").
 */
public class ExerciseBean extends BaseBean {

    /**
     * questionid is the primary key, so each question id matches at most one row. It is an Integer
     * rather than an int, so a question without an id stays null instead of becoming 0.
     */
    @DatabaseField(id = true)
    private Integer questionid;
    /**
     * Column names default to field names, so renaming a field here renames its column, and the
     * new name no longer matches rows already stored.
     */
    @DatabaseField
    private String course;
    @DatabaseField
    private String chapter;
    @DatabaseField
    private String type;
    @DatabaseField
    private String questionType;
    @DatabaseField
    private String picType;
    @DatabaseField
    private String hardUnderstand;
    @DatabaseField
    private String yiCuotype;
    @DatabaseField
    private String nanLijietype;
    @DatabaseField
    private String errorFlag;
    @DatabaseField
    private String collectionFlag;
    @DatabaseField
    private String examid;
    @DatabaseField
    private String question;
    @DatabaseField
    private String option1;
    @DatabaseField
    private String option2;
    @DatabaseField
    private String option3;
    @DatabaseField
    private String option4;
    @DatabaseField
    private String answer;
    @DatabaseField
    private String explain;
    @DatabaseField
    private String pic;
    @DatabaseField
    private String difficulty;

    public Integer getQuestionid() {
        return questionid;
    }

    public String getType() {
        return type;
    }

    public String getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(String errorFlag) {
        this.errorFlag = errorFlag;
    }

    public String getCollectionFlag() {
        return collectionFlag;
    }

    public void setCollectionFlag(String collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplain() {
        return explain;
    }

    public String getPic() {
        return pic;
    }

    public String getDifficulty() {
        return difficulty;
    }
}
