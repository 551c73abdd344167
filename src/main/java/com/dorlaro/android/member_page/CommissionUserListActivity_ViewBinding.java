/*
 * Binds three required views of CommissionUserListActivity without any click handling; unbind
 * clears them and throws if it is called twice.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaro.android.R;

public class CommissionUserListActivity_ViewBinding implements Unbinder {
  private CommissionUserListActivity target;

  @UiThread
  public CommissionUserListActivity_ViewBinding(CommissionUserListActivity target) {
    // The decor view is searched, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionUserListActivity_ViewBinding(CommissionUserListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step and throws if the id is absent or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.dataNullLayout = Utils.findRequiredViewAsType(source, R.id.data_null_layout, "field 'dataNullLayout'", LinearLayout.class);
    target.mid_title = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'mid_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the repeat-call check above work.
    this.target = null;

    target.recyclerView = null;
    target.dataNullLayout = null;
    target.mid_title = null;
  }
}
