/*
 * Abstract command holding a Retrofit instance and a callback. Subclasses implement execute to
 * send and cancel to stop. The KEY_ constants name the common parameters that BaseHttpCmd adds to
 * every request.
 */
package com.obvanor.http_library.base;

import android.content.Context;

import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Retrofit封装调用类, 只需调用execute函数；
 * 与ApiService配合使用来构造请求
 */
public abstract class HttpCommand<T> {
    protected static final String KEY_DEVICE_MODEL = "device_model";
    protected static final String KEY_DEVICE_NUM = "device_number";
    protected static final String KEY_FROM_TYPE = "from_type";
    protected static final String KEY_USER_ID = "user_id";
    protected static final String KEY_CODE = "anycode";
    protected static final String KEY_TIME = "expire_time";

    public Retrofit retrofit;
    public Callback<T> mCallback;

    public Retrofit getRetrofit(Context context){
        // Delegates to RetrofitClient, which reuses its instance once it is built.
        return RetrofitClient.getRetrofit(context);
    }

    /**
     * 请求发送的统一结口, 所有命令的提交的开始
     */
    public abstract void execute();

    public void setCallback(Callback<T> callback) {
        this.mCallback = callback;
    }


    public abstract void cancel();


}
