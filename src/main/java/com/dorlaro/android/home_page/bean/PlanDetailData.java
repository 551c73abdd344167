/*
 * Holds the values of one repayment plan in serializable form: the start and end date, the card
 * the plan runs on, and the repayment, deposit, fee and total amounts. Every amount and date is
 * kept as text exactly as set, and nothing in the class derives or checks one value from another.
 */
package com.dorlaro.android.home_page.bean;

import com.obvanor.http_library.result.card.BindingCardData;

import java.io.Serializable;

public class PlanDetailData implements Serializable{

	private String startDate;
	private String endDate;
	/**
	 * Java serialization of this object also writes the card record, so that record's type must
	 * itself be serializable.
	 */
	private BindingCardData.DataBean cardData;
	private String repayAmount;
	private String repayCycle;
	private String depositAmount;
	private String poundageAmount;
	/**
	 * The total is stored as given; it is not computed here from the deposit and fee.
	 */
	private String totalAmount;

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

	public BindingCardData.DataBean getCardData() {
		return cardData;
	}

	public void setCardData(BindingCardData.DataBean cardData) {
		this.cardData = cardData;
	}

	public String getRepayAmount() {
		return repayAmount;
	}

	public void setRepayAmount(String repayAmount) {
		this.repayAmount = repayAmount;
	}

	public String getRepayCycle() {
		return repayCycle;
	}

	public void setRepayCycle(String repayCycle) {
		this.repayCycle = repayCycle;
	}

	public String getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public String getPoundageAmount() {
		return poundageAmount;
	}

	public void setPoundageAmount(String poundageAmount) {
		this.poundageAmount = poundageAmount;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
}
