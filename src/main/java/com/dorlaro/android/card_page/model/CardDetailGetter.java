/*
 * Wraps the card unbind request. The constructor builds one UnbindCardRequest with its listener,
 * and unbindCard reuses that request on every call. On success the registered
 * ICardDetailGetterListener is told; on failure the error text is shown as a toast and the
 * listener is not called.
 */
package com.dorlaro.android.card_page.model;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.card.UnbindCardRequest;
import com.dorlaro.android.utils.ToastUtil;

/**
 * 获取数据使用
 */

public class CardDetailGetter {

    private ICardDetailGetterListener listener;

    private Context context;
    private UnbindCardRequest unbindCardRequest;

    public CardDetailGetter(Context context){
        this.context = context;
        initRequest();
    }

    private void initRequest() {
        unbindCardRequest = new UnbindCardRequest(context);
        unbindCardRequest.setListener(new BaseHttpRequest.IRequestListener() {
            @Override
            public void onSuccess(Object data) {
                // The listener is read when the response arrives, so setListener may be called
                // after construction, as long as it comes before the reply.
                if(listener != null){
                    listener.successUnbind();
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                ToastUtil.show(error);
            }
        });
    }

    public void unbindCard(String cardId, String password){
        unbindCardRequest.request(cardId, password);
    }

    public void setListener(ICardDetailGetterListener listener) {
        this.listener = listener;
    }

    /**
     * Notified only after an unbind request succeeds; a failure is shown as a toast.
     */
    public interface ICardDetailGetterListener{
        void successUnbind();
    }

}
