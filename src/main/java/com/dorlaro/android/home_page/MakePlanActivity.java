/*
 * Builds a repayment plan for one credit card passed in through the intent. The header is filled
 * once from that record; the user enters an amount, asks the server for deposit and fee, and picks
 * start and end dates, each setting a flag. Preview checks that the amount still equals the one
 * calculated and both flags are set, then packs card, amounts and dates into a PlanDetailData for
 * the preview screen. Dates arrive from the platform date dialog or through onSelectDate, and the
 * type field says which date a pick fills.
 */
package com.dorlaro.android.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.PlanCalculationRequest;
import com.obvanor.http_library.result.PlanCalculationData;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.home_page.bean.PlanDetailData;
import com.dorlaro.android.utils.BankCardUtil;
import com.dorlaro.android.utils.GlideUtils;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.DatePickerDialog;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.InputLayoutGrayStroke;

import java.util.Calendar;

public class MakePlanActivity extends TitleActivity implements DatePickerDialog.IDatePickerListener {

    public static final String KEY_CARD_DATA = "card_data";


    /**
     * Holds the open activity from onCreate until onDestroy so other classes can reach it; null
     * when none is open.
     */
    public static MakePlanActivity instance;

    @BindView(R.id.calculate_cash_deposit_bt)
    Button calculateCashDepositBt;
    @BindView(R.id.input_start_date)
    InputLayoutGrayStroke inputStartDate;
    @BindView(R.id.input_end_date)
    InputLayoutGrayStroke inputEndDate;
    @BindView(R.id.input_cash_deposit)
    IconInputLayout inputCashDeposit;
    @BindView(R.id.preview_plan_button)
    Button previewPlanButton;
    @BindView(R.id.poundage_amount)
    TextView poundageAmount;
    @BindView(R.id.input_repay_amount)
    InputLayoutGrayStroke inputRepayAmount;
    @BindView(R.id.credit_icon)
    ImageView creditIcon;
    @BindView(R.id.credit_basic_info_tv)
    TextView creditBasicInfoTv;
    @BindView(R.id.credit_repay_date)
    TextView creditRepayDate;
    @BindView(R.id.credit_bill_data)
    TextView creditBillData;
    @BindView(R.id.credit_limit)
    TextView creditLimit;
    @BindView(R.id.bank_card_info)
    LinearLayout bankCardInfo;
    @BindView(R.id.view_item_credit_card)
    CardView viewItemCreditCard;
    @BindView(R.id.card_info_layout)
    LinearLayout cardInfoLayout;
    @BindView(R.id.plan_input_layout)
    CardView planInputLayout;
    @BindView(R.id.bank_card_status_tv)
    TextView bankCardStatusTv;

    /**
     * Card record from the intent; when null the header stays empty.
     */
    private BindingCardData.DataBean cardData;
    /**
     * Set by the first pick of each date and never reset, so preview only checks that a date was
     * picked at some point.
     */
    private boolean startDateSelected;
    private boolean endDateSelected;
    /**
     * The amount the server last returned a deposit for; null until then. previewPlan() requires
     * it to be the amount shown.
     */
    private String calculatedAmount;

    private DatePickerDialog mDatePickerDialog;
    /**
     * 0 while picking the start date and 1 for the end date; read when the pick comes back.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_make_plan);
        ButterKnife.bind(this);
        instance = this;
        setMidTitle(R.string.make_plan);

        // Picks from this dialog come back through onSelectDate.
        mDatePickerDialog = new DatePickerDialog(this);
        mDatePickerDialog.setListener(this);

        // The caller must put the card under KEY_CARD_DATA as a Serializable, as the home fragment
        // does.
        cardData = (BindingCardData.DataBean) getIntent().getSerializableExtra(KEY_CARD_DATA);

        updateHeader();
        // Lets the amount field accept digits and a decimal point.
        inputRepayAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * 绑定银行卡头数据
     */
    private void updateHeader() {
        if (cardData != null) {
            String bankCardBasicInfo = cardData.getBankName() + " | 尾号" + cardData.getNo() + "  " + cardData.getName();
            creditBasicInfoTv.setText(bankCardBasicInfo);
            creditLimit.setText(cardData.getQuota());
            // Repay day and bill day are both formatted with the repay_date string.
            creditRepayDate.setText(getString(R.string.repay_date, cardData.getPay_at()));
            creditBillData.setText(getString(R.string.repay_date, cardData.getBill_at()));
            GlideUtils.show(this, creditIcon, cardData.getBank_ico());
            bankCardInfo.setBackgroundColor(BankCardUtil.getBankColor(cardData));
        }
    }


