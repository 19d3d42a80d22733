/*
 * Connects CommonSitActivity's layout to its five bound fields and sends clicks on the title-bar
 * right text and the search icon to the activity's onClick. unbind nulls those fields, detaches
 * both listeners and can run only once per binding.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class CommonSitActivity_ViewBinding<T extends CommonSitActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  private View tvRightText;

  private View ivSearch;

  @UiThread
  public CommonSitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target. It is found once, cast to TextView for the
    // field, and kept here uncast so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    tvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.et_searchContent = Utils.findRequiredViewAsType(source, R.id.et_searchContent, "field 'et_searchContent'", EditText.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    // The search icon is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearch = view;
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
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tv_right_text = null;
    target.mSwipeRefreshLayout = null;
    target.et_searchContent = null;
    target.mLinearLayout = null;

    // Detaching the listeners removes each view's reference to a listener that holds the activity.
    tvRightText.setOnClickListener(null);
    tvRightText = null;
    ivSearch.setOnClickListener(null);
    ivSearch = null;

    this.target = null;
  }
}
