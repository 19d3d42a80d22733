/*
 * Checks the account screen and the wallet screen against the StandIn server: the balances and
 * their total, and rows hidden for the arpa payment type with the payment channel on. It also
 * covers the screen and title each row opens, and the deposit account fields.
 * UrlContent.PAYMENT_TYPE and PersonalCenterFragment.mPaymentChannel are statics shared by every
 * test in the run. Tests also call success and others directly to feed replies to the screens.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.StandIn;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.PersonalCenterFragment;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawal.MerchantWithdrawalActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void reset() {
        // Restored after every test, because a test that changes these statics would otherwise
        // change the rows that later tests see.
        UrlContent.PAYMENT_TYPE = "mybank";
        PersonalCenterFragment.mPaymentChannel = false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static AccountActivity account(ActivityController<AccountActivity> c) {
        AccountActivity a = c.setup().get();
        // 15.75 is 3.25 platform plus 12.50 bank, shown with two decimals. Waiting for it means
        // the screen has drawn its reply.
        StandIn.await(() -> text(a, R.id.tv_money).equals("15.75"));
        return a;
    }

    @Test
    public void showsBalancesAndTheirSumOnEachResume() {
        ActivityController<AccountActivity> c = Robolectric.buildActivity(AccountActivity.class);
        AccountActivity a = account(c);
        assertEquals("3.25", text(a, R.id.tv_platformBalance));
        assertEquals("12.50", text(a, R.id.tv_bankBalance));
        // The dialog shown during the query has closed once the balances are drawn.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((TextView) a.findViewById(R.id.tv_money)).setText("");
        // With the total blanked, this resume must query again and redraw it.
        c.pause().resume();
        StandIn.await(() -> text(a, R.id.tv_money).equals("15.75"));
        c.pause().resume();
        // Right after a resume the dialog is showing. others then shows its message as a toast and
        // closes the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.others("余额查询失败", 201);
        assertEquals("余额查询失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void arpaAndPaymentChannelHideRows() {
        // Both flags are set before the screen is built, since the test expects them to apply to
        // the rows at setup.
        UrlContent.PAYMENT_TYPE = "arpa";
        PersonalCenterFragment.mPaymentChannel = true;
        AccountActivity a = account(Robolectric.buildActivity(AccountActivity.class));
        for (int id : new int[]{R.id.ll_layout, R.id.ll_bankBalance, R.id.ll_withdrawal, R.id.ll_accountDetails})
            assertEquals(View.GONE, shown(a, id));
        assertEquals(View.INVISIBLE, shown(a, R.id.iv_image));
        a.findViewById(R.id.ll_bankBalance).performClick();
        // Even a direct click on the hidden bank-balance row starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rowsOpenTheirTitledScreens() {
        AccountActivity a = account(Robolectric.buildActivity(AccountActivity.class));
        assertEquals(View.VISIBLE, shown(a, R.id.ll_accountDetails));
        assertEquals(View.VISIBLE, shown(a, R.id.iv_image));
        // rows, screens and titles are parallel by index.
        int[] rows = {R.id.ll_bankBalance, R.id.ll_withdrawal, R.id.ll_withdrawalRecord, R.id.ll_transaction_record, R.id.ll_accountDetails};
        Class<?>[] screens = {BankBalanceActivity.class, MerchantWithdrawalActivity.class, WithdrawalRecordActivity.class,
                TransactionRecordActivity.class, AccountDetailsActivity.class};
        String[] titles = {"钱包信息", "提现", "提现记录", "交易记录", "账户明细"};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            // Idling runs whatever the click posted before the started intent is read.
            StandIn.idle();
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity s = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(titles[i], text(s, R.id.tv_title));
        }
    }

    @Test
    public void walletShowsTradeDepositAccount() {
        BankBalanceActivity a = Robolectric.buildActivity(BankBalanceActivity.class).setup().get();
        // A non-empty branch number marks the wallet reply as drawn.
        StandIn.await(() -> !text(a, R.id.tv_branchNo).isEmpty());
        assertEquals("山西晋运物流有限公司", text(a, R.id.tv_bankCertName));
        assertEquals("浙江网商银行股份有限公司", text(a, R.id.tv_branchName));
        assertEquals("8888 0571 2046 3391", text(a, R.id.tv_bankCardNo));
        assertEquals("323100000819", text(a, R.id.tv_branchNo));
        assertEquals(View.VISIBLE, shown(a, R.id.cl_layout));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A reply without data leaves the fields already shown in place.
        a.success("{\"status\":0,\"msg\":\"查询成功\"}");
        assertEquals("323100000819", text(a, R.id.tv_branchNo));
        a.success("{\"status\":0,\"msg\":\"查询成功\",\"data\":{\"branchNo\":\"\"}}");
        // An empty branchNo hides cl_layout.
        assertEquals(View.GONE, shown(a, R.id.cl_layout));
        // others with code 200 still shows its message as a toast.
        a.others("账户不存在", 200);
        assertEquals("账户不存在", ShadowToast.getTextOfLatestToast());
    }
}
