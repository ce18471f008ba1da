package com.priririx.xueche.view;

/**
 * Each direction is answered separately, so a view may allow pulling one way only.
 */
public interface Pullable {
	/**
	 * 判断是否可以下拉，如果不需要下拉功能可以直接return false 判断ScrollView或者WebView是否滚动到了顶部
	 */
	boolean canPullDown();

	/**
	 * 判断是否可以上拉，如果不需要上拉功能可以直接return false 判断ScrollView或者WebView是否滚动到了底部
	 */
	boolean canPullUp();
}
