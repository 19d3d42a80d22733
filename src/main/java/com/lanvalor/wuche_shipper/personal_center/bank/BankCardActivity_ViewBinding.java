/*
 * Connects BankCardActivity's swipe layout, default_img container and recycler view to the
 * inflated views, and forwards btn_addBank clicks to target.onClick through a debouncing listener.
 * Each lookup throws if its id is missing or holds a view of the wrong type. The button view is
 * kept so unbind can remove its listener; unbind may run only once, and afterwards the target's
 * bound fields are null.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Binds BankCardActivity; btn_addBank is only clickable and has no field.
 */
public class BankCardActivity_ViewBinding<T extends BankCardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can clear the button's listener and then drop the reference.
   */
  private View btnAddBankView;

  @UiThread
  public BankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addBank, "method 'onClick'");
    btnAddBankView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already passed
    // on, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields and detaches the listener; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mRecyclerView = null;

    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;

    this.target = null;
  }
}
