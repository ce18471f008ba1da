/*
 * Response type for the profile call: BaseResponse plus one MustInfo, read from the MustInfo key
 * in the sample. getMustInfo returns null if that key was absent.
 */
package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

public class MustInfoResponse extends BaseResponse {

    /**
     * MustInfo : {"Birth":"1999-01-13","Horoscope":1,"NativePlace":1,"NativePlaceName":"北京","Sex":0,"Belief":0,"Nation":"汉","BloodType":1}
     */

    private MustInfo MustInfo;

    public MustInfo getMustInfo() {
        return MustInfo;
    }

    public void setMustInfo(MustInfo mustInfo) {
        MustInfo = mustInfo;
    }

    @Override
    public String toString() {
        return "MustInfoResponse{" +
                "MustInfo=" + MustInfo +
                '}';
    }
}
