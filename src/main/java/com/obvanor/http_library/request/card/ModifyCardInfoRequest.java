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

    /**
     * At least one argument is required, since params[0] is read without a length check. Only a
     * ModifyCardInfoSubmitData fills the params; anything else gives empty params. The card is
     * named by "cardId" here, while the unbind and plan-list requests use "card_id".
     */
    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams param = new RequestParams();
        if (params[0] != null && params[0] instanceof ModifyCardInfoSubmitData) {
            ModifyCardInfoSubmitData bankCardInfo = (ModifyCardInfoSubmitData) params[0];
            param.putParams("bank_id", bankCardInfo.getBank_id());
            param.putParams("cardId", bankCardInfo.getCardId());
            param.putParams("no", bankCardInfo.getNo());
            param.putParams("end_at", bankCardInfo.getEnd_at());
            param.putParams("quota", bankCardInfo.getQuota());
            param.putParams("bill_at", bankCardInfo.getBill_at());
            param.putParams("pay_at", bankCardInfo.getPay_at());
            param.putParams("cvn2_code", bankCardInfo.getCvn2_code());
            param.putParams("pay_code", bankCardInfo.getPay_code());
        }
        return param;
    }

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
        HttpCommand httpCommand = new ModifyCardInfoCmd(context, params);
        return httpCommand;
    }
}
