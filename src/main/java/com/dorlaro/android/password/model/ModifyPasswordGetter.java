/*
 * Wraps two change-password HTTP requests, one for the login password and one for the pay
 * password, behind a single modifyPassword call. The pay flag given at construction decides which
 * request is sent, and both requests report back through the same IModifyPasswordListener. A
 * caller builds the getter, sets a listener, then calls modifyPassword; the server's message is
 * passed on for success and failure alike.
 */
package com.dorlaro.android.password.model;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.request.password.ModifyPasswordRequest;
import com.obvanor.http_library.request.password.ModifyPayPasswordRequest;

public class ModifyPasswordGetter {

    private boolean isPay;
    private Context context;
    private ModifyPasswordRequest loginPasswordRequest;
    private ModifyPayPasswordRequest payPasswordRequest;

    /**
     * May be null; a result arriving while no listener is set is silently dropped by the null
     * checks below.
     */
    private IModifyPasswordListener listener;

    public ModifyPasswordGetter(Context context, boolean isPay){
        this.context = context;
        this.isPay = isPay;
        initRequest();
    }

    /**
     * Both requests are created and given listeners even though isPay means only one will be used.
     */
    private void initRequest(){
        loginPasswordRequest = new ModifyPasswordRequest(context);
        loginPasswordRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                if (listener!=null){
                    listener.success(data.getMessage());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                if (listener!=null){
                    listener.fail(msg);
                }
            }
        });
        payPasswordRequest = new ModifyPayPasswordRequest(context);
        payPasswordRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                if (listener!=null){
                    listener.success(data.getMessage());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                if (listener!=null){
                    listener.fail(msg);
                }
            }
        });
    }

    /**
     * Old password first, new second, for either endpoint; no local validation happens here, so
     * the caller must check the inputs.
     */
    public void modifyPassword(String oldPassword, String newPassword){
        if (isPay){
            payPasswordRequest.request(oldPassword, newPassword);
        }else{
            loginPasswordRequest.request(oldPassword, newPassword);
        }
    }

    public void setListener(IModifyPasswordListener mListener){
        this.listener = mListener;
    }

    /**
     * success receives the server's message; fail receives the failure message, and the request's
     * error code is not passed on.
     */
    public interface IModifyPasswordListener{
        void success(String message);
        void fail(String message);
    }
}
