/*
 * Opens the activity_title_only layout with the withdrawal-record title; the only interaction is
 * the back arrow, which WCBaseActivity's appBar connects to finish.
 */
package com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * @explain 提现记录
 */
public class WithdrawalRecordActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("提现记录");
    }

}
