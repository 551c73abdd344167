/*
 * A popup that lists the banks the service supports, or, when given a bank name, finds that bank
 * and reports it without showing a list. The constructor builds the list and adapter, then sends
 * the supported-bank request. When the response arrives the callback either looks for the named
 * bank and passes it to the listener, or fills the adapter. A tap on a row reaches the caller's
 * listener through the adapter's item listener, and the popup closes. The success callback reads
 * bankName and listener when the response arrives, not when the request is sent, and the
 * two-argument constructor sets bankName only after this(context) has already sent the request.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.card.SupportBankRequest;
import com.obvanor.http_library.result.SupportBankData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

/**
 * 选择银行PopupWindow
 */

public class SelectBankPop extends PopupWindow {

    /**
     * Receives the chosen bank, whether tapped in the list or matched by name.
     */
    public interface ISelectBankListener {
        void onSelectedBank(SupportBankData.DataBean bankCard);
    }

    private Context context;
    private LayoutInflater mInflater;
    private SelectBankAdapter mAdapter;
    private ISelectBankListener listener;

    public SelectBankPop(Context context) {
        super(context);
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
     * A null or empty name means list mode, and any other value means lookup mode.
     */
    private String bankName;

    public SelectBankPop(Context context, String name) {
        this(context);
        bankName = name;
    }

    private void initData() {
        SupportBankRequest request = new SupportBankRequest(context);
        request.setListener(new BaseHttpRequest.IRequestListener<SupportBankData>() {
            @Override
            public void onSuccess(SupportBankData data) {
                if (data != null && data.getData() != null) {
                    // In lookup mode the list is never filled and the popup is not dismissed here.
                    if (!TextUtils.isEmpty(bankName)) {
                        for (SupportBankData.DataBean bank :
                                data.getData()) {
                            // The match is exact and case-sensitive, and the loop stops at the
                            // first bank with that name. With no match nothing is reported.
                            if (bank.getName().equals(bankName)) {
                                // If no listener is set yet, the matched bank is dropped.
                                if(listener != null){
                                    listener.onSelectedBank(bank);
                                }
                                break;
                            }
                        }
                    } else {
                        mAdapter.setData(data.getData());
                    }
                }
            }

            // A failure shows no message and leaves the list as it is.
            @Override
            public void onFailed(String msg, int code) {

            }
        });
        request.request();
    }

    private void initView() {
        View view = mInflater.inflate(R.layout.view_select_bank_pop, null);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.select_bank_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SelectBankAdapter(context);
        mAdapter.setResId(R.layout.view_item_bank);
        recyclerView.setAdapter(mAdapter);
        // With no listener set a tap does nothing, and the popup stays open.
        mAdapter.setItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<SupportBankData.DataBean>() {
            @Override
            public void onItemClick(SupportBankData.DataBean data) {
                if (listener != null) {
                    listener.onSelectedBank(data);
                    dismiss();
                }
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only exactly API 24 places the popup by hand, just below the anchor: window top plus
        // anchor height plus yoff.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, anchor.getHeight() + a[1] + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchor.getHeight() + a[1]);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void setListener(ISelectBankListener listener) {
        this.listener = listener;
    }

    public class SelectBankAdapter extends CommonRecyclerAdapter<SupportBankData.DataBean> {

        public SelectBankAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bindData(CommonViewHolder holder, int position, final SupportBankData.DataBean data) {
            // The row shows only the bank name.
            holder.setText(R.id.bank_name, data.getName())
                    .setItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(data);
                            }
                        }
                    });
        }
    }
}
