/*
 * Runs the trade page: a header for the current term, a tab strip that filters the plan list by
 * status, and a pull-to-refresh list of plans. Views are bound in onCreateView. onViewCreated then
 * sets up the refresh layout, list and tabs before it creates a TradePageGetter, so the getter's
 * callbacks find the adapter and refresh layout in place. The getter's listener fills the list and
 * counts when a plan-list answer arrives, fills the header when a term answer arrives, and shows a
 * toast on failure. Each tab carries a status string that is sent with the list request, and
 * tapping a plan opens PlanDetailActivity with that plan's id.
 */
package com.dorlaro.android.trade_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.obvanor.http_library.result.UserCurrentTermDetailData;
import com.obvanor.http_library.result.UserPlanListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonItemDecor;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.trade_page.adapter.TradePlanAdapter;
import com.dorlaro.android.trade_page.model.TradePageGetter;
import com.dorlaro.android.utils.ToastUtil;

/**
 * TradePageFragment
 *
 * @description 交易界面
 */

public class TradePageFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.trade_page_selection)
    TextView tradePageSelection;
    @BindView(R.id.trade_page_total_bills_tv)
    TextView tradePageTotalBillsTv;
    @BindView(R.id.total_bill)
    TextView totalBill;
    @BindView(R.id.card_num_unit_tv)
    TextView cardNumUnitTv;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.amount_should_repay)
    TextView amountShouldRepay;
    @BindView(R.id.amount_has_repay)
    TextView amountHasRepay;
    @BindView(R.id.amount_hast_repay)
    TextView amountHastRepay;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * Kept from bind so that onDestroyView can clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.plan_unfirmed_count)
    TextView planUnfirmedCount;
    @BindView(R.id.current_month)
    TextView currentMonth;
    private TradePlanAdapter mAdapter;
    /**
     * Created anew in each initData, so each created view has its own getter.
     */
    private TradePageGetter mDataGetter;

    public static TradePageFragment newInstance() {
        TradePageFragment fragment = new TradePageFragment();
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public TradePageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_page, container, false);
        // Binds every @BindView field to views inside this inflated layout rather than the
        // activity's window.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initData's callbacks write to the adapter and refresh
        // layout that it creates.
        initView();
        initData();
    }

    private void initData() {
        mDataGetter = new TradePageGetter(getContext());
        mDataGetter.setListener(new TradePageGetter.ITradePageListener() {
            @Override
            public void successPlanList(UserPlanListData data) {
                // The plan list, or a failure, ends the pull-to-refresh spinner; the term detail
                // callback does not.
                refreshLayout.endRefreshing();
                mAdapter.setData(data.getData());
                // The string resource is formatted with getDataReserve1 and then passed through
                // Html.fromHtml, so any markup in the resource shows as styling.
                planUnfirmedCount.setText(Html.fromHtml(getContext().getString(R.string.plan_uncomfirmed_str, data.getDataReserve1())));
                currentMonth.setText(data.getDataReserve2());
            }

            @Override
            public void successTermDetail(UserCurrentTermDetailData data) {
                updateHeader(data);
            }

            @Override
            public void failed(String msg) {
                refreshLayout.endRefreshing();
                ToastUtil.show(msg);
            }
        });
        // Pull-to-refresh repeats it with the selected tab's status.
        mDataGetter.initData();
    }

    private void updateHeader(UserCurrentTermDetailData data) {
        totalBill.setText(getString(R.string.current_term, data.getData().getTime()));
        // Appending an empty string hands setText text; a bare int would be read as a string
        // resource id.
        cardNumTv.setText(data.getData().getCardNums() + "");
        amountShouldRepay.setText(data.getData().getPrice());
        amountHasRepay.setText(data.getData().getPay_price());
        amountHastRepay.setText(data.getData().getNot_price());
    }

    private void initView() {
        initRefreshLayout();
        initRecyclerView();
        initTabLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), false));
        // With this fragment as the delegate, a pull calls onBGARefreshLayoutBeginRefreshing
        // below.
        refreshLayout.setDelegate(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TradePlanAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new CommonItemDecor(getContext(), 10));
        mAdapter.setResId(R.layout.view_item_user_plan);
        mAdapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty_footer, null, false));
        // The clicked plan's id goes under PlanDetailActivity.KEY_PLAN_ID, which that activity
        // reads in onCreate.
        mAdapter.setItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<UserPlanListData.DataBean>() {
            @Override
            public void onItemClick(UserPlanListData.DataBean data) {
                Intent intent = new Intent(getContext(), PlanDetailActivity.class);
                intent.putExtra(PlanDetailActivity.KEY_PLAN_ID, data.getPlanId());
                startActivity(intent);
            }
        });
    }

    /**
     * Four tabs are added in order with the tags "", "1", "2" and "3". The tag, not the title, is
     * what gets sent as the status filter, and the all tab carries "".
     */
    private void initTabLayout() {
        TabLayout.Tab allTab = tabLayout.newTab();
        allTab.setText(R.string.trade_plan_all);
        allTab.setTag("");
        tabLayout.addTab(allTab);

        TabLayout.Tab confirmedTab = tabLayout.newTab();
        confirmedTab.setText(R.string.trade_plan_confirmed);
        confirmedTab.setTag("1");
        tabLayout.addTab(confirmedTab);

        TabLayout.Tab unconfirmTab = tabLayout.newTab();
        unconfirmTab.setText(R.string.trade_plan_unconfirmed);
        unconfirmTab.setTag("2");
        tabLayout.addTab(unconfirmTab);

        TabLayout.Tab failedTab = tabLayout.newTab();
        failedTab.setText(R.string.trade_plan_failed);
        failedTab.setTag("3");
        tabLayout.addTab(failedTab);

        // Added after the tabs, so the automatic selection of the first added tab fires no
        // request; the first list comes from initData instead. Picking the tab tagged "2", for
        // example, requests that status and hides the item tags.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataGetter.getPlanList(tab.getTag().toString());
                // 只有“全部”标签页显示状态标签
                if (tab.getTag().equals("3") || tab.getTag().equals("1") || tab.getTag().equals("2")) {
                    mAdapter.setShowTags(false);
                } else mAdapter.setShowTags(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the selected tab again does nothing; reloading it takes a pull.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views, and the getter's listener, so answers that arrive after this are
        // dropped too. onViewCreated makes a new getter with a new listener.
        mDataGetter.setListener(null);
        unbinder.unbind();
    }

    /**
     * For example, while the tab tagged "3" is shown, "3" is sent, so a pull keeps the current
     * filter.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Reloads the selected tab's list and the current term.
        mDataGetter.initData(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag().toString());
    }

    /**
     * Returning false starts no load-more, so the list changes only when it is refreshed or a tab
     * is picked.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }
}
