/*
 * Immutable holder for one operation entry on the card detail page: an id, a drawable resource for
 * its icon and a display name, set once in the constructor and read through getters.
 */
package com.dorlaro.android.card_page.bean;

import android.support.annotation.DrawableRes;

/**
 * 卡片详情页的操作项：id、图标和名称
 */
public class CardOperateBean {
    private int id;
    private int resId;
    private String name;

    public CardOperateBean(int id, @DrawableRes int resId, String name) {
        this.id = id;
        this.resId = resId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
