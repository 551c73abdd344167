/*
 * Drives the home screen: a header with a banner, a rotating news line and a credit/debit tab
 * group, above one list that shows either the credit or the debit adapter. updateView loads both
 * card lists, updateTabs sets the tab labels, updateMessages starts the news rotation and
 * updateBanner fills the banner. Both adapters report row taps back here, which opens the card
 * detail screen. Operate taps and news taps go on to the outer IHomePageListener.
 */
package com.dorlaro.android.home_page.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obvanor.http_library.result.AdvListData;
import com.obvanor.http_library.result.MessageListData;
import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.card_page.CardDetailActivity;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.home_page.adapter.HomePageAdapter;
import com.dorlaro.android.home_page.adapter.HomePageDepositAdapter;
import com.dorlaro.android.member_page.MessageListActivity;
import com.dorlaro.android.utils.GlideUtils;

import java.util.List;

public class HomePageView implements HomePageAdapter.IHomePageAdapter, CommonRecyclerAdapter.OnItemClickListener<BindingCardData.DataBean> {

	/**
	 * The context is used to start activities, so it must be able to start them, such as an
	 * activity.
	 */
	private Context context;
	private RecyclerView recyclerView;
	private HomePageAdapter mAdapter;
	private HomePageDepositAdapter mDepositAdapter;
	private View mHeaderView;
	private TextView cardNumber;
	private BGABanner mHomeBanner;
	private IHomePageListener listener;
	private ImageView messageIcon;
	private TextSwitcher mFocusNews;
	private TextView mBroadcastTv;
	private RadioButton creditTab;
	private RadioButton depositTab;
	private List<MessageListData.DataBean> focusList;
	/**
	 * Counts titles shown so far and grows without a reset; the title on screen is at
	 * (currentIndex - 1) % list size.
	 */
	private int currentIndex;
	/**
	 * Holds the pending rotation task so that a new message list can cancel it.
	 */
	private Runnable ticker;

	public HomePageView(Context context, View view) {
		this.context = context;
		initView(view);
	}

	private void initView(View view) {
		cardNumber = view.findViewById(R.id.bank_card_number_tv);
		// The header must exist before the list is set up, because both adapters receive
		// mHeaderView there.
		initHeaderView();
		initRecyclerView(view);
	}

