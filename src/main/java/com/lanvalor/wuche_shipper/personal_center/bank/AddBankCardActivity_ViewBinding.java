/*
 * Binds the add-card screen's views into fields of an AddBankCardActivity and routes their clicks
 * to its single onClick method. The constructor looks up each view by id from the given root and
 * writes it into the target's field. For each clickable view it also keeps a private reference and
 * attaches a listener that forwards to target.onClick. unbind reverses this by nulling the
 * target's fields, detaching every stored listener and clearing target, so it can run only once
 * per binding.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener, because the anonymous
   * listeners hold a reference to target.
   */
  private View tvBankView;

  private View tvAccountTypeView;

  private View tvAccountOpeningView;

  private View tvAccountCityView;

  private View tvCardTypeView;

  private View btnSaveView;

  private View ivImageView;

  @UiThread
  public AddBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field assignment and the listener, so the field and the clickable
    // view are always the same instance.
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tv_bank' and method 'onClick'");
    target.tv_bank = Utils.castView(view, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    tvBankView = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accountType, "field 'tv_accountType' and method 'onClick'");
    target.tv_accountType = Utils.castView(view, R.id.tv_accountType, "field 'tv_accountType'", TextView.class);
    tvAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These input fields get no click listener, so no view reference is kept for them and unbind
    // only nulls the target field.
    target.et_bankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bankCardNumber, "field 'et_bankCardNumber'", EditText.class);
    target.et_accountHolderName = Utils.findRequiredViewAsType(source, R.id.et_accountHolderName, "field 'et_accountHolderName'", EditText.class);
    target.et_reservedPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_reservedPhoneNumber, "field 'et_reservedPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_accountOpening, "field 'mAccountOpening' and method 'onClick'");
    target.mAccountOpening = Utils.castView(view, R.id.tv_accountOpening, "field 'mAccountOpening'", TextView.class);
    tvAccountOpeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field and the TextView with the similar id are two separate views; only the
    // TextView is clickable.
    target.mETAccountOpening = Utils.findRequiredViewAsType(source, R.id.et_accountOpening, "field 'mETAccountOpening'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_accountCity, "field 'tv_accountCity' and method 'onClick'");
    target.tv_accountCity = Utils.castView(view, R.id.tv_accountCity, "field 'tv_accountCity'", TextView.class);
    tvAccountCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tv_cardType' and method 'onClick'");
    target.tv_cardType = Utils.castView(view, R.id.tv_cardType, "field 'tv_cardType'", TextView.class);
    tvCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button and iv_image get a listener but no target field, so the activity reaches
    // them only through onClick.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "method 'onClick'");
    ivImageView = view;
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
    // Reading into a local first lets the guard fail before any field is touched, so a repeated
    // unbind leaves no partial state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_bank = null;
    target.tv_accountType = null;
    target.et_bankCardNumber = null;
    target.et_accountHolderName = null;
    target.et_reservedPhoneNumber = null;
    target.mAccountOpening = null;
    target.mETAccountOpening = null;
    target.tv_accountCity = null;
    target.tv_name = null;
    target.iv_img = null;
    target.tv_cardType = null;

    // Each listener must be removed before its reference is dropped; if the order were reversed,
    // the listener could no longer be reached to detach it.
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
    tvAccountOpeningView.setOnClickListener(null);
    tvAccountOpeningView = null;
    tvAccountCityView.setOnClickListener(null);
    tvAccountCityView = null;
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;

    // Clearing target last makes any later unbind call throw instead of working on null fields.
    this.target = null;
  }
}
