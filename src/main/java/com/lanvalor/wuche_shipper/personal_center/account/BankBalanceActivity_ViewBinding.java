/*
 * ButterKnife binding for BankBalanceActivity. It assigns cl_layout and the four-element tvs list
 * from the root view and clears both on unbind; unbinding twice throws.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class BankBalanceActivity_ViewBinding<T extends BankBalanceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BankBalanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
    // listOf keeps argument order, which fixes the tvs indexes that success reads. Each lookup
    // throws if its id is absent or the view is not a TextView.
    target.tvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_bankCertName, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_branchName, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_bankCardNo, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_branchNo, "field 'tvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cl_layout = null;
    target.tvs = null;

    this.target = null;
  }
}
