/*
 * Declares the Retrofit endpoint contract for the app's HTTP library, where each method maps to
 * one relative POST path and returns a Call whose response body the configured converter turns
 * into the named result class. Almost every method is form-encoded and sends its whole request as
 * a single string field named "any", so callers assemble the payload themselves before calling.
 * The four multipart methods send that same "any" value as a RequestBody part next to one or more
 * file parts. Nothing here runs on its own: Retrofit.create builds an implementation, the relative
 * paths resolve against that Retrofit instance's base URL, and no request is sent until the
 * returned Call is executed or enqueued. Some paths are shared, for example plan/getPlan.json
 * backs both getPlans and getCardPlan with different result types, so the same response is parsed
 * into whichever type the chosen method declares.
 */
package com.obvanor.http_library.api;

import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.result.AddPlanResultData;
import com.obvanor.http_library.result.AdvListData;
import com.obvanor.http_library.result.AuthenticationData;
import com.obvanor.http_library.result.BalanceListData;
import com.obvanor.http_library.result.BankCardScanResult;
import com.obvanor.http_library.result.BillListData;
import com.obvanor.http_library.result.BindNewCardData;
import com.obvanor.http_library.result.CardDetailData;
import com.obvanor.http_library.result.CardPlanData;
import com.obvanor.http_library.result.CardPlanListData;
import com.obvanor.http_library.result.CommissionHeaderData;
import com.obvanor.http_library.result.CommissionListData;
import com.obvanor.http_library.result.ContentData;
import com.obvanor.http_library.result.InsuranceClauseData;
import com.obvanor.http_library.result.InsuranceDetailData;
import com.obvanor.http_library.result.InsuranceListData;
import com.obvanor.http_library.result.LoginData;
import com.obvanor.http_library.result.MessageListData;
import com.obvanor.http_library.result.PatternUserListData;
import com.obvanor.http_library.result.PayAssistanceListData;
import com.obvanor.http_library.result.PlanCalculationData;
import com.obvanor.http_library.result.PlanDetailHeaderData;
import com.obvanor.http_library.result.PlanRecordListData;
import com.obvanor.http_library.result.ServiceAgreeData;
import com.obvanor.http_library.result.ShareData;
import com.obvanor.http_library.result.StringData;
import com.obvanor.http_library.result.SupportBankData;
import com.obvanor.http_library.result.UserBalanceData;
import com.obvanor.http_library.result.UserCurrentTermDetailData;
import com.obvanor.http_library.result.UserInfoData;
import com.obvanor.http_library.result.UserInsuranceDetailData;
import com.obvanor.http_library.result.UserInsuranceListData;
import com.obvanor.http_library.result.UserPlanData;
import com.obvanor.http_library.result.UserPlanListData;
import com.obvanor.http_library.result.VerifySmsCodeData;
import com.obvanor.http_library.result.VersionData;
import com.obvanor.http_library.result.WithDrawListData;
import com.obvanor.http_library.result.card.BindingCardData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Api请求接口
 */

public interface ApiService {

    /**
     * Password login: the "any" string is sent as one application/x-www-form-urlencoded field, and
     * Retrofit rejects a FormUrlEncoded method with no Field parameter, so the single field must
     * stay. The returned Call can be executed only once, so a retry needs Call.clone() or a fresh
     * call to this method.
     */
    @FormUrlEncoded
    @POST("user/login.json")
    Call<LoginData> login(@Field("any") String any);

    /**
     * SMS-code login uses its own path but the same LoginData result as login, so callers can
     * handle both login routes with one response handler; the code itself is sent inside the "any"
     * payload rather than as a separate field.
     */
    @FormUrlEncoded
    @POST("user/codeLogin.json")
    Call<LoginData> smsCodeLogin(@Field("any") String any);

    /**
     * Registration also yields LoginData, which lets a successful sign-up be processed like a
     * login response; the form field name "any" must match what the server reads, because renaming
     * the Field value changes the wire key.
     */
    @FormUrlEncoded
    @POST("user/register.json")
    Call<LoginData> register(@Field("any") String any);

