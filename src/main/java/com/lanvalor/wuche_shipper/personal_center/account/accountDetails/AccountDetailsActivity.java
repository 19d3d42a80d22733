/*
 * Shows only the activity_title_only layout with the account-details title; the back arrow comes
 * from WCBaseActivity, and there are no requests or bound views here.
 */
package com.lanvalor.wuche_shipper.personal_center.account.accountDetails;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * @explain 账户明细
 */
public class AccountDetailsActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("账户明细");
    }

}
