/*
 * Butter Knife view binding for the policy list: the constructor looks up the layout's views by
 * id, stores them in the activity's fields and attaches click listeners that forward to its
 * onClick, and unbind reverses both.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class InsurancePolicyActivity_ViewBinding<T extends InsurancePolicyActivity> implements Unbinder {
    protected T target;
    private View ivRightImage;
    /**
     * These views are kept only so unbind can detach their click listeners; the refresh button has
     * a listener but no activity field.
     */
    private View ivRefresh;

    @UiThread
    public InsurancePolicyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when the id is missing from the layout, and the quoted
        // field name appears in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_right_image, "field 'iv_right_image' and method 'onClick'");
        target.iv_right_image = Utils.castView(view, R.id.iv_right_image, "field 'iv_right_image'", ImageView.class);
        ivRightImage = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
        ivRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mLinearLayout = null;
        target.iv_right_image = null;

        ivRightImage.setOnClickListener(null);
        ivRightImage = null;
        ivRefresh.setOnClickListener(null);
        ivRefresh = null;

        this.target = null;
    }
}
