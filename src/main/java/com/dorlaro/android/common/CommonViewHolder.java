/*
 * Holds one RecyclerView row and caches its child views by id, so repeated lookups skip
 * findViewById. getView fills the cache on first use, and the chained setters build on it to set
 * text, images, images loaded from a URL, listeners and visibility, each checking the view's type
 * before casting. Strings and image loading use the application context unless the two-argument
 * constructor supplies another one.
 */
package com.dorlaro.android.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlaro.android.base.BaseApplication;
import com.dorlaro.android.utils.GlideUtils;

/**
 * common view holder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder{

    /**
     * View cache keyed by view id, filled lazily by getView and kept for the holder's lifetime;
     * this suits rows that are rebound with new data but keep the same child views.
     */
    private SparseArray<View> mViews;

    private View itemView;

    private Context context;
    public CommonViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        context = BaseApplication.getAppContext();
        initViews(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public CommonViewHolder(View itemView, Context context) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
        initViews(itemView);
    }
    private void initViews(View itemView) {
        mViews = new SparseArray<View>();
    }

    public View getView(int id){
        // A lookup that finds nothing stores null, so the search is repeated on the next call for
        // that id.
        if(mViews.get(id) == null){
            View view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return mViews.get(id);
    }

    /**
     * The setters return this so calls can be chained, as the adapters do. A view of the wrong
     * type, or none, is reported and left unchanged.
     */
    public CommonViewHolder setText(int id, String str){
        View view = getView(id);
        if(!(view instanceof TextView)){
            try {
                throw new Exception("can't invoke the method setText() on not TextView");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }
        ((TextView)view).setText(str);

        return this;
    }

    public CommonViewHolder setText(int id,String str, int color){
        View view = getView(id);
        if(!(view instanceof TextView)){
            try {
                throw new Exception("can't invoke the method setText() on not TextView");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }
        ((TextView)view).setText(str);

        ((TextView)view).setTextColor(color);

        return this;
    }

    public CommonViewHolder setText(int id, int resId){
        // The string is resolved through the holder's context, then handed to setText(int, String)
        // for the type check.
        String str = context.getResources().getString(resId);
        setText(id, str);
        return this;
    }


    public CommonViewHolder setImage(int id, int resId){
        View view = getView(id);
        if(!(view instanceof ImageView)){
            try {
                throw new Exception("can't invoke the method setImageResource() on not ImageView");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }
        ((ImageView)view).setImageResource(resId);
        return this;
    }

    public CommonViewHolder setImage(int id, Bitmap bitmap){
        View view = getView(id);
        if(!(view instanceof ImageView)){
            try {
                throw new Exception("can't invoke the method setImageBitmap() on not ImageView");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }
        ((ImageView)view).setImageBitmap(bitmap);
        return this;
    }

    public CommonViewHolder setImage(int id, Drawable drawable){
        View view = getView(id);
        if(!(view instanceof ImageView)){
            try {
                throw new Exception("can't invoke the method setImageBitmap() on not ImageView");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }
        ((ImageView)view).setImageDrawable(drawable);
        return this;
    }

    public CommonViewHolder setImageUrl(int id, String url){
        View view = getView(id);
        if(!(view instanceof ImageView)){
            try {
                throw new Exception("can't invoke the method setImageBitmap() on not ImageView");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }
        // Loading goes through GlideUtils with the holder's context, which is the application
        // context for holders made by CommonRecyclerAdapter's single-argument constructor call.
        GlideUtils.show(context, (ImageView)getView(id), url);
        return this;
    }

    public void addViewToViewGroup(int id, View view){
        View layout = getView(id);
        // A view that is not a ViewGroup is skipped without any report, unlike in the setters.
        if(layout instanceof ViewGroup){
            ((ViewGroup) layout).addView(view);
        }
    }

    public CommonViewHolder setListener(int id, View.OnClickListener listener){
        getView(id).setOnClickListener(listener);
        return this;
    }

    /**
     * This method returns nothing, so in a chain it must come last, as it does in the adapters.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener){
        itemView.setOnClickListener(itemClickListener);
    }

    /**
     * 设置View状态
     * @param id
     * @param isShow
     */
    public CommonViewHolder setViewVisibilityStatus(int id, boolean isShow){
        // Hidden views use GONE, so they give up their space in the layout.
        getView(id).setVisibility(isShow?View.VISIBLE:View.GONE);
        return this;
    }
}
