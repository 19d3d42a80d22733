/*
 * Drives the bank-card screens against the StandIn server: the card list with per-state row
 * drawing, paging and the empty placeholder, and row actions confirmed through a popup. It covers
 * adding a card with a bank from BankNameActivity and types from dialogs, editing a card, and the
 * bank-name list with paging, filtering and returning a pick. Helpers scroll a row into view and
 * wait for its holder, confirm an action and wait for a toast or a closed dialog, and pick dialog
 * items. Positions and codes from C001 on rely on the server's starting data.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.StandIn;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.xu.xbase.bases.BaseModelImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static com.lanvalor.wuche_shipper.StandIn.awaitToast;
import static com.lanvalor.wuche_shipper.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    @Rule
    public StandIn standIn = new StandIn();
    /**
     * Kept so tests can pause and resume the list, which reloads it from the server.
     */
    private ActivityController<BankCardActivity> list;

    private BankCardActivity open() {
        list = Robolectric.buildActivity(BankCardActivity.class).setup();
        StandIn.await(() -> list.get().mRecyclerView.getAdapter() != null);
        return list.get();
    }

    private static List<BankCardBean.RecordsBean> rows(BankCardActivity a) {
        return ((BankCardAdapter) a.mRecyclerView.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling first lets a row beyond the visible area get a view holder, and the wait
        // covers the layout pass.
        rv.scrollToPosition(position);
        StandIn.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirm(BankCardActivity a, int position, int button, String toast) {
        click(row(a.mRecyclerView, position).findViewById(button));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        // A null toast marks an action expected to fail quietly, so the helper waits for the
        // dialog to close instead.
        if (toast == null) StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        else awaitToast(toast);
    }

    private static void pick(View v, int item) {
        click(v);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(item);
        // Idling runs what the item click posted, so the chosen value is in place before the next
        // save.
        StandIn.idle();
    }

    @Test
    public void listDrawsStatesPagesRefreshesAndShowsPlaceholder() {
        BankCardActivity a = open();
        View first = row(a.mRecyclerView, 0), failed = row(a.mRecyclerView, 2);
        // Row 0 is the default bound card. Name, number and the default marker share one text, and
        // the bound state is drawn in 0xFF2F7BF5.
        assertEquals("王建国 - 6222020502003817265 (默认)", text(first, R.id.tv_cardNumber));
        assertEquals("已绑卡", text(first, R.id.tv_bankState));
        assertEquals(0xFF2F7BF5, ((TextView) first.findViewById(R.id.tv_bankState)).getCurrentTextColor());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_unbind).getVisibility());
        // The default card hides tv_default. Row 2, a failed card, shows the failure reason,
        // offers tv_bindCard and hides tv_unbind.
        assertEquals(View.GONE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals("已失败，户名与卡号不符", text(failed, R.id.tv_bankState));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_bindCard).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.tv_unbind).getVisibility());
        a.mRecyclerView.scrollToPosition(9);
        StandIn.await(() -> rows(a).size() == 12);
        boolean[] gone = {false};
        // Deleting all twelve codes straight through BaseModelImpl empties the server's list
        // without touching the screen. The refresh that follows must then show the placeholder.
        new BaseModelImpl().request("DELETE", UrlContent.BANK_CARD_URL,
                Collections.singletonMap("codes", "C001,C002,C003,C004,C005,C006,C007,C008,C009,C010,C011,C012"),
                new HashMap<>(), new BaseModelImpl.ResultListener() {
                    public void onSuccess(String r) { gone[0] = true; }
                    public void onFailed(String m) { }
                });
        // await polls the flag set in onSuccess. onFailed leaves it false, so a failed delete
        // times out after ten seconds.
        StandIn.await(() -> gone[0]);
        a.onRefresh();
        StandIn.await(() -> rows(a).isEmpty());
        assertEquals(View.VISIBLE, a.mLinearLayout.getVisibility());
    }

    @Test
    public void failedLoadsStopTheSpinnerAndAreAskedAgain() throws Throwable {
        standIn.after();
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        standIn.failedLoadsRecover(a.mSwipeRefreshLayout, a, a.mRecyclerView);
        // failedLoadsRecover ends with the server up, so it is stopped again before
        // BankNameActivity is built.
        standIn.after();
        BankNameActivity n = Robolectric.buildActivity(BankNameActivity.class).setup().get();
        standIn.failedLoadsRecover(n.mSwipeRefreshLayout, n, n.mRecyclerView);
    }

    @Test
    public void rowActionsConfirmedChangeTheCardOrAreRefused() {
        BankCardActivity a = open();
        // Making row 1 default clears the flag on row 0, so only one card stays default.
        confirm(a, 1, R.id.tv_default, "设置默认银行卡成功");
        StandIn.await(() -> rows(a).get(1).getIsDefault() == 1);
        assertEquals(0, rows(a).get(0).getIsDefault());
        // Bind and then unbind on row 1 both take effect: first the bound state text, then
        // bindCardStatus "0".
        confirm(a, 1, R.id.tv_bindCard, "绑定成功");
        StandIn.await(() -> "已绑卡".equals(text(row(a.mRecyclerView, 1), R.id.tv_bankState)));
        confirm(a, 1, R.id.tv_unbind, "解绑成功");
        StandIn.await(() -> "0".equals(rows(a).get(1).getBindCardStatus()));
        // Binding row 3 is refused without a toast, and its status stays "1".
        confirm(a, 3, R.id.tv_bindCard, null);
        assertEquals("1", rows(a).get(3).getBindCardStatus());
        // Deleting row 3 removes it from the list, leaving nine and moving C005 into position 3.
        confirm(a, 3, R.id.tv_delete, "删除成功");
        assertEquals(9, rows(a).size());
        assertEquals("C005", rows(a).get(3).getCode());
    }

    @Test
    public void addPicksBankAndListsThenPostsAndListShowsIt() {
        BankCardActivity a = open();
        click(a.findViewById(R.id.btn_addBank));
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        click(add.findViewById(R.id.btn_save));
        // Save checks the bank first. Once a bank and account type are set, the card type is the
        // next missing field.
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        click(add.tv_bank);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // BankNameActivity is built from the intent AddBankCardActivity started for a result, and
        // its result is routed back with receiveResult.
        BankNameActivity names = Robolectric.buildActivity(BankNameActivity.class, pick).setup().get();
        click(row(names.mRecyclerView, 1));
        shadowOf(add).receiveResult(pick, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        pick(add.tv_accountType, 1);
        click(add.findViewById(R.id.btn_save));
        assertEquals("请选择卡类型", ShadowToast.getTextOfLatestToast());
        pick(add.tv_cardType, 1);
        add.et_bankCardNumber.setText("6228480000000001");
        add.et_accountHolderName.setText("晋运物流");
        add.et_reservedPhoneNumber.setText("13900000001");
        add.mETAccountOpening.setText("农行太原分行");
        add.tv_accountCity.setText("太原市");
        click(add.findViewById(R.id.btn_save));
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        list.pause().resume();
        // After resume, the new card is expected first in the list, identified by its number.
        StandIn.await(() -> "6228480000000001".equals(rows(a).get(0).getAccount()));
        BankCardBean.RecordsBean card = rows(a).get(0);
        // The stored card combines the bank picked at row 1, the two dialog choices at item 1 and
        // the typed city.
        assertEquals("中国农业银行 ABC 企业账户 对公账户 太原市", card.getBankName() + " " + card.getBankCode() + " "
                + card.getAccountType() + " " + card.getCardType() + " " + card.getAccountCity());
    }

    @Test
    public void editLoadsCardAndSavesByCode() {
        BankCardActivity a = open();
        click(row(a.mRecyclerView, 2).findViewById(R.id.tv_edit));
        AddBankCardActivity edit = Robolectric.buildActivity(AddBankCardActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The edit screen fills itself after setup, so a non-empty card number marks the load as
        // done.
        StandIn.await(() -> edit.et_bankCardNumber.length() > 0);
        assertEquals("6217003810026651189 中国建设银行 太原市", edit.et_bankCardNumber.getText() + " "
                + edit.tv_bank.getText() + " " + edit.tv_accountCity.getText());
        edit.et_accountHolderName.setText("王建军");
        click(edit.findViewById(R.id.btn_save));
        awaitToast("修改成功");
        list.pause().resume();
        StandIn.await(() -> "王建军".equals(rows(a).get(2).getName()));
        // Same code C003 at the same position, with the list still at ten, shows the save changed
        // the card rather than adding one.
        assertEquals("C003", rows(a).get(2).getCode());
        assertEquals(10, rows(a).size());
    }

    @Test
    public void bankNamesPageFilterFromFirstPageAndReturnPick() {
        BankNameActivity n = Robolectric.buildActivity(BankNameActivity.class).setup().get();
        RecyclerView rv = n.mRecyclerView;
        // Ten banks on the first page, and twelve once the second page loads after scrolling to
        // the end.
        StandIn.await(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        StandIn.await(() -> rv.getAdapter().getItemCount() == 12);
        // Setting the text alone filters, with no button, and four banks match.
        n.searchContent.setText("中国");
        StandIn.await(() -> rv.getAdapter().getItemCount() == 4);
        click(row(rv, 2));
        // A pick finishes with BANK_NAME_CODE and the bean under "bankData". Row 2 of the filtered
        // list is BOC.
        assertEquals(BankNameActivity.BANK_NAME_CODE, shadowOf(n).getResultCode());
        assertEquals("BOC", ((BankNameBean.RecordsBean) shadowOf(n).getResultIntent().getSerializableExtra("bankData")).getCode());
    }
}
