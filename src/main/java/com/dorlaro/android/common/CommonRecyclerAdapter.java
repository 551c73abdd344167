/*
 * Base RecyclerView adapter that holds a list of items plus an optional header and footer view,
 * and leaves per-row binding to subclasses through bindData. getItemCount adds one row for each
 * extra view that is set. getItemViewType marks the first row as header and the last as footer,
 * and onBindViewHolder skips both while mapping every other adapter position back to a list index
 * with getRealPosition. setData, addData, setLoadData and clearData change the list and notify the
 * RecyclerView. A GridLayoutManager is made to give the header and footer a full row.
 */
package com.dorlaro.android.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 复用adapter
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * These are the view types returned by getItemViewType; the header and footer types only take
     * effect while their view is set.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 2;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 1;  //说明是不带有header和footer的

    /**
     * item所需源数据
     */
    private List<T> mData;

    private View mHeaderView;
    private View mFooterView;

    protected Context context;
    /**
     * 布局文件
     */
    protected int resId;
    private LayoutInflater mInflater;

    protected OnItemClickListener<T> mItemClickListener;

    /**
     * Takes a raw listener type, so any OnItemClickListener is accepted; CardOperateAdapter calls
     * it from its row click handler.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public CommonRecyclerAdapter(Context context) {
        this(context, null);
    }

    public CommonRecyclerAdapter(Context context, List<T> mData) {
        this(context, mData, 0);
    }

    /**
     * The two shorter constructors pass a null list and a layout of 0. A real layout must be given
     * through setResId before rows are created, and a null list counts as zero rows.
     */
    public CommonRecyclerAdapter(Context context, List<T> mData, int resId){
        this.mData = mData;
        this.context = context;
        this.resId = resId;
        this.mInflater = LayoutInflater.from(context);
    }

    public View getHeanderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView){
        this.mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView){
        this.mFooterView = footerView;
        notifyDataSetChanged();
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * 设置源数据
     * @param data
     */
    public void setData(List<T> data){
        // A null list is ignored and the old rows stay; clearData is the way to empty the list.
        if(data != null){
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加元素
     * @param data
     * @param position  位置
     */
    public void addData(T data, int position){
        if(mData == null) {mData = new ArrayList<>();}
        // Items equal to one already held are skipped. The item is appended to the end of the
        // list, and position is used only for the insert notification.
        if(!mData.contains(data)){
            mData.add(data);
            notifyItemInserted(position);
        }
    }

    public void clearData(){
        if(mData != null){
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 加载更多数据
     * @param data
     */
    public void setLoadData(List<T> data){
        if(mData == null) {mData = new ArrayList<>();}
        // Appends a page of items; a null or empty page leaves both the list and the views
        // untouched.
        if(data != null){
            if(data.size() != 0){
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }
    }

    public interface OnItemClickListener<T>{
        void onItemClick(T data);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder holder;
        // The header and footer each wrap the single view that was set, so each appears in one
        // row.
        if(mHeaderView != null && viewType == TYPE_HEADER) {
            holder =  new CommonViewHolder(mHeaderView);
        } else if(mFooterView != null && viewType == TYPE_FOOTER) {
            holder =  new CommonViewHolder(mFooterView);
        } else {
            View itemView = mInflater.inflate(resId, parent, false);
            holder = new CommonViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        if(getItemViewType(position) == TYPE_HEADER) return; //如果是头布局返回
        if(getItemViewType(position) == TYPE_FOOTER) return;//如果是尾布局返回
        int pos = getRealPosition(holder);
        // bindData gets the raw adapter position, header included, while the item comes from the
        // shifted index: with a header, row 3 binds mData.get(2).
        bindData(holder, position, mData.get(pos));
    }

    @Override
    public int getItemCount() {
        int itemCount = mData == null?0:mData.size();
        if(mHeaderView != null) { itemCount+=1;}
        if(mFooterView != null){ itemCount+=1;}
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if(mHeaderView == null  && mFooterView == null) {
            type = TYPE_NORMAL;
            return type;
        }

        // Example with both extras and 2 items: the count is 4, row 0 is the header, rows 1 and 2
        // are normal, and row 3 is the footer.
        if(mHeaderView != null && position == 0) {
            type = TYPE_HEADER;
        } else if(mFooterView != null && position == getItemCount()-1) {
            type = TYPE_FOOTER;
        } else {
            type = TYPE_NORMAL;
        }

        return type;
    }

    /**
     * 这个也就是我们绑定数据的时候的position，由于加了头部的，所有执行我们自己的方法返回
     * @param holder
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // The header takes row 0, so each list index is one less than the layout position.
        return mHeaderView == null ? position : position-1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer span the full grid width; normal rows take one span.
                    return (getItemViewType(position) == TYPE_HEADER
                            || getItemViewType(position) == TYPE_FOOTER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public List<T> getData(){
        return mData;
    }

    /**
     * 设置数据
     * @param holder
     * @param position
     * @param data 数据源
     */
    protected abstract void bindData(CommonViewHolder holder, int position, T data);

}
