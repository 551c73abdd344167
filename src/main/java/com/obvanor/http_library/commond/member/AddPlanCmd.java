/*
 * Creates a new instalment plan. The caller fills RequestParams using the KEY_ constants, and
 * getCall forwards those parameters as they are to the API service's addPlan method.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/**
 * 说明:创建新的分期
 */

public class AddPlanCmd extends BaseHttpCmd {


    public AddPlanCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * None of these constants is read inside this class. They only name the keys callers use when
     * building RequestParams for this command.
     */
    public static final String KEY_CARD_ID = "card_id";

    public static final String KEY_START_DATE = "start_at";

    public static final String KEY_END_DATE = "end_at";

    //账单结算日
    public static final String KEY_REPAY_DATE = "pay_at";

    //总账
    public static final String KEY_TOTAL_LEDGER = "total_ledger";

    //分账金额
    public static final String KEY_EACH_LEDGER = "each_ledger";

    //分数
    public static final String KEY_TERM = "term";

    //手续费
    public static final String KEY_SERVICE_PRICE = "service_price";

    //保证金
    public static final String KEY_BOND = "bond";


    @Override
    protected Call<?> getCall() {


        // No checks run on dates, amounts or term count here, so whatever the caller put in is
        // sent as is.
        return getApiService().addPlan(getParams());
    }
}
