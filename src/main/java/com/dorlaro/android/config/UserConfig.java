/*
 * Caches the user's balance, frozen balance, real name, ID card number and authentication flag in
 * a private preferences file, through one lazily created shared instance. Each setter writes one
 * key and commits at once, and each getter gives a default when the key is absent: "0.00" for the
 * two balances, an empty string for name and ID number, and false for the flag. After clear, every
 * getter returns these defaults.
 */
package com.dorlaro.android.config;

import android.content.Context;
import android.content.SharedPreferences;

public class UserConfig {

    private final String SP_NAME = "user_config";

    public static final String KEY_IS_LOGIN = "is.login";
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_FROZEN_BALANCE = "frozen_balance";
    public static final String KEY_AUTHENTICATION = "authentication";
    public static final String KEY_REAL_NAME = "real_name";
    public static final String KEY_ID_CARD_NUMBER = "id_card_number";


    private SharedPreferences sp;
    private SharedPreferences.Editor mEditor;

    private static UserConfig mInstance = null;

    private UserConfig(Context context) {
        this.sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = sp.edit();
    }


    /**
     * Only the first call creates the instance; the context of later calls is not used.
     */
    public static UserConfig newInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserConfig(context);
        }
        return mInstance;
    }

    public void setBalance(String balance) {
        mEditor.putString(KEY_BALANCE, balance).commit();
    }

    public String getBalance() {
        return sp.getString(KEY_BALANCE, "0.00");
    }

    public void setFrozenBalance(String frozenBalance) {
        mEditor.putString(KEY_FROZEN_BALANCE, frozenBalance).commit();
    }

    public String getFrozenBalance() {
        return sp.getString(KEY_FROZEN_BALANCE, "0.00");
    }

    public void setAuthentication(boolean isAuthentication) {
        mEditor.putBoolean(KEY_AUTHENTICATION, isAuthentication).commit();
    }

    public boolean getAuthentication() {
        return sp.getBoolean(KEY_AUTHENTICATION, false);
    }

    public void setRealName(String realName) {
        mEditor.putString(KEY_REAL_NAME, realName).commit();
    }

    public String getRealName() {
        return sp.getString(KEY_REAL_NAME, "");
    }

    public void setIdCardNumber(String idCardNumber) {
        mEditor.putString(KEY_ID_CARD_NUMBER, idCardNumber).commit();
    }

    public String getIdCardNumber() {
        return sp.getString(KEY_ID_CARD_NUMBER, "");
    }

    /**
     * Empties the whole file, not only the keys named above, in one committed edit.
     */
    public void clear() {
        mEditor.clear().commit();
    }

}