    /**
     * Fetches the supported-bank list through a form POST even though it only reads data, since
     * every form method in this interface carries its request in the single "any" field.
     */
    @FormUrlEncoded
    @POST("bank/getBank.json")
    Call<SupportBankData> getSupportBank(@Field("any") String any);

    /**
     * Requests an SMS code and is typed to BaseHttpResult rather than a dedicated result subclass,
     * so the converter maps the response only into that base type and no extra payload is
     * available to callers.
     */
    @FormUrlEncoded
    @POST("user/sendCode.json")
    Call<BaseHttpResult> sendSmsCode(@Field("any") String any);

    /**
     * Checks an SMS code separately from sending it, so the sendSmsCode call must come first for
     * there to be a code to verify; the outcome is parsed into VerifySmsCodeData.
     */
    @FormUrlEncoded
    @POST("user/validateCode.json")
    Call<VerifySmsCodeData> verifySmsCode(@Field("any") String any);

    /**
     * 个人信息
     */
    @FormUrlEncoded
    @POST("user/getPersonalData.json")
    Call<UserInfoData> getUserInfo(@Field("any") String any);

    /**
     * 版本号
     */
    @FormUrlEncoded
    @POST("app/release.json")
    Call<VersionData> getVersion(@Field("any") String any);

    /**
     * Multipart upload with one file: the "any" part is a RequestBody, so the caller must build it
     * with its own media type instead of passing a plain string. The file parameter has no part
     * name, which Retrofit allows only for a MultipartBody.Part that already carries its name and
     * headers.
     */
    @Multipart
    @POST("user/certif.json")
    Call<AuthenticationData> authentication(@Part("any") RequestBody description,
                                         @Part MultipartBody.Part file);
    /**
     * Overload of authentication with four unnamed file parts posted to a different path; Java
     * chooses between the two by argument count, so passing one file reaches user/certif.json and
     * passing four reaches user/uploadIdCard.json. The parts are sent in parameter order.
     */
    @Multipart
    @POST("user/uploadIdCard.json")
    Call<AuthenticationData> authentication(@Part("any") RequestBody description,
                                            @Part MultipartBody.Part file1,
                                            @Part MultipartBody.Part file2,
                                            @Part MultipartBody.Part file3,
                                            @Part MultipartBody.Part file4);
    /**
     * Retrieves share content for the share/pos.json path, parsed into ShareData; like the other
     * form methods, any selection or paging values travel inside the "any" string.
     */
    @FormUrlEncoded
    @POST("share/pos.json")
    Call<ShareData> getShare(@Field("any") String any);

    /**
     * Submits a plan for payment at plan/submitPay.json, a different path from addPlan, and
     * returns only the BaseHttpResult envelope, so callers get no plan data back from this call
     * and must ask for it separately.
     */
    @FormUrlEncoded
    @POST("plan/submitPay.json")
    Call<BaseHttpResult> submitPlan(@Field("any") String any);


    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("user/withdrawals/list.json")
    Call<WithDrawListData> withDrawList(@Field("any") String any);


    /**
     * 服务协议
     * @param any
     * @return
     */

    @FormUrlEncoded
    @POST("terms/list.json")
    Call<ServiceAgreeData> ServiceAgreement(@Field("any") String any);


    /**
     * 绑卡
     * @param any
     * @return
     */
    @FormUrlEncoded
    @POST("bank/add/card.json")
    Call<BindNewCardData> bindNewCard(@Field("any")String any);

    /**
     * 提现余额
     * @param any
     * @return
     */
    @FormUrlEncoded
    @POST("user/withdrawals/balance.json")
    Call<UserBalanceData> userBalance(@Field("any")String any);
    /**
     * 验证支付密码
     */
    @FormUrlEncoded
    @POST("user/verifiPay.json")
    Call<BaseHttpResult> verifyPayPassword(@Field("any")String any);