    @OnClick({R.id.calculate_cash_deposit_bt, R.id.input_start_date, R.id.input_end_date, R.id.preview_plan_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.calculate_cash_deposit_bt:
                calculateDeposit();
                break;
            case R.id.input_start_date:
                showDatePicker(0);
                break;
            case R.id.input_end_date:
                showDatePicker(1);
                break;
            case R.id.preview_plan_button:
                previewPlan();
                break;
            default:
                break;
        }
    }

    /**
     * 计算保证金和手续费
     */
    private void calculateDeposit() {
        // Read once and captured, so the success callback records the amount actually sent even if
        // the field changes while the request runs.
        final String amount = inputRepayAmount.getContent();
        PlanCalculationRequest request = new PlanCalculationRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<PlanCalculationData>() {
            @Override
            public void onSuccess(PlanCalculationData data) {
                // The preview takes the deposit from the last successful calculation, while the
                // amount is still the one it was calculated for.
                calculatedAmount = amount;
                // Shows the returned bond in the deposit field and the service price as the fee.
                inputCashDeposit.setContent(data.getData().getBond());
                poundageAmount.setText(data.getData().getServicePrice());
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        request.request(amount);
    }

    /**
     * 跳转到预览
     */
    private void previewPlan() {
        // All are required: a deposit calculated for the amount shown, a non-empty amount, and both dates picked.
        if (TextUtils.isEmpty(inputRepayAmount.getContent())
                || !inputRepayAmount.getContent().equals(calculatedAmount) || !startDateSelected || !endDateSelected) {
            // Reached, for example, when the deposit was calculated for 1000 and the field now
            // reads 1200, until the calculation is repeated.
            ToastUtil.show("请将信息填写完整");
            return;
        }
        PlanDetailData data = new PlanDetailData();
        data.setCardData(cardData);
        data.setRepayAmount(inputRepayAmount.getContent());
        data.setDepositAmount(inputCashDeposit.getContent());
        data.setPoundageAmount(poundageAmount.getText().toString());
        // Joins the two date texts as start~end; the dates are also stored separately below.
        data.setRepayCycle(inputStartDate.getContent() + "~" + inputEndDate.getContent());
        data.setStartDate(inputStartDate.getContent());
        data.setEndDate(inputEndDate.getContent());
        Intent intent = new Intent(this, PreviewPlanActivity.class);
        intent.putExtra(PreviewPlanActivity.KEY_PLAN_DETAIL, data);
        startActivity(intent);
    }

    private void showDatePicker(int type) {
        // Kept in a field because the listener runs later and needs to know which date this pick
        // fills.
        this.type = type;
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date from the device clock.
        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Pads the day to two digits, and the month below likewise: month index 2 with day
                // 5 gives month 03 and day 05.
                String currentDay = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    currentDay = "0" + dayOfMonth;
                }
                // Calendar months start at 0, so 1 is added before formatting.
                int currentMonth = month + 1;
                String date = year + "-" + currentMonth + "-" + currentDay;
                if (currentMonth < 10) {
                    date = year + "-0" + currentMonth + "-" + currentDay;
                }

                if (MakePlanActivity.this.type == 0) {
                    startDateSelected = true;
                    inputStartDate.setContent(date);
                } else {
                    endDateSelected = true;
                    inputEndDate.setContent(date);
                }
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.show();
    }

    @Override
    public void onSelectDate(int year, int month, int day) {
        // Joins the three values as passed, without zero padding; the type set by the last
        // showDatePicker call picks the target field.
        String date = year + "-" + month + "-" + day;
        if (type == 0) {
            startDateSelected = true;
            inputStartDate.setContent(date);
        } else {
            endDateSelected = true;
            inputEndDate.setContent(date);
        }
    }
}
