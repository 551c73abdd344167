/*
 * Base for commands that build one Retrofit call each. execute gets the shared Retrofit, creates
 * the ApiService proxy, asks the subclass for its Call through getCall and enqueues it with the
 * callback set earlier through setCallback. getParams adds the common device, user, token and time
 * fields to the request parameters, turns them into JSON, encrypts that with DES3 and URL-encodes
 * the result. The call kept in a field lets cancel stop the request in flight.
 */
package com.obvanor.http_library.base;

import android.content.Context;
import android.util.Log;

import com.obvanor.http_library.api.ApiService;
import com.obvanor.http_library.utils.DateUtil;
import com.obvanor.http_library.utils.security.DES3;

import java.net.URLEncoder;
import java.util.Date;

import retrofit2.Call;

/**
 * 实现类通过getCall构造retrofit请求，需要参数时调用getParams；
 * 此基类自动设置了baseurl, body, 以及结果回调
 */
public abstract class BaseHttpCmd extends HttpCommand {
    protected Context context;
    protected RequestParams params;
    private ApiService apiService;
    /** 当前已发出的请求，供cancel使用 */
    private Call<?> call;

    public BaseHttpCmd(Context context, RequestParams params){
        this.context = context;
        this.params = params;
    }

    @Override
    public void execute() {
        Log.e("TAG","----execute");
        retrofit = getRetrofit(context);
        // apiService must exist before getCall runs, because subclasses reach it through
        // getApiService.
        apiService = retrofit.create(ApiService.class);
        // 无阻塞调用此方法就会去构造apiservice, 调用覆写的getCall方法去构造请求;
        call = getCall();
        // mCallback is expected to be set through setCallback before execute, and enqueue sends
        // the request asynchronously.
        call.enqueue(mCallback);
    }

    /** 加入公共参数后DES3加密并URL编码; */
    public String getParams(){
        // A null params object is replaced, so commands without their own fields still send the
        // common ones.
        if (params == null) {
            params = new RequestParams();
        }

        String token = HttpConfig.newInstance(context).getAccessToken();
        String deviceModel = HttpConfig.newInstance(context).getDeviceModel();
        String deviceId = HttpConfig.newInstance(context).getDeviceId();
        String userId = HttpConfig.newInstance(context).getUserId();

        params.putParams(KEY_DEVICE_MODEL, deviceModel);
        params.putParams(KEY_DEVICE_NUM, deviceId);
        params.putParams(KEY_FROM_TYPE, "1");
        params.putParams(KEY_CODE, token);
        params.putParams(KEY_USER_ID, userId);
        params.putParams(KEY_TIME, DateUtil.date2Str(new Date()));

        // The plain JSON is kept here, so if encryption or encoding throws, the unencrypted JSON
        // is what gets returned.
        String encodeStr = params.getJsonObject().toString();

        try {
            encodeStr = DES3.encode(params.getJsonObject().toString(), "YOUR_DES3_KEY");
            // Spaces are stripped from the cipher text before it is URL-encoded.
            encodeStr = encodeStr.replaceAll(" ", "");
            encodeStr = URLEncoder.encode(encodeStr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encodeStr;
    }

    protected abstract Call<?> getCall();

    public final ApiService getApiService() {
        return apiService;
    }

    @Override
    public void cancel() {
        // Before execute runs there is no call, and cancel does nothing.
        if (call != null) {
            call.cancel();
        }
    }
}
