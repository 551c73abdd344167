/*
 * Updates the stored details of a bank card. getParams copies the fields of a
 * ModifyCardInfoSubmitData into RequestParams under ModifyCardInfoCmd's keys. getHttpCommand hands
 * those params to a ModifyCardInfoCmd, and the response is typed only as the base BaseHttpResult.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;
import android.text.TextUtils;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.ModifyCardInfoCmd;
import com.obvanor.http_library.request.card.bean.ModifyCardInfoSubmitData;

/**
 * Title:ModifyCardInfoRequest
 * 说    明:修改卡片信息
 */

public class ModifyCardInfoRequest extends BaseHttpRequest<BaseHttpResult> {
    public ModifyCardInfoRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams param = new RequestParams();
        // Only a ModifyCardInfoSubmitData fills the params. Any other first argument, or null,
        // leaves an empty RequestParams. Calling with no arguments throws
        // ArrayIndexOutOfBoundsException. The values are copied exactly as the getters return
        // them.
        if (params[0] != null && params[0] instanceof ModifyCardInfoSubmitData) {
            ModifyCardInfoSubmitData bankCardInfo = (ModifyCardInfoSubmitData) params[0];
            param.putParams(ModifyCardInfoCmd.KEY_BANK_ID, bankCardInfo.getBank_id());
            param.putParams(ModifyCardInfoCmd.KEY_CARD_ID, bankCardInfo.getCardId());
            param.putParams(ModifyCardInfoCmd.KEY_NO, bankCardInfo.getNo());
            param.putParams(ModifyCardInfoCmd.KEY_END_AT, bankCardInfo.getEnd_at());
            param.putParams(ModifyCardInfoCmd.KEY_QUOTA, bankCardInfo.getQuota());
            param.putParams(ModifyCardInfoCmd.KEY_BILL_AT, bankCardInfo.getBill_at());
            param.putParams(ModifyCardInfoCmd.KEY_PAY_AT, bankCardInfo.getPay_at());
            param.putParams(ModifyCardInfoCmd.KEY_CVN_CODE, bankCardInfo.getCvn2_code());
            param.putParams(ModifyCardInfoCmd.KEY_PAY_CODE, bankCardInfo.getPay_code());
        }
        return param;
    }

    /**
     * Turns "03/27" into "2027-03": the split gives ["03","27"], the year gets a "20" prefix, and
     * the month follows a dash. An empty input, or one without a slash, gives an empty string.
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
        return new ModifyCardInfoCmd(context, params);
    }
}
