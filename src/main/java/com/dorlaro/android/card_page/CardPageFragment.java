/*
 * Shows the user's bound cards, split into credit and deposit groups, with pull-to-refresh.
 * onViewCreated builds the CardPageView helper and the refresh layout. Every onResume creates a
 * new list request; on success it splits the cards by type, updates the tab counts and hands both
 * lists to the view. Pulling down reruns the latest request, and tapping a card opens
 * CardDetailActivity with that card.
 */
package com.dorlaro.android.card_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 信用卡界面
 */

public class CardPageFragment
        extends Fragment
        implements CardPageView.ICardPageViewListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {


    private CardPageView mView;
    /*请求实例*/
    private BindCardListRequest cardRequest;
    /*缓存的信用卡列表*/
    private List<BindingCardData.DataBean> creditCardList;
    /*缓存的储蓄卡列表*/
    private List<BindingCardData.DataBean> depositCardList;
    /**
     * 刷新
     */
    private BGARefreshLayout refreshLayout;


    public CardPageFragment() {
        // Required empty public constructor
    }

    public static CardPageFragment newInstance() {
        CardPageFragment fragment = new CardPageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_card_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view helper gets this fragment as its listener, so card taps in the pager come back
        // to onCardClick.
        mView = new CardPageView(getContext(), view);
        mView.setListener(this);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setDelegate(this);

        // The false argument turns off the load-more footer. This matches
        // onBGARefreshLayoutBeginLoadingMore returning false.
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(viewHolder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list loads on every resume, not once in onCreate. Returning from a card's detail
        // page, for example after unbinding it, therefore shows a fresh list.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        /*卡信息请求实例*/
        cardRequest = new BindCardListRequest(getContext());
        // A new request and listener are built on each resume. The refresh delegate reuses
        // whichever request was built last.
        cardRequest.setListener(new BaseHttpRequest.IRequestListener<BindingCardData>() {
            @Override
            public void onSuccess(BindingCardData data) {
                /*停止刷新*/
                refreshLayout.endRefreshing();
                // separateCard rebuilds both lists first, so the counts and data below always come
                // from this response.
                separateCard(data);
                mView.updateTabs(creditCardList.size(), depositCardList.size());
                mView.updateData(creditCardList, depositCardList);
            }

            @Override
            public void onFailed(String msg, int code) {
                /*请求失败也停止刷新*/
                refreshLayout.endRefreshing();
            }
        });
        cardRequest.request();
    }


    /**
     * 按钮点击
     *
     * @param type 信用卡还是储蓄卡
     */
    @Override
    public void onCategoryChecked(int type) {

    }


    /**
     * 卡片点击
     *
     * @param data 卡片数据
     */
    @Override
    public void onCardClick(BindingCardData.DataBean data) {
        // The whole card travels as a Serializable extra. CardDetailActivity reads it under the
        // same key and expects it to be present.
        Intent intent = new Intent(getContext(), CardDetailActivity.class);
        intent.putExtra(CardDetailActivity.KEY_CARD_DATA, data);
        startActivity(intent);
    }

    /**
     * 分隔储蓄卡与信用卡
     *
     * @param data 获取到的数据
     */
    private void separateCard(BindingCardData data) {

        // Both lists are replaced before the null check. An empty or missing response therefore
        // gives two empty lists, and the tabs show counts of 0 instead of the previous data.
        creditCardList = new ArrayList<>();
        depositCardList = new ArrayList<>();
        /*空数据处理*/
        if (data == null || data.getData() == null) {
            return;
        }

        List<BindingCardData.DataBean> httpData = data.getData();
        /*分隔数据,按照卡类型*/
        for (BindingCardData.DataBean dataBean : httpData) {
            // Type 1 goes to credit and type 2 to deposit. Any other type is dropped and counted
            // in neither tab. CardDetailActivity also treats type 1 as credit.
            switch (dataBean.getType()) {
                case 1:
                    /*信用卡*/
                    creditCardList.add(dataBean);
                    break;
                case 2:
                    /*储蓄卡*/
                    depositCardList.add(dataBean);
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Refreshing reissues the request built in the last onResume, which has already run by the
     * time the page can be pulled. That request's listener stops the spinner.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        /*重新请求刷新*/
        cardRequest.request();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
