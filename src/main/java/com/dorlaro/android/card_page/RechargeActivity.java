/*
 * Tops up an entered amount from a chosen bound card after a pay-password step. onCreate binds the
 * views and wires the credit and deposit tabs, the card list and the amount field. It then fetches
 * the bound cards, splits them by type into two lists, and shows the list of the checked tab.
 * Tapping pay checks for an amount and a selected card, then opens the password dialog. The
 * dialog's onSuccess callback shows a progress dialog and sends the amount with the selected
 * card's id; success shows the server message and closes the screen, and failure keeps it open.
 */
package com.dorlaro.android.card_page;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.request.card.RechargeRequest;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.card_page.adapter.CardChargeAdapter;
import com.dorlaro.android.utils.DialogUtils;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IInputCheckListener;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.dialog.PayPasswordInputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 */
public class RechargeActivity extends TitleActivity implements PayPasswordInputDialog.IPayPasswordListener {

    public static final String KEY_CARD_ID = "card_id";

    @BindView(R.id.charge_amount_input_layout)
    IconInputLayout chargeAmountInputLayout;
    @BindView(R.id.charge_amount_tv)
    TextView chargeAmountTv;
    @BindView(R.id.card_list_rv)
    RecyclerView cardListRv;
    @BindView(R.id.pay_immediately)
    Button payImmediately;
    @BindView(R.id.card_type_group)
    RadioGroup cardTypeGroup;

    /**
     * Holds the list of whichever tab is shown, and provides the selected card that the pay checks
     * and the recharge call read.
     */
    private CardChargeAdapter mAdapter;
    /**
     * 储蓄卡数据
     */
    private List<BindingCardData.DataBean> depositCardList;
    /**
     * 信用卡数据
     */
    private List<BindingCardData.DataBean> creditCardList;
    private BindCardListRequest cardRequest;

    private PayPasswordInputDialog passwordInputDialog;
    private RechargeRequest rechargeRequest;
    ProgressDialog dialog;
    private String cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_recharge);
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra(KEY_CARD_ID);
        setMidTitle(R.string.charge);

        initTabLayout();
        // The tab listener and the card-list callback both use mAdapter, which only exists after
        // initRecyclerView has run.
        initRecyclerView();
        initInputLayout();
        initData();
        passwordInputDialog = new PayPasswordInputDialog(this, R.style.transparentDialog);
        // The activity is its own password listener; the onSuccess at the bottom receives the
        // dialog's result.
        passwordInputDialog.setListener(this);

        dialog = DialogUtils.getProgressDialog(this, false);
        dialog.setMessage("正在充值");
    }


    private void initInputLayout() {
        chargeAmountInputLayout.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        chargeAmountInputLayout.setOnInputCheckListener(new IInputCheckListener() {
            @Override
            public void onChanged(String s) {
                // Mirrors the typed amount into the summary text through the R.string.amount
                // format on each change.
                chargeAmountTv.setText(getString(R.string.amount, s));
            }

            @Override
            public void onDoingChanged() {

            }
        });

        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard once when the screen opens, with show flags 0 and
        // HIDE_NOT_ALWAYS as the hide flag.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Enter closes the keyboard of the focused view, if any. The event still goes on to super,
        // so it is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive() && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void initRecyclerView() {
        cardListRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardChargeAdapter(this);
        mAdapter.setResId(R.layout.view_pay_method_card_item);
        cardListRv.setAdapter(mAdapter);
    }

    private void initTabLayout() {
        cardTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Switching tabs swaps the whole adapter list for the stored list of that type.
                switch (checkedId) {
                    case R.id.tab_credit_card:
                        mAdapter.setData(creditCardList);
                        break;
                    case R.id.tab_deposit_card:
                        mAdapter.setData(depositCardList);
                        break;
                }
            }
        });
    }

    private void initData() {
        cardRequest = new BindCardListRequest(this);
        cardRequest.setListener(new BaseHttpRequest.IRequestListener<BindingCardData>() {
            @Override
            public void onSuccess(BindingCardData data) {
                // After loading, the checked tab's cards are shown.
                separateCard(data);
                // Any id other than deposit falls back to credit, so if no tab is checked (id -1),
                // the credit cards are shown.
                mAdapter.setData(cardTypeGroup.getCheckedRadioButtonId() == R.id.tab_deposit_card ? depositCardList : creditCardList);
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        cardRequest.request();

        rechargeRequest = new RechargeRequest(this);
        rechargeRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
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

    @OnClick(R.id.pay_immediately)
    public void onViewClicked() {
        // The checks run in order, so one tap shows at most one message; the amount is only
        // checked for being non-empty, not parsed.
        if (TextUtils.isEmpty(chargeAmountInputLayout.getContent())) {
            ToastUtil.show("请输入充值金额");
        } else if (mAdapter.getSelectedCard() == null){
            ToastUtil.show("请选择银行卡");
        } else {
            passwordInputDialog.showPayDialog(true,chargeAmountInputLayout.getContent());
        }
    }

    private void separateCard(BindingCardData data) {
        // Both lists are replaced on every load, so a null response leaves two empty lists rather
        // than the old cards.
        creditCardList = new ArrayList<>();
        depositCardList = new ArrayList<>();
        if (data == null || data.getData() == null) return;

        List<BindingCardData.DataBean> httpData = data.getData();
        for (BindingCardData.DataBean dataBean : httpData) {
            // Type 1 goes to the credit list and type 2 to the deposit list; cards of any other
            // type appear on neither tab.
            switch (dataBean.getType()) {
                case 1:
                    creditCardList.add(dataBean);
                    break;
                case 2:
                    depositCardList.add(dataBean);
                    break;
            }
        }
    }


    @Override
    public void onSuccess(String password) {
        dialog.show();
        // The amount and the selected card are read again at this point, so they reflect the
        // screen at the moment the password is confirmed.
        rechargeRequest.request(chargeAmountInputLayout.getContent(), mAdapter.getSelectedCard().getCardId());
    }
}
