/*
 * Shows the user service agreement on the text screen that StringActivity supplies, with the title
 * set after creation. initData sends one AgreementRequest, and a successful result becomes the
 * displayed content.
 */
package com.dorlaro.android.login;

import android.os.Bundle;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.login.AgreementRequest;
import com.obvanor.http_library.result.ServiceAgreeData;
import com.dorlaro.android.member_page.StringActivity;

public class AgreementActivity extends StringActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMidTitle("用户服务协议");
    }


    @Override
    protected void initData() {
        super.initData();
        AgreementRequest request = new AgreementRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<ServiceAgreeData>() {
            @Override
            public void onSuccess(ServiceAgreeData data) {
                // A null result leaves the content unchanged, and failures are ignored too, so the
                // page stays as StringActivity left it.
                if (data != null){
                    setContent(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });

        request.request();
    }
}
