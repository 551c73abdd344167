/*
 * Drives the card page's widgets: two tabs choosing credit or deposit cards, a ViewPager of cards
 * with a zoom-and-fade transition, and a bottom info strip for the selected card. updateData loads
 * both adapters and seeds the strip and selectedItem from the first credit card. Switching tabs
 * swaps the pager's adapter, and page changes update selectedItem and the strip. The repay button
 * opens MakePlanActivity with selectedItem, and card taps are forwarded to the
 * ICardPageViewListener.
 */
package com.dorlaro.android.card_page;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.card_page.adapter.CardViewPagerAdapter;
import com.dorlaro.android.home_page.MakePlanActivity;

import java.util.List;

/**
 * Description: 卡片页界面View
 */

public class CardPageView implements CardViewPagerAdapter.IPagerItemClickListener {

    /**
     * 激活状态
     */
    private TextView cardStatus;
    /**
     * 额度
     */
    private TextView cardLimit;

    /**
     * 还款日
     */
    private TextView repayDate;

    /**
     * 更多的信息
     */
    private LinearLayout creditCardInfo;

    /**
     * 信用卡分类按钮
     */
    private RadioButton creditTab;
    /**
     * 储蓄卡分类按钮
     */
    private RadioButton depositTab;
    private Context context;
    /**
     * 信用卡的接口回调
     */
    private ICardPageViewListener listener;

    /**
     * view pager Adapter
     */
    private CardViewPagerAdapter mCreditCardPageAdapter;
    private CardViewPagerAdapter mDepositCardPageAdapter;
    /**
     * 卡片切换的ViewPager
     */
    private ViewPager cardViewPager;
    /**
     * 当前选择的卡
     */
    private BindingCardData.DataBean selectedItem;


    /**
     * All views are looked up once from the given root. The context is kept for string formatting
     * and for starting activities.
     */
    public CardPageView(Context context, View view) {
        this.context = context;
        initView(view);

    }

