/*
 * Shows the about-us text in the StringActivity layout. initData sends an AboutUsRequest and, on
 * success, hands the returned content to setContent; a failed request leaves the page unchanged.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.AboutUsRequest;
import com.obvanor.http_library.result.ContentData;

public class AboutUsActivity extends StringActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setMidTitle("关于我们");
  }

  @Override
  protected void initData() {
    super.initData();

    AboutUsRequest request = new AboutUsRequest(this);
    request.setListener(new BaseHttpRequest.IRequestListener<ContentData>() {
      @Override
      public void onSuccess(ContentData data) {
        // Only a non-null result reaches setContent.
        if(data != null){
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
