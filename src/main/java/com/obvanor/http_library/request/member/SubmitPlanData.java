/*
 * Holds the values of a repayment plan as strings, filled through setters and read back by
 * AddPlanRequest, which turns nine of them into request parameters. No field is validated or
 * converted here, so dates and amounts stay in whatever text form the caller set.
 */
package com.obvanor.http_library.request.member;

public class SubmitPlanData {

    /**
     * startDate, repayDate and endDate start as null, unlike the amount and term fields below, and
     * AddPlanRequest sends them without substitution.
     */
    private String startDate;//开始日期
    private String repayDate;//还款日（每月）
    private String endDate;//结束日期
    /**
     * totalLedger, eachLedger and term default to the empty string rather than null.
     * AddPlanRequest sends an empty eachLedger or term as "0" but sends totalLedger as is.
     */
    private String totalLedger = ""; //还款总金额
    private String eachLedger = ""; //每期还款金额
    private String amountRemain;//还款总额（剩余）
    private String amountHasRepay;//还款总额（已完成）
    private String bond;// 保证金
    private String serviceAmount;//总服务费
    /**
     * AddPlanRequest sends cardId under AddPlanCmd.KEY_CARD_ID and serviceAmount under
     * KEY_SERVICE_PRICE, a key named differently from the field.
     */
    private String cardId;//选择的卡ID
    private String term = "";//期数

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getTotalLedger() {
        return totalLedger;
    }

    public void setTotalLedger(String totalLedger) {
        this.totalLedger = totalLedger;
    }

    public String getEachLedger() {
        return eachLedger;
    }

    public void setEachLedger(String eachLedger) {
        this.eachLedger = eachLedger;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAmountHasRepay() {
        return amountHasRepay;
    }

    public void setAmountHasRepay(String amountHasRepay) {
        this.amountHasRepay = amountHasRepay;
    }

    public String getAmountRemain() {
        return amountRemain;
    }

    public void setAmountRemain(String amountRemain) {
        this.amountRemain = amountRemain;
    }
}
