/*
 * Holds a user's basic profile as parsed from the MustInfo object of MustInfoResponse: birth date,
 * horoscope, native place as a code and a name, sex, belief, nation and blood type. It adds no
 * checks; each getter returns what was parsed or set.
 */
package com.priririx.xueche.bean;

/**
 * The sample keys, such as Birth and NativePlaceName, match these field names one for one; keep
 * the two in step when renaming a field.
 */
public class MustInfo extends BaseBean {


    /**
     * Birth : 1999-01-13
     * Horoscope : 1
     * NativePlace : 1
     * NativePlaceName : 北京
     * Sex : 0
     * Belief : 0
     * Nation : 汉
     * BloodType : 1
     */

    /**
     * 出生日期(yyyy-MM-dd)
     */
    private String Birth;
    /**
     * 星座
     */
    private int Horoscope;
    /**
     * 归属地CodeID
     */
    private int NativePlace;
    /**
     * 归属地名称
     */
    private String NativePlaceName;
    /**
     * 性别，0：男，1：女
     */
    private int Sex;
    /**
     * 信仰，0：无
     */
    private int Belief;
    /**
     * 民族
     */
    private String Nation;
    /**
     * 血型ID
     */
    private int BloodType;

    /**
     * NativePlaceName is the display text for the NativePlace code. The two are set separately,
     * and nothing here keeps them in agreement.
     */
    public String getNativePlaceName() {
        return NativePlaceName;
    }

    public void setNativePlaceName(String nativePlaceName) {
        NativePlaceName = nativePlaceName;
    }

    /**
     * Returned as the raw string, for example 1999-01-13; no date parsing happens here.
     */
    public String getBirth() {
        return Birth;
    }

    public void setBirth(String Birth) {
        this.Birth = Birth;
    }

    /**
     * Horoscope, Belief and BloodType are integer codes whose meanings are not defined in this
     * class.
     */
    public int getHoroscope() {
        return Horoscope;
    }

    public void setHoroscope(int Horoscope) {
        this.Horoscope = Horoscope;
    }

    public int getNativePlace() {
        return NativePlace;
    }

    public void setNativePlace(int NativePlace) {
        this.NativePlace = NativePlace;
    }

    /**
     * Any int is accepted; no range check is made.
     */
    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getBelief() {
        return Belief;
    }

    public void setBelief(int Belief) {
        this.Belief = Belief;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String Nation) {
        this.Nation = Nation;
    }

    public int getBloodType() {
        return BloodType;
    }

    public void setBloodType(int BloodType) {
        this.BloodType = BloodType;
    }

    @Override
    public String toString() {
        return "MustInfo{" +
                "Birth='" + Birth + '\'' +
                ", Horoscope=" + Horoscope +
                ", NativePlace=" + NativePlace +
                ", NativePlaceName='" + NativePlaceName + '\'' +
                ", Sex=" + Sex +
                ", Belief=" + Belief +
                ", Nation='" + Nation + '\'' +
                ", BloodType=" + BloodType +
                '}';
    }
}
