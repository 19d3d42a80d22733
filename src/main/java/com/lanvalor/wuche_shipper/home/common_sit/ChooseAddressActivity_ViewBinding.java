/*
 * Connects ChooseAddressActivity's layout to the activity. The constructor looks up thirteen views
 * by resource id and stores them in the activity's fields. It also gives seven other views a click
 * listener, and each listener forwards to the activity's single onClick. unbind reverses this: it
 * nulls the activity's fields, detaches each listener and drops the target last, so it can run
 * only once per binding.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanvalor.wuche_shipper.R;

/**
 * Generic over T so that a subclass of the activity can be bound with the same field assignments.
 */
public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind. A null value is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Each clicked view is kept in its own field, named after its resource id, so unbind can detach
   * its listener.
   */
  private View ivLocation;

  private View ivBack;

  private View rlGetInfo;

  private View ivClear;

  private View tvConfirm;

  private View ivClearName;

  private View ivClearPhone;

  /**
   * Must run on the main thread. A required view that is missing or has the wrong class makes the
   * lookups throw, so a layout change that drops one of these ids fails at bind time rather than
   * later when the view is used.
   */
  @UiThread
  public ChooseAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Each view is copied into its own field before the
    // next lookup overwrites this local.
    View view;
    // The quoted string is only used to describe this binding in the exception message if the
    // lookup fails.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_layout_affirm = Utils.findRequiredViewAsType(source, R.id.ll_layout_affirm, "field 'll_layout_affirm'", LinearLayout.class);
    target.ll_layout_site = Utils.findRequiredViewAsType(source, R.id.ll_layout_site, "field 'll_layout_site'", LinearLayout.class);
    target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_dian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'iv_dian'", ImageView.class);
    // Views bound only for clicks get no field on the activity, so this binding keeps them itself.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocation = view;
    // Every listener passes the clicked view to the same onClick, so the activity must tell the
    // seven views apart by their ids. The debouncing base class filters repeated clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_get_info, "method 'onClick'");
    rlGetInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    ivClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_name, "method 'onClick'");
    ivClearName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onClick'");
    ivClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The annotation requires any subclass that overrides this to call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.tv_site = null;
    target.ll_layout = null;
    target.et_search = null;
    target.mRecyclerView = null;
    target.ll_layout_affirm = null;
    target.ll_layout_site = null;
    target.tv_location_address = null;
    target.tv_name = null;
    target.tv_address = null;
    target.et_name = null;
    target.et_phone = null;
    target.iv_dian = null;

    // Clearing the listener removes the view's reference to the anonymous listener, which holds
    // the activity.
    ivLocation.setOnClickListener(null);
    ivLocation = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    rlGetInfo.setOnClickListener(null);
    rlGetInfo = null;
    ivClear.setOnClickListener(null);
    ivClear = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
    ivClearName.setOnClickListener(null);
    ivClearName = null;
    ivClearPhone.setOnClickListener(null);
    ivClearPhone = null;

    // Cleared last, so from here on the guard above rejects any further call.
    this.target = null;
  }
}
