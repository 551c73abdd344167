/*
 * A mutable holder of twelve string fields describing a card and its verification: card number,
 * expiry, pay_at, mobile, verification code and its type, bank and card ids, limit, billing day,
 * security code and password. Each getter and setter touches only its own field. No method reads
 * across fields, so calls can come in any order and nothing checks that related values, such as
 * verify_code and code_type, are set together.
 */
package com.obvanor.http_library.request.card.bean;

/**
 * Every field starts as an empty string, so each getter returns "" rather than null until a setter
 * is called. Setters store whatever they are given without checks, including null or unformatted
 * values.
 */
public class ModifyCardInfoSubmitData {

    /**
     * 卡号
     */
    private String no = "";
    /**
     * 信用卡有效期
     */
    private String end_at = "";
    /**
     * Has no description of its own. It defaults, reads and writes exactly like the described
     * fields around it.
     */
    private String pay_at = "";
    /**
     * 手机号码
     */
    private String mobile = "";
    /**
     * 验证码
     */
    private String verify_code = "";
    /**
     * 银行id
     */
    private String bank_id = "";
    /**
     * 卡片id
     */
    private String cardId = "";
    /**
     * 额度
     */
    private String quota = "";
    /**
     * 账单日
     */
    private String bill_at = "";
    /**
     * 验证码类型
     */
    private String code_type = "";
    /**
     * 安全码
     */
    private String cvn2_code = "";
    /**
     * 密码
     */
    private String pay_code = "";

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getPay_at() {
        return pay_at;
    }

    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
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

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * cardId is the only camelCase field here, so its accessors are getCardId and setCardId rather
     * than an underscore form like getCard_id.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getBill_at() {
        return bill_at;
    }

    public void setBill_at(String bill_at) {
        this.bill_at = bill_at;
    }

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public String getCvn2_code() {
        return cvn2_code;
    }

    public void setCvn2_code(String cvn2_code) {
        this.cvn2_code = cvn2_code;
    }
}
