/*
 * Pages through the bound cards, building one page view per card with its background image, bank
 * name, formatted number and, for type 1 cards only, a valid date. The list comes from setData,
 * and a page click hands that page's card to the IPagerItemClickListener. Each page view is its
 * own key object. Because getItemPosition always answers POSITION_NONE, every data change tears
 * all pages down and rebuilds them, which keeps each page's captured position in line with the
 * current list.
 */
package com.dorlaro.android.card_page.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.utils.GlideUtils;

import java.util.List;

public class CardViewPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater mInflater;

    public CardViewPagerAdapter(Context context){
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Null until setData is called; getCount treats that as zero pages.
     */
    private List<BindingCardData.DataBean> data;

    private IPagerItemClickListener itemClickListener;

    @Override
    public int getCount() {
        return data == null?0:data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough
        // to match them.
        return object == view;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // With a null parent the attach flag has no effect and the layout root's layout params are
        // not applied; the view is added to the container by hand on the next line.
        View view = mInflater.inflate(R.layout.view_item_card_info, null, true);
        container.addView(view);

        ImageView cardBackground = view.findViewById(R.id.card_background);
        GlideUtils.show(context, cardBackground, data.get(position).getBank_bg());

        TextView cardValidDateTv = view.findViewById(R.id.card_valid_date_tv);
        TextView cardValidDate = view.findViewById(R.id.card_valid_date);

        // Only type 1 shows the valid-date label and value; other types hide both with GONE, so
        // they take no space.
        if(data.get(position).getType() == 1){
            cardValidDateTv.setVisibility(View.VISIBLE);
            cardValidDate.setVisibility(View.VISIBLE);
            cardValidDate.setText(data.get(position).getEnd_at());
        }else{
            cardValidDateTv.setVisibility(View.GONE);
            cardValidDate.setVisibility(View.GONE);
        }

        TextView bankName = view.findViewById(R.id.bank_name);
        bankName.setText(data.get(position).getBankName());

        TextView cardNumber = view.findViewById(R.id.card_number);
        cardNumber.setText(context.getString(R.string.card_number, data.get(position).getNo()));

        // The click reads data.get(position) when it happens, so it sees the list from the latest
        // setData.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(data.get(position));
                }
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view added in instantiateItem, so removing it undoes that addView.
        container.removeView((View) object);
    }

    /**
     * Pages are not reused, so after setData every page is rebuilt from the new list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public List<BindingCardData.DataBean> getData() {
        return data;
    }

    public void setData(List<BindingCardData.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(IPagerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface IPagerItemClickListener{
        void onItemClick(BindingCardData.DataBean dataBean);
    }
}
