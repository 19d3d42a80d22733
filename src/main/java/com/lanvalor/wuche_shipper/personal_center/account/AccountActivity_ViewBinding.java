/*
 * ButterKnife binding for AccountActivity. The constructor looks up each bound view in the given
 * root, assigns the activity's fields and attaches click listeners that forward to
 * AccountActivity.onClick. The clickable views are also kept in private fields so that unbind can
 * detach their listeners. unbind then clears the activity's fields and the target, and a second
 * call throws.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * The clickable rows are held only so that unbind can remove their listeners.
   */
  private View llTransactionRecord;

  private View llAccountDetails;

  private View llBankBalance;

  private View llWithdrawalRecord;

  private View llWithdrawal;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails at bind time rather than later as a null field.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_platformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platformBalance, "field 'tv_platformBalance'", TextView.class);
    target.tv_bankBalance = Utils.findRequiredViewAsType(source, R.id.tv_bankBalance, "field 'tv_bankBalance'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // This row is both a field and a click target, so it is looked up once, cast for the field and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bankBalance, "field 'll_bankBalance' and method 'onClick'");
    target.ll_bankBalance = Utils.castView(view, R.id.ll_bankBalance, "field 'll_bankBalance'", LinearLayout.class);
    llBankBalance = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'll_withdrawal' and method 'onClick'");
    target.ll_withdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'll_withdrawal'", LinearLayout.class);
    llWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accountDetails, "field 'll_accountDetails' and method 'onClick'");
    target.ll_accountDetails = Utils.castView(view, R.id.ll_accountDetails, "field 'll_accountDetails'", LinearLayout.class);
    llAccountDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
    // These rows have no field, only a click handler, so they are kept just in the
    // llTransactionRecord and llWithdrawalRecord members.
    view = Utils.findRequiredView(source, R.id.ll_transaction_record, "method 'onClick'");
    llTransactionRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawalRecord, "method 'onClick'");
    llWithdrawalRecord = view;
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
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_money = null;
    target.tv_platformBalance = null;
    target.tv_bankBalance = null;
    target.ll_layout = null;
    target.ll_bankBalance = null;
    target.ll_withdrawal = null;
    target.ll_accountDetails = null;
    target.mImageView = null;

    // The listeners are removed because each anonymous listener references the activity through
    // target.
    llBankBalance.setOnClickListener(null);
    llBankBalance = null;
    llWithdrawal.setOnClickListener(null);
    llWithdrawal = null;
    llAccountDetails.setOnClickListener(null);
    llAccountDetails = null;
    llTransactionRecord.setOnClickListener(null);
    llTransactionRecord = null;
    llWithdrawalRecord.setOnClickListener(null);
    llWithdrawalRecord = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
