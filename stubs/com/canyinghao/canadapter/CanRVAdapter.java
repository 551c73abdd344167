// Stand-in for the CanAdapter library (com.canyinghao:canadapter), which no registry serves:
// only the members the app calls, working.
package com.canyinghao.canadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of one row layout; each row is bound through setView.
 */
public abstract class CanRVAdapter<T> extends RecyclerView.Adapter<CanRVAdapter.CanRViewHolder> {
    private RecyclerView mRecyclerView;
    private int mItemLayoutId;
    private List<T> mList = new ArrayList<>();

    public CanRVAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mItemLayoutId = itemLayoutId;
    }

    public void setList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract void setView(CanHolderHelper helper, int position, T bean);

    protected abstract void setItemListener(CanHolderHelper helper);

    @Override
    public CanRViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(mItemLayoutId, parent, false);
        CanRViewHolder holder = new CanRViewHolder(view);
        setItemListener(holder.helper);
        return holder;
    }

    @Override
    public void onBindViewHolder(CanRViewHolder holder, int position) {
        setView(holder.helper, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class CanRViewHolder extends RecyclerView.ViewHolder {
        final CanHolderHelper helper;

        public CanRViewHolder(View itemView) {
            super(itemView);
            helper = new CanHolderHelper(itemView);
        }
    }
}
