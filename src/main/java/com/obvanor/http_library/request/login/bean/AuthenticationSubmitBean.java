/*
 * Mutable holder for the real-name verification form, filled through setters and read back field
 * by field. Every field is a String that starts as "", so a getter returns "" rather than null
 * until its setter runs.
 */
package com.obvanor.http_library.request.login.bean;

/** 实名认证提交的数据, 由AuthenticationRequest读取 */
public class AuthenticationSubmitBean {

    private String user_id = "";//用户id
    private String mobile = "";//手机号码
    private String verify_code = "";//验证码
    /**
     * The only camelCase field here, so its accessors are getPayPassword and setPayPassword,
     * unlike the underscore names used by the rest.
     */
    private String payPassword = "";//支付密码
    private String real_name = "";//真实姓名
    private String id_card = "";//身份证号
    private String card_no = "";//银行卡号
    private String bank_name = "";//银行名称
    /**
     * Only a string is stored; nothing here opens, reads or checks the file it names.
     */
    private String handheld = "";//手持身份证照片路径

    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters store their argument as given, so null or unchecked input passes straight through to
     * whoever reads the bean.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getHandheld() {
        return handheld;
    }

    public void setHandheld(String handheld) {
        this.handheld = handheld;
    }
}
