/*
 * Shows a confirmation dialog for a new plan and submits it. updateView fills in the plan number,
 * deposit, service fee, total and the user's balance, and keeps the plan record. The submit button
 * then sends that record's plan id and total price through SubmitPlanRequest. On success the
 * dialog closes and the listener is told; on failure the server message is shown as a toast and
 * the dialog stays open.
 */
package com.dorlaro.android.home_page.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.SubmitPlanRequest;
import com.obvanor.http_library.result.AddPlanResultData;
import com.dorlaro.android.R;
import com.dorlaro.android.utils.DensityUtil;
import com.dorlaro.android.utils.ToastUtil;

public class SubmitPlanConfirmPop {

	private Dialog dialog;
	private Context context;
	private TextView planNo;
	private TextView planDepositTv;
	private TextView planServiceFee;
	private TextView totalAmount;
	private TextView balanceAmount;
	private SubmitPlanRequest request;
	private IConfirmPlanListener listener;
	private AddPlanResultData.DataBean data;

	/**
	 * The dialog is built before the request, and the request's success callback dismisses that
	 * same dialog.
	 */
	public SubmitPlanConfirmPop(Context context) {
		this.context = context;
		initView();
		initRequest();
	}

	private void initRequest() {
		request = new SubmitPlanRequest(context);
		request.setListener(new BaseHttpRequest.IRequestListener() {
			@Override
			public void onSuccess(Object data) {
				dialog.dismiss();
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onFailed(String msg, int code) {
				// The dialog is not closed here, so the user can submit again or leave by the back
				// button.
				ToastUtil.show(msg);
			}
		});
	}

	private void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_confirm_pop, null);
		dialog = new Dialog(context, R.style.transparentDialog);
		dialog.setContentView(view);
		// The dialog cannot be cancelled by the back key or an outside tap, so only the back
		// button or a successful submit closes it.
		dialog.setCancelable(false);
		setDialogFullWidth(dialog);
		TextView back = view.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		planNo = view.findViewById(R.id.plan_id_tv);
		planDepositTv = view.findViewById(R.id.repay_deposit_tv);
		planServiceFee = view.findViewById(R.id.repay_poundage_tv);
		totalAmount = view.findViewById(R.id.repay_amount_total_tv);
		balanceAmount = view.findViewById(R.id.balance_amount);
		Button next = view.findViewById(R.id.submit_information);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// updateView must be called before the button is tapped, because the plan id and
				// total come from the record it stores.
				request.request(data.getPlanId(), data.getTotal_price());
			}
		});
	}

	/**
	 * The amounts are set as the text the record gives; no formatting or arithmetic is done here.
	 */
	public void updateView(AddPlanResultData.DataBean data) {
		this.data = data;
		planNo.setText(data.getNo());
		planDepositTv.setText(data.getBond());
		planServiceFee.setText(data.getService_price());
		totalAmount.setText(data.getTotal_price());
		balanceAmount.setText(context.getString(R.string.balance_amount, data.getUser_balance()));
	}

	public void show() {
		dialog.show();
	}

	private void setDialogFullWidth(Dialog dialog) {
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		// Pads the dialog 30 dp at each side and 49 dp at the top and bottom; at a density of 3
		// that is 90 px and 147 px.
		window.getDecorView().setPadding(DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 49), DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 49));
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}

	public void setListener(IConfirmPlanListener listener) {
		this.listener = listener;
	}

	public interface IConfirmPlanListener {
		void onSuccess();
	}
}
