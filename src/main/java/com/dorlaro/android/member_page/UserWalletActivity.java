/*
 * Withdrawal screen that moves wallet balance to a bank card. It shows the available and frozen
 * balances from UserConfig, takes an amount, and lets the user pick a card from a popup. Choosing
 * a card calls onSelectedBank, which stores cardId. The next-step button runs checkState, then the
 * pay password dialog, whose onSuccess shows the progress dialog and sends the WithdrawRequest
 * with the amount and cardId. The request callbacks close the progress dialog, and on success the
 * screen finishes.
 */
package com.dorlaro.android.member_page;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.request.member.WithdrawRequest;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.config.UserConfig;
import com.dorlaro.android.utils.DialogUtils;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.SelectBankCardPop;
import com.dorlaro.android.view.dialog.PayPasswordInputDialog;

public class UserWalletActivity extends TitleActivity implements SelectBankCardPop.ISelectBankListener, PayPasswordInputDialog.IPayPasswordListener {
    @BindView(R.id.amount_can_user)
    TextView amountCanUser;
    @BindView(R.id.amount_frozen)
    TextView amountFrozen;
    @BindView(R.id.amount_out_layout)
    IconInputLayout amountOutLayout;
    @BindView(R.id.target_card_layout)
    IconInputLayout targetCardLayout;
    @BindView(R.id.next_step)
    Button nextStep;

    /**
     * Created in onCreate after the card row's click listener is set, which is fine because taps
     * only come after onCreate returns.
     */
    private SelectBankCardPop mSelectCardPop;
    private PayPasswordInputDialog passwordInputDialog;
    private ProgressDialog dialog;

    /**
     * Null until a card is chosen, and checkState blocks submission while it is empty.
     */
    private String cardId;
    private WithdrawRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_user_wallet);
        ButterKnife.bind(this);
        setMidTitle(R.string.my_wallet);
        // Allows digits and a decimal point, so amounts with cents can be entered.
        amountOutLayout.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountCanUser.setText(UserConfig.newInstance(this).getBalance());
        amountFrozen.setText(UserConfig.newInstance(this).getFrozenBalance());
        // Replaces the click listener ButterKnife set on this row during bind, so a tap opens the
        // card popup and no longer reaches onViewClicked.
        targetCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectCardPop.showAsDropDown(targetCardLayout);
            }
        });
        initData();
        mSelectCardPop = new SelectBankCardPop(this);
        mSelectCardPop.setListener(this);
        passwordInputDialog = new PayPasswordInputDialog(this);
        passwordInputDialog.setListener(this);
        dialog = DialogUtils.getProgressDialog(this,false);
        dialog.setMessage("正在提交");
    }

    /**
     * Only sets up the request and its listener; the request is sent later from onSuccess.
     */
    private void initData() {
        request = new WithdrawRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                dialog.dismiss();
                ToastUtil.show(data.getMessage());
                // Closes the screen after a successful withdrawal; on failure the user stays and
                // can retry.
                finish();
            }

            @Override
            public void onFailed(String msg, int code) {
                dialog.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    @OnClick({R.id.target_card_layout, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                applyWithdraw();
                break;
            default:
                break;
        }
    }

    private void applyWithdraw() {
        if (checkState()) {
            // The progress dialog is passed along with the amount.
            passwordInputDialog.showPayDialog(false, amountOutLayout.getContent(), dialog);
        }
    }

    /**
     * Reports only the first problem it finds, checking the amount before the card. With an empty
     * amount and no card, only the enter-amount toast appears.
     */
    private boolean checkState() {
        boolean valid = false;
        if (TextUtils.isEmpty(amountOutLayout.getContent())) {
            ToastUtil.show("请输入提现金额");
        } else if (TextUtils.isEmpty(cardId)) {
            ToastUtil.show(R.string.please_select_target_card);
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onSelectedBank(BindingCardData.DataBean data) {
        cardId = data.getCardId();
        // Shows the choice in the row, for example a bank name, then " | 尾号 ", then the card's
        // number.
        targetCardLayout.setContent(data.getBankName() + " | 尾号 " + data.getNo());
    }

    /**
     * Called by the password dialog when the password step succeeds; the request sends only the
     * amount and cardId.
     */
    @Override
    public void onSuccess(String password) {
        dialog.show();
        request.request(amountOutLayout.getContent(),cardId);
    }
}
