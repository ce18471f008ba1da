/*
 * Maps one exam result to the ORMLite table exam_table, with every stored value held as a String,
 * and orders results by score through compareTo. ORMLite builds instances through the no-argument
 * constructor and reads and writes each @DatabaseField column, keyed by examid.
 */
package com.priririx.xueche.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName="exam_table")
public class ExamBean extends BaseBean implements Comparable<ExamBean>{
    /**
     * examid is the primary key, so id-based lookups, updates and deletes address one row per
     * examid.
     */
    @DatabaseField(id=true)
    private String examid;
    @DatabaseField
    private String examscore;
    @DatabaseField
    private String examcouse;

    /**
     * ORMLite needs this constructor to create an instance before it fills the fields from a row.
     */
    public ExamBean() {
    }

    /**
     * All eight parameters are Strings, so passing them in the wrong order still compiles. The
     * order is id, score, couse, use time, finish date, nickname, finishnum, errornum.
     */
    public ExamBean(String examid, String examscore, String examcouse, String examusetime, String examfinishdate, String examnickname, String finishnum, String errornum) {
        this.examid = examid;
        this.examscore = examscore;
        this.examcouse = examcouse;
        this.examusetime = examusetime;
        this.examfinishdate = examfinishdate;
        this.examnickname = examnickname;
        this.finishnum = finishnum;
        this.errornum = errornum;
    }

    /**
     * Scores compare as numbers, not text, so "95" sorts before "100". A null score on either
     * side throws NullPointerException.
     */
    @Override
    public int compareTo(ExamBean o) {
        // Parsing goes through Double.parseDouble, so a score such as "abc" throws
        // NumberFormatException, and "90" against "90.0" returns 0.
        return Double.compare(Double.parseDouble(this.getExamscore()), Double.parseDouble(o.getExamscore()));
    }

    public String getExamcouse() {
        return examcouse;
    }

    public void setExamcouse(String examcouse) {
        this.examcouse = examcouse;
    }

    public String getFinishnum() {
        return finishnum;
    }

    public void setFinishnum(String finishnum) {
        this.finishnum = finishnum;
    }

    public String getErrornum() {
        return errornum;
    }

    public void setErrornum(String errornum) {
        this.errornum = errornum;
    }

    /**
     * These five columns are declared after the methods but map to the table just like the three
     * above.
     */
    @DatabaseField
    private String examusetime;
   @DatabaseField
    private String examfinishdate;
   @DatabaseField
    private String examnickname;
   @DatabaseField
    private String finishnum;
   @DatabaseField
    private String errornum;



    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getExamscore() {
        return examscore;
    }

    public void setExamscore(String examscore) {
        this.examscore = examscore;
    }

    public String getExamusetime() {
        return examusetime;
    }

    public void setExamusetime(String examusetime) {
        this.examusetime = examusetime;
    }

    public String getExamfinishdate() {
        return examfinishdate;
    }

    public void setExamfinishdate(String examfinishdate) {
        this.examfinishdate = examfinishdate;
    }

    public String getExamnickname() {
        return examnickname;
    }

    public void setExamnickname(String examnickname) {
        this.examnickname = examnickname;
    }
}
