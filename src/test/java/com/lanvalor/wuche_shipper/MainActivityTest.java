/*
 * Checks that each of five rows on the main screen starts its own screen. It also builds each
 * started screen from the exact intent it received and checks that setup leaves it running. The
 * StandIn rule starts a server on the base URL's port, so the screens' requests have something to
 * reach.
 */
package com.lanvalor.wuche_shipper;

import android.app.Activity;
import android.content.Intent;

import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.personal_center.account.AccountActivity;
import com.lanvalor.wuche_shipper.personal_center.bank.BankCardActivity;
import com.lanvalor.wuche_shipper.personal_center.insurance_policy.InsurancePolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void eachRowStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rows and screens are parallel arrays. Index i pairs a row id with the class its click
        // must start, so the two arrays must keep the same length and order.
        int[] rows = {R.id.tv_release, R.id.tv_common_sit, R.id.tv_account, R.id.tv_bank_card, R.id.tv_insurance_policy};
        Class<?>[] screens = {ReleaseSourceActivity.class, CommonSitActivity.class, AccountActivity.class,
                BankCardActivity.class, InsurancePolicyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the queued intent off the queue, so each click is
            // checked only against the intent it produced.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building the screen from the started intent rather than a bare one checks it with
            // the extras the row actually supplies.
            assertFalse(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get().isFinishing());
        }
    }
}
