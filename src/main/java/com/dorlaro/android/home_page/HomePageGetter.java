/*
 * Wraps the three home-screen requests and forwards their results to one listener. The constructor
 * builds each request once with a callback attached; initData fires the banner and message
 * requests and getCards the card request. The listener should be set before either call, since the
 * null checks drop any result that arrives without one. Message failures are not forwarded, and
 * the interface has no method for them.
 */
package com.dorlaro.android.home_page;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.request.common.AdvListRequest;
import com.obvanor.http_library.request.common.MessageListRequest;
import com.obvanor.http_library.result.AdvListData;
import com.obvanor.http_library.result.MessageListData;
import com.obvanor.http_library.result.card.BindingCardData;

public class HomePageGetter {

    private AdvListRequest advListRequest;
    private BindCardListRequest cardRequest;
    private MessageListRequest messageListRequest;

    private Context context;

    /**
     * The single receiver for every forwarded result; while null, results are discarded.
     */
    private IHomePageListener listener;

    public HomePageGetter(Context context) {
        this.context = context;

        // The requests built here are reused by every later initData and getCards call.
        initRequest();
    }

    private void initRequest() {

        advListRequest = new AdvListRequest(context);
        advListRequest.setListener(new BaseHttpRequest.IRequestListener<AdvListData>() {
            @Override
            public void onSuccess(AdvListData data) {
                // Each callback checks the listener, because a response can arrive when none has
                // been set.
                if (listener != null) {
                    listener.successAdvList(data);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                if (listener != null) {
                    listener.failAdv(msg, code);
                }
            }
        });

        cardRequest = new BindCardListRequest(context);
        cardRequest.setListener(new BaseHttpRequest.IRequestListener<BindingCardData>() {
            @Override
            public void onSuccess(BindingCardData data) {
                if (listener != null) {
                    listener.successCardList(data);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                if (listener != null) {
                    listener.failCard(msg, code);
                }
            }
        });

        messageListRequest = new MessageListRequest(context);
        messageListRequest.setListener(new BaseHttpRequest.IRequestListener<MessageListData>() {
            @Override
            public void onSuccess(MessageListData data) {
                if (listener != null) {
                    listener.successMessageList(data);
                }
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });

    }

    public void initData() {
        // Both arguments go to AdvListRequest as 1; the two requests run independently and may
        // answer in either order.
        advListRequest.request(1, 1);
        messageListRequest.request();
    }

    public void getCards() {
        // Kept apart from initData so a caller can refresh cards alone, as the home fragment does
        // on each resume.
        cardRequest.request();
    }

    public interface IHomePageListener {
        void successAdvList(AdvListData data);

        void failAdv(String msg, int code);

        void successCardList(BindingCardData data);

        void failCard(String msg, int code);

        void successMessageList(MessageListData data);
    }

    public void setListener(IHomePageListener listener) {
        this.listener = listener;
    }
}
