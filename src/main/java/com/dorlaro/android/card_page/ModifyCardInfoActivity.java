/*
 * Lets the user change a stored card's limit, bill day, repayment day, validity and CVN code, and
 * enter a pay password, then submits them. onCreate binds the views, sets the input rules, fetches
 * the card detail for the card_id extra, fills the form from it and keeps it in cardData. On
 * confirm, a reused submit bean gets the bank id, card id and number from that detail plus the
 * current field text. A progress dialog is then shown and the modify request is sent. Success
 * shows the server message and closes the screen; failure shows the message and leaves the form
 * open for another try.
 */
package com.dorlaro.android.card_page;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.request.card.CardDetailRequest;
import com.obvanor.http_library.request.card.ModifyCardInfoRequest;
import com.obvanor.http_library.request.card.bean.ModifyCardInfoSubmitData;
import com.obvanor.http_library.result.CardDetailData;
import com.obvanor.http_library.utils.DateUtil;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.utils.DialogUtils;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IInputCheckListener;
import com.dorlaro.android.view.IconInputLayout;

public class ModifyCardInfoActivity extends TitleActivity {


    public static final String KEY_CARD_ID = "card_id";

    /**
     * Read from the intent in initRequest; it is null if the extra is missing.
     */
    private String cardId;

    @BindView(R.id.input_card_number_layout)
    IconInputLayout inputCardNumberLayout;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.input_holder_name_layout)
    IconInputLayout inputHolderNameLayout;
    @BindView(R.id.input_id_card)
    IconInputLayout inputIdCard;
    @BindView(R.id.input_validity_layout)
    IconInputLayout inputValidityLayout;
    @BindView(R.id.input_limit_layout)
    IconInputLayout inputLimitLayout;
    @BindView(R.id.input_bill_date_layout)
    IconInputLayout inputBillDateLayout;
    @BindView(R.id.input_repay_date_layout)
    IconInputLayout inputRepayDateLayout;
    @BindView(R.id.input_cvn_code_layout)
    IconInputLayout inputCvnCodeLayout;
    @BindView(R.id.input_pay_password_layout)
    IconInputLayout inputPayPasswordLayout;
    @BindView(R.id.confirm_bt)
    Button confirmBt;

    private ModifyCardInfoRequest modifyRequest;
    /**
     * Stays null until the detail request succeeds, and requestModify sends nothing while it is
     * null.
     */
    private CardDetailData cardData;
    /**
     * A single bean is used for every submit; setSubmitData overwrites the same nine fields each
     * time.
     */
    private ModifyCardInfoSubmitData submitData;
    /**
     * Shown just before the modify request and dismissed in both of its callbacks.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_modify_card_info);
        ButterKnife.bind(this);
        setMidTitle(R.string.change_card_info);

        // initView uses the bound layouts, so it must come after ButterKnife.bind; initRequest
        // then starts the detail fetch.
        initView();
        initRequest();
        submitData = new ModifyCardInfoSubmitData();

        dialog = DialogUtils.getProgressDialog(this, false);
        dialog.setMessage("正在提交");
    }

    private void initRequest() {
        cardId = getIntent().getStringExtra(KEY_CARD_ID);
        CardDetailRequest cardDetailRequest = new CardDetailRequest(this);
        cardDetailRequest.setListener(new BaseHttpRequest.IRequestListener<CardDetailData>() {
            @Override
            public void onSuccess(CardDetailData data) {
                // Storing the detail here is what lets confirm work; if the fetch fails, cardData
                // stays null and confirm does nothing.
                cardData = data;
                updateView(data);
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        cardDetailRequest.request(cardId);
        modifyRequest = new ModifyCardInfoRequest(this);
        modifyRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                dialog.dismiss();
                ToastUtil.show(data.getMessage());
                // Closes the screen only after a successful submit; on failure the entered values
                // stay in place.
                finish();
            }

            @Override
            public void onFailed(String msg, int code) {
                dialog.dismiss();
                ToastUtil.show(msg);
            }
        });
    }


    private void updateView(CardDetailData data) {
        // Fills every field except the pay password, which the user has to type. Bill and repay
        // days go through string concatenation to become text.
        inputCardNumberLayout.setContent(data.getData().getCardNo());
        bankNameTv.setText(data.getData().getBank_name());
        inputHolderNameLayout.setContent(data.getData().getUserName());
        inputIdCard.setContent(data.getData().getIdCard());
        inputValidityLayout.setContent(data.getData().getEndAt());
        inputLimitLayout.setContent(data.getData().getQuota());
        inputBillDateLayout.setContent("" + data.getData().getBillAt());
        inputRepayDateLayout.setContent("" + data.getData().getPayAt());
        inputCvnCodeLayout.setContent(data.getData().getCvn2());

    }

    private void initView() {

        inputBillDateLayout.setOnInputCheckListener(new IInputCheckListener() {
            @Override
            public void onChanged(String s) {
                // An empty field returns before parsing, because Integer.valueOf throws on an
                // empty string, for example after the field is cleared.
                if (TextUtils.isEmpty(s)) return;
                // Caps the bill day at 31: typing 45 resets the field to "31", while 28 is left
                // alone.
                if (Integer.valueOf(s) > 31) {
                    inputBillDateLayout.setContent("31");
                }
            }

            @Override
            public void onDoingChanged() {

            }
        });

        inputRepayDateLayout.setOnInputCheckListener(new IInputCheckListener() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) return;
                // Same cap for the repayment day: 40 becomes "31".
                if (Integer.valueOf(s) > 31) {
                    inputRepayDateLayout.setContent("31");
                }
            }

            @Override
            public void onDoingChanged() {

            }
        });

        // The limit accepts a decimal point, such as 5000.50; the two day fields and the validity
        // field accept digits only.
        inputLimitLayout.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputBillDateLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputRepayDateLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputValidityLayout.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    private void showSelectValidDate() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setRangeStart(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth());
        picker.setRangeEnd(2100, 12);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                inputValidityLayout.setContent(year + "-" + month);
            }
        });
        picker.show();
    }

    @OnClick(R.id.confirm_bt)
    public void onViewClicked() {
        requestModify();
    }

    private void requestModify() {
        // The ids come from the detail, so nothing is sent until it has arrived.
        if (cardData == null) {
            return;
        }
        // Order matters: fill the bean, show the dialog, then send; each callback dismisses the
        // dialog again.
        setSubmitData();
        dialog.show();
        modifyRequest.request(submitData);
    }

    private void setSubmitData() {
        CardDetailData.DataBean data = cardData.getData();
        // The card's identity comes from the fetched detail, not from the card-number field, so
        // edits to the number, holder name or ID field are never sent.
        submitData.setBank_id(data.getBankId());
        submitData.setCardId(data.getCardId());
        submitData.setNo(data.getCardNo());
        submitData.setBill_at(inputBillDateLayout.getContent());
        submitData.setPay_at(inputRepayDateLayout.getContent());
        submitData.setQuota(inputLimitLayout.getContent());
        submitData.setCvn2_code(inputCvnCodeLayout.getContent());
        submitData.setEnd_at(inputValidityLayout.getContent());
        submitData.setPay_code(inputPayPasswordLayout.getContent());
    }
}
