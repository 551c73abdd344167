/*
 * Holds eight string values for one plan submission, each read and written only through its own
 * getter and setter. No checks or conversions are done, so null and empty strings pass through
 * unchanged. Dates, amounts and the card id are all kept as strings, so any parsing or formatting
 * is left to the code that fills or reads the object.
 */
package com.obvanor.http_library.request.member.bean;

public class AddPlanSubmitData {
    /**
     * The three time fields are independent strings; nothing here enforces a format or keeps
     * start_at before end_at.
     */
    private String end_at;
    private String pay_at;
    private String start_at;
    private String bond;
    private String card_id;
    private String total_ledger;
    private String term;
    private String each_ledger;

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

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getTotal_ledger() {
        return total_ledger;
    }

    public void setTotal_ledger(String total_ledger) {
        this.total_ledger = total_ledger;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getEach_ledger() {
        return each_ledger;
    }

    public void setEach_ledger(String each_ledger) {
        this.each_ledger = each_ledger;
    }
}
