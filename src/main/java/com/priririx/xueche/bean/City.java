/*
 * Plain bean with a getter and a setter for each field, so code or Gson can fill it and it can be
 * saved back as it is.
 */
package com.priririx.xueche.bean;

/**
 * A country or city choice as kept in the preferences (JBHPreferenceUtil.getCountry/saveCountry).
 */
public class City extends BaseBean {

    /**
     * cityId is a number while provinceId is text, so in JSON they appear as a number and a string
     * respectively.
     */
    private int cityId;
    private String cityName;
    private String provinceId;
    private String cityName_EN;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityName_EN() {
        return cityName_EN;
    }

    public void setCityName_EN(String cityName_EN) {
        this.cityName_EN = cityName_EN;
    }
}
