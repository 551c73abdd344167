/*
 * Fetches the user's plan list, with the status filter value held under KEY_STATUS. The STATUS_
 * constants are the filter values offered to callers, and getCall forwards the parameters to
 * getUserPlanList.
 */
package com.obvanor.http_library.commond.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/**
 * 说明:用户分期列表
 */

public class UserPlanListCmd extends BaseHttpCmd {

    // 参数
    public static final String KEY_STATUS = "status";

    // 全部
    public static final String STATUS_ALL = "";

    // 待确认
    public static final String STATUS_UNCONFIRMED = "2";

    // 已确认
    public static final String STATUS_CONFIRMED = "1";

    // 已拒绝
    public static final String STATUS_FAILED = "3";

    public UserPlanListCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        // The status the caller stored is sent unchanged; nothing here checks it against the
        // STATUS_ values.
        return getApiService().getUserPlanList(getParams());
    }
}
