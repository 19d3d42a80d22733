package com.lanvalor.wuche_shipper.home.common_sit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonSitTest {
    @Rule
    public StandIn standIn = new StandIn();
    private ActivityController<CommonSitActivity> list;

    private CommonSitActivity open() {
        list = Robolectric.buildActivity(CommonSitActivity.class).setup();
        StandIn.await(() -> list.get().mRecyclerView.getAdapter() != null);
        return list.get();
    }

    private static List<CommonRouteBean> rows(CommonSitActivity a) {
        return ((CommonSitAdapter) a.mRecyclerView.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        StandIn.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View v) {
        v.performClick();
        StandIn.idle();
    }

    private static void awaitToast(String text) {
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void search(CommonSitActivity a, String text) {
        a.et_searchContent.setText(text);
        click(a.findViewById(R.id.iv_search));
    }

    /** Fills one part of the route through the real address screen, taking the current location. */
    private static void choose(Activity add, int part, String name) {
        click(add.findViewById(part));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        ChooseAddressActivity c = Robolectric.buildActivity(ChooseAddressActivity.class, pick).setup().get();
        StandIn.await(() -> c.tv_location_address.length() > 0);
        click(c.findViewById(R.id.rl_get_info));
        c.et_name.setText(name);
        c.et_phone.setText("13900000001");
        click(c.findViewById(R.id.tv_confirm));
        shadowOf(add).receiveResult(pick, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    @Test
    public void listPagesReloadsFromPageOneShowsPlaceholderAndRefreshesUnfiltered() {
        CommonSitActivity a = open();
        assertEquals(10, rows(a).size());
        assertEquals("王建国  13803512201", ((TextView) row(a.mRecyclerView, 0).findViewById(R.id.tv_shipper)).getText().toString());
        a.mRecyclerView.scrollToPosition(9);
        StandIn.await(() -> rows(a).size() == 12);
        list.pause().resume();
        StandIn.await(() -> rows(a).size() == 10);
        search(a, "无此路线");
        StandIn.await(() -> a.mLinearLayout.getVisibility() == View.VISIBLE);
        a.onRefresh();
        StandIn.await(() -> rows(a).size() == 10);
        assertEquals(View.GONE, a.mLinearLayout.getVisibility());
    }

    @Test
    public void searchListsMatchesAndRefusesEmpty() {
        CommonSitActivity a = open();
        search(a, "");
        assertEquals("请填写搜索内容", ShadowToast.getTextOfLatestToast());
        search(a, "唐山");
        StandIn.await(() -> rows(a).size() == 1);
        assertEquals("R001", rows(a).get(0).getCode());
    }

    @Test
    public void tappingRowReturnsIt() {
        CommonSitActivity a = open();
        click(row(a.mRecyclerView, 1));
        assertEquals(CommonSitActivity.COMMON_SIT_CODE, shadowOf(a).getResultCode());
        assertEquals("R002", ((CommonRouteBean) shadowOf(a).getResultIntent().getSerializableExtra("bean")).getCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteAsksThenDeletesOnServer() {
        CommonSitActivity a = open();
        click(row(a.mRecyclerView, 0).findViewById(R.id.tv_delete));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_confirm));
        awaitToast("删除成功");
        assertEquals(9, rows(a).size());
        a.onRefresh();
        StandIn.await(() -> rows(a).size() == 10);
        assertEquals("R002", rows(a).get(0).getCode());
    }

    @Test
    public void addPostsBothChosenPartsAndListShowsIt() {
        CommonSitActivity a = open();
        click(a.tv_right_text);
        Intent start = shadowOf(a).getNextStartedActivity();
        assertEquals(0, start.getIntExtra("type", -1));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, start).setup().get();
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择发货人信息", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.ll_shipper, "张三");
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择收货人信息", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.ll_consignee, "李四");
        click(add.findViewById(R.id.tv_save));
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        list.pause().resume();
        StandIn.await(() -> "张三".equals(rows(a).get(0).getShipperName()));
        assertEquals("山西省太原市小店区龙城大街88号", rows(a).get(0).getConsigneeAddress());
    }

    @Test
    public void modifyChangesRouteByCode() {
        CommonSitActivity a = open();
        click(row(a.mRecyclerView, 1).findViewById(R.id.tv_modify));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("赵志强  13903580433", add.tv_shipper.getText().toString());
        choose(add, R.id.ll_consignee, "钱七");
        click(add.findViewById(R.id.tv_save));
        awaitToast("修改成功");
        list.pause().resume();
        StandIn.await(() -> "钱七".equals(rows(a).get(1).getConsigneeName()));
        assertEquals("R002", rows(a).get(1).getCode());
    }

    @Test
    public void chooseAddressLocatesSearchesPicksAndReturns() {
        ChooseAddressActivity c = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        StandIn.await(() -> c.tv_location_address.length() > 0);
        c.tv_location_address.setText("");
        click(c.findViewById(R.id.iv_location));
        StandIn.await(() -> "山西省太原市小店区龙城大街88号".equals(c.tv_location_address.getText().toString()));
        c.et_search.setText("太原");
        click(c.findViewById(R.id.iv_clear));
        assertEquals(View.GONE, c.mRecyclerView.getVisibility());
        c.et_search.setText("南站");
        click(row(c.mRecyclerView, 0));
        assertEquals("太原南站", c.tv_name.getText().toString());
        assertEquals(View.VISIBLE, c.ll_layout.getVisibility());
        c.et_name.setText("王五");
        click(c.findViewById(R.id.iv_clear_name));
        click(c.findViewById(R.id.tv_confirm));
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        c.et_name.setText("王五");
        c.et_phone.setText("1");
        click(c.findViewById(R.id.iv_clear_phone));
        click(c.findViewById(R.id.tv_confirm));
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        c.et_phone.setText("13900000003");
        click(c.findViewById(R.id.tv_confirm));
        Intent back = shadowOf(c).getResultIntent();
        assertEquals(ChooseAddressActivity.CHOOSE_ADDRESS_CODE, shadowOf(c).getResultCode());
        assertEquals("王五 13900000003 山西省太原市小店区站前街1号",
                back.getStringExtra("name") + " " + back.getStringExtra("phone") + " " + back.getStringExtra("address"));
        ChooseAddressActivity d = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        click(d.findViewById(R.id.iv_back));
        assertTrue(d.isFinishing());
    }
}
