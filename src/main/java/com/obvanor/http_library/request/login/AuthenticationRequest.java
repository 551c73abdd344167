package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.AuthenticationCmd;
import com.obvanor.http_library.request.login.bean.AuthenticationSubmitBean;
import com.obvanor.http_library.result.AuthenticationData;

/**
 * 实名认证
 */
public class AuthenticationRequest extends BaseHttpRequest<AuthenticationData> {

    public AuthenticationRequest(Context context) {
        super(context);
    }

    /**
     * Only params[0] is read, and it must exist. If it is not an AuthenticationSubmitBean, the
     * method returns an empty RequestParams, not null, and no field is sent.
     */
    @Override
    protected RequestParams getParams(Object... params) {
        Object param = params[0];
        RequestParams requestParams = new RequestParams();

        if (param instanceof AuthenticationSubmitBean) {
            AuthenticationSubmitBean authenticationSubmitBean = (AuthenticationSubmitBean) param;
            requestParams.putParams("user_id", authenticationSubmitBean.getUser_id());
            requestParams.putParams("mobile", authenticationSubmitBean.getMobile());
            requestParams.putParams("verify_code", authenticationSubmitBean.getVerify_code());
            // This key is camel case (payPassword), unlike the snake-case keys around it.
            requestParams.putParams("payPassword", authenticationSubmitBean.getPayPassword());
            requestParams.putParams("real_name", authenticationSubmitBean.getReal_name());
            requestParams.putParams("id_card", authenticationSubmitBean.getId_card());
            requestParams.putParams("card_no", authenticationSubmitBean.getCard_no());
            requestParams.putParams("bank_name", authenticationSubmitBean.getBank_name());
            // handheld alone goes through addParams instead of putParams, so it gets whatever
            // separate handling RequestParams gives that method.
            requestParams.addParams("handheld", authenticationSubmitBean.getHandheld());
        }

        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AuthenticationCmd(context, params);
    }
}