    private void initView(View rootView) {
        RadioGroup radioGroup = rootView.findViewById(R.id.card_category_group);
        /*RadioButton被选中时,显示一根线条*/
        final TextView creditTabLine = rootView.findViewById(R.id.credit_card_tab_line);
        final TextView depositTabLine = rootView.findViewById(R.id.deposit_card_tab_line);

        creditTab = rootView.findViewById(R.id.credit_card_tab);
        depositTab = rootView.findViewById(R.id.deposit_card_tab);
        /*按钮组的监听*/
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only one tab line is shown at a time, and the pager is given the adapter that
                // matches the checked tab.
                switch (checkedId) {
                    case R.id.credit_card_tab:
                        /*Tab被选中,显示线条*/
                        creditTabLine.setVisibility(View.VISIBLE);
                        depositTabLine.setVisibility(View.GONE);
                        /*更换ViewPager 的Adapter*/
                        cardViewPager.setAdapter(mCreditCardPageAdapter);
                        /*信用卡下,显示更多信息*/
                        creditCardInfo.setVisibility(View.VISIBLE);
                        // setAdapter puts the pager back on page 0, so the bottom info and
                        // selectedItem are set from the first credit card to match it.
                        if (mCreditCardPageAdapter.getData() != null &&
                                mCreditCardPageAdapter.getData().size() != 0) {
                            selectedItem = mCreditCardPageAdapter.getData().get(0);
                            updateBottomInfo(selectedItem);

                        }
                        break;
                    // Switching to deposit cards hides the credit info strip. selectedItem is not
                    // reset here; it changes only when a page is selected.
                    case R.id.deposit_card_tab:
                        creditTabLine.setVisibility(View.GONE);
                        depositTabLine.setVisibility(View.VISIBLE);
                        /*更换ViewPager 的Adapter*/
                        cardViewPager.setAdapter(mDepositCardPageAdapter);
                        /*储蓄卡隐藏更多信息*/
                        creditCardInfo.setVisibility(View.GONE);

                        if (mDepositCardPageAdapter.getData() != null &&
                                mDepositCardPageAdapter.getData().size() == 0) {

                        }
                        break;
                    default:
                        break;
                }
            }
        });

        /*同一个触摸事件处理*/
        FrameLayout container = rootView.findViewById(R.id.view_pager_container);

        cardViewPager = rootView.findViewById(R.id.card_view_pager);
        /*实例Adapter*/
        mCreditCardPageAdapter = new CardViewPagerAdapter(context);
        mDepositCardPageAdapter = new CardViewPagerAdapter(context);

        /*设置点击事件回调*/
        mCreditCardPageAdapter.setItemClickListener(this);
        // Both adapters share this object as their click listener, so taps from either tab reach
        // onItemClick.
        mDepositCardPageAdapter.setItemClickListener(this);

        // The first argument asks the pager to draw its pages in reverse order while the
        // transformer below scales and fades them.
        cardViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The credit adapter is set first, so until a tab change the pager shows credit cards.
        cardViewPager.setAdapter(mCreditCardPageAdapter);
        // With clipping off and three pages kept alive on each side, neighbouring cards stay laid
        // out and drawn beside the current one.
        cardViewPager.setClipChildren(false);
        cardViewPager.setOffscreenPageLimit(3);

        // Touches on the surrounding container are handed to the pager, so swipes outside the
        // pager's own bounds still turn pages. The return value reports whether the pager consumed
        // the touch.
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return cardViewPager.dispatchTouchEvent(event);
            }
        });

        /*为 ViewPager 设置页面改变监听*/
        cardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * 当页面选择时,更新下面的信息
             * @param position 被选择的position
             */
            @Override
            public void onPageSelected(int position) {
                /*记录当前选择项*/
                selectedItem =
                        ((CardViewPagerAdapter) cardViewPager.getAdapter()).getData().get(position);
                // selectedItem comes from whichever adapter the pager holds now. On the deposit
                // tab it becomes a deposit card, and the strip shows that card's fields.
                updateBottomInfo(selectedItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // These lookups run after the listeners above are registered but before any data arrives,
        // so the tab and page callbacks find them set.
        creditCardInfo = rootView.findViewById(R.id.credit_card_info);

        cardStatus = rootView.findViewById(R.id.credit_card_status);
        cardLimit = rootView.findViewById(R.id.credit_card_limit);
        repayDate = rootView.findViewById(R.id.repay_date);

        Button payImmediate = rootView.findViewById(R.id.repay_immediately_button);
        payImmediate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*制定计划界面*/
                Intent intent = new Intent(context, MakePlanActivity.class);
                // The card passed is selectedItem as last set by updateData, a tab switch or a
                // page change.
                intent.putExtra(MakePlanActivity.KEY_CARD_DATA, selectedItem);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 更新数据
     *
     * @param creditData  信用卡数据
     * @param depositData 储蓄卡数据
     */
    public void updateData(List<BindingCardData.DataBean> creditData,
                           List<BindingCardData.DataBean> depositData) {
        // Both adapters get their lists here. The counts in the tab labels are set separately by
        // updateTabs.
        mCreditCardPageAdapter.setData(creditData);
        mDepositCardPageAdapter.setData(depositData);

        // Only credit data seeds the bottom info and selectedItem; an empty credit list clears
        // both, as before any card had arrived.
        if (creditData != null && creditData.size() != 0) {
            updateBottomInfo(
                    mCreditCardPageAdapter.getData().get(0));
            selectedItem = mCreditCardPageAdapter.getData().get(0);
        } else {
            selectedItem = null;
            cardStatus.setText("");
            cardLimit.setText("");
            repayDate.setText("");
        }
    }

    /**
     * 更新底部信息
     */
    private void updateBottomInfo(BindingCardData.DataBean data) {
        // A pay_status of 1 shows the waiting-for-repayment text. Every other value shows the
        // repaid text.
        cardStatus.setText(data.getPay_status() == 1 ? R.string.wait_repay :
                R.string.has_repayed_success);
        cardLimit.setText(data.getQuota());
        repayDate.setText(context.getString(R.string.repay_date, data.getPay_at()));
    }


    public void setListener(ICardPageViewListener listener) {
        this.listener = listener;
    }

    public void updateTabs(int creditCardNum, int depositCardNum) {
        // The tab labels carry counts: 2 credit cards and 1 deposit card fill the two count
        // formats with 2 and 1.
        creditTab.setText(context.getString(R.string.tab_credit_card_with_count, creditCardNum));
        depositTab.setText(context.getString(R.string.tab_deposit_card_with_count, depositCardNum));
    }

    @Override
    public void onItemClick(BindingCardData.DataBean data) {
        // Clicks that arrive before setListener is called are dropped.
        if (listener != null) {
            listener.onCardClick(data);
        }
    }

    /**
     * 卡片切换时的动画
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {

        /**
         * Scale runs from MIN_SCALE at one page away to MAX_SCALE at the centre. Alpha runs from
         * MIN_ALPHA to MAX_ALPHA, full opacity.
         */
        private static final float MAX_SCALE = 1.0f;
        private static final float MIN_SCALE = 0.8f;
        private static final float MIN_ALPHA = 0.6f;
        private static final float MAX_ALPHA = 1.0f;

        /**
         * position is the page's offset from the centre in page widths. 0 is the current page, and
         * -1 and 1 are its immediate neighbours.
         */
        @Override
        public void transformPage(View view, float position) {
            // Pages more than one width to the left are held at the smallest scale and lowest
            // alpha. These are the same values a neighbour reaches at exactly -1.
            if (position < -1) {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            } else if (position <= 1) { // [-1,1]
                // Scale falls linearly with distance from the centre. At 0.5 it is 0.8 + 0.5 × 0.2
                // = 0.9, and it reaches 0.8 at ±1.
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                float alphaFactor = MAX_ALPHA;
                // Modify the default slide transition to shrink the page as well
                view.setScaleX(scaleFactor);
                if (position > 0) {
                    // Alpha falls the same way for pages on the right: position 0.5 gives 0.6 +
                    // 0.5 × 0.4 = 0.8. The shift of -scaleFactor × 2 is only 1.6 to 2 pixels.
                    alphaFactor = MIN_ALPHA + (1- position) * (MAX_ALPHA - MIN_ALPHA);
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    // Left-hand pages mirror this using 1 + position and shift right by the same
                    // small amount. At exactly 0, alpha stays 1 and no translation is set on this
                    // pass.
                    alphaFactor = MIN_ALPHA + (1 + position) * (MAX_ALPHA - MIN_ALPHA);
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setAlpha(alphaFactor);
                /** Scale the page down (between MIN_SCALE and MAX_SCALE)*/
                view.setScaleY(scaleFactor);
            } else {
                // Beyond one page to the right, the same minimum values apply as in the far-left
                // case.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);

            }
        }
    }

    /**
     * CardPageFragment implements this interface. onCardClick is reached from adapter taps through
     * onItemClick.
     */
    public interface ICardPageViewListener {
        /**
         * 按钮选中回调
         *
         * @param type 信用卡还是储蓄卡
         */
        void onCategoryChecked(int type);

        /**
         * 卡片点击
         *
         * @param data 卡片数据
         */
        void onCardClick(BindingCardData.DataBean data);
    }


}
