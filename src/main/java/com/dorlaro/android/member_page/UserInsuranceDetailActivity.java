package com.dorlaro.android.member_page;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.insurance.UserInsuranceDetailRequest;
import com.obvanor.http_library.result.UserInsuranceDetailData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.view.FormItemLayout;

/**
 * Shows one insurance policy's details, found by an id passed as an intent extra. onCreate binds
 * the views, reads the id and sends a UserInsuranceDetailRequest. On success, updateView copies
 * each field of the response into its text view or form row. Failures and empty responses leave
 * the views unfilled.
 */
public class UserInsuranceDetailActivity extends TitleActivity {
    /**
     * The extra key the insurance list screen uses to pass the selected policy's id.
     */
    public static final String KEY_INSURANCE_ID = "insurance_id";
    @BindView(R.id.insurance_name)
    TextView insuranceName;
    @BindView(R.id.insurance_id_tv)
    TextView insuranceIdTv;
    @BindView(R.id.protect_target)
    FormItemLayout protectTarget;
    @BindView(R.id.protect_people)
    FormItemLayout protectPeople;
    @BindView(R.id.start_time)
    FormItemLayout startTime;
    @BindView(R.id.end_time)
    FormItemLayout endTime;
    @BindView(R.id.service_phone)
    FormItemLayout servicePhone;

    private String insuranceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_user_insurance_detail);
        ButterKnife.bind(this);
        setMidTitle(R.string.insurance_detail);
        // Must be read before initData, because the request is sent with this id.
        insuranceId = getIntent().getStringExtra(KEY_INSURANCE_ID);
        initData();
    }

    private void initData() {
        UserInsuranceDetailRequest request = new UserInsuranceDetailRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<UserInsuranceDetailData>() {
            @Override
            public void onSuccess(UserInsuranceDetailData data) {
                // Both the response and its payload must be present, or the views stay empty.
                if (data != null && data.getData() != null) {
                    updateView(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        request.request(insuranceId);
    }

    /**
     * Runs on the success callback and fills every bound view from the one payload object.
     */
    private void updateView(UserInsuranceDetailData.DataBean data) {
        insuranceName.setText(data.getName());
        // The policy number is placed into the insurance_id format string, not shown on its own.
        insuranceIdTv.setText(getString(R.string.insurance_id, data.getNo()));
        protectPeople.setSubTitle(data.getReal_name());
        startTime.setSubTitle(data.getStart_at());
        endTime.setSubTitle(data.getEnd_at());
        servicePhone.setSubTitle(data.getHot_tel());
        protectTarget.setSubTitle(data.getTarget());
    }
}