	private void initRecyclerView(View view) {
		messageIcon = view.findViewById(R.id.message_icon);
		messageIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, MessageListActivity.class));
			}
		});
		recyclerView = view.findViewById(R.id.home_page_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		mAdapter = new HomePageAdapter(context);
		mAdapter.setResId(R.layout.view_item_home_card);
		recyclerView.setAdapter(mAdapter);
		// Both adapters get the same header view object, so the banner, news line and tabs stay
		// the same when the tab switches adapters.
		mAdapter.setHeaderView(mHeaderView);
		mAdapter.setFooterView(LayoutInflater.from(context).inflate(R.layout.view_empty_footer, null, false));
		mAdapter.setListener(this);
		mAdapter.setItemClickListener(this);
		mDepositAdapter = new HomePageDepositAdapter(context);
		mDepositAdapter.setItemClickListener(this);
		mDepositAdapter.setResId(R.layout.view_item_deposit_card);
		mDepositAdapter.setHeaderView(mHeaderView);
		mDepositAdapter.setFooterView(LayoutInflater.from(context).inflate(R.layout.view_empty_footer, null, false));
	}

	private void initHeaderView() {
		mHeaderView = LayoutInflater.from(context).inflate(R.layout.view_home_page_header, null, false);
		mHomeBanner = mHeaderView.findViewById(R.id.home_banner);
		mHomeBanner.setAdapter(new BGABanner.Adapter<ImageView, AdvListData.DataBean>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, AdvListData.DataBean model, int position) {
				GlideUtils.show(context, itemView, model.getImg());
			}
		});
		mFocusNews = mHeaderView.findViewById(R.id.focus_news_tv);
		RadioGroup radioGroup = mHeaderView.findViewById(R.id.bank_card_tab);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// Switching tabs swaps the whole adapter, not its data, and sets the count to that
				// adapter's list size, or "0" when it has no list.
				switch (i){
					case R.id.credit_card_tab:
						recyclerView.setAdapter(mAdapter);
						cardNumber.setText(mAdapter.getData() == null ? "0" : mAdapter.getData().size() + "");
						break;
					case R.id.deposit_card_tab:
						recyclerView.setAdapter(mDepositAdapter);
						cardNumber.setText(mDepositAdapter.getData() == null ? "0" : mDepositAdapter.getData().size() + "");
						break;
				}
			}
		});
		creditTab = mHeaderView.findViewById(R.id.credit_card_tab);
		depositTab = mHeaderView.findViewById(R.id.deposit_card_tab);
		mFocusNews.setFactory(new ViewSwitcher.ViewFactory() {
			@Override
			public View makeView() {
				TextView textView = new TextView(context);
				textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
				textView.setTextColor(context.getResources().getColor(R.color.black));
				textView.setGravity(Gravity.CENTER_VERTICAL);
				return textView;
			}
		});
		mFocusNews.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (focusList != null && focusList.size() != 0 && listener != null) {
					// currentIndex has already moved past the shown title, so one is taken away:
					// with 3 titles and currentIndex 5, the title shown was 4 % 3 = 1 and the
					// click opens index 1.
					listener.entryNewsDetail(focusList.get((currentIndex - 1) % focusList.size()).getMesgId());
				}
			}
		});
	}

	/**
	 * Both lists are stored even when their tab is hidden, so a later tab switch only swaps
	 * adapters and needs no reload.
	 */
	public void updateView(List<BindingCardData.DataBean> datas, List<BindingCardData.DataBean> depositDatas) {
		mAdapter.setData(datas);
		mDepositAdapter.setData(depositDatas);
		// The count follows the tab that is checked now, so loading new data does not change the
		// visible tab.
		List<BindingCardData.DataBean> shown = depositTab.isChecked() ? depositDatas : datas;
		cardNumber.setText(shown == null ? "0" : shown.size() + "");
	}

	public void updateTabs(int creditCardNum, int depositCardNum) {
		creditTab.setText(context.getString(R.string.tab_credit_card_with_count, creditCardNum));
		depositTab.setText(context.getString(R.string.tab_deposit_card_with_count, depositCardNum));
	}

	/**
	 * Shows one title at once, then the next every 4000 ms, wrapping through the list by modulo.
	 * The list must be non-null and non-empty, or the modulo divides by zero. A new list replaces
	 * the running ticker.
	 */
	public void updateMessages(final MessageListData data) {
		// The counter is not reset for a new list: a counter of 7 with a new 3-title list first
		// shows index 7 % 3 = 1.
		mFocusNews.setText(data.getData().get(currentIndex++ % data.getData().size()).getTitle());
		focusList = data.getData();
		// Posted through the view, so the ticker waits while the view is detached (the screen
		// closed) and goes on when it is attached again.
		mFocusNews.removeCallbacks(ticker);
		// The task reads the list passed to this call, so after a new list arrives the rotation
		// runs only over that list.
		ticker = new Runnable() {
			@Override
			public void run() {
				mFocusNews.setText(data.getData().get(currentIndex++ % data.getData().size()).getTitle());
				mFocusNews.postDelayed(this, 4000);
			}
		};
		mFocusNews.postDelayed(ticker, 4000);
	}

	public void updateBanner(AdvListData data) {
		// The banner gets no tips, only the ad images, which fillBannerItem loads from each
		// model's image.
		mHomeBanner.setData(data.getData(), null);
	}

	public void setListener(IHomePageListener listener) {
		this.listener = listener;
	}

	@Override
	public void operate(BindingCardData.DataBean dataBean) {
		if (listener != null) {
			listener.onOperate(dataBean);
		}
	}

	/**
	 * Row taps from both adapters land here and open the detail screen with the tapped card record
	 * as an extra.
	 */
	@Override
	public void onItemClick(BindingCardData.DataBean dataBean) {
		Intent intent = new Intent(context, CardDetailActivity.class);
		intent.putExtra(CardDetailActivity.KEY_CARD_DATA, dataBean);
		context.startActivity(intent);
	}

	/**
	 * entryNewsDetail receives the message id of the title on screen when the news line is tapped.
	 */
	public interface IHomePageListener {
		void onOperate(BindingCardData.DataBean dataBean);
		void onTabClicked(int type);
		void entryNewsDetail(int msgId);
	}
}
