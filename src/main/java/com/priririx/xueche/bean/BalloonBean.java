/*
 * Holds one balloon record as a flat set of fields with get/set pairs and a toString. No method
 * computes, validates or cross-checks anything, so each getter returns exactly what was last set,
 * or the Java default (null, 0, 0.0 or false). The fields fall into groups: position and times,
 * puncture counts, audience filters such as age, sex, distance and the attribute indexes, user
 * fields (Id, NickName, Avatar, Phone, Email, UserId), attached BalloonFiles and Tags, and the
 * flags liked, showLabels and showDateTitle. Paired values, such as an index and its name or
 * TagsId and Tags, are stored separately and stay in step only if whoever sets them keeps them so.
 */
package com.priririx.xueche.bean;

import java.util.ArrayList;

public class BalloonBean extends BaseBean {

    private String Content;
    /**
     * Longitude and Latitude default to 0.0, so a record whose coordinates were never set reads as
     * the point 0,0 rather than as missing.
     */
    private double Longitude;
    private double Latitude;
    private String PositionName;
    /**
     * CreateTime and UpdateTime, like BeginTime, EndTime and PunctureTime, are kept as raw
     * strings; nothing here parses or compares them.
     */
    private String CreateTime;
    private String UpdateTime;
    private boolean Active;
    /**
     * BalloonType is an int with no named constants here, and 0 is its value when unset.
     */
    private int BalloonType;
    /**
     * TotalPunctureNum and SurplusPunctureNum are independent ints. Nothing here keeps
     * SurplusPunctureNum at or below TotalPunctureNum or lowers it when PunctureTime is set, so a
     * total of 5 and a surplus of 7 can coexist.
     */
    private int TotalPunctureNum;
    private int SurplusPunctureNum;
    private String EndTime;
    private String BeginTime;
    private String PunctureTime;
    /**
     * StartAge and EndAge form a range that is not checked here: StartAge 30 with EndAge 20 is
     * stored as given, and both read 0 when unset.
     */
    private int StartAge;
    private int EndAge;
    /**
     * Distance and ToSex are plain ints with no range check, and 0 is also their unset value.
     */
    private int Distance;
    private int ToSex;
    /**
     * Friends is a single string; nothing here splits it or checks its contents.
     */
    private String Friends;
    /**
     * IsSystem is reached through isSystem() and setSystem(), so JavaBeans-style tools see the
     * property as system, not isSystem.
     */
    private boolean IsSystem;
    /**
     * AreaId is an int and AreaName is a separate string, and neither is derived from the other.
     */
    private int AreaId;
    private boolean HasAudio;
    /**
     * ImageCount is set separately from BalloonFiles and is not recomputed from the list's size,
     * so the two can disagree.
     */
    private int ImageCount;
    /**
     * DefaultImg is set on its own and is not taken from any entry of BalloonFiles.
     */
    private String DefaultImg;
    /**
     * AudioDuration is a string and is stored whether or not HasAudio is true.
     */
    private String AudioDuration;
    /**
     * Each int index from Horoscope to Education has a matching string (HoroscopeName, BeliefName
     * and so on) that is set on its own, so changing the index leaves the name as it was.
     */
    private int Horoscope;//索引
    private int Belief;//索引
    private int Interests;//索引
    private int NativePlace;//索引
    private int BloodType;//索引
    private int Languages;//索引
    /**
     * Dialect and Nation carry the same index note as the fields around them, but they are
     * Strings, so they default to null rather than 0.
     */
    private String Dialect;//索引
    private String Nation;//索引
    /**
     * HeightLow/HeightUp and WeightLow/WeightUp are double ranges with no check that low is at
     * most up; for example, 180.0 and 160.0 are kept as given.
     */
    private double HeightLow;//索引
    private double HeightUp;//索引
    private double WeightLow;//索引
    private double WeightUp;//索引
    private int Education;//索引
    private boolean IsDelete;
    /**
     * 标签id集合 例如 "1,2,3,4,5"
     */
    private String TagsId;
    /**
     * countryName and cityName are separate from AreaId and AreaName, and nothing here fills one
     * from the other.
     */
    private String countryName = null;
    private String cityName = null;
    /**
     * Id is a long while UserId is an int, so copying Id into an int needs a cast and can lose the
     * high bits.
     */
    private long Id;
    private String NickName;
    private String Avatar;
    private String Phone;
    private String Email;
    private int UserId;
    /**
     * This field shares its name with its element type BalloonFiles. Inside this class an
     * ambiguous simple name resolves to the field, so a static member of that type must be reached
     * through its qualified name.
     */
    private ArrayList<BalloonFiles> BalloonFiles;
    /**
     * liked, showLabels and showDateTitle are booleans that default to false, and this class only
     * reads and writes them through their accessors.
     */
    private boolean liked;
    private boolean showLabels;
    private String InterestsName;
    private String NativePlaceName;
    private String AreaName;
    private String HoroscopeName;
    private String BeliefName;
    private String BloodTypeName;
    private String LanguagesName;
    private String EducationName;
    /**
     * 标签列表
     */
    private ArrayList<TagBean> Tags;
    private boolean showDateTitle;

