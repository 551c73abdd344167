/*
 * Collects a bank card's details and submits them through BindNewCardRequest; intent extras choose
 * credit (type 1) or deposit (type 2) and whether an existing card is being edited. The bank and
 * card number can come from three paths: the drop-down bank list, a card-number lookup fired when
 * the overlay is tapped, or a photo upload. The last two both go through fillCardInfo. Every path
 * replaces mSelectedBank, which getInputData requires before it builds a submission. onCreate
 * binds the views first, then runs initTitle before initView, because initView reads the type,
 * isEdit and cardData that initTitle sets.
 */
package com.dorlaro.android.card_page;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.request.card.BindNewCardRequest;
import com.obvanor.http_library.request.card.UploadCardImageRequest;
import com.obvanor.http_library.request.card.UploadCardNoRequest;
import com.obvanor.http_library.request.card.bean.AppendCardSubmitData;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.VerifySmsCodeRequest;
import com.obvanor.http_library.result.BankCardScanResult;
import com.obvanor.http_library.result.SupportBankData;
import com.obvanor.http_library.result.card.BindingCardData;
import com.obvanor.http_library.utils.DateUtil;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.config.UserConfig;
import com.dorlaro.android.utils.DialogUtils;
import com.dorlaro.android.utils.SmsCodeTimer;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.DatePickerDialog;
import com.dorlaro.android.view.IInputCheckListener;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.SelectBankPop;
import com.dorlaro.android.view.dialog.AbsSelectPicDialogFragment;
import com.dorlaro.android.view.dialog.AvatarChoseFragment;

/**
 * 添加银行卡
 */
