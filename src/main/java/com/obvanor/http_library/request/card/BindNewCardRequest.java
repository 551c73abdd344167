/*
 * Binds a new bank card. getParams copies each field of an AppendCardSubmitData, passed as the
 * first argument, into RequestParams under BindNewCardCmd's key constants. getHttpCommand then
 * wraps those params in a BindNewCardCmd. The values are copied exactly as the getters return
 * them, with no checks or formatting in this class.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;
import android.text.TextUtils;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.BindNewCardCmd;
import com.obvanor.http_library.request.card.bean.AppendCardSubmitData;
import com.obvanor.http_library.result.BindNewCardData;

/**
 * Title:BindNewCardRequest
 * 说    明:绑定新卡请求参数（这块参数超多）
 */

public class BindNewCardRequest extends BaseHttpRequest<BindNewCardData> {
    public BindNewCardRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams param = new RequestParams();
        // Any first argument that is not an AppendCardSubmitData, including null, leaves an empty
        // RequestParams, so the command still gets a params object. Calling with no arguments
        // throws ArrayIndexOutOfBoundsException, because params[0] is read directly.
        if (params[0] != null && params[0] instanceof AppendCardSubmitData) {
            AppendCardSubmitData bankCardInfo = (AppendCardSubmitData) params[0];
            param.putParams(BindNewCardCmd.KEY_BANK_ID,bankCardInfo.getBank_id());
            param.putParams(BindNewCardCmd.KEY_HOLDER_NAME,bankCardInfo.getName());
            param.putParams(BindNewCardCmd.KEY_NO,bankCardInfo.getNo());
            param.putParams(BindNewCardCmd.KEY_CARD_TYPE,bankCardInfo.getType());
            param.putParams(BindNewCardCmd.KEY_MOBILE,bankCardInfo.getMobile());
            param.putParams(BindNewCardCmd.KEY_CODE_TYPE,bankCardInfo.getCode_type());
            param.putParams(BindNewCardCmd.KEY_VERIFY_CODE,bankCardInfo.getVerify_code());
            param.putParams(BindNewCardCmd.KEY_ID_CARD,bankCardInfo.getId_card());
            param.putParams(BindNewCardCmd.KEY_PASSWORD,bankCardInfo.getPassword());
            param.putParams(BindNewCardCmd.KEY_END_AT,bankCardInfo.getEnd_at());
            param.putParams(BindNewCardCmd.KEY_QUOTA,bankCardInfo.getQuota());
            param.putParams(BindNewCardCmd.KEY_BILL_AT,bankCardInfo.getBill_at());
            param.putParams(BindNewCardCmd.KEY_PAY_AT,bankCardInfo.getPay_at());
            param.putParams(BindNewCardCmd.KEY_CVN_CODE,bankCardInfo.getCvn2_code());
            param.putParams(BindNewCardCmd.KEY_BANK_NAME,bankCardInfo.getBank_name());
        }
        return param;
    }

    /**
     * Converts a month/year expiry into year-month form. For "12/25", the split gives ["12","25"],
     * so the result is "20" + "25" + "-" + "12" = "2025-12". An empty input, or one without "/",
     * returns an empty string.
     */
    private String getEndDate(String end_date) {
        String newDate = "";
        if (!TextUtils.isEmpty(end_date) && end_date.contains("/")) {
            String[] split = end_date.split("/");
            newDate = "20" + split[1] + "-" + split[0];
        }
        return newDate;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new BindNewCardCmd(context, params);
    }
}
