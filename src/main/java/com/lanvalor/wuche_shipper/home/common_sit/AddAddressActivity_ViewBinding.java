/*
 * Connects AddAddressActivity to its layout. The constructor looks up the four route TextViews
 * into the activity's fields and wires three clickable views to the activity's onClick; unbind
 * undoes all of it. The clickable views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Binds AddAddressActivity; the shipper part, the consignee part and save forward to its onClick.
 */
public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  private View llShipper;

  private View llConsignee;

  private View tvSave;

  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or is of another type, and the message names
    // the field.
    target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shipper, "method 'onClick'");
    llShipper = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first, so a quick double tap on save does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consignee, "method 'onClick'");
    llConsignee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_shipper = null;
    target.tv_shipperAddress = null;
    target.tv_consignee = null;
    target.tv_consigneeAddress = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the finished activity.
    llShipper.setOnClickListener(null);
    llShipper = null;
    llConsignee.setOnClickListener(null);
    llConsignee = null;
    tvSave.setOnClickListener(null);
    tvSave = null;

    this.target = null;
  }
}
