/*
 * Shows the bare activity_title_only layout with the transaction-record title set; beyond the back
 * arrow that WCBaseActivity wires up, it adds no behaviour.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * @explain 交易记录
 */
public class TransactionRecordActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("交易记录");
    }

}
