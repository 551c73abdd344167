/*
 * Shows the user's bound bank cards as a list where at most one card can be picked; a tick on a
 * row's checkbox, a row click and a posted handler update all lead to the same selection. The
 * chosen card is held both as an object reference in selectedCard and as its adapter position in
 * selectedPosition. bindData sets every checkbox from the reference, and changeSelectedPosition
 * rebinds the old and new rows. Callers read the choice through getSelectedCard, which is null
 * until a row is picked.
 */
package com.dorlaro.android.card_page.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;
import com.dorlaro.android.utils.BankCardUtil;

/**
 * 绑定银行卡adapter
 */
public class CardChargeAdapter extends CommonRecyclerAdapter<BindingCardData.DataBean>{

    /**
     * Adapter position of the chosen row, header included; -1 until the first pick.
     */
    private int selectedPosition = -1;
    private BindingCardData.DataBean selectedCard;

    public CardChargeAdapter(Context
                                     context) {
        super(context);
    }

    @Override
    protected void bindData(final CommonViewHolder holder, final int position, final BindingCardData.DataBean data){
        final CheckBox selectCb = (CheckBox) holder.getView(R.id.select_card);
        // The box follows the selected object by reference, not by position, so a recycled holder
        // is reset to the right state on every bind. The listener of the holder's previous card is
        // dropped first, so resetting the box cannot select that card.
        selectCb.setOnCheckedChangeListener(null);
        // The match is by reference, so if setData later supplies new objects, no row matches and
        // every box shows unticked.
        if(selectedCard == data){
            selectCb.setChecked(true);
        }else{
            selectCb.setChecked(false);
        }
        holder.setText(R.id.bank_card_info, data.getBankName() + " | " + BankCardUtil.getName(data))
                .setText(R.id.bank_card_number, BankCardUtil.getCardNumber(data))
                .setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row click only ticks the box, so it reaches the selection through the
                        // same checked-change listener set below.
                        selectCb.setChecked(true);
                    }
                });

        selectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Unticking, or ticking the card that is already chosen, changes nothing.
                    if(selectedCard == data) return;

                    // The update is posted to the thread's looper, so the rows are notified after
                    // the current touch dispatch returns rather than from inside the checkbox
                    // callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            changeSelectedPosition(position, data);
                        }
                    });
                }
            }
        });

        //设置背景颜色
        CardView cardView = (CardView) holder.getView(R.id.card_view);
        cardView.setCardBackgroundColor(BankCardUtil.getBankColor(data));
        holder.setImageUrl(R.id.bank_card_icon, data.getBank_ico());
    }

    /**
     * 改变选择卡
     * @param position
     */
    private void changeSelectedPosition(int position, BindingCardData.DataBean bankCard){
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;

        // Both rows are rebound. For example, moving from row 1 to row 3 rebinds row 1, which no
        // longer matches selectedCard and unticks, and row 3, which ticks. selectedCard can be
        // assigned after the notifies because rebinding happens on a later layout pass.
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);

        selectedCard = bankCard;
    }

    /**
     * 获取选择的卡
     * @return
     */
    public BindingCardData.DataBean getSelectedCard(){
        return selectedCard;
    }
}
