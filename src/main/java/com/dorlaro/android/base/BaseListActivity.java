/*
 * Base for list screens that show a RecyclerView inside a BGARefreshLayout. onCreate sets the
 * layout through TitleActivity, then builds the list (initAdapter first) and then the refresh
 * layout. The refresh layout calls back into this class: pull-down runs refreshData and reaching
 * the bottom runs loadMoreData. Subclasses deliver results through updateData or addData and must
 * call endRefreshAndLoadingMore to stop the spinners. Pull-down refresh starts disabled until
 * setRefreshEnable(true).
 */
package com.dorlaro.android.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonItemDecor;
import com.dorlaro.android.common.CommonRecyclerAdapter;

import java.util.List;

public abstract class BaseListActivity<T> extends TitleActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private BGANormalRefreshViewHolder mRefreshHolder;
    /**
     * Returned to the refresh layout on each load-more callback, and changed only through
     * setCanLoadMore.
     */
    private boolean loadMoreEnable = true;
    private BGARefreshLayout refreshLayout;
    protected CommonRecyclerAdapter<T> mAdapter;
    protected LinearLayout dataNullLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two-argument TitleActivity onCreate calls setContentView, which must happen before
        // the findViewById calls below.
        super.onCreate(savedInstanceState, getLayoutResId());
        initRecyclerView();
        initRefreshLayout();
        dataNullLayout = findViewById(R.id.data_null_layout);
    }

    protected int getLayoutResId() {
        return R.layout.activity_list_base;
    }

    protected abstract boolean getCanLoadMore();

    protected void initRefreshLayout() {
        refreshLayout = ((BGARefreshLayout) findViewById(R.id.refresh_layout));
        refreshLayout.setDelegate(this);
        // getCanLoadMore is read once, here, to build the footer holder; later changes go through
        // setCanLoadMore.
        mRefreshHolder = new BGANormalRefreshViewHolder(this, getCanLoadMore());
        refreshLayout.setRefreshViewHolder(mRefreshHolder);
        refreshLayout.setPullDownRefreshEnable(false);
    }

    protected void initRecyclerView() {
        initAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The hook is called twice, once to test for null and once to add, so an override that
        // builds a new object each time makes two of them.
        if (getItemDecoration() != null) {
            recyclerView.addItemDecoration(getItemDecoration());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // CommonItemDecor is always added, on top of any decoration from the hook.
        recyclerView.addItemDecoration(new CommonItemDecor(this));
        // initAdapter must assign mAdapter; if it stays null no adapter is set, and updateData and
        // addData will throw.
        if (mAdapter != null) {
            recyclerView.setAdapter(mAdapter);
        }
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected abstract void initAdapter();

    protected abstract void refreshData();

    protected abstract void loadMoreData();

    protected void updateData(List<T> datas) {
        // A null or empty list shows the empty-data layout. The list is still passed to the
        // adapter, null included.
        if (datas == null || datas.size() == 0) {
            if (dataNullLayout != null)
                dataNullLayout.setVisibility(View.VISIBLE);
        } else {
            if (dataNullLayout != null)
                dataNullLayout.setVisibility(View.GONE);
        }
        mAdapter.setData(datas);
    }

    protected void addData(List<T> datas) {
        mAdapter.setLoadData(datas);
    }

    /**
     * Call only after onCreate, since refreshLayout is assigned in initRefreshLayout.
     */
    protected void setCanLoadMore(boolean canLoadmore){
        loadMoreEnable = canLoadmore;
        refreshLayout.setIsShowLoadingMoreView(canLoadmore);
    }

    public void setRefreshEnable(boolean refreshEnable){
        refreshLayout.setPullDownRefreshEnable(refreshEnable);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        refreshData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // loadMoreData runs even when load-more is disabled; only the returned flag reflects
        // loadMoreEnable.
        loadMoreData();
        return loadMoreEnable;
    }

    protected void endRefreshAndLoadingMore() {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }
}
