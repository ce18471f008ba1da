package com.priririx.xueche.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of the recommend list. Callers use only the SwipeRefreshLayout
 * members (setRefreshing, setOnRefreshListener, setEnabled), so it adds no behaviour.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
