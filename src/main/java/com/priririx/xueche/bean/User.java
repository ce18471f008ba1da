/*
 * Holds the logged-in account in two roles: Gson fills it from the login answer, and ORMLite
 * stores the same object as a row of tbl_user, one column per annotated field. UserDao writes it
 * with createOrUpdate and reads it back by the saved user id, so the id field is what ties the
 * server account to its row.
 */
package com.priririx.xueche.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The logged-in account (a coach), as the server sends it and as it is kept in table tbl_user.
 */
@DatabaseTable(tableName = "tbl_user")
public class User extends BaseBean {

    /**
     * Primary key: createOrUpdate replaces the row with the same id, so one account keeps one row
     * however often it logs in.
     */
    @DatabaseField(id = true)
    private String id;
    /**
     * No columnName is given, so each column is named after its field, and renaming a field
     * changes the column ORMLite maps.
     */
    @DatabaseField
    private String password;
    @DatabaseField
    private String phone;
    @DatabaseField
    private String nickname;
    @DatabaseField
    private String avatar;
    @DatabaseField
    private String headPicture;
    @DatabaseField
    private String imName;
    @DatabaseField
    private String realName;
    @DatabaseField
    private String district;
    @DatabaseField
    private String areaName;
    @DatabaseField
    private String totalTeachNum;
    @DatabaseField
    private String passRate;
    @DatabaseField
    private String totalRemarkNum;

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    /**
     * imName, realName and district have getters only, so they change only when Gson or ORMLite
     * fills the object.
     */
    public String getImName() {
        return imName;
    }

    public String getRealName() {
        return realName;
    }

    public String getDistrict() {
        return district;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The counts and the pass rate are strings, so this class stores and returns them as received
     * and never parses them.
     */
    public String getTotalTeachNum() {
        return totalTeachNum;
    }

    public void setTotalTeachNum(String totalTeachNum) {
        this.totalTeachNum = totalTeachNum;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getTotalRemarkNum() {
        return totalRemarkNum;
    }

    public void setTotalRemarkNum(String totalRemarkNum) {
        this.totalRemarkNum = totalRemarkNum;
    }
}
