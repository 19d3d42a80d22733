/*
 * Connects BankNameActivity's search field, swipe layout, default_img container and recycler view
 * to the inflated views, each through a required lookup that throws if the id is missing or holds
 * another view type. It sets no listeners, so unbind only nulls those four fields and the stored
 * target, and unbind may run only once.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Binds BankNameActivity; it has fields only, so there are no listeners to detach.
 */
public class BankNameActivity_ViewBinding<T extends BankNameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BankNameActivity_ViewBinding(T target, View source) {
    // Stored so unbind can reach the same activity later and clear its fields.
    this.target = target;

    target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_searchContent, "field 'searchContent'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Nulls the fields; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchContent = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
