/*
 * A full-width popup that drops below an anchor and lists the user's bound bank cards. The
 * constructor builds the list and its adapter before starting the card-list request, because the
 * request's success callback writes into that adapter. A tap on a row goes from the row's click
 * listener to the adapter's item listener and then to the ISelectBankListener set by the caller,
 * after which the popup closes. Both showAsDropDown overrides place the popup by hand on API 24
 * only.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;
import com.dorlaro.android.utils.ToastUtil;

/**
 * 选择银行卡PopupWindow
 */
public class SelectBankCardPop extends PopupWindow {

    /**
     * Receives the card the user tapped.
     */
    public interface ISelectBankListener {
        void onSelectedBank(BindingCardData.DataBean bankCard);
    }

    private Context context;
    private LayoutInflater mInflater;
    private SelectBankAdapter mAdapter;
    private ISelectBankListener listener;

    public SelectBankCardPop(Context context) {
        super(context);
        // Full screen width with the height set by the list content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // initView must come first, since initData's callback uses mAdapter.
        initView();
        initData();
    }

    /**
     * Loads the bound card list once, when the popup is built. A null result or a null list leaves
     * the adapter as it is; a failure is shown as a toast.
     */
    private void initData() {
        BindCardListRequest request = new BindCardListRequest(context);
        request.setListener(new BaseHttpRequest.IRequestListener<BindingCardData>() {
            @Override
            public void onSuccess(BindingCardData data) {
                if(data != null && data.getData() != null){
                    mAdapter.setData(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        request.request(2);
    }

    private void initView() {
        // Inflated with a null root, so the popup's own width and height settings control its
        // size.
        View view = mInflater.inflate(R.layout.view_select_bank_card_pop, null);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.select_bank_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SelectBankAdapter(context);
        mAdapter.setResId(R.layout.view_item_bank);
        recyclerView.setAdapter(mAdapter);
        // With no listener set a tap does nothing, and the popup stays open.
        mAdapter.setItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<BindingCardData.DataBean>() {
            @Override
            public void onItemClick(BindingCardData.DataBean data) {
                if(listener != null){
                    listener.onSelectedBank(data);
                    dismiss();
                }
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only exactly API 24 takes this path. The anchor's window position gives its top edge,
        // and adding its height puts the popup just below it; for an anchor at y 300 that is 120
        // tall with yoff 10, the popup's top is at 430.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, anchor.getHeight()+a[1] + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Same placement as above with both offsets zero.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchor.getHeight()+a[1]);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void setListener(ISelectBankListener listener) {
        this.listener = listener;
    }

    public class SelectBankAdapter extends CommonRecyclerAdapter<BindingCardData.DataBean> {

        public SelectBankAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bindData(CommonViewHolder holder, int position, final BindingCardData.DataBean data) {
            // The row text joins the bank name and card number; bank name "A" and number "1234"
            // give "A | 尾号 1234".
            holder.setText(R.id.bank_name, data.getBankName() + " | 尾号 " + data.getNo())
                    .setItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mItemClickListener is the listener the adapter stores, set in
                            // initView to forward to the popup's listener.
                            if(mItemClickListener != null){
                                mItemClickListener.onItemClick(data);
                            }
                        }
                    });
        }
    }
}
