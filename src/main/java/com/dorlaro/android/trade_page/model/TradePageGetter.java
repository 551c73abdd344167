/*
 * Both request objects are built once in the constructor, each with a callback that reads the
 * listener field only when a result arrives, so setListener may come after construction, but
 * results delivered while the field is null are dropped. Successes go to the matching listener
 * method. Failures from either request go to the one failed method with the error code discarded,
 * so the listener cannot tell which request failed.
 */
package com.dorlaro.android.trade_page.model;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.trade.UserCurrentTermDetailRequest;
import com.obvanor.http_library.request.trade.UserPlanListRequest;
import com.obvanor.http_library.result.UserCurrentTermDetailData;
import com.obvanor.http_library.result.UserPlanListData;

/**
 * Loads the trade page's plan list and current term detail, and hands the results, or the
 * failure messages, to a single listener.
 */
public class TradePageGetter {
    private Context context;
    private ITradePageListener listener;
    private UserPlanListRequest planListRequest;
    private UserCurrentTermDetailRequest currentTermDetailRequest;


    public TradePageGetter(Context context){
        this.context = context;
        initRequest();
    }

    private void initRequest() {
        planListRequest = new UserPlanListRequest(context);
        planListRequest.setListener(new BaseHttpRequest.IRequestListener<UserPlanListData>() {
            @Override
            public void onSuccess(UserPlanListData data) {
                if (listener != null){
                    listener.successPlanList(data);
                }
            }

            @Override
            public void onFailed(String msg, int errorCode) {
                if (listener != null){
                    listener.failed(msg);
                }
            }
        });
        currentTermDetailRequest = new UserCurrentTermDetailRequest(context);
        currentTermDetailRequest.setListener(new BaseHttpRequest.IRequestListener<UserCurrentTermDetailData>() {
            @Override
            public void onSuccess(UserCurrentTermDetailData data) {
                if (listener != null){
                    listener.successTermDetail(data);
                }
            }

            @Override
            public void onFailed(String msg, int errorCode) {
                if (listener != null){
                    listener.failed(msg);
                }
            }
        });
    }

    /**
     * Reloads with an empty status string passed to the plan list request.
     */
    public void initData(){
        initData("");
    }

    /**
     * Reload: requests the plan list of this status, plus the current term detail.
     */
    public void initData(String status){
        // The two requests are started one after the other and report back separately, each
        // through its own callback.
        planListRequest.request(status);
        currentTermDetailRequest.request();
    }

    /**
     * Refreshes only the plan list; the term detail is not requested again, and the result arrives
     * through successPlanList.
     */
    public void getPlanList(String status){
        planListRequest.request(status);
    }

    public void setListener(ITradePageListener listener){
        this.listener = listener;
    }


    /**
     * Receives the results of both requests; failed gets the message of whichever one failed.
     */
    public interface ITradePageListener{

        public void successPlanList(UserPlanListData planListData);

        public void successTermDetail(UserCurrentTermDetailData detailData);

        public void failed(String msg);

    }
}
