/*
 * Shows the home screen: a banner, messages and the user's bound cards split into credit and
 * deposit tabs. A HomePageGetter, made once the view exists, fetches banner and messages at
 * creation and on pull-to-refresh, and cards on every resume and refresh; its callbacks feed
 * HomePageView. Both card callbacks stop the refresh spinner, and a card tap opens plan making or
 * bills by pay status.
 */
package com.dorlaro.android.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.obvanor.http_library.result.AdvListData;
import com.obvanor.http_library.result.MessageListData;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.home_page.view.HomePageView;
import com.dorlaro.android.member_page.MessageListActivity;
import com.dorlaro.android.member_page.UserBillsActivity;
import com.dorlaro.android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends Fragment implements HomePageView.IHomePageListener,
        HomePageGetter.IHomePageListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    private HomePageView mView;
    private HomePageGetter mDataGetter;
    private BGARefreshLayout refreshLayout;
    private int type;

    /**
     * Rebuilt on each card result by separateCard; null until the first result arrives.
     */
    private List<BindingCardData.DataBean> creditCardList;
    private List<BindingCardData.DataBean> depositCardList;

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mView = new HomePageView(getContext(), view);
        mView.setListener(this);

        // Must run before onResume(), which calls mDataGetter.getCards(). onViewCreated always
        // comes first.
        initData();

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), false));
        // With this fragment as delegate, pull-down and load-more events reach the two callbacks
        // at the end of the class.
        refreshLayout.setDelegate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cards are fetched on every return to the foreground, so the list reflects changes made
        // while another screen was in front; banner and messages are not reloaded here.
        mDataGetter.getCards();
    }

    private void initData() {
        mDataGetter = new HomePageGetter(getContext());
        mDataGetter.setListener(this);
        mDataGetter.initData();
    }

    @Override
    public void onTabClicked(int type) {
        this.type = type;
    }


    @Override
    public void onOperate(BindingCardData.DataBean data) {
        // Pay status 1 opens plan making with the whole card record; any other status opens that
        // card's bills by id.
        if (data.getPay_status() == 1) {
            Intent intent = new Intent(getContext(), MakePlanActivity.class);
            intent.putExtra(MakePlanActivity.KEY_CARD_DATA, data);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), UserBillsActivity.class);
            intent.putExtra(UserBillsActivity.KEY_CARD_ID, data.getCardId());
            startActivity(intent);
        }
    }

    @Override
    public void entryNewsDetail(int mesgId) {
        // The message id is not passed on; every tap opens the full message list.
        Intent intent = new Intent(getContext(), MessageListActivity.class);
        startActivity(intent);
    }

    @Override
    public void successAdvList(AdvListData data) {
        mView.updateBanner(data);
    }

    @Override
    public void successCardList(BindingCardData data) {
        // Ends the spinner whether the load came from onResume or from a pull, as failCard does.
        refreshLayout.endRefreshing();
        // Has to run before the two view updates, which read the lists it builds.
        separateCard(data);
        mView.updateTabs(creditCardList.size(), depositCardList.size());
        mView.updateView(creditCardList, depositCardList);
    }

    @Override
    public void successMessageList(MessageListData data) {
        mView.updateMessages(data);
    }

    @Override
    public void failAdv(String msg, int code) {

    }

    @Override
    public void failCard(String msg, int code) {
        // Stops the spinner so a failed pull does not leave it running, then shows the server
        // message.
        refreshLayout.endRefreshing();
        ToastUtil.show(msg);
    }


    /**
     * 分离储蓄卡信用卡
     *
     * @param data
     */
    private void separateCard(BindingCardData data) {
        // New lists each time, so a refresh replaces rather than appends; a null result or null
        // data leaves both empty and both tabs show zero.
        creditCardList = new ArrayList<>();
        depositCardList = new ArrayList<>();
        if (data != null && data.getData() != null) {
            List<BindingCardData.DataBean> httpData = data.getData();
            for (BindingCardData.DataBean dataBean : httpData) {
                // Type 1 goes to credit and type 2 to deposit; other types are dropped, so types
                // 1, 2, 1, 3 give tab counts 2 and 1.
                switch (dataBean.getType()) {
                    case 1:
                        creditCardList.add(dataBean);
                        break;
                    case 2:
                        depositCardList.add(dataBean);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull fires all three requests; results come back through the callbacks above.
        mDataGetter.initData();
        mDataGetter.getCards();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so only pull-down refresh is handled.
        return false;
    }
}
