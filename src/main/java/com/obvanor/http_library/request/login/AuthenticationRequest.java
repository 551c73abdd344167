/*
 * Builds the AuthenticationCmd request typed to AuthenticationData from a single
 * AuthenticationSubmitBean argument. getParams copies the bean's fields under key constants
 * declared on AuthenticationCmd, so renaming a key means changing the command, not this class.
 * getHttpCommand then wraps the parameters with the inherited context.
 */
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

    @Override
    protected RequestParams getParams(Object... params) {
        // Only the first argument is inspected. With no arguments, indexing throws
        // ArrayIndexOutOfBoundsException before any RequestParams exists.
        Object param = params[0];
        RequestParams requestParams = new RequestParams();

        // Any other type, or null, fails instanceof and skips the block. An empty RequestParams is
        // returned rather than an error.
        if (param instanceof AuthenticationSubmitBean) {
            AuthenticationSubmitBean authenticationSubmitBean = (AuthenticationSubmitBean) param;
            requestParams.putParams(AuthenticationCmd.KEY_USER_ID, authenticationSubmitBean.getUser_id());
            requestParams.putParams(AuthenticationCmd.KEY_MOBILE, authenticationSubmitBean.getMobile());
            requestParams.putParams(AuthenticationCmd.KEY_VERIFY_CODE, authenticationSubmitBean.getVerify_code());
            // The bean's getPayPassword value is sent under KEY_PASSWORD, not a separate
            // pay-password key.
            requestParams.putParams(AuthenticationCmd.KEY_PASSWORD, authenticationSubmitBean.getPayPassword());
            requestParams.putParams(AuthenticationCmd.KEY_REAL_NAME, authenticationSubmitBean.getReal_name());
            requestParams.putParams(AuthenticationCmd.KEY_ID_CARD, authenticationSubmitBean.getId_card());
            requestParams.putParams(AuthenticationCmd.KEY_CARD_NO, authenticationSubmitBean.getCard_no());
            requestParams.putParams(AuthenticationCmd.KEY_BANK_NAME, authenticationSubmitBean.getBank_name());
            // Handheld is the only field added with addParams instead of putParams, so it takes
            // whatever path addParams defines.
            requestParams.addParams(AuthenticationCmd.KEY_HANDHELD, authenticationSubmitBean.getHandheld());
        }

        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AuthenticationCmd(context, params);
    }
}
