/*
 * Holds one traveller's identity and travel-document details: name, child flag, certificate type
 * and number, phone, English name, visa, nation and issue data. An empty constructor supports
 * filling the fields through setters, and a fifteen-argument constructor sets every field at once.
 * The class has no validation and no derived values.
 */
package com.priririx.xueche.bean;

public class TouristBean {

    /**
     * If a field is never set, the ints Id, CertType and Visa read as 0, IsChild reads as false
     * and every String reads as null.
     */
    private int Id;
    private String Name;
    private boolean IsChild;
    /**
     * CertType holds a numeric code while CertName holds text, and nothing keeps the two
     * consistent.
     */
    private int CertType;
    private String CertName;
    private String CertNumber;
    private String CountryCode;
    private String Phone;
    private String EnglishName;
    private String EnglishSurname;
    private int Visa;
    private String Nation;
    /**
     * IssuePlace, IssueDate and IssueExpireDate are plain Strings. Nothing here parses a date or
     * checks expiry, so any comparison needs parsing by the caller.
     */
    private String IssuePlace;
    private String IssueDate;
    private String IssueExpireDate;

    public TouristBean() {
    }

    /**
     * Each parameter maps onto the field of the same position in declaration order. Swapping two
     * adjacent String arguments, such as certName and certNumber, still compiles and stores them
     * crosswise. For example, new TouristBean(1, name, false, ...) gives Id 1 and IsChild false.
     */
    public TouristBean(int id, String name, boolean isChild, int certType, String certName, String certNumber, String countryCode, String phone, String englishName, String englishSurname, int visa, String nation, String issuePlace, String issueDate, String issueExpireDate) {
        Id = id;
        Name = name;
        IsChild = isChild;
        CertType = certType;
        CertName = certName;
        CertNumber = certNumber;
        CountryCode = countryCode;
        Phone = phone;
        EnglishName = englishName;
        EnglishSurname = englishSurname;
        Visa = visa;
        Nation = nation;
        IssuePlace = issuePlace;
        IssueDate = issueDate;
        IssueExpireDate = issueExpireDate;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The child flag's accessors drop the Is prefix: they are isChild() and setChild(boolean).
     */
    public boolean isChild() {
        return IsChild;
    }

    public void setChild(boolean child) {
        IsChild = child;
    }

    public int getCertType() {
        return CertType;
    }

    public void setCertType(int certType) {
        CertType = certType;
    }

    public String getCertName() {
        return CertName;
    }

    public void setCertName(String certName) {
        CertName = certName;
    }

    public String getCertNumber() {
        return CertNumber;
    }

    public void setCertNumber(String certNumber) {
        CertNumber = certNumber;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getEnglishSurname() {
        return EnglishSurname;
    }

    public void setEnglishSurname(String englishSurname) {
        EnglishSurname = englishSurname;
    }

    public int getVisa() {
        return Visa;
    }

    public void setVisa(int visa) {
        Visa = visa;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getIssuePlace() {
        return IssuePlace;
    }

    public void setIssuePlace(String issuePlace) {
        IssuePlace = issuePlace;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getIssueExpireDate() {
        return IssueExpireDate;
    }

    public void setIssueExpireDate(String issueExpireDate) {
        IssueExpireDate = issueExpireDate;
    }
}