    /**
     * 设置-修改支付密码
     */
    @FormUrlEncoded
    @POST("user/updPayPassword.json")
    Call<BaseHttpResult> modifyPayPassword(@Field("any")String any);

    /**
     * 设置-重置支付密码
     */
    @FormUrlEncoded
    @POST("user/resetPay.json")
    Call<BaseHttpResult> resetPayPassword(@Field("any")String any);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("user/withdrawals.json")
    Call<BaseHttpResult> withdraw(@Field("any")String any);

    /**
     * 获取下级代理
     */
    @FormUrlEncoded
    @POST("user/agentPatternList.json")
    Call<PatternUserListData> getPatternAgenList(@Field("any") String any);

    /**
     * 获取直推顾客
     */
    @FormUrlEncoded
    @POST("user/customerPatternList.json")
    Call<PatternUserListData> getPatternUserList(@Field("any") String any);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("message/list.json")
    Call<MessageListData> getMessageList(@Field("any") String any);
    /**
     * 账单列表
     */
    @FormUrlEncoded
    @POST("bill/list.json")
    Call<BillListData> getBillList(@Field("any") String any);

    /**
     * 获取计划书
     */
    @FormUrlEncoded
    @POST("plan/getPlan.json")
    Call<UserPlanData> getPlans(@Field("any") String any);

    /**
     * 添加计划
     */
    @FormUrlEncoded
    @POST("plan/addPlan.json")
    Call<AddPlanResultData> addPlan(@Field("any") String any);

    /**
     * 获取绑定卡列表
     */
    @FormUrlEncoded
    @POST("bank/card/getCard.json")
    Call<BindingCardData> getCardBinding(@Field("any") String any);

    /**
     * 获取银行卡信息
     */
    @FormUrlEncoded
    @POST("bank/card/detail.json")
    Call<CardDetailData> getCardDetail(@Field("any") String any);

    /**
     * 获取卡下的计划书
     */
    @FormUrlEncoded
    @POST("plan/getListByCard.json")
    Call<CardPlanListData> getCardPlanList(@Field("any") String any);

    /**
     * 获取提现卡下计划书
     */
    @FormUrlEncoded
    @POST("plan/getPlan.json")
    Call<CardPlanData> getCardPlan(@Field("any") String any);

    /**
     * 获取历史计划书
     */
    @FormUrlEncoded
    @POST("plan/list.json")
    Call<UserPlanListData> getUserPlanList(@Field("any") String any);

    /**
     * 计划书明细
     */
    @FormUrlEncoded
    @POST("plan/record/list.json")
    Call<PlanRecordListData> getPlanRecordList(@Field("any") String any);

    /**
     * 解除绑定
     */
    @FormUrlEncoded
    @POST("bank/unbundCard.json")
    Call<BaseHttpResult> unbindCard(@Field("any") String any);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("bank/recharge.json")
    Call<BaseHttpResult> recharge(@Field("any") String any);

    /**
     * 个人明细
     */
    @FormUrlEncoded
    @POST("user/balanceList.json")
    Call<BalanceListData> getBalanceList(@Field("any") String any);
    /**
    * 设置-帮助中心
    */
    @FormUrlEncoded
    @POST("app/help.json")
    Call<ContentData> getHelp(@Field("any") String any);

    /**
     * 设置-关于我们
     */
    @FormUrlEncoded
    @POST("app/about_us.json")
    Call<ContentData> getAboutUs(@Field("any") String any);

    /**
     * 头像
     */
    @Multipart
    @POST("user/changeAvatar.json")
    Call<StringData> uploadAvatar(@Part("any") RequestBody description,
                                               @Part MultipartBody.Part file);

    /**
     * 提现银行卡新增
     */
    @Multipart
    @POST("bank/uploadBankCard.json")
    Call<BankCardScanResult> uploadBankCard(@Part("any") RequestBody description,
                                          @Part MultipartBody.Part file);

