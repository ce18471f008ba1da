/*
 * Integer codes for spin direction and pie update mode, with each group in its own hundred range.
 */
package com.priririx.xueche.view;

public final class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;
    public static final int DIRECT_ANTI_CLOCKWISE = 101;

    public static final int PIE_AUTO_UPDATE = 200;
    public static final int PIE_MANUAL_UPDATE = 201;
}
