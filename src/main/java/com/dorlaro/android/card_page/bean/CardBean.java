package com.dorlaro.android.card_page.bean;

/**
 * 银行卡
 */
public class CardBean {
}
