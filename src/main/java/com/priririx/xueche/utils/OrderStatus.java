/*
 * Turns numeric order-status and payment-method codes into localized display strings, and converts
 * timestamps in the "yyyy-MM-dd HH:mm:ss" form into shorter display text, epoch milliseconds, or a
 * count of days remaining. One lazily created instance holds the three SimpleDateFormat objects.
 * All parsing goes through formatFrom, and each output method chooses a different formatter or
 * arithmetic.
 */
package com.priririx.xueche.utils;

import android.content.Context;
import android.text.TextUtils;

import com.priririx.xueche.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class OrderStatus {


    /**未知状态*/
    public static final int STATUS_UNKNOWN = 0;
    /**未支付*/
    public static final int STATUS_NOPAYMENT = 1;
    /**支付超时*/
    public static final int STATUS_TIMEOUT = 2;
    /**退订处理*/
    public static final int REFUND_CONT =3;
    /**用户取消*/
    public static final int STATUS_USERCANCAL =4;

    /**已经出行（行程待出行）*/
    public static final int STATUS_TOTRAVEL = 12;
    /**出行申请已提交*/
    public static final int STATUS_ONLYTRAVELNOTICE = 11;
    /**退订中*/
    public static final int STATUS_AREFUNDOF= 20;
    /**已出行(待确认）*/
    public static final int STATUS_TOBECONFIRMEND= 10;
    /**行中*/
    public static final int STATUS_INTHETRAVEL = 30;
    /**已出行*/
    public static final int STATUS_TRAVELTOCOMPLETE = 40;
    /**商家取消*/
    public static final int STATUS_MERCHANTCANCAL = 60;
    /**已被取消退款，联系客服*/
    public static final int STATUS_HAVEAREFUND= 22;
    /**拒绝退订*/
    public static final int STATUS_REFUSEDREFUND= 23;

    private static  OrderStatus orderStatus = null;
    private OrderStatus(){}

    /**
     *  取代构造方法
     */
    public static OrderStatus getInstans(){
        // Created on first use without locking.
        if (orderStatus ==null){
            orderStatus = new OrderStatus();
        }
        return orderStatus;
    }


    /**
     * Any code without a case here, including STATUS_UNKNOWN and REFUND_CONT, yields an empty
     * string.
     */
    public String getStatusStr(Context context, int key)
    {
        String str = "";
        switch (key){
            case STATUS_UNKNOWN:
                break;
            case STATUS_NOPAYMENT:
                str = context.getString(R.string.order_status_str2);
                break;
            case STATUS_TIMEOUT:
            // Payment timeout, user cancel and merchant cancel share one display string.
            case STATUS_USERCANCAL:
            case STATUS_MERCHANTCANCAL:
                str = context.getString(R.string.order_status_str3);
                break;
            case STATUS_TOTRAVEL:
                str = context.getString(R.string.order_status_str6);
                break;
            case STATUS_ONLYTRAVELNOTICE:
                str = context.getString(R.string.order_status_str5);
                break;
            case STATUS_AREFUNDOF:
                str = context.getString(R.string.order_status_str9);
                break;
            case STATUS_TOBECONFIRMEND:
                str = context.getString(R.string.order_status_str4);
                break;
            case STATUS_INTHETRAVEL:
                str = context.getString(R.string.order_status_str7);
                break;
            case STATUS_TRAVELTOCOMPLETE:
                str = context.getString(R.string.order_status_str8);
                break;
            case STATUS_HAVEAREFUND:
                str = context.getString(R.string.order_timeout_msg);
                break;
            case STATUS_REFUSEDREFUND:
                str = context.getString(R.string.order_timeout_title);
                break;
        }
        return str;
    }

    /**
     * Only codes 1 to 4 have text; any other code yields an empty string.
     */
    public String getPayWayStr(Context context, int key)
    {
        String str = "";
        switch (key){
            case 1:
                str = context.getString(R.string.payment_result_fail);
                break;
            case 2:
                str = context.getString(R.string.pay_zfb);
                break;
            case 3:
                str = context.getString(R.string.payment_result_cancel);
                break;
            case 4:
                str = context.getString(R.string.pay_wx);
                break;
        }
        return str;
    }

    /**
     * The input format every parser here expects; formatTo keeps only the date and formatTime adds
     * hours and minutes.
     */
    private SimpleDateFormat formatFrom = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat formatTo = new SimpleDateFormat( "MM/dd/yyyy");
    private SimpleDateFormat formatTime = new SimpleDateFormat( "MM/dd/yyyy HH:mm");

    /**
     * Null or empty gives ""; text that fails to parse is returned unchanged, because the
     * assignment never runs after the exception.
     */
    public String frmoData(String frmoData) {
        try {
            if (TextUtils.isEmpty(frmoData)){
                frmoData = "";
            } else {
                frmoData = formatTo.format(formatFrom.parse(frmoData));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return frmoData;
    }

    /**
     * Same rules as frmoData, but the output keeps hours and minutes.
     */
    public String frmoDataTime(String frmoData) {
        try {
            if (TextUtils.isEmpty(frmoData)){
                frmoData = "";
            } else {
                frmoData = formatTime.format(formatFrom.parse(frmoData));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return frmoData;
    }

    public long getDataToLong(String data) {
        // Falls back to the current time if the text cannot be parsed.
        long beet = System.currentTimeMillis();
        try {
            beet = formatFrom.parse(data).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return beet;
    }

    public int getDataDay(String data) {
        int day = 0;
        // Null, empty, unparsable, current or past times all give 0.
        if (!TextUtils.isEmpty(data)){
            long thisDate = System.currentTimeMillis();
            try {
                long time = formatFrom.parse(data).getTime();
                if(time > thisDate){
                    // The 1000d forces floating-point division so ceil rounds up partial days;
                    // e.g. a time 36 hours ahead gives 1.5, which becomes 2.
                    day = (int) Math.ceil((time - thisDate )/1000d/3600/24);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return day;
    }
}