    /**
     * 识别银行卡号
     */
    @FormUrlEncoded
    @POST("bank/distingCard.json")
    Call<BankCardScanResult> uploadBankCardNo(@Field("any")String any);

    /**
     * 编辑银行卡
     */
    @FormUrlEncoded
    @POST("bank/card/update.json")
    Call<BaseHttpResult> modifyCardInfo(@Field("any")String any);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("user/logout.json")
    Call<BaseHttpResult> logout(@Field("any")String any);

    /**
     * 佣金头部
     */
    @FormUrlEncoded
    @POST("user/rebate.json")
    Call<CommissionHeaderData> getCommissionHeader(@Field("any")String any);

    /**
     * 佣金列表
     */
    @FormUrlEncoded
    @POST("user/allUserFlowList.json")
    Call<CommissionListData> getCommissionList(@Field("any")String any);
    /**
     * 收到代理佣金
     */
    @FormUrlEncoded
    @POST("user/agentUserFlowList.json")
    Call<CommissionListData> getCommissionAgenList(@Field("any")String any);

    /**
     * 收到顾客佣金
     */
    @FormUrlEncoded
    @POST("user/customerUserFlowList.json")
    Call<CommissionListData> getCommissionCustomerList(@Field("any")String any);

    /**
     * 保险列表
     */
    @FormUrlEncoded
    @POST("insurance/list.json")
    Call<InsuranceListData> getInsuranceList(@Field("any") String any);

    /**
     * 保险明细
     */
    @FormUrlEncoded
    @POST("insurance/detail.json")
    Call<InsuranceDetailData> getInsuranceDetail(@Field("any") String any);

    /**
     * 投保
     */
    @FormUrlEncoded
    @POST("insurance/addInsurance.json")
    Call<BaseHttpResult> addInsurance(@Field("any") String any);

    /**
     * 保险条款列表
     */
    @FormUrlEncoded
    @POST("insurance/clause/list.json")
    Call<InsuranceClauseData> getInsuranceClauseList(@Field("any") String any);

    /**
     * 投保列表
     */
    @FormUrlEncoded
    @POST("insurance/user/list.json")
    Call<UserInsuranceListData> getUserInsuranceList(@Field("any") String any);
    /**
     * 保险理赔
     */
    @FormUrlEncoded
    @POST("insurance/claims.json")
    Call<BaseHttpResult> applyInsuranceClaims(@Field("any") String any);

    /**
     * 投保明细
     */
    @FormUrlEncoded
    @POST("insurance/user/detail.json")
    Call<UserInsuranceDetailData> getUserInsuranceDetail(@Field("any") String any);

    /**
     * 计划书头部
     */
    @FormUrlEncoded
    @POST("plan/getPlanById.json")
    Call<PlanDetailHeaderData> getPlanDetailHeader(@Field("any") String any);

    /**
     * 当期明细
     */
    @FormUrlEncoded
    @POST("plan/detail.json")
    Call<UserCurrentTermDetailData> getCurrentTermDetail(@Field("any") String any);

    /**
     *轮播
     */
    @FormUrlEncoded
    @POST("adv/list.json")
    Call<AdvListData> getAdvList(@Field("any") String any);

    /**
     *代付
     */
    @FormUrlEncoded
    @POST("bill/payList.json")
    Call<PayAssistanceListData> getPayList(@Field("any") String any);

    /**
     * 计算
     */
    @FormUrlEncoded
    @POST("plan/calculation.json")
    Call<PlanCalculationData> planCalculation(@Field("any") String any);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/updPassword.json")
    Call<BaseHttpResult> modifyPassword(@Field("any") String any);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("user/inpayPassword.json")
    Call<BaseHttpResult> setPayPassword(@Field("any") String any);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/resetPassword.json")
    Call<BaseHttpResult> resetPassword(@Field("any") String any);

    /**
     * 修改用户名
     */
    @FormUrlEncoded
    @POST("user/changeName.json")
    Call<BaseHttpResult> changeNickName(@Field("any") String any);

}