public class AppendCardActivity extends TitleActivity implements SelectBankPop.ISelectBankListener,
        DatePickerDialog.IDatePickerListener, AbsSelectPicDialogFragment.IPictureSelected {

    @BindView(R.id.select_bank_name_layout)
    TextView selectBankNameLayout;
    @BindView(R.id.input_card_number_layout)
    IconInputLayout inputCardNumberLayout;
    @BindView(R.id.input_holder_name_layout)
    IconInputLayout inputHolderNameLayout;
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
    @BindView(R.id.input_phone_num_layout)
    IconInputLayout inputPhoneNumLayout;
    @BindView(R.id.input_sms_code_layout)
    IconInputLayout inputSmsCodeLayout;
    @BindView(R.id.send_sms_code)
    Button sendSmsCode;
    @BindView(R.id.confirm_bt)
    Button confirmBt;
    /**
     * Intent extra keys: an int card type, and a serializable card whose presence switches the
     * screen to edit mode.
     */
    public static final String KEY_CARD_TYPE = "type";
    public static final String KEY_CARD = "card_data";
    private DatePickerDialog datePickerDialog;
    /**
     * Set from the intent in initTitle and used by the layout, the lookup, the upload and the
     * submission.
     */
    private int type = 1;//1信用卡 2储蓄卡
    @BindView(R.id.credit_more_info_layout)
    CardView creditMoreInfoLayout;
    /**
     * Stays null until a bank is picked, looked up, scanned or taken from the edited card; while
     * it is null, submission is refused.
     */
    private SupportBankData.DataBean mSelectedBank;
    private SendSmsCodeRequest sendSmsCodeRequest;
    private VerifySmsCodeRequest verifySmsCodeRequest;
    private SmsCodeTimer mSmsCodeTimer;
    private BindingCardData.DataBean cardData;
    private boolean isEdit;
    private BindNewCardRequest bindNewCardRequest;
    @BindView(R.id.input_id_card)
    IconInputLayout inputIdCard;
    ProgressDialog dialog;
    @BindView(R.id.take_photo_iv)
    ImageView takePhotoIv;
    private AvatarChoseFragment choseFragment;
    @BindView(R.id.layout_null)
    RelativeLayout layout_null;
    /**
     * Assigned in initTitle, which runs before any listener can call hideKeyboard.
     */
    protected InputMethodManager inputManager;

    /**
     * Acts only when the window's soft input is not in the hidden state and some view has focus;
     * in that case it also starts the card-number lookup.
     */
    protected void hideKeyboard() {
        //判断当前Activity是否已经隐藏了键盘
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            //隐藏键盘
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // The lookup is started only from here, so it runs only when the keyboard is dismissed
            // through the overlay.
            getCardNameFrom();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TitleActivity is given the layout here, and it must be in place before ButterKnife.bind
        // looks up the views.
        super.onCreate(savedInstanceState, R.layout.activity_append_card);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initRequest();
        // One progress dialog is shared by the bind and upload requests; each of their callbacks
        // dismisses it on both success and failure.
        dialog = DialogUtils.getProgressDialog(this, false);
        dialog.setMessage("正在提交");
        choseFragment = AvatarChoseFragment.instance();
        choseFragment.setOnPictureSelectedListener(this);
    }

    private void initTitle() {
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the extra the screen behaves as a credit card screen.
        type = getIntent().getIntExtra(KEY_CARD_TYPE, 1);
        cardData = (BindingCardData.DataBean) getIntent().getSerializableExtra(KEY_CARD);
        // Edit mode depends only on the card extra and takes the title before type does; a type
        // other than 1 or 2 sets no title.
        isEdit = cardData != null;
        if (isEdit) {
            setMidTitle(R.string.change_card_info);
        } else if (type == 1) {
            setMidTitle(R.string.append_credit_card);
        } else if (type == 2) {
            setMidTitle(R.string.append_deposit_card);
        }
    }

    private void initRequest() {
        sendSmsCodeRequest = new SendSmsCodeRequest(this);
        sendSmsCodeRequest.setListener(new BaseHttpRequest.IRequestListener() {

            @Override
            public void onSuccess(Object data) {
                ToastUtil.show(R.string.success_send_sms_code);
                // The countdown starts only after the server confirms the send, so a failed send
                // leaves the button untouched.
                mSmsCodeTimer.start();
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        // Success shows the server message and closes the screen; failure keeps the form so it can
        // be resubmitted.
        bindNewCardRequest = new BindNewCardRequest(this);
        bindNewCardRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                dialog.dismiss();
                ToastUtil.show(data.getMessage());
                finish();
            }

            @Override
            public void onFailed(String msg, int code) {
                dialog.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    private void initView() {
        inputCardNumberLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputPhoneNumLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputSmsCodeLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputBillDateLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputRepayDateLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Values above 31 are clamped, so typing 45 becomes 31; there is no lower bound, so 0 is
        // kept.
        inputBillDateLayout.setOnInputCheckListener(new IInputCheckListener() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    int day = Integer.valueOf(s);
                    if (day > 31) {
                        inputBillDateLayout.setContent("31");
                    }
                }
            }

            @Override
            public void onDoingChanged() {

            }
        });
        inputRepayDateLayout.setOnInputCheckListener(new IInputCheckListener() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    int day = Integer.valueOf(s);
                    if (day > 31) {
                        inputRepayDateLayout.setContent("31");
                    }
                }
            }

            @Override
            public void onDoingChanged() {

            }
        });
        // The limit field alone also accepts a decimal point.
        inputLimitLayout.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sendSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code type 4 sent here matches the code_type "4" that getInputData submits
                // with the code.
                sendSmsCodeRequest.request(inputPhoneNumLayout.getContent(), 4);
            }
        });
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result means the bank check failed and already showed a toast, so no
                // dialog or request follows.
                AppendCardSubmitData appendCardSubmitData = getInputData();
                if (appendCardSubmitData != null) {
                    dialog.show();
                    bindNewCardRequest.request(appendCardSubmitData);
                }
            }
        });
        // Deposit cards hide the credit-only fields; getInputData also blanks end_at for them.
        if (type == 2) {
            inputValidityLayout.setVisibility(View.GONE);
            inputLimitLayout.setVisibility(View.GONE);
            creditMoreInfoLayout.setVisibility(View.GONE);
        }
        // The timer drives the send button and uses this string as its label.
        mSmsCodeTimer = new SmsCodeTimer(sendSmsCode, getString(R.string.send_phone_verify_code));
        inputValidityLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setListener(this);
        // Holder name and ID number are prefilled from the stored user profile in both add and
        // edit modes.
        inputHolderNameLayout.setContent(UserConfig.newInstance(this).getRealName());
        inputIdCard.setContent(UserConfig.newInstance(this).getIdCardNumber());
        if (isEdit) {
            // The card number and bank are locked in edit mode; the other fields are filled from
            // the existing card.
            inputCardNumberLayout.setEditable(false);
            selectBankNameLayout.setText(cardData.getBankName());
            selectBankNameLayout.setEnabled(false);
            // The bank can't be picked in edit mode, so the card's own bank is the one submitted.
            mSelectedBank = new SupportBankData.DataBean();
            mSelectedBank.setName(cardData.getBankName());
            inputCardNumberLayout.setContent(cardData.getNo());
            // Appending "" turns the stored day values into the strings setContent takes.
            inputRepayDateLayout.setContent(cardData.getPay_at() + "");
            inputBillDateLayout.setContent(cardData.getBill_at() + "");
            inputLimitLayout.setContent(cardData.getQuota());
            inputValidityLayout.setContent(cardData.getEnd_at());
        }
        selectBankNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBankPop selectBankPop = new SelectBankPop(AppendCardActivity.this);
                selectBankPop.setListener(AppendCardActivity.this);
                selectBankPop.showAsDropDown(selectBankNameLayout);
            }
        });
        takePhotoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseFragment.show(getSupportFragmentManager(), "selectPic");
            }
        });
        // Typing shows the overlay that invites the lookup; clearing the number hides it and
        // blanks the bank label.
        inputCardNumberLayout.setOnInputCheckListener(new IInputCheckListener() {
            @Override
            public void onChanged(String s) {
                if (s == null || TextUtils.isEmpty(s)) {
                    layout_null.setVisibility(View.GONE);
                    selectBankNameLayout.setText("");
                }
            }

            @Override
            public void onDoingChanged() {
                layout_null.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the overlay dismisses the keyboard, which in turn runs the lookup for the typed
        // number.
        layout_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
    }

    /**
     * 获取输入框内的卡号并查询银行卡所属的银行
     */
    public void getCardNameFrom() {
        // With no number there is no request, and the overlay stays as it is.
        if (inputCardNumberLayout.getContent() == null || TextUtils.isEmpty(inputCardNumberLayout.getContent())) {
            return;
        }
        UploadCardNoRequest request = new UploadCardNoRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<BankCardScanResult>() {
            @Override
            public void onSuccess(BankCardScanResult data) {
                // The overlay is hidden on both success and failure, so a new lookup needs more
                // typing first.
                fillCardInfo(data);
                layout_null.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(String msg, int code) {
                selectBankNameLayout.setText("");
                ToastUtil.show(msg);
                layout_null.setVisibility(View.GONE);
            }
        });
        // The card type is sent with the number.
        request.request(type, inputCardNumberLayout.getContent());
    }

    /**
     * Offers year-month choices from the current month up to the end of 2100 and writes them as
     * "year-month".
     */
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

    /**
     * Reads every field whether visible or not; the only check is that a bank is set, and all
     * other content is passed on as typed.
     */
    private AppendCardSubmitData getInputData() {
        AppendCardSubmitData data = new AppendCardSubmitData();
        if (mSelectedBank == null) {
            ToastUtil.show("请选择银行");
            return null;
        }
        data.setBank_name(mSelectedBank.getName());
        data.setBank_id(mSelectedBank.getId());
        data.setNo(inputCardNumberLayout.getContent());
        data.setMobile(inputPhoneNumLayout.getContent());
        data.setType(type);
        data.setVerify_code(inputSmsCodeLayout.getContent());
        // Must match the code type used when the SMS was requested.
        data.setCode_type("4");
        data.setName(inputHolderNameLayout.getContent());
        data.setBill_at(inputBillDateLayout.getContent());
        data.setEnd_at(inputValidityLayout.getContent());
        data.setPay_at(inputRepayDateLayout.getContent());
        data.setCvn2_code(inputCvnCodeLayout.getContent());
        data.setQuota(inputLimitLayout.getContent());
        data.setId_card(inputIdCard.getContent());
        if (type == 2) {
            data.setEnd_at("");
        }
        return data;
    }


    @Override
    public void onSelectedBank(SupportBankData.DataBean data) {
        // A manual pick replaces any bank set earlier by a lookup or a scan.
        mSelectedBank = data;
        selectBankNameLayout.setText(data.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the screen is
        // destroyed.
        mSmsCodeTimer.cancel();
    }

    @Override
    public void onSelectDate(int year, int month, int day) {
        // The day is dropped, and the month is not zero-padded, so a one-digit month gives a
        // one-digit field.
        inputValidityLayout.setContent(year + "-" + month);
    }


    @Override
    public void complete(DialogFragment selectFragment, String path, String uri) {
        choseFragment.dismiss();
        dialog.show();
        UploadCardImageRequest request = new UploadCardImageRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<BankCardScanResult>() {
            @Override
            public void onSuccess(BankCardScanResult data) {
                dialog.dismiss();
                fillCardInfo(data);
            }

            @Override
            public void onFailed(String msg, int code) {
                dialog.dismiss();
                ToastUtil.show(msg);
            }
        });
        request.request(type, path);
    }

    /**
     * Overwrites the bank label and card number, and builds a new mSelectedBank that carries the
     * scanned bank's id and name.
     */
    private void fillCardInfo(BankCardScanResult data) {
        selectBankNameLayout.setText(data.getData().getBankName());
        inputCardNumberLayout.setContent(data.getData().getBankNo());
        mSelectedBank = new SupportBankData.DataBean();
        mSelectedBank.setId(data.getData().getBankId());
        mSelectedBank.setName(data.getData().getBankName());
    }
}
