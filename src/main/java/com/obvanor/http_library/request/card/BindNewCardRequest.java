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

    /**
     * At least one argument is required, since params[0] is read before any length check. Only an
     * AppendCardSubmitData fills the params; a null or any other first argument yields an empty
     * RequestParams rather than an error. Each field goes under the server's snake_case key, so a
     * rename must match both sides.
     */
    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams param = new RequestParams();
        if (params[0] != null && params[0] instanceof AppendCardSubmitData) {
            AppendCardSubmitData bankCardInfo = (AppendCardSubmitData) params[0];
            param.putParams("bank_id",bankCardInfo.getBank_id());
            param.putParams("name",bankCardInfo.getName());
            param.putParams("no",bankCardInfo.getNo());
            param.putParams("type",bankCardInfo.getType());
            param.putParams("mobile",bankCardInfo.getMobile());
            param.putParams("code_type",bankCardInfo.getCode_type());
            param.putParams("verify_code",bankCardInfo.getVerify_code());
            param.putParams("id_card",bankCardInfo.getId_card());
            param.putParams("password",bankCardInfo.getPassword());
            param.putParams("end_at",bankCardInfo.getEnd_at());
            param.putParams("quota",bankCardInfo.getQuota());
            param.putParams("bill_at",bankCardInfo.getBill_at());
            param.putParams("pay_at",bankCardInfo.getPay_at());
            param.putParams("cvn2_code",bankCardInfo.getCvn2_code());
            param.putParams("bank_name",bankCardInfo.getBank_name());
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
        HttpCommand httpCommand = new BindNewCardCmd(context, params);
        return httpCommand;
    }
}
