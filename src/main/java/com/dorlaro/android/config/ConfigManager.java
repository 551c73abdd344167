/*
 * Groups the preference writes for a session change: logout clears the login flag, the token and
 * user id held by HttpConfig, and all user data, while setUserInfo copies one server user record
 * into UserConfig.
 */
package com.dorlaro.android.config;

import android.content.Context;

import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.result.UserInfoData;

public class ConfigManager {

    public static void setLogoutStatus(Context context) {
        AppConfig.newInstance(context).setLogin(false);
        HttpConfig.newInstance(context).setAccessToken(null);
        HttpConfig.newInstance(context).setUserId(null);
        UserConfig.newInstance(context).clear();
    }

    /**
     * 缓存用户个人信息
     *
     * @param context
     * @param data
     */
    public static void setUserInfo(Context context, UserInfoData.DataBean data) {
        UserConfig.newInstance(context).setBalance(data.getBalance());
        UserConfig.newInstance(context).setFrozenBalance(data.getFrozen_funds());
        UserConfig.newInstance(context).setRealName(data.getReal_name());
        UserConfig.newInstance(context).setIdCardNumber(data.getId_card());
        // Status 2 is stored as authenticated; any other status stores false.
        UserConfig.newInstance(context).setAuthentication(data.getStatus() == 2);
    }


}
