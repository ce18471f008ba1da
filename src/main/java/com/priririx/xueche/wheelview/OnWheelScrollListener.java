package com.priririx.xueche.wheelview;

/**
 * Hears when a WheelView starts moving under the finger and when it has settled on an item.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
