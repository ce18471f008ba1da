/*
 * Integer status codes that the server returns in BaseResponse, kept as constants for comparison
 * with getStatusCode(). JBHRequest itself checks only NEEDLOGIN, AccountOtherPlacesLogin and
 * InterfaceAccountBan, turning them into errors. The others are plain values with no handling in
 * this class.
 */
package com.priririx.xueche.bean;

/**
 * InvalidPin and VerificationCodeError share 10001, so a switch can list only one of them.
 * INVALIDPHONE (1006) and InvalidPhone (1010) differ only in letter case.
 */
public class JBHStatusCode {

    /** 失败 */
    public static final int FAILED = 999;
    /** 成功 */
    public static final int SUCCESS = 1000;

    /** 手机号已注册 */
    public static final int PhoneRregistered = 1001;
    /** 邮箱已注册 */
    public static final int EmailRegistered = 1003;
    /** 手机号码无效*/
    public static final int INVALIDPHONE = 1006;
    /** 注册验证码已过期 */
    public static final int RegisterCodeValidFailed = 1005;
    /** 操作过于频繁*/
    public static final int SMSTooFrequently = 1007;
    /** 注册验证码不正确*/
    public static final int InvalidRegisterCode = 1009;
    /** 国籍，号码不匹配*/
    public static final int InvalidPhone = 1010;
    /** 登入账号密码错误*/
    public static final int LoginInvalidUserNameOrPassword = 1011;
    /** 无效的邮箱*/
    public static final int InvalidEmail = 1012;
    /**注册信息错误*/
    public static final int RegisterCodeError = 1015;
    /** 未注册的邮箱 */
    public static final int UnRegisterEmail = 10013;
    /** 未注册的手机号 */
    public static final int UnRegisterPhone = 10014;
    /**验证码输入权限被冻结*/
    public static final int FreezeUser = 10009;
    /**验证码输入错误*/
    public static final int InvalidPin = 10001;
    /**验证码错误*/
    public static final int VerificationCodeError = 10001;
    /**发送验证码过于频繁，请稍后再试*/
    public static final int CodeOneMinutes = 10003;
    /** 取消支付*/
    public static final int PAY_ORDER_CANCEL = 100108;
    /** 需要登录 */
    public static final int NEEDLOGIN = 9997;
    /** 账户已在其它地方登录 */
    public static final int AccountOtherPlacesLogin = 10019;
    /**接口调用次数已被限制*/
    public static final int InterfaceAccountBan= 10018;

}
