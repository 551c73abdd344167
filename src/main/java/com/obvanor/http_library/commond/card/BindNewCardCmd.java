/*
 * Sends the bind-new-card request: getCall passes the encrypted parameter string from getParams to
 * ApiService.bindNewCard. The KEY_ constants are the parameter names callers put into
 * RequestParams before execution. getParams then adds the common fields and encrypts the whole
 * set.
 */
package com.obvanor.http_library.commond.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

public class BindNewCardCmd extends BaseHttpCmd {

    public BindNewCardCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        // Runs inside execute after the ApiService has been created, so getApiService is not null
        // here. Since getParams is called at this point, the time field records when the request
        // is built.
        return getApiService().bindNewCard(getParams());
    }

    // # 信用卡绑定 --------------------
    public static final String KEY_CODE_TYPE = "code_type";            // 验证码类型
    public static final String KEY_PASSWORD = "password";              // 密码/验证码
    public static final String KEY_VERIFY_CODE = "verify_code";        // 验证码
    public static final String KEY_BANK_ID = "bank_id";                // 银行名称ID
    public static final String KEY_BANK_NAME = "bank_name";            // 银行名称
    public static final String KEY_NO = "no";                          // 卡号
    public static final String KEY_CARD_TYPE = "type";                 // 卡类型
    public static final String KEY_ID_CARD = "id_card";                // 身份证号
    public static final String KEY_CVN_CODE = "cvn2_code";             // 安全码
    public static final String KEY_END_AT = "end_at";                  // 到期日期
    public static final String KEY_MOBILE = "mobile";                  // 手机号
    public static final String KEY_HOLDER_NAME = "name";               // 持卡人姓名
    public static final String KEY_BILL_AT = "bill_at";                // 账单日
    public static final String KEY_PAY_AT = "pay_at";                  // 还款日
    public static final String KEY_QUOTA = "quota";                    // 额度

}
