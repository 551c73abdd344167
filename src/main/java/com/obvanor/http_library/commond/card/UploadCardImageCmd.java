/*
 * Uploads one bank card image as multipart. The encrypted parameters go as a form part and the
 * file named by the bankCard entry as a file part, and both are passed to
 * ApiService.uploadBankCard.
 */
package com.obvanor.http_library.commond.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/** 上传银行卡图片; */
public class UploadCardImageCmd extends BaseHttpCmd {

    public UploadCardImageCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        RequestBody paramBody = RequestBody.create(MultipartBody.FORM, getParams());
        return getApiService().uploadBankCard(paramBody, getFiles(KEY_BANK_CARD));
    }

    /** 按key取出文件路径，构造上传文件的Part */
    private MultipartBody.Part getFiles(String key) {
        // The bankCard entry should hold a file path string set by the caller. The part is named
        // bankCard and carries the file's own name.
        String filePath = (String) params.getOutParams().get(key);
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    /** 图片类型 */
    public static final String KEY_TYPE = "type";
    public static final String KEY_BANK_CARD = "bankCard";
}
