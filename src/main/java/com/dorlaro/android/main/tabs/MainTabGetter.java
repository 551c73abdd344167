/*
 * Wires the main screen's bottom tab group and builds its four tab pages. The constructor finds
 * the RadioGroup in the given window and passes each checked-id change to the supplied listener.
 * initFragments makes new page fragments and pairs each one with the id of the radio button that
 * selects it. setChecked goes the other way, from a position to a button. The constructor must run
 * before setChecked, because tabGroup is only assigned there.
 */
package com.dorlaro.android.main.tabs;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorlaro.android.R;
import com.dorlaro.android.card_page.CardPageFragment;
import com.dorlaro.android.home_page.HomePageFragment;
import com.dorlaro.android.member_page.MemberPageFragment;
import com.dorlaro.android.trade_page.TradePageFragment;

import java.util.ArrayList;
import java.util.List;

public class MainTabGetter {
  private Context context;
  private RadioGroup tabGroup;
  /**
   * May be null, in which case checked changes are simply dropped.
   */
  private ITabCheckedListener tabCheckedListener;

  private Fragment homeFragment, cardFragment, tradeFragment, memberFragment;

  public MainTabGetter(Context context, Window window, ITabCheckedListener tabCheckedListener) {
    this.context = context;
    this.tabCheckedListener = tabCheckedListener;

    initTabs(window);
  }

  private void initTabs(Window window) {
    // The window lookup searches the whole decor view, so the group must already be inflated, or
    // the listener call below fails on a null group.
    tabGroup = window.findViewById(R.id.main_tab_group);
    tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (tabCheckedListener != null) {
          tabCheckedListener.onTabChecked(checkedId);
        }
      }
    });
  }

  /**
   * Each call builds new fragment instances and replaces the four fields with them. The list order
   * is home, card, trade, member.
   */
  public List<FragmentItem> initFragments() {
    List<FragmentItem> fragmentItems = new ArrayList<>();

    homeFragment = HomePageFragment.newInstance();
    cardFragment = CardPageFragment.newInstance();
    tradeFragment = TradePageFragment.newInstance();
    memberFragment = MemberPageFragment.newInstance();

    fragmentItems.add(new FragmentItem(homeFragment, R.id.main_tab_home));
    fragmentItems.add(new FragmentItem(cardFragment, R.id.main_tab_card));
    fragmentItems.add(new FragmentItem(tradeFragment, R.id.main_tab_trade));
    fragmentItems.add(new FragmentItem(memberFragment, R.id.main_tab_member));

    return fragmentItems;
  }

  // The tab group has an extra child at index 2, so later positions are shifted by one
  public void setChecked(int position) {
    ((RadioButton)tabGroup.getChildAt(position >= 2 ? position + 1 : position)).setChecked(true);
  }

  public interface ITabCheckedListener {
    void onTabChecked(int checkedId);
  }

}
