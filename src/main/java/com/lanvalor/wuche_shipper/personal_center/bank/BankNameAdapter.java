/*
 * Binds each BankNameBean.RecordsBean to one item_bank_name row, showing only its name; the bank's
 * code is carried on the item but not displayed.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.support.annotation.Nullable;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders one bank name row of the bank picker.
 */
public class BankNameAdapter extends BaseQuickAdapter<BankNameBean.RecordsBean, BaseViewHolder> {
    /**
     * data may be null; BaseQuickAdapter then starts from an empty list.
     */
    public BankNameAdapter(@Nullable List<BankNameBean.RecordsBean> data) {
        super(R.layout.item_bank_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankNameBean.RecordsBean item) {
        helper.setText(R.id.tv_bankName, item.getName());
    }
}
