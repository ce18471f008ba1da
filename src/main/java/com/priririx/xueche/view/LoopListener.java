/*
 * A single callback whose int argument identifies the chosen item.
 */
package com.priririx.xueche.view;

/**
 * LoopView 选中项回调接口
 */
public interface LoopListener {
	public void onItemSelect(int item);
}
