/*
 * Drives the common-route screens against the server started by the StandIn rule. It covers the
 * paged list, search, returning a picked row to the caller, confirmed delete, and adding or
 * changing a route through AddAddressActivity and ChooseAddressActivity. Helpers open the list and
 * wait for its adapter, read its data, and wait for a row's view holder. choose() runs a chooser
 * from the intent the add screen started and feeds its result back. Counts and codes rely on the
 * data the server starts with for each test.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.lanvalor.wuche_shipper.StandIn.await;
import static com.lanvalor.wuche_shipper.StandIn.awaitToast;
import static com.lanvalor.wuche_shipper.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonSitTest {
    @Rule
    public StandIn standIn = new StandIn();
    /**
     * Kept in a field so tests can pause and resume the list screen, which they expect to reload
     * its first page.
     */
    private ActivityController<CommonSitActivity> list;

    private CommonSitActivity open() {
        list = Robolectric.buildActivity(CommonSitActivity.class).setup();
        // The adapter may not exist right after setup. Waiting for it lets rows() cast and read it
        // safely later.
        await(() -> list.get().mRecyclerView.getAdapter() != null);
        return list.get();
    }

    private static List<CommonRouteBean> rows(CommonSitActivity a) {
        return ((CommonSitAdapter) a.mRecyclerView.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        // A view holder exists only once its row is laid out, so this idles the main looper until
        // it appears instead of reading null.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickId(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void search(CommonSitActivity a, String text) {
        a.et_searchContent.setText(text);
        clickId(a, R.id.iv_search);
    }

    private static ChooseAddressActivity chooser(Intent intent) {
        ChooseAddressActivity c = Robolectric.buildActivity(ChooseAddressActivity.class, intent).setup().get();
        // The chooser fills its location text only after setup returns. Non-empty text marks it as
        // ready for input.
        await(() -> c.tv_location_address.length() > 0);
        return c;
    }

    private static void choose(Activity add, int part, String name) {
        clickId(add, part);
        // The add screen starts the chooser for a result. The same intent is used both to build
        // the chooser and to route its result back through receiveResult.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        ChooseAddressActivity c = chooser(pick);
        clickId(c, R.id.rl_get_info);
        c.et_name.setText(name);
        c.et_phone.setText("13900000001");
        clickId(c, R.id.tv_confirm);
        shadowOf(add).receiveResult(pick, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    private static AddAddressActivity edit(CommonSitActivity a, View button) {
        click(button);
        // Add and modify open the same AddAddressActivity. Which mode it runs in comes from the
        // intent the list started, as modifyPutsRoute sees a prefilled shipper.
        return Robolectric.buildActivity(AddAddressActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listPagesAndRefreshes() {
        CommonSitActivity a = open();
        // Row 0 shows the shipper name and phone joined by two spaces.
        assertEquals("王建国  13803512201", ((TextView) row(a.mRecyclerView, 0).findViewById(R.id.tv_shipper)).getText()
                .toString());
        // Showing the last of the ten first-page rows loads the next page, which adds two more
        // rows for 12 in all.
        a.mRecyclerView.scrollToPosition(9);
        await(() -> rows(a).size() == 12);
        a.mRecyclerView.scrollToPosition(0);
        // Pause and resume reload from page 1, so the count falls back from 12 to 10.
        list.pause().resume();
        await(() -> rows(a).size() == 10);
        // A search with no match shows the empty placeholder mLinearLayout. A pull refresh then
        // restores the first page and hides the placeholder again.
        search(a, "无此路线");
        await(() -> a.mLinearLayout.getVisibility() == View.VISIBLE);
        a.onRefresh();
        await(() -> rows(a).size() == 10);
        assertEquals(View.GONE, a.mLinearLayout.getVisibility());
    }

    @Test
    public void failedLoadsStopTheSpinnerAndAreAskedAgain() throws Throwable {
        // The server is stopped before the screen is built, so the screen's first load fails as
        // failedLoadsRecover requires.
        standIn.after();
        CommonSitActivity a = Robolectric.buildActivity(CommonSitActivity.class).setup().get();
        standIn.failedLoadsRecover(a.mSwipeRefreshLayout, a, a.mRecyclerView);
    }

    @Test
    public void searchFilters() {
        CommonSitActivity a = open();
        search(a, "");
        // Read without waiting, because an empty search is refused with a toast at once.
        assertEquals("请填写搜索内容", ShadowToast.getTextOfLatestToast());
        search(a, "唐山");
        await(() -> rows(a).size() == 1);
        // In the starting data, only route R001 matches this search.
        assertEquals("R001", rows(a).get(0).getCode());
    }

    @Test
    public void pickReturnsRow() {
        CommonSitActivity a = open();
        // Clicking a row finishes the screen with COMMON_SIT_CODE and the row's bean under the
        // extra "bean". Row 1 holds R002.
        click(row(a.mRecyclerView, 1));
        assertEquals(CommonSitActivity.COMMON_SIT_CODE, shadowOf(a).getResultCode());
        assertEquals("R002", ((CommonRouteBean) shadowOf(a).getResultIntent().getSerializableExtra("bean")).getCode());
    }

    @Test
    public void deleteAsksFirst() {
        CommonSitActivity a = open();
        click(row(a.mRecyclerView, 0).findViewById(R.id.tv_delete));
        // The delete goes ahead only after tv_confirm in the latest popup window is clicked.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_confirm));
        awaitToast("删除成功");
        // The row is dropped from the list at once, leaving 9. The refresh then shows the server
        // removed R001 too, so R002 moves to the front.
        assertEquals(9, rows(a).size());
        a.onRefresh();
        await(() -> rows(a).size() == 10);
        assertEquals("R002", rows(a).get(0).getCode());
    }

    @Test
    public void addPostsRoute() {
        CommonSitActivity a = open();
        AddAddressActivity add = edit(a, a.tv_right_text);
        clickId(add, R.id.tv_save);
        // Save checks the shipper before the consignee, so the prompts appear in that order as
        // each party is filled.
        assertEquals("请选择发货人信息", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.ll_shipper, "张三");
        clickId(add, R.id.tv_save);
        assertEquals("请选择收货人信息", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.ll_consignee, "李四");
        clickId(add, R.id.tv_save);
        awaitToast("添加成功");
        list.pause().resume();
        // After resume, the new route is expected at the head of the list, carrying the name typed
        // in the chooser.
        await(() -> "张三".equals(rows(a).get(0).getShipperName()));
        assertEquals("山西省太原市小店区龙城大街88号", rows(a).get(0).getConsigneeAddress());
    }

    @Test
    public void modifyPutsRoute() {
        CommonSitActivity a = open();
        AddAddressActivity add = edit(a, row(a.mRecyclerView, 1).findViewById(R.id.tv_modify));
        // Modify prefills the screen from row 1. Only the consignee is replaced, and the change
        // shows at position 1 after resume.
        assertEquals("赵志强  13903580433", add.tv_shipper.getText().toString());
        choose(add, R.id.ll_consignee, "钱七");
        clickId(add, R.id.tv_save);
        awaitToast("修改成功");
        list.pause().resume();
        await(() -> "钱七".equals(rows(a).get(1).getConsigneeName()));
    }

    @Test
    public void chooseAddress() {
        // A null intent opens the chooser on its own, outside any add flow.
        ChooseAddressActivity c = chooser(null);
        // Clearing the location text first proves that iv_location fetches it again.
        c.tv_location_address.setText("");
        clickId(c, R.id.iv_location);
        await(() -> c.tv_location_address.length() > 0);
        c.et_search.setText("太原");
        // iv_clear empties the search box and hides the result list.
        clickId(c, R.id.iv_clear);
        assertEquals(View.GONE, c.mRecyclerView.getVisibility());
        // Typing alone starts the search. Clicking the first hit fills tv_name and tv_address.
        c.et_search.setText("南站");
        click(row(c.mRecyclerView, 0));
        assertEquals("太原南站 山西省太原市小店区站前街1号", c.tv_name.getText() + " " + c.tv_address.getText());
        c.et_name.setText("王五");
        c.et_phone.setText("1");
        clickId(c, R.id.iv_clear_name);
        clickId(c, R.id.iv_clear_phone);
        // Both clear buttons have emptied their fields, so confirm fails on the contact check and
        // the phone field stays empty.
        clickId(c, R.id.tv_confirm);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, c.et_phone.length());
        clickId(c, R.id.iv_back);
        assertTrue(c.isFinishing());
    }
}
