/*
 * Binds the views of a DetailsActivity layout to that activity's fields, sends clicks on four
 * views to its onClick method, and undoes all of this in unbind. The constructor has to run on the
 * UI thread once the layout exists, because each lookup by id fails at once if a view is missing
 * or has the wrong type. Between construction and unbind, the binding holds the activity and the
 * four clicked views. Unbind works only once: a second call finds the target already cleared and
 * throws.
 */
package com.lanvalor.wuche_shipper.my_supply;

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

import com.lanvalor.wuche_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The type parameter lets a subclass of DetailsActivity be bound under its own type while still
 * sharing these lookups and listeners.
 */
public class DetailsActivity_ViewBinding<T extends DetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here marks the binding as already used up,
   * and unbind relies on that.
   */
  protected T target;

  /**
   * Private copy of the clicked view, needed because unbind sets target.iv_loadQR to null before
   * it removes the listeners.
   */
  private View ivLoadQR;

  private View ivUnloadQR;

  /**
   * The activity has no field for this view, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View clLoadQR;

  private View clUnloadQR;

  /**
   * Looks up every view under source and stores it in the target's field. Any lookup that fails
   * throws IllegalStateException, so a layout that lacks one of these ids cannot be half-bound
   * without notice.
   */
  @UiThread
  public DetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that gets both a field and a listener, or only
    // a listener.
    View view;
    // The quoted description is used only in the error message, which names the field whose view
    // was missing or had the wrong type.
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    target.tv_coalTypeName = Utils.findRequiredViewAsType(source, R.id.tv_coalTypeName, "field 'tv_coalTypeName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_coalName = Utils.findRequiredViewAsType(source, R.id.tv_coalName, "field 'tv_coalName'", TextView.class);
    target.tv_coalPrice = Utils.findRequiredViewAsType(source, R.id.tv_coalPrice, "field 'tv_coalPrice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_lastLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_lastLoadingTime, "field 'tv_lastLoadingTime'", TextView.class);
    target.tv_lastUnloadingTime = Utils.findRequiredViewAsType(source, R.id.tv_lastUnloadingTime, "field 'tv_lastUnloadingTime'", TextView.class);
    target.tv_limitWastageAmount = Utils.findRequiredViewAsType(source, R.id.tv_limitWastageAmount, "field 'tv_limitWastageAmount'", TextView.class);
    target.tv_NumberOfCarsRequired = Utils.findRequiredViewAsType(source, R.id.tv_NumberOfCarsRequired, "field 'tv_NumberOfCarsRequired'", TextView.class);
    target.tv_numberOfMissCars = Utils.findRequiredViewAsType(source, R.id.tv_numberOfMissCars, "field 'tv_numberOfMissCars'", TextView.class);
    target.tv_lastWeight = Utils.findRequiredViewAsType(source, R.id.tv_lastWeight, "field 'tv_lastWeight'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_totalPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_totalPriceOfGoods, "field 'tv_totalPriceOfGoods'", TextView.class);
    // Each lookup checks the view against the class given, so a RelativeLayout id that resolves to
    // a view of another class fails here and not later at use.
    target.rl_insuredAmount = Utils.findRequiredViewAsType(source, R.id.rl_insuredAmount, "field 'rl_insuredAmount'", RelativeLayout.class);
    target.tv_insuredAmount = Utils.findRequiredViewAsType(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
    target.tv_unitPriceIncludingTax = Utils.findRequiredViewAsType(source, R.id.tv_unitPriceIncludingTax, "field 'tv_unitPriceIncludingTax'", TextView.class);
    target.rl_highestPrice = Utils.findRequiredViewAsType(source, R.id.rl_highestPrice, "field 'rl_highestPrice'", RelativeLayout.class);
    target.tv_highestPrice = Utils.findRequiredViewAsType(source, R.id.tv_highestPrice, "field 'tv_highestPrice'", TextView.class);
    target.rl_maximumTaxIncludedPrice = Utils.findRequiredViewAsType(source, R.id.rl_maximumTaxIncludedPrice, "field 'rl_maximumTaxIncludedPrice'", RelativeLayout.class);
    target.tv_maximumTaxIncludedPrice = Utils.findRequiredViewAsType(source, R.id.tv_maximumTaxIncludedPrice, "field 'tv_maximumTaxIncludedPrice'", TextView.class);
    target.tv_allFee = Utils.findRequiredViewAsType(source, R.id.tv_allFee, "field 'tv_allFee'", TextView.class);
    target.tv_taxFee = Utils.findRequiredViewAsType(source, R.id.tv_taxFee, "field 'tv_taxFee'", TextView.class);
    target.tv_taxPayFee = Utils.findRequiredViewAsType(source, R.id.tv_taxPayFee, "field 'tv_taxPayFee'", TextView.class);
    target.tv_pushTargetName = Utils.findRequiredViewAsType(source, R.id.tv_pushTargetName, "field 'tv_pushTargetName'", TextView.class);
    target.tv_pushVehicleUse = Utils.findRequiredViewAsType(source, R.id.tv_pushVehicleUse, "field 'tv_pushVehicleUse'", TextView.class);
    target.tv_billingTypeName = Utils.findRequiredViewAsType(source, R.id.tv_billingTypeName, "field 'tv_billingTypeName'", TextView.class);
    target.rl_upstreamName = Utils.findRequiredViewAsType(source, R.id.rl_upstreamName, "field 'rl_upstreamName'", RelativeLayout.class);
    target.tv_upstreamName = Utils.findRequiredViewAsType(source, R.id.tv_upstreamName, "field 'tv_upstreamName'", TextView.class);
    target.rl_inFee = Utils.findRequiredViewAsType(source, R.id.rl_inFee, "field 'rl_inFee'", RelativeLayout.class);
    target.tv_inFee = Utils.findRequiredViewAsType(source, R.id.tv_inFee, "field 'tv_inFee'", TextView.class);
    target.tv_isOftenOrder = Utils.findRequiredViewAsType(source, R.id.tv_isOftenOrder, "field 'tv_isOftenOrder'", TextView.class);
    target.rl_numberOfMissCars = Utils.findRequiredViewAsType(source, R.id.rl_numberOfMissCars, "field 'rl_numberOfMissCars'", RelativeLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    target.tv_insuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_insuranceFee, "field 'tv_insuranceFee'", TextView.class);
    target.ll_QR = Utils.findRequiredViewAsType(source, R.id.ll_QR, "field 'll_QR'", LinearLayout.class);
    // The two expandable sections come from an outside library. Their ids must also resolve to
    // that exact class or the bind fails.
    target.el_loadQR = Utils.findRequiredViewAsType(source, R.id.el_loadQR, "field 'el_loadQR'", ExpandableLayout.class);
    target.el_unloadQR = Utils.findRequiredViewAsType(source, R.id.el_unloadQR, "field 'el_unloadQR'", ExpandableLayout.class);
    target.iv_arrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'iv_arrow1'", ImageView.class);
    target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'iv_arrow2'", ImageView.class);
    // The untyped lookup comes first because this view needs both a typed field and a click
    // listener. The description names both uses so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_loadQR, "field 'iv_loadQR' and method 'onClick'");
    target.iv_loadQR = Utils.castView(view, R.id.iv_loadQR, "field 'iv_loadQR'", ImageView.class);
    // Kept so unbind can detach exactly the listener set here.
    ivLoadQR = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one onClick method, so the activity has to tell them
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unloadQR, "field 'iv_unloadQR' and method 'onClick'");
    target.iv_unloadQR = Utils.castView(view, R.id.iv_unloadQR, "field 'iv_unloadQR'", ImageView.class);
    ivUnloadQR = view;
    // Same pattern as the load image: the listener forwards to the shared onClick, and the private
    // copy lets unbind detach it later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_isRainbowOn = Utils.findRequiredViewAsType(source, R.id.rl_isRainbowOn, "field 'rl_isRainbowOn'", RelativeLayout.class);
    target.tv_isRainbowOn = Utils.findRequiredViewAsType(source, R.id.tv_isRainbowOn, "field 'tv_isRainbowOn'", TextView.class);
    // This view is bound only for its click. Its description mentions no field because the
    // activity never stores it.
    view = Utils.findRequiredView(source, R.id.cl_loadQR, "method 'onClick'");
    clLoadQR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Set up like the other load container, and also known only to this binding through
    // clUnloadQR.
    view = Utils.findRequiredView(source, R.id.cl_unloadQR, "method 'onClick'");
    clUnloadQR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the listeners set here stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a repeated unbind fail loudly, because the last step below clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting every bound field to null means the activity no longer refers to views from the
    // layout after unbind. Any code in the activity that reads these fields after that point gets
    // null.
    target.tv_carNumber = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeAddress = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_coalTypeName = null;
    target.tv_weight = null;
    target.tv_coalName = null;
    target.tv_coalPrice = null;
    target.tv_price = null;
    target.tv_lastLoadingTime = null;
    target.tv_lastUnloadingTime = null;
    target.tv_limitWastageAmount = null;
    target.tv_NumberOfCarsRequired = null;
    target.tv_numberOfMissCars = null;
    target.tv_lastWeight = null;
    target.tv_distance = null;
    target.tv_totalPriceOfGoods = null;
    target.rl_insuredAmount = null;
    target.tv_insuredAmount = null;
    target.tv_unitPriceIncludingTax = null;
    target.rl_highestPrice = null;
    target.tv_highestPrice = null;
    target.rl_maximumTaxIncludedPrice = null;
    target.tv_maximumTaxIncludedPrice = null;
    target.tv_allFee = null;
    target.tv_taxFee = null;
    target.tv_taxPayFee = null;
    target.tv_pushTargetName = null;
    target.tv_pushVehicleUse = null;
    target.tv_billingTypeName = null;
    target.rl_upstreamName = null;
    target.tv_upstreamName = null;
    target.rl_inFee = null;
    target.tv_inFee = null;
    target.tv_isOftenOrder = null;
    target.rl_numberOfMissCars = null;
    target.tv_industry = null;
    target.rl_layout = null;
    target.tv_transportType = null;
    target.tv_insuranceFee = null;
    target.ll_QR = null;
    target.el_loadQR = null;
    target.el_unloadQR = null;
    target.iv_arrow1 = null;
    target.iv_arrow2 = null;
    target.iv_loadQR = null;
    target.iv_unloadQR = null;
    target.rl_isRainbowOn = null;
    target.tv_isRainbowOn = null;

    // The private copies still point at the views even though the target's fields are now null.
    // That is why the listeners can be removed here, after the fields were cleared.
    ivLoadQR.setOnClickListener(null);
    ivLoadQR = null;
    ivUnloadQR.setOnClickListener(null);
    ivUnloadQR = null;
    // The container views are reachable only through these references, so this is the one place
    // their listeners are detached.
    clLoadQR.setOnClickListener(null);
    clLoadQR = null;
    clUnloadQR.setOnClickListener(null);
    clUnloadQR = null;

    // Clearing the target last makes the null check above fire on any later call to unbind.
    this.target = null;
  }
}
