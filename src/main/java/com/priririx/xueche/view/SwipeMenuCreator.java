package com.priririx.xueche.view;

/**
 * Swipe Menu Creator.
 */
public interface SwipeMenuCreator {

    /**
     * Implementations fill the menu passed in rather than returning a new one.
     */
    void create(SwipeMenu menu);

}
