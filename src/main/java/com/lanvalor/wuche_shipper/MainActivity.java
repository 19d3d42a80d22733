/*
 * Opens the app's top-level screens from a list of rows. ROWS and SCREENS are parallel arrays:
 * initView makes this activity the click listener of every row, and onClick finds the clicked id's
 * index in ROWS and opens the class at the same index in SCREENS.
 */
package com.lanvalor.wuche_shipper;

import android.view.View;

import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.personal_center.account.AccountActivity;
import com.lanvalor.wuche_shipper.personal_center.bank.BankCardActivity;
import com.lanvalor.wuche_shipper.personal_center.insurance_policy.InsurancePolicyActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Launcher: one row for each top-level screen.
 */
public class MainActivity extends WCBaseActivity {
    /**
     * Kept in the same order as SCREENS, so a new row needs its screen at the same index in
     * SCREENS.
     */
    private static final int[] ROWS = {R.id.tv_release, R.id.tv_common_sit, R.id.tv_account, R.id.tv_bank_card,
            R.id.tv_insurance_policy};
    private static final Class<?>[] SCREENS = {ReleaseSourceActivity.class, CommonSitActivity.class,
            AccountActivity.class, BankCardActivity.class, InsurancePolicyActivity.class};

    @Override
    protected int getContentViewX() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        appBar(getString(R.string.app_name));
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        for (int row : ROWS) {
            findViewById(row).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A linear scan; e.g. a click on tv_account matches index 2 and opens AccountActivity.
        for (int i = 0; i < ROWS.length; i++) {
            if (view.getId() == ROWS[i]) {
                openActivity(SCREENS[i]);
            }
        }
    }
}
