/*
 * Formats a bound card's holder name, number and bank color for display, using string resources
 * from the application context.
 */
package com.dorlaro.android.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseApplication;

public class BankCardUtil {

    public static String getName(BindingCardData.DataBean data){
        String mName = data.getName();
        // A null or empty name shows the "* * *" placeholder instead of being passed through
        // R.string.name.
        if (TextUtils.isEmpty(mName)){
            mName = "* * *";
        }else {
            mName = BaseApplication.getAppContext().getString(R.string.name, mName);
        }
        return mName;
    }

    public static String getCardNumber(BindingCardData.DataBean data) {
        String cardNumber = data.getNo();
        return BaseApplication.getAppContext().getString(R.string.card_number, cardNumber);
    }

    public static int getBankColor(BindingCardData.DataBean data) {
        String colorCode = data.getBank_color();
        // Accepts the formats Color.parseColor knows, such as #RRGGBB; a malformed code throws
        // IllegalArgumentException.
        return Color.parseColor(colorCode);
    }
}
