/*
 * Butter Knife view binding for the policy search screen. The constructor resolves five input
 * fields and two time fields by id into the activity and wires the two time fields and the search
 * button to the activity's onClick. unbind nulls those fields and removes the listeners, so the
 * views no longer call back into the activity.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class InsurancePolicySearchActivity_ViewBinding<T extends InsurancePolicySearchActivity> implements Unbinder {
    protected T target;
    /**
     * Clickable views kept so unbind can clear their listeners; the search button has no activity
     * field of its own.
     */
    private View tvGmtCreatedStart;
    private View tvGmtCreatedEnd;
    private View btnSearch;

    @UiThread
    public InsurancePolicySearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.et_mainOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_mainOrderNumber, "field 'et_mainOrderNumber'", EditText.class);
        target.et_orderDetailNumber = Utils.findRequiredViewAsType(source, R.id.et_orderDetailNumber, "field 'et_orderDetailNumber'", EditText.class);
        target.et_policyNo = Utils.findRequiredViewAsType(source, R.id.et_policyNo, "field 'et_policyNo'", EditText.class);
        // Each time field is fetched once as a plain view for its listener and then cast to
        // TextView for the field; a different widget type at that id throws here.
        view = Utils.findRequiredView(source, R.id.tv_gmtCreatedStart, "field 'tv_gmtCreatedStart' and method 'onClick'");
        target.tv_gmtCreatedStart = Utils.castView(view, R.id.tv_gmtCreatedStart, "field 'tv_gmtCreatedStart'", TextView.class);
        tvGmtCreatedStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gmtCreatedEnd, "field 'tv_gmtCreatedEnd' and method 'onClick'");
        target.tv_gmtCreatedEnd = Utils.castView(view, R.id.tv_gmtCreatedEnd, "field 'tv_gmtCreatedEnd'", TextView.class);
        tvGmtCreatedEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_shipmentInfo = Utils.findRequiredViewAsType(source, R.id.et_shipmentInfo, "field 'et_shipmentInfo'", EditText.class);
        target.et_driverInfo = Utils.findRequiredViewAsType(source, R.id.et_driverInfo, "field 'et_driverInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        btnSearch = view;
        // Every listener forwards to the same onClick, which tells the views apart by id.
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
        // Calling unbind twice throws, since target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_mainOrderNumber = null;
        target.et_orderDetailNumber = null;
        target.et_policyNo = null;
        target.tv_gmtCreatedStart = null;
        target.tv_gmtCreatedEnd = null;
        target.et_shipmentInfo = null;
        target.et_driverInfo = null;

        // The listeners are removed before the references are dropped, so the views stop
        // forwarding clicks to the activity.
        tvGmtCreatedStart.setOnClickListener(null);
        tvGmtCreatedStart = null;
        tvGmtCreatedEnd.setOnClickListener(null);
        tvGmtCreatedEnd = null;
        btnSearch.setOnClickListener(null);
        btnSearch = null;

        this.target = null;
    }
}
