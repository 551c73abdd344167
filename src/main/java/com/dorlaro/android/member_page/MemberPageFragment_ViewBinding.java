/*
 * Binds MemberPageFragment's views. The constructor walks the member page layout in a fixed order
 * and makes sixteen views clickable, all through debounced listeners that call onViewClicked with
 * the tapped view, so that one method must dispatch on view id. Fourteen of these clickable views
 * are also stored as typed fields on the fragment, while the frozen balance and authentication
 * views get a listener only. Four more text views are bound purely for display. unbind clears all
 * eighteen fragment fields, detaches every listener and may be called only once per binding.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconMemberItemLayout;

/**
 * Binds MemberPageFragment's views; source must be the view inflated from fragment_member_page.
 */
public class MemberPageFragment_ViewBinding implements Unbinder {
  /**
   * The sixteen private view fields hold the clickable views only so unbind can remove their
   * listeners; they are separate from the fragment's own fields.
   */
  private MemberPageFragment target;

  private View messageIconView;

  private View userIconView;

  private View modifyInformationView;

  private View userInfoLayoutView;

  private View userBalanceLayoutView;

  private View frozenBalanceLayoutView;

  private View userWalletView;

  private View userBillsView;

  private View userPayAssistanceView;

  private View accountSafetyLayoutView;

  private View userInsuranceView;

  private View userShareView;

  private View userSettingView;

  private View commissionView;

  private View authenticationView;

  private View logoutView;

  /**
   * There is no window-based constructor, so the fragment must pass the root it inflated, and must
   * do so before any field is read.
   */
  @UiThread
  public MemberPageFragment_ViewBinding(final MemberPageFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: look it up, cast it to the field type, remember
    // it for unbind, then attach a listener; a wrong type in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'onViewClicked'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    messageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user icon gets its own listener and field, so tapping it and tapping the surrounding
    // user info layout both reach onViewClicked, each with a different view.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onViewClicked'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_information, "field 'modifyInformation' and method 'onViewClicked'");
    target.modifyInformation = Utils.castView(view, R.id.modify_information, "field 'modifyInformation'", TextView.class);
    modifyInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_layout, "field 'userInfoLayout' and method 'onViewClicked'");
    target.userInfoLayout = Utils.castView(view, R.id.user_info_layout, "field 'userInfoLayout'", RelativeLayout.class);
    userInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_balance_layout, "field 'userBalanceLayout' and method 'onViewClicked'");
    target.userBalanceLayout = Utils.castView(view, R.id.user_balance_layout, "field 'userBalanceLayout'", LinearLayout.class);
    userBalanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // frozen_balance_layout is still required in the layout even though the fragment keeps no
    // field for it, because findRequiredView throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.frozen_balance_layout, "method 'onViewClicked'");
    frozenBalanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu rows from here through commission are all cast to IconMemberItemLayout, so changing
    // a row to another view class in the layout breaks binding.
    view = Utils.findRequiredView(source, R.id.user_wallet, "field 'userWallet' and method 'onViewClicked'");
    target.userWallet = Utils.castView(view, R.id.user_wallet, "field 'userWallet'", IconMemberItemLayout.class);
    userWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_bills, "field 'userBills' and method 'onViewClicked'");
    target.userBills = Utils.castView(view, R.id.user_bills, "field 'userBills'", IconMemberItemLayout.class);
    userBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pay_assistance, "field 'userPayAssistance' and method 'onViewClicked'");
    target.userPayAssistance = Utils.castView(view, R.id.user_pay_assistance, "field 'userPayAssistance'", IconMemberItemLayout.class);
    userPayAssistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safety_layout, "field 'accountSafetyLayout' and method 'onViewClicked'");
    target.accountSafetyLayout = Utils.castView(view, R.id.account_safety_layout, "field 'accountSafetyLayout'", IconMemberItemLayout.class);
    accountSafetyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_insurance, "field 'userInsurance' and method 'onViewClicked'");
    target.userInsurance = Utils.castView(view, R.id.user_insurance, "field 'userInsurance'", IconMemberItemLayout.class);
    userInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_share, "field 'userShare' and method 'onViewClicked'");
    target.userShare = Utils.castView(view, R.id.user_share, "field 'userShare'", IconMemberItemLayout.class);
    userShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting, "field 'userSetting' and method 'onViewClicked'");
    target.userSetting = Utils.castView(view, R.id.user_setting, "field 'userSetting'", IconMemberItemLayout.class);
    userSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission, "field 'commission' and method 'onViewClicked'");
    target.commission = Utils.castView(view, R.id.commission, "field 'commission'", IconMemberItemLayout.class);
    commissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // authentication, like the frozen balance layout, is click-only: required in the layout, but
    // not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.authentication, "method 'onViewClicked'");
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // logout is the last clickable view; its listener is the sixteenth one that unbind has to
    // detach.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views get no listener and show the nickname, balance, frozen amount and card
    // count; they are found after the clickable views, but the order has no effect since every
    // lookup is independent.
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.user_nick_name, "field 'userNickName'", TextView.class);
    target.amountBalance = Utils.findRequiredViewAsType(source, R.id.amount_balance, "field 'amountBalance'", TextView.class);
    target.amountFrozen = Utils.findRequiredViewAsType(source, R.id.amount_frozen, "field 'amountFrozen'", TextView.class);
    target.cardCount = Utils.findRequiredViewAsType(source, R.id.card_count, "field 'cardCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPageFragment target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fragment fields are nulled so the fragment stops holding the destroyed views;
    // the fragment must not touch them after this.
    target.messageIcon = null;
    target.userInfoLayout = null;
    target.userBalanceLayout = null;
    target.userWallet = null;
    target.userBills = null;
    target.userPayAssistance = null;
    target.accountSafetyLayout = null;
    target.userInsurance = null;
    target.userShare = null;
    target.userSetting = null;
    target.logout = null;
    target.commission = null;
    target.userIcon = null;
    target.userNickName = null;
    target.amountBalance = null;
    target.amountFrozen = null;
    target.cardCount = null;
    target.modifyInformation = null;

    // Each stored view has its listener removed before the reference is dropped, so none of these
    // views keeps a reference to the fragment after unbind.
    messageIconView.setOnClickListener(null);
    messageIconView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    modifyInformationView.setOnClickListener(null);
    modifyInformationView = null;
    userInfoLayoutView.setOnClickListener(null);
    userInfoLayoutView = null;
    userBalanceLayoutView.setOnClickListener(null);
    userBalanceLayoutView = null;
    frozenBalanceLayoutView.setOnClickListener(null);
    frozenBalanceLayoutView = null;
    userWalletView.setOnClickListener(null);
    userWalletView = null;
    userBillsView.setOnClickListener(null);
    userBillsView = null;
    userPayAssistanceView.setOnClickListener(null);
    userPayAssistanceView = null;
    accountSafetyLayoutView.setOnClickListener(null);
    accountSafetyLayoutView = null;
    userInsuranceView.setOnClickListener(null);
    userInsuranceView = null;
    userShareView.setOnClickListener(null);
    userShareView = null;
    userSettingView.setOnClickListener(null);
    userSettingView = null;
    commissionView.setOnClickListener(null);
    commissionView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
