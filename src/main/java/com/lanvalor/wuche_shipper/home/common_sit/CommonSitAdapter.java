/*
 * Shows each common route as a row with a shipper line and a consignee line, each written as name,
 * two spaces and phone, above its address.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.Nullable;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonSitAdapter extends BaseQuickAdapter<CommonRouteBean, BaseViewHolder> {
    public CommonSitAdapter(@Nullable List<CommonRouteBean> data) {
        super(R.layout.item_common_sit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonRouteBean item) {
        // Registering the modify and delete buttons sends their taps to the adapter's child-click
        // listener instead of the row's item click.
        helper.addOnClickListener(R.id.tv_modify)
                .addOnClickListener(R.id.tv_delete)
                .setText(R.id.tv_shipper, item.getShipperName() + "  " + item.getShipperPhone())
                .setText(R.id.tv_shipperAddress, item.getShipperAddress())
                .setText(R.id.tv_consignee, item.getConsigneeName() + "  " + item.getConsigneePhone())
                .setText(R.id.tv_consigneeAddress, item.getConsigneeAddress());
    }
}
