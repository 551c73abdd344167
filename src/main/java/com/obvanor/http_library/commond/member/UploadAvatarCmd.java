package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 说明:上传用户头像
 */

public class UploadAvatarCmd extends BaseHttpCmd {


    public UploadAvatarCmd(Context context, RequestParams params) {
        super(context, params);
    }

    //头像
    public static final String KEY_AVATAR = "img1";

    /**
     * The avatar path must be in the out params under KEY_AVATAR. It becomes a file part with that
     * name next to the form body.
     */
    @Override
    protected Call<?> getCall() {
        RequestBody body = RequestBody.create(MultipartBody.FORM, getParams());
        return getApiService().uploadAvatar(body,getFiles(KEY_AVATAR));
    }

    /**
     * Turns the path stored under key into a file part that reuses key as its form name.
     */
    private MultipartBody.Part getFiles(String key) {
        String  path = (String)params.getOutParams().get(key);
        File file = new File(path);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // MultipartBody.Part  和后端约定好Key
        return MultipartBody.Part.createFormData(key, file.getName(), fileRequestBody);
    }
}
