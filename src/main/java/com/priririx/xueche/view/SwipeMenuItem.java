/*
 * Holds the look of one menu button as set up by the menu creator; setIcon and setTitle resolve
 * their resource ids at once through the stored context, and the package-private getters are read
 * when a list row builds the button views.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a SwipeMenu: background, width in pixels, optional icon and title.
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    private int width;
    private Drawable icon;
    private String title;
    private int titleColor;
    /**
     * Unset fields keep Java defaults: width 0 gives a zero-wide button, and title size 0 keeps
     * the TextView's default size.
     */
    private int titleSize;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(int resId) {
        icon = context.getResources().getDrawable(resId, context.getTheme());
    }

    public void setTitle(int resId) {
        title = context.getString(resId);
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    /** Title size in sp. */
    public void setTitleSize(int size) {
        titleSize = size;
    }

    Drawable getBackground() {
        return background;
    }

    int getWidth() {
        return width;
    }

    Drawable getIcon() {
        return icon;
    }

    String getTitle() {
        return title;
    }

    int getTitleColor() {
        return titleColor;
    }

    int getTitleSize() {
        return titleSize;
    }
}
