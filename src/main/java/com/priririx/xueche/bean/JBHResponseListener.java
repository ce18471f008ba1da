/*
 * The callback pair through which JBHRequest delivers a parsed response or a JBHError.
 */
package com.priririx.xueche.bean;

/**
 * 请求回调
 */
public interface JBHResponseListener<T> {

	void onResponse(T response);
	
	void onError(JBHError error);
}
