/*
 * Mutable holder for the add-card form, filled field by field through setters and read back
 * through getters. Each String field starts as an empty string, so its getter returns "" rather
 * than null until a setter stores something else.
 */
package com.obvanor.http_library.request.card.bean;

/** 添加银行卡提交的数据, 由BindNewCardRequest读取 */
public class AppendCardSubmitData {

    /**
     * Setters store their argument unchecked, so passing null here or to any other String setter
     * makes the matching getter return null.
     */
    private String bank_id = "";//银行ID
    private String bank_name = "";//银行名称
    private String no = "";//卡号
    /**
     * Has no initializer, so it stays 0 until setType is called, and 0 is neither of the two
     * listed card types.
     */
    private int type;//卡类型 1信用卡 2储蓄卡
    private String name = "";//持卡人姓名
    private String mobile = "";//手机号
    private String code_type = "";//验证码类型
    private String verify_code = "";//验证码
    private String id_card = "";//身份证号
    private String password = "";//密码
    /**
     * end_at, quota, bill_at and pay_at are plain strings with no format check, so whatever the
     * form produced is passed on unchanged.
     */
    private String end_at = "";//到期日期
    private String quota = "";//额度
    private String bill_at = "";//账单日
    private String pay_at = "";//还款日
    private String cvn2_code = "";//安全码

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Returns the raw int; no mapping to a card kind happens in this class.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getPassword() {
        return password;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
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

    public String getPay_at() {
        return pay_at;
    }

    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
    }

    public String getCvn2_code() {
        return cvn2_code;
    }

    public void setCvn2_code(String cvn2_code) {
        this.cvn2_code = cvn2_code;
    }
}
