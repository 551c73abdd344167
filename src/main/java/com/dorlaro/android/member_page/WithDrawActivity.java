/*
 * Withdrawal screen. onCreate binds the views, wires the buttons and fetches the balance, which
 * balance() writes into txt_money with a "元" suffix. The card button loads the bound cards into a
 * bottom wheel and stores the picked card's id in currentCardId. The withdraw button checks the
 * amount, the card and the shown balance, then opens a confirm dialog. The dialog's OK button
 * calls withdraw(), which sends the card id and amount and refreshes the balance on success. The
 * balance label is shared state, because the amount check parses its text back into a number.
 */
package com.dorlaro.android.member_page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.request.member.AddWithdrawRequest;
import com.obvanor.http_library.request.member.UserBalanceRequest;
import com.obvanor.http_library.result.UserBalanceData;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithDrawActivity extends AppCompatActivity {

    @BindView(R.id.txt_money)
    TextView txt_money;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.btn_card)
    TextView btn_card;
    /**
     * Id of the card picked in the wheel. It stays empty until a pick is made, and the withdraw
     * button stops at its second check while it is empty.
     */
    private String currentCardId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_withdraw);
        // Must run after setContentView so the three annotated views exist to be found; until then
        // those fields are null.
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each click fetches the card list again, so cards bound after the screen opened also
        // appear in the wheel.
        btn_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindCardListRequest bindCardListRequest = new BindCardListRequest(WithDrawActivity.this);
                bindCardListRequest.setListener(new BaseHttpRequest.IRequestListener<BindingCardData>() {

                    @Override
                    public void onSuccess(BindingCardData result) {
                        final ArrayList<String> list = new ArrayList<>();
                        final List<BindingCardData.DataBean> cards = result.getData();
                        if (cards != null && cards.size() > 0) {
                            for (int i = 0; i < cards.size(); i++) {
                                // list and cards are filled in the same order, so a wheel position
                                // indexes both. The label is the bank name, "|尾号" and the card's
                                // no field.
                                list.add(cards.get(i).getBankName() + "|尾号" + cards.get(i).getNo());
                            }
                            // The wheel starts at index 0. It only opens when at least one card
                            // came back; otherwise the else branch shows a toast instead.
                            Util.alertBottomWheelOption(WithDrawActivity.this, R.style.Dialog_Bottom_Up, list, 0, new Util.OnWheelViewClick() {
                                @Override
                                public void onClick(View view, int postion) {
                                    // The position picks the card id from cards and the matching
                                    // label from list, and both are kept for the withdraw step.
                                    currentCardId = cards.get(postion).getCardId();
                                    btn_card.setText(list.get(postion));
                                }
                            });

                        } else {
                            ToastUtil.show("暂无卡片");
                        }

                    }

                    // A failed card fetch shows nothing and leaves any earlier choice in place.
                    @Override
                    public void onFailed(String errorMessage, int code) {

                    }
                });
                bindCardListRequest.request(2);


            }
        });
        findViewById(R.id.btn_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order: amount present, card chosen, amount not above balance.
                // The first that fails shows its toast and stops the click.
                if (TextUtils.isEmpty(edit_money.getText())) {
                    ToastUtil.show("请填写提现金额");
                } else if (currentCardId == null || TextUtils.isEmpty(currentCardId)) {
                    ToastUtil.show("请选择到款的储蓄卡");
                } else {
                    try {
                        double withdraw = Double.parseDouble(edit_money.getText().toString());
                        // Reads back the text balance() wrote, minus its "元" suffix. For example,
                        // "100.5元" becomes 100.5, so a typed 200 hits the toast and return below.
                        double balance = Double.parseDouble(txt_money.getText().toString().replace("元", ""));
                        if (withdraw > balance) {
                            ToastUtil.show("提现金额不能超过余额");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        // An amount such as "." is no number, nor is the balance before it loads.
                        ToastUtil.show("请填写正确的提现金额");
                        return;
                    }

                    // Nothing is sent here; the request goes out only from the dialog's OK button.
                    showConfirmDialog(WithDrawActivity.this, R.style.Dialog_Normal);

                }
            }
        });
        findViewById(R.id.btn_withdraw_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithDrawActivity.this, WithDrawDetailActivity.class));
            }
        });

        balance();
    }

    /**
     * Fetches the balance for the user id held by HttpConfig and shows it with a "元" suffix, which
     * the withdraw check strips again. On failure, the server message is toasted and the label
     * keeps its old text.
     */
    public void balance() {

        UserBalanceRequest balanceRequest = new UserBalanceRequest(this);
        balanceRequest.setListener(new BaseHttpRequest.IRequestListener<UserBalanceData>() {
            @Override
            public void onSuccess(UserBalanceData result) {
                txt_money.setText(result.getData() + "元");
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                ToastUtil.show(errorMessage);
            }
        });
        String userId = HttpConfig.newInstance(this).getUserId();

        balanceRequest.request(userId);
    }

    //申请提现
    public void withdraw() {

        // Sends the chosen card id and the typed amount text as entered. On success the balance is
        // fetched again, so the label shows the server's new figure for the next amount check.
        AddWithdrawRequest addWithdrawRequest = new AddWithdrawRequest(this);
        addWithdrawRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult result) {
                balance();
                ToastUtil.show("成功申请提现");
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                ToastUtil.show(errorMessage);
            }
        });
        addWithdrawRequest.request(currentCardId, edit_money.getText().toString());


    }

    /**
     * Builds the confirm dialog from dialog_default. It cannot be cancelled by back press or by an
     * outside touch, so only cancel or OK closes it.
     */
    public Dialog showConfirmDialog(Context context, int style) {
        final Dialog dialog = new Dialog(context, style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_default, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("是否确定提现?");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK dismisses the dialog before sending, so a second tap cannot reach this
                // listener again.
                dialog.dismiss();
                withdraw();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the display width less 200 pixels; for example, a 1080-pixel display gives 880.
        lp.width = display.getWidth() - 200;
        dialog.getWindow().setAttributes(lp);

        // Shows the dialog only while the activity is not finishing. The dialog is returned in
        // either case.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

}
