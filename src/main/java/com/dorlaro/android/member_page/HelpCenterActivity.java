/*
 * Shows the help-centre text by filling the StringActivity content view. Its initData override
 * keeps the base setup and then sends a HelpRequest, passing the returned content string to
 * setContent.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.HelpRequest;
import com.obvanor.http_library.result.ContentData;

@SuppressWarnings("SpellCheckingInspection")
public class HelpCenterActivity extends StringActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a fixed title after the base onCreate.
        setMidTitle("帮助中心");
    }

    @Override
    protected void initData() {
        super.initData();
        HelpRequest request = new HelpRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<ContentData>() {
            @Override
            public void onSuccess(ContentData data) {
                if (data != null) {
                    setContent(data.getData().getContent());
                }
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        request.request();
    }
}
