/*
 * Holds ButterKnife's bindings for TradePageFragment. The constructor looks up thirteen views
 * under the given root and stores each one in the fragment's matching field. That root is the view
 * the fragment inflated in onCreateView. unbind sets all thirteen fields back to null. The
 * fragment calls unbind from onDestroyView, so those fields stay null until the next onCreateView
 * binds them again.
 */
package com.dorlaro.android.trade_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dorlaro.android.R;

public class TradePageFragment_ViewBinding implements Unbinder {
  private TradePageFragment target;

  /**
   * Only a root-view constructor exists; a fragment has no window of its own, so the views are
   * looked up under its inflated layout.
   */
  @UiThread
  public TradePageFragment_ViewBinding(TradePageFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so the layout must hold all thirteen
    // views with these types.
    target.tradePageSelection = Utils.findRequiredViewAsType(source, R.id.trade_page_selection, "field 'tradePageSelection'", TextView.class);
    target.tradePageTotalBillsTv = Utils.findRequiredViewAsType(source, R.id.trade_page_total_bills_tv, "field 'tradePageTotalBillsTv'", TextView.class);
    target.totalBill = Utils.findRequiredViewAsType(source, R.id.total_bill, "field 'totalBill'", TextView.class);
    target.cardNumUnitTv = Utils.findRequiredViewAsType(source, R.id.card_num_unit_tv, "field 'cardNumUnitTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.amountShouldRepay = Utils.findRequiredViewAsType(source, R.id.amount_should_repay, "field 'amountShouldRepay'", TextView.class);
    target.amountHasRepay = Utils.findRequiredViewAsType(source, R.id.amount_has_repay, "field 'amountHasRepay'", TextView.class);
    target.amountHastRepay = Utils.findRequiredViewAsType(source, R.id.amount_hast_repay, "field 'amountHastRepay'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.planUnfirmedCount = Utils.findRequiredViewAsType(source, R.id.plan_unfirmed_count, "field 'planUnfirmedCount'", TextView.class);
    target.currentMonth = Utils.findRequiredViewAsType(source, R.id.current_month, "field 'currentMonth'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradePageFragment target = this.target;
    // A second unbind on the same binding throws; the fragment makes a new binding each time its
    // view is created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment holds no views of a destroyed
    // layout.
    target.tradePageSelection = null;
    target.tradePageTotalBillsTv = null;
    target.totalBill = null;
    target.cardNumUnitTv = null;
    target.cardNumTv = null;
    target.amountShouldRepay = null;
    target.amountHasRepay = null;
    target.amountHastRepay = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.planUnfirmedCount = null;
    target.currentMonth = null;
    target.refreshLayout = null;
  }
}
