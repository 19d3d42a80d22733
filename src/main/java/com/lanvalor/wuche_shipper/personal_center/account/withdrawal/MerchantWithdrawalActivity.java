/*
 * Uses the activity_title_only layout and sets the withdrawal title; it makes no request and binds
 * no views, so back navigation is its only behaviour.
 */
package com.lanvalor.wuche_shipper.personal_center.account.withdrawal;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * @explain 提现
 */
public class MerchantWithdrawalActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("提现");
    }

}
