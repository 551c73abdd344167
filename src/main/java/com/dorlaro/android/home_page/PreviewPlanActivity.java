/*
 * Shows a plan built on the previous screen for review and submits it. onCreate reads a
 * PlanDetailData from the intent and fills the card header and the amount form from it. It also
 * prepares the add-plan request, the confirmation popup and a progress dialog. The submit button
 * copies the plan into a SubmitPlanData, shows the dialog and sends the request; success fills and
 * shows the popup, and failure toasts the server message. When the popup calls onSuccess, this
 * screen and any live MakePlanActivity are both closed; the budget button only finishes back.
 */
package com.dorlaro.android.home_page;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.AddPlanRequest;
import com.obvanor.http_library.request.member.SubmitPlanData;
import com.obvanor.http_library.result.AddPlanResultData;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.home_page.bean.PlanDetailData;
import com.dorlaro.android.home_page.view.SubmitPlanConfirmPop;
import com.dorlaro.android.utils.BankCardUtil;
import com.dorlaro.android.utils.BigDecimalUtils;
import com.dorlaro.android.utils.DialogUtils;
import com.dorlaro.android.utils.ToastUtil;

public class PreviewPlanActivity extends TitleActivity implements SubmitPlanConfirmPop.IConfirmPlanListener{

    /**
     * Intent extra key; the starting screen must put a Serializable PlanDetailData under it,
     * because updateHeader and updateForm dereference it without a null check.
     */
    public static final String KEY_PLAN_DETAIL = "plan.detail";
    @BindView(R.id.credit_icon)
    ImageView creditIcon;
    @BindView(R.id.credit_basic_info_tv)
    TextView creditBasicInfoTv;
    @BindView(R.id.bank_card_status_tv)
    TextView bankCardStatusTv;
    @BindView(R.id.bank_card_info)
    LinearLayout bankCardInfo;
    @BindView(R.id.credit_limit)
    TextView creditLimit;
    @BindView(R.id.credit_repay_date)
    TextView creditRepayDate;
    @BindView(R.id.credit_bill_data)
    TextView creditBillData;
    @BindView(R.id.view_item_credit_card)
    CardView viewItemCreditCard;
    @BindView(R.id.card_info_layout)
    LinearLayout cardInfoLayout;
    @BindView(R.id.plan_id_tv)
    TextView planIdTv;
    @BindView(R.id.repay_amount_tv)
    TextView repayAmountTv;
    @BindView(R.id.repay_date_cycle_tv)
    TextView repayDateCycleTv;
    @BindView(R.id.repay_deposit_tv)
    TextView repayDepositTv;
    @BindView(R.id.repay_poundage_tv)
    TextView repayPoundageTv;
    @BindView(R.id.repay_amount_total_tv)
    TextView repayAmountTotalTv;
    @BindView(R.id.budget_plan_button)
    Button budgetPlanButton;
    @BindView(R.id.submit_plan_button)
    Button submitPlanButton;
    /**
     * Read once in onCreate and then used by every later step, including submitPlan when it builds
     * the request.
     */
    private PlanDetailData planDetailData;
    private SubmitPlanConfirmPop confirmPop;
    /**
     * Shown by submitPlan and dismissed by both request callbacks, so it covers the length of one
     * request.
     */
    private ProgressDialog dialog;
    private AddPlanRequest addPlanRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set by this call before ButterKnife.bind, which searches the window
        // for every @BindView id.
        super.onCreate(savedInstanceState, R.layout.activity_preview_plan);
        ButterKnife.bind(this);
        setMidTitle(R.string.preview_plan);
        planDetailData = (PlanDetailData) getIntent().getSerializableExtra(KEY_PLAN_DETAIL);
        updateHeader();
        updateForm();
        // The callbacks set here use dialog and confirmPop, which are assigned only further down;
        // that order works because a request can only start from a click after onCreate returns.
        initRequest();
        confirmPop = new SubmitPlanConfirmPop(this);
        confirmPop.setListener(this);
        dialog = DialogUtils.getProgressDialog(this, false);
        dialog.setMessage("正在提交");
    }

    private void initRequest() {
        addPlanRequest = new AddPlanRequest(this);
        addPlanRequest.setListener(new BaseHttpRequest.IRequestListener<AddPlanResultData>() {
            @Override
            public void onSuccess(AddPlanResultData data) {
                dialog.dismiss();
                confirmPop.updateView(data.getData());
                confirmPop.show();
            }

            @Override
            public void onFailed(String msg, int code) {
                dialog.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    private void updateForm() {
        repayAmountTv.setText(planDetailData.getRepayAmount());
        repayDateCycleTv.setText(planDetailData.getRepayCycle());
        repayDepositTv.setText(planDetailData.getDepositAmount());
        repayPoundageTv.setText(planDetailData.getPoundageAmount());
        // The total is deposit plus poundage, not the repay amount: for a deposit of 100 and a
        // poundage of 2.5 the view shows their sum, 102.5, in whatever text form BigDecimalUtils
        // returns.
        repayAmountTotalTv.setText(BigDecimalUtils.plus(planDetailData.getDepositAmount(), planDetailData.getPoundageAmount()));
    }

    private void updateHeader() {
        BindingCardData.DataBean cardData = planDetailData.getCardData();
        // For bank name B, number 1234 and name N the text reads "B | 尾号1234  N", with two spaces
        // before the name.
        String bankCardBasicInfo = cardData.getBankName() + " | 尾号"
                + cardData.getNo() + "  " + cardData.getName();
        creditBasicInfoTv.setText(bankCardBasicInfo);
        creditLimit.setText(cardData.getQuota());
        creditRepayDate.setText(getString(R.string.repay_date, cardData.getPay_at()));
        creditBillData.setText(getString(R.string.repay_date, cardData.getBill_at()));
        // The header background colour is chosen from the card data by BankCardUtil.
        bankCardInfo.setBackgroundColor(BankCardUtil.getBankColor(cardData));
    }

    @OnClick({R.id.budget_plan_button, R.id.submit_plan_button})
    public void onViewClicked(View view) {
        // Only the two ids registered in @OnClick reach here; any other id falls through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.budget_plan_button:
                // Finishing returns to the previous screen without sending anything.
                finish();
                break;
            case R.id.submit_plan_button:
                submitPlan();
                break;
        }
    }

    private void submitPlan() {
        SubmitPlanData data = new SubmitPlanData();
        data.setStartDate(planDetailData.getStartDate());
        data.setEndDate(planDetailData.getEndDate());
        data.setBond(planDetailData.getDepositAmount());
        data.setServiceAmount(planDetailData.getPoundageAmount());
        // Appending an empty string turns the pay day into the String the request takes, whatever
        // its type on the card data.
        data.setRepayDate(planDetailData.getCardData().getPay_at()+"");
        data.setCardId(planDetailData.getCardData().getCardId());
        data.setTotalLedger(planDetailData.getRepayAmount());
        // Shown before sending; each of the two request callbacks dismisses it.
        dialog.show();
        addPlanRequest.request(data);

    }

    @Override
    public void onSuccess() {
        ToastUtil.show("添加成功");
        finish();
        if(MakePlanActivity.instance != null){
            MakePlanActivity.instance.finish();
        }
    }
}
