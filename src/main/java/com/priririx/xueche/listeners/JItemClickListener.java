/*
 * Callback reporting which view was clicked and its list position.
 */
package com.priririx.xueche.listeners;

import android.view.View;

/**
 * item 点击事件
 *
 */
public interface JItemClickListener {
    void onItemClick(View view, int position);
}
