/*
 * Adapts Retrofit's two callbacks into one success and failure pair. A response whose body carries
 * result code 1000 counts as success, and every other outcome, including transport errors, goes to
 * onFailed with a code. Subclasses implement only the two abstract methods.
 */
package com.obvanor.http_library.base;

import com.obvanor.http_library.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * Retrofit2 请求回调基类, 处理返回失败、成功;
 * onFailed: 无数据返回或者请求返回非正常
 * onSuccess: 请求成功，请求status返回正确
 *
 */
public abstract class BaseCallback<T extends BaseHttpResult> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response == null) {
            // A missing response or body is reported with the local code -1000.
            onFailed("请求失败", -1000);
        } else if (response.body() == null) {
            onFailed(response.message(), -1000);
        } else if (response.body() != null && response.body().getResultCode() == 1000) {
            onSuccess(response);
        } else {
            // Any other result code passes the server's error text and code through unchanged, so
            // code 2001 reaches onFailed as 2001.
            onFailed(response.body().getError(), response.body().getResultCode());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network or conversion failures also use -1000, with the exception message, which can be
        // null.
        onFailed(t.getMessage(), -1000);
        LogUtil.e("BaseCallback", "----onFailure  : " + t.getMessage());
    }

    /**
     * 请求返回成功
     */
    public abstract void onSuccess(Response<T> response);

    /**
     * 请求返回失败，错误类型为请求失败 或者 返回数据正常但是结果失败
     */
    public abstract void onFailed(String error, int errorCode);


}
