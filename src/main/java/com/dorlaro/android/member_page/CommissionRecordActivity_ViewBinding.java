/*
 * Binds CommissionRecordActivity. Two count text views are both fields and click targets, and each
 * sends the tapped view to onViewClicked. The recycler view, the tab layout and the withdraw text
 * are bound as plain fields with no listener. Every id is required, so construction throws if the
 * layout lacks any of them. unbind nulls all five fields and detaches the two listeners.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;

public class CommissionRecordActivity_ViewBinding implements Unbinder {
  private CommissionRecordActivity target;

  private View commissionShareCountTvView;

  private View commissionUserCountTvView;

  @UiThread
  public CommissionRecordActivity_ViewBinding(CommissionRecordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionRecordActivity_ViewBinding(final CommissionRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.commission_share_count_tv, "field 'commissionShareCountTv' and method 'onViewClicked'");
    target.commissionShareCountTv = Utils.castView(view, R.id.commission_share_count_tv, "field 'commissionShareCountTv'", TextView.class);
    commissionShareCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener also calls onViewClicked, so that method has to branch on the id of the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.commission_user_count_tv, "field 'commissionUserCountTv' and method 'onViewClicked'");
    target.commissionUserCountTv = Utils.castView(view, R.id.commission_user_count_tv, "field 'commissionUserCountTv'", TextView.class);
    commissionUserCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // btn_withdraw is bound as a TextView and gets no listener here, so any click handling for it
    // has to be set up by the activity itself.
    target.btn_withdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btn_withdraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionRecordActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commissionShareCountTv = null;
    target.commissionUserCountTv = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.btn_withdraw = null;

    commissionShareCountTvView.setOnClickListener(null);
    commissionShareCountTvView = null;
    commissionUserCountTvView.setOnClickListener(null);
    commissionUserCountTvView = null;
  }
}