    /**
     * IsDelete is exposed as isDelete()/setDelete() and HasAudio as isHasAudio(), so
     * JavaBeans-style tools derive the property names delete and hasAudio from them.
     */
    public boolean isDelete() {
        return IsDelete;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public String getNativePlaceName() {
        return NativePlaceName;
    }

    public void setNativePlaceName(String nativePlaceName) {
        NativePlaceName = nativePlaceName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getInterestsName() {
        return InterestsName;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean; it is null until setTags
     * is called.
     */
    public ArrayList<TagBean> getTags() {
        return Tags;
    }

    public void setTags(ArrayList<TagBean> tags) {
        Tags = tags;
    }

    public void setInterestsName(String interestsName) {
        InterestsName = interestsName;
    }

    public String getHoroscopeName() {
        return HoroscopeName;
    }

    public void setHoroscopeName(String horoscopeName) {
        HoroscopeName = horoscopeName;
    }

    public String getBeliefName() {
        return BeliefName;
    }

    public void setBeliefName(String beliefName) {
        BeliefName = beliefName;
    }

    public String getBloodTypeName() {
        return BloodTypeName;
    }

    public void setBloodTypeName(String bloodTypeName) {
        BloodTypeName = bloodTypeName;
    }

    public String getLanguagesName() {
        return LanguagesName;
    }

    public void setLanguagesName(String languagesName) {
        LanguagesName = languagesName;
    }

    public String getEducationName() {
        return EducationName;
    }

    public void setEducationName(String educationName) {
        EducationName = educationName;
    }

    public String getAudioDuration() {
        return AudioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        AudioDuration = audioDuration;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public String getPunctureTime() {
        return PunctureTime;
    }

    public void setPunctureTime(String punctureTime) {
        PunctureTime = punctureTime;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public void setImageCount(int imageCount) {
        ImageCount = imageCount;
    }

    public String getDefaultImg() {
        return DefaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        DefaultImg = defaultImg;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public int getSurplusPunctureNum() {
        return SurplusPunctureNum;
    }

    public void setSurplusPunctureNum(int surplusPunctureNum) {
        SurplusPunctureNum = surplusPunctureNum;
    }

    /**
     * Like getTags, this returns the live list or null, and the list's size is not tied to
     * ImageCount.
     */
    public ArrayList<BalloonFiles> getBalloonFiles() {
        return BalloonFiles;
    }

    public void setBalloonFiles(ArrayList<BalloonFiles> balloonFiles) {
        BalloonFiles = balloonFiles;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isHasAudio() {
        return HasAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        HasAudio = hasAudio;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public boolean isActive() {
        return Active;
    }

    public void setActive(boolean active) {
        Active = active;
    }

    public int getBalloonType() {
        return BalloonType;
    }

    public void setBalloonType(int balloonType) {
        BalloonType = balloonType;
    }

    public int getTotalPunctureNum() {
        return TotalPunctureNum;
    }

    public void setTotalPunctureNum(int totalPunctureNum) {
        TotalPunctureNum = totalPunctureNum;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public int getStartAge() {
        return StartAge;
    }

    public void setStartAge(int startAge) {
        StartAge = startAge;
    }

    public int getEndAge() {
        return EndAge;
    }

    public void setEndAge(int endAge) {
        EndAge = endAge;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

    public int getToSex() {
        return ToSex;
    }

    public void setToSex(int toSex) {
        ToSex = toSex;
    }

    public String getFriends() {
        return Friends;
    }

    public void setFriends(String friends) {
        Friends = friends;
    }

    public boolean isSystem() {
        return IsSystem;
    }

    public void setSystem(boolean system) {
        IsSystem = system;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * 星座
     */
    public int getHoroscope() {
        return Horoscope;
    }

    /**
     * The parameter shadows the field, so "this." is what stores the value; a bare Horoscope =
     * Horoscope would assign the parameter to itself. The setters below follow the same pattern.
     */
    public void setHoroscope(int Horoscope) {
        this.Horoscope = Horoscope;
    }

    /**
     * 兴趣
     */
    public int getInterests() {
        return Interests;
    }

    public void setInterests(int Interests) {
        this.Interests = Interests;
    }

    /**
     * 籍贯
     */
    public int getNativePlace() {
        return NativePlace;
    }

    public void setNativePlace(int NativePlace) {
        this.NativePlace = NativePlace;
    }

    /**
     * 信仰
     */
    public int getBelief() {
        return Belief;
    }

    public void setBelief(int Belief) {
        this.Belief = Belief;
    }

    /**
     * 血型
     */
    public int getBloodType() {
        return BloodType;
    }

    public void setBloodType(int BloodType) {
        this.BloodType = BloodType;
    }

    /**
     * 语言
     */
    public int getLanguages() {
        return Languages;
    }

    public void setLanguages(int Languages) {
        this.Languages = Languages;
    }

    /**
     * 方言
     */
    public String getDialect() {
        return Dialect;
    }

    public void setDialect(String Dialect) {
        this.Dialect = Dialect;
    }

    /**
     * 民族
     */
    public String getNation() {
        return Nation;
    }

    public void setNation(String Nation) {
        this.Nation = Nation;
    }

    /**
     * 身高
     */
    public double getHeightLow() {
        return HeightLow;
    }

    public void setHeightLow(double HeightLow) {
        this.HeightLow = HeightLow;
    }

    /**
     * 身高upper
     */
    public double getHeightUp() {
        return HeightUp;
    }

    public void setHeightUp(double HeightUp) {
        this.HeightUp = HeightUp;
    }

    /**
     * 体重
     */
    public double getWeightLow() {
        return WeightLow;
    }

    public void setWeightLow(double WeightLow) {
        this.WeightLow = WeightLow;
    }

    /**
     * 体重upper
     */
    public double getWeightUp() {
        return WeightUp;
    }

    public void setWeightUp(double WeightUp) {
        this.WeightUp = WeightUp;
    }

    /**
     * 教育
     */
    public int getEducation() {
        return Education;
    }

    public void setEducation(int Education) {
        this.Education = Education;
    }

    public boolean isShowDateTitle() {
        return showDateTitle;
    }

    public void setShowDateTitle(boolean showDateTitle) {
        this.showDateTitle = showDateTitle;
    }

    /**
     * TagsId holds ids as one comma-joined string. Nothing here splits it or checks it against
     * Tags, so "1,2,3" can sit beside a Tags list of any length.
     */
    public String getTagsId() {
        return TagsId;
    }

    public void setTagsId(String tagsId) {
        TagsId = tagsId;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, except Tags. A null string prints inside quotes,
        // so Content='null' looks the same as the text "null", and BalloonFiles prints through
        // ArrayList's toString of each element.
        return "BalloonBean{" +
                "Content='" + Content + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", PositionName='" + PositionName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", Active=" + Active +
                ", BalloonType=" + BalloonType +
                ", TotalPunctureNum=" + TotalPunctureNum +
                ", SurplusPunctureNum=" + SurplusPunctureNum +
                ", EndTime='" + EndTime + '\'' +
                ", BeginTime='" + BeginTime + '\'' +
                ", PunctureTime='" + PunctureTime + '\'' +
                ", StartAge=" + StartAge +
                ", EndAge=" + EndAge +
                ", Distance=" + Distance +
                ", ToSex=" + ToSex +
                ", Friends='" + Friends + '\'' +
                ", IsSystem=" + IsSystem +
                ", AreaId=" + AreaId +
                ", HasAudio=" + HasAudio +
                ", ImageCount=" + ImageCount +
                ", DefaultImg='" + DefaultImg + '\'' +
                ", AudioDuration='" + AudioDuration + '\'' +
                ", Horoscope=" + Horoscope +
                ", Belief=" + Belief +
                ", Interests=" + Interests +
                ", NativePlace=" + NativePlace +
                ", BloodType=" + BloodType +
                ", Languages=" + Languages +
                ", Dialect='" + Dialect + '\'' +
                ", Nation='" + Nation + '\'' +
                ", HeightLow=" + HeightLow +
                ", HeightUp=" + HeightUp +
                ", WeightLow=" + WeightLow +
                ", WeightUp=" + WeightUp +
                ", Education=" + Education +
                ", IsDelete=" + IsDelete +
                ", TagsId='" + TagsId + '\'' +
                ", countryName='" + countryName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", Id=" + Id +
                ", NickName='" + NickName + '\'' +
                ", Avatar='" + Avatar + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Email='" + Email + '\'' +
                ", UserId=" + UserId +
                ", BalloonFiles=" + BalloonFiles +
                ", liked=" + liked +
                ", showLabels=" + showLabels +
                ", InterestsName='" + InterestsName + '\'' +
                ", NativePlaceName='" + NativePlaceName + '\'' +
                ", AreaName='" + AreaName + '\'' +
                ", HoroscopeName='" + HoroscopeName + '\'' +
                ", BeliefName='" + BeliefName + '\'' +
                ", BloodTypeName='" + BloodTypeName + '\'' +
                ", LanguagesName='" + LanguagesName + '\'' +
                ", EducationName='" + EducationName + '\'' +
                ", showDateTitle=" + showDateTitle +
                '}';
    }
}
