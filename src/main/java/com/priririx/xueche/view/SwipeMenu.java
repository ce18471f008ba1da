package com.priririx.xueche.view;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons revealed when a SwipeMenuListView row is swiped left; filled by a SwipeMenuCreator.
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
