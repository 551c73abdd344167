/*
 * Builds the parameters for adding a repayment plan from a single SubmitPlanData and hands them to
 * AddPlanCmd. getParams copies nine of that object's fields under the key constants declared on
 * AddPlanCmd. getHttpCommand wraps the params it is handed, together with the inherited context,
 * in the command.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;
import android.text.TextUtils;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.AddPlanCmd;
import com.obvanor.http_library.result.AddPlanResultData;

/**
 * 添加还款计划
 */
public class AddPlanRequest extends BaseHttpRequest<AddPlanResultData> {
    public AddPlanRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {

        // An empty RequestParams, not null, is returned when the first argument is not a
        // SubmitPlanData (including null). A call with no arguments at all throws
        // ArrayIndexOutOfBoundsException at obj[0].
        RequestParams requestParams = new RequestParams();
        if (obj[0] instanceof SubmitPlanData) {
            SubmitPlanData submitPlanData = (SubmitPlanData) obj[0];

            requestParams.putParams(AddPlanCmd.KEY_CARD_ID, submitPlanData.getCardId());//银行卡ID
            requestParams.putParams(AddPlanCmd.KEY_TOTAL_LEDGER, submitPlanData.getTotalLedger());//还款总金额
            // A null or empty per-period amount is sent as "0", and the term on the last line
            // follows the same rule. For example, an eachLedger left at its default "" is sent as
            // "0", while "500" is sent unchanged. Every other field is passed exactly as the
            // getter returns it.
            requestParams.putParams(AddPlanCmd.KEY_EACH_LEDGER, TextUtils.isEmpty(submitPlanData.getEachLedger()) ? "0":submitPlanData.getEachLedger());//每期还款金额
            requestParams.putParams(AddPlanCmd.KEY_REPAY_DATE, submitPlanData.getRepayDate());//还款日（每月）
            requestParams.putParams(AddPlanCmd.KEY_START_DATE, submitPlanData.getStartDate());//开始日期
            requestParams.putParams(AddPlanCmd.KEY_END_DATE, submitPlanData.getEndDate());//结束日期
            requestParams.putParams(AddPlanCmd.KEY_BOND, submitPlanData.getBond());//保证金
            requestParams.putParams(AddPlanCmd.KEY_SERVICE_PRICE, submitPlanData.getServiceAmount());//总服务费
            requestParams.putParams(AddPlanCmd.KEY_TERM,  TextUtils.isEmpty(submitPlanData.getTerm()) ? "0":submitPlanData.getTerm());//期数
        }
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AddPlanCmd(context, params);
    }
}
