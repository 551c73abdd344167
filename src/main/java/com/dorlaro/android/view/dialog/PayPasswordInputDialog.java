/*
 * A dialog that asks for the payment password, with an optional top-up or withdrawal label and
 * amount, and checks the password with the server. The constructor builds the view and one
 * VerifyPayPasswordRequest that is reused for every confirm. Confirm sends the typed password. On
 * success the dialog closes and the listener gets the password, and on failure a toast is shown
 * and the dialog stays open. A ProgressDialog passed to the three-argument showPayDialog is shown
 * while the request is in flight.
 */
package com.dorlaro.android.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.request.password.VerifyPayPasswordRequest;
import com.dorlaro.android.R;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.CodeView;
import com.dorlaro.android.view.IconInputPasswordLayout;

/**
 * 输入支付密码Dialog
 */

public class PayPasswordInputDialog extends Dialog {

    private TextView chargeTv;
    private TextView chargeAmountTv;
    private IconInputPasswordLayout passwordLayout;
    private CodeView codeView;

    private IPayPasswordListener listener;
    /**
     * Only chooses the label text.
     */
    private boolean isCharge;//是否是充值(true 充值  false 提现)

    private String amount;//充值或提现金额

    /**
     * Set only by the three-argument showPayDialog, and kept for later shows that use the
     * two-argument form.
     */
    private ProgressDialog dialog;

    public PayPasswordInputDialog(Context context) {
        // A theme id of 0 uses the default dialog theme.
        this(context, 0);
    }

    public PayPasswordInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
        initRequest();
    }

    /**
     * isCharge picks the label, true for top-up and false for withdrawal. A null or empty amount
     * hides both the label and the amount, any other shows them.
     */
    public void showPayDialog(boolean isCharge, String amount) {
        this.isCharge = isCharge;
        this.amount = amount;
        if (isCharge) {
            chargeTv.setText("充值");
        } else {
            chargeTv.setText("提现");
        }
        // The amount is formatted into the R.string.amount string before the empty check, even
        // though an empty amount then hides the view.
        chargeAmountTv.setText(getContext().getString(R.string.amount, amount));
        if(TextUtils.isEmpty(amount)){
            chargeTv.setVisibility(View.GONE);
            chargeAmountTv.setVisibility(View.GONE);
        }else{
            chargeTv.setVisibility(View.VISIBLE);
            chargeAmountTv.setVisibility(View.VISIBLE);
        }
        show();
    }

    /**
     * Same as the two-argument form, and also keeps the progress dialog for use during confirm.
     */
    public void showPayDialog(boolean isCharge, String amount, ProgressDialog dialog) {
        this.isCharge = isCharge;
        this.dialog = dialog;
        this.amount = amount;
        if (isCharge) {
            chargeTv.setText("充值");
        } else {
            chargeTv.setText("提现");
        }
        chargeAmountTv.setText(getContext().getString(R.string.amount, amount));
        if(TextUtils.isEmpty(amount)){
            chargeTv.setVisibility(View.GONE);
            chargeAmountTv.setVisibility(View.GONE);
        }else{
            chargeTv.setVisibility(View.VISIBLE);
            chargeAmountTv.setVisibility(View.VISIBLE);
        }
        show();
    }

    private VerifyPayPasswordRequest request;

    private void initRequest() {
        // Built once here, so each confirm sends the same request object with its listener already
        // set.
        request = new VerifyPayPasswordRequest(getContext());
        request.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                dismiss();
                if (listener != null) {
                    // The password is read from the layout when the response arrives.
                    listener.onSuccess(passwordLayout.getContent());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                // On failure the progress dialog closes and this one stays open with a toast, so
                // the user can try again.
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtil.show(msg);
            }
        });
    }


    private void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_input_password_dialog, null);
        chargeTv = mView.findViewById(R.id.charge_tv);
        chargeAmountTv = mView.findViewById(R.id.charge_amount);
        passwordLayout = mView.findViewById(R.id.input_password_layout);
        Button mCancel = mView.findViewById(R.id.cancel);
        Button mConfirm = mView.findViewById(R.id.confirm);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password shows a toast, and no request is sent.
                if (TextUtils.isEmpty(passwordLayout.getContent())) {
                    ToastUtil.show("请输入支付密码");
                    return;
                }
                if (dialog != null) {
                    dialog.show();
                }
                // Sends the typed password for checking; the result arrives in the listener set in
                // initRequest.
                request.request(passwordLayout.getContent());
            }
        });
        setContentView(mView);
    }

    public void setListener(IPayPasswordListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the password once the server has accepted it.
     */
    public interface IPayPasswordListener {
        void onSuccess(String password);
    }
}
