/*
 * Share screen that loads a background image and a link from the server, then lets the user share
 * the link through the system chooser. onCreate sends a ShareRequest, and its success callback
 * stores the response in shareData and shows the background with GlideUtils. Tapping the share
 * button calls shareLink, which only works once shareData holds data.
 */
package com.dorlaro.android.member_page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.ShareRequest;
import com.obvanor.http_library.result.ShareData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.utils.GlideUtils;

public class ShareActivity extends TitleActivity {

    @BindView(R.id.share_bg)
    ImageView shareBg;
    @BindView(R.id.share)
    Button share;
    /**
     * Stays null until the request succeeds, and nothing resets it afterwards.
     */
    private ShareData shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_share);
        setMidTitle("分享");
        ButterKnife.bind(this);
        ShareRequest request=new ShareRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<ShareData>() {
            @Override
            public void onSuccess(ShareData data) {
                // Stored before the null check, so shareLink has to check getData() again itself.
                shareData=data;
                // If the payload is missing, the background image is simply not loaded.
                if (data.getData() != null) {
                    GlideUtils.show(ShareActivity.this,shareBg,data.getData().getBg());
                }
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        request.request();
    }

    /**
     * Returns silently if the response has not arrived or has no payload, so a tap before loading
     * finishes does nothing.
     */
    public void shareLink(){
        if (shareData==null||shareData.getData()==null){
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareData.getData().getUrl());
        // The URL goes in as plain EXTRA_TEXT, and the MIME type decides which apps the chooser
        // offers.
        shareIntent.setType("text/html");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    private void showShare(){
    }

    @OnClick(R.id.share)
    public void onViewClicked() {
        // The click path is button tap, then onViewClicked, then shareLink.
        shareLink();
    }
}
