/*
 * Fills one item_insurance_policy row for each InsurancePolicyBean.RecordsBean, setting six text
 * views straight from the record's strings without any formatting.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.support.annotation.Nullable;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders one insurance policy row.
 */
public class InsurancePolicyAdapter extends BaseQuickAdapter<InsurancePolicyBean.RecordsBean, BaseViewHolder> {
    public InsurancePolicyAdapter(@Nullable List<InsurancePolicyBean.RecordsBean> data) {
        super(R.layout.item_insurance_policy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean.RecordsBean item) {
        // setText returns the holder, so the six calls chain; openInsurePDF is the only record
        // field not shown in the row.
        helper.setText(R.id.tv_policyNo, item.getPolicyNo())
                .setText(R.id.tv_mainOrderNumber, item.getMainOrderNumber())
                .setText(R.id.tv_orderDetailNumber, item.getOrderDetailNumber())
                .setText(R.id.tv_gmtCreated, item.getGmtCreated())
                .setText(R.id.tv_shipmentInfo, item.getShipmentInfo())
                .setText(R.id.tv_driverInfo, item.getDriverInfo());
    }
}
