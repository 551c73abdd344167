/*
 * Sends the modify-card request. Like the bind command, it hands the encrypted parameter string
 * from getParams to ApiService.modifyCardInfo. Its KEY_ constants name the fields callers may set,
 * and several share values with BindNewCardCmd, such as bank_id and quota.
 */
package com.obvanor.http_library.commond.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

public class ModifyCardInfoCmd extends BaseHttpCmd {

    public ModifyCardInfoCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        // getParams runs here, during execute, so the common fields are read from HttpConfig at
        // send time.
        return getApiService().modifyCardInfo(getParams());
    }

    // # 信用卡修改 --------------------
    public static final String KEY_PAY_CODE = "pay_code";              // 支付密码
    public static final String KEY_CARD_ID = "cardId";                 // 卡ID
    public static final String KEY_BANK_ID = "bank_id";                // 银行ID
    public static final String KEY_QUOTA = "quota";                    // 额度
    public static final String KEY_NO = "no";                          // 卡号
    public static final String KEY_CVN_CODE = "cvn2_code";             // 安全码
    public static final String KEY_END_AT = "end_at";                  // 到期日期
    public static final String KEY_BILL_AT = "bill_at";                // 账单日
    public static final String KEY_PAY_AT = "pay_at";                  // 还款日
}
