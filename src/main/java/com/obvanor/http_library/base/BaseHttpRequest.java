/*
 * Turns caller arguments into RequestParams, wraps them in an HttpCommand chosen by the subclass
 * and forwards the command's outcome to an IRequestListener. request sets a BaseCallback on the
 * command before executing it. cancel goes to the most recent command.
 */
package com.obvanor.http_library.base;

import android.content.Context;

import retrofit2.Response;

/**
 * 处理返回数据的http请求基类
 * 1. 构建 RequestParams 参数类
 * 2. 根据参数类来封装请求
 * 3. 实现IRequestListener 接口来处理结果具体逻辑
 */
public abstract class BaseHttpRequest<T extends BaseHttpResult> {

    public Context context;

    public IRequestListener<T> mListener;

    protected HttpCommand httpCommand;
    public BaseHttpRequest(Context context) {
        this.context = context;
    }

    /**
     * 启动请求的公共接口
     */
    public void request(Object... objects) {
        // Each request builds a new command and overwrites the field, so cancel reaches only the
        // latest one.
        httpCommand = getHttpCommand(getParams(objects));
        httpCommand.setCallback(new BaseCallback<T>() {
            @Override
            public void onSuccess(Response<T> response) {
                // The listener is optional, and results are dropped when none is set. Only the
                // body is handed over, which BaseCallback has already found non-null.
                if (mListener != null) {
                    mListener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                if (mListener != null) {
                    mListener.onFailed(error, errorCode);
                }

            }
        });
        httpCommand.execute();
    }

    /**
     * 取消这个请求
     */
    public void cancel(){
        if (httpCommand != null) {
            httpCommand.cancel();
        }
    }

    /**
     * 由于HttpCommand处理实现有差异，具体的http请求构造由实现类来实现
     */
    protected abstract HttpCommand getHttpCommand(RequestParams param);

    /**
     * params接口表示输入参数由具体实现类来定
     */
    protected abstract RequestParams getParams(Object... objects);

    /**
     * 外面调用此接口可获得返回数据(依照baseCallback中的callback化)
     */
    public void setListener(IRequestListener listener){
        // The listener is read when the result arrives, not when request is called, so one set
        // after request still receives that result.
        this.mListener = listener;
    }

    /***
     * 请求结果的对外回调
     * @param <T>
     */
    public interface IRequestListener<T> {

        void onSuccess(T data);
        void onFailed(String error, int errorCode);
    }
}
