/*
 * Stand-in for the WeChat SDK's IWXAPI (payment), which is not rebuilt here. The app only holds a
 * field of this type and calls nothing on it.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
}
