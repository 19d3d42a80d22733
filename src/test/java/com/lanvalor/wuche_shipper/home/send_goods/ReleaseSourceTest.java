/*
 * Exercises the publish-supply form: its title, and picking a route from CommonSitActivity through
 * a result passed back with receiveResult. It also covers the two time pickers, the goods list
 * dialog, and the switches that reveal sections. It checks the ordered field validation on place
 * order, the publish that opens DetailsActivity, and DetailsActivity for a published and an
 * unknown code. steps() fills the required fields in the order the checks run.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.StandIn;
import com.lanvalor.wuche_shipper.home.common_sit.AddAddressActivity;
import com.lanvalor.wuche_shipper.home.common_sit.CommonRouteBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.my_supply.DetailsActivity;
import com.xu.xbase.tools.JsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lanvalor.wuche_shipper.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReleaseSourceTest {
    @Rule
    public StandIn standIn = new StandIn();

    private static ReleaseSourceActivity open() {
        return Robolectric.buildActivity(ReleaseSourceActivity.class).setup().get();
    }

    /**
     * Appends each view's text followed by a pipe, so an empty field still shows as a lone pipe
     * and a group of fields compares in one assert.
     */
    private static String text(Activity a, int... ids) {
        String s = "";
        for (int id : ids) s += ((TextView) a.findViewById(id)).getText() + "|";
        return s;
    }

    private static void pickRoute(ReleaseSourceActivity a) {
        click(a.tv_commentSit);
        Intent sit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CommonSitActivity.class.getName(), sit.getComponent().getClassName());
        // The route comes back as a CommonRouteBean parsed from JSON with unquoted keys and
        // values. Each field is a single letter, so the six route views read A to F in order.
        shadowOf(a).receiveResult(sit, CommonSitActivity.COMMON_SIT_CODE, new Intent().putExtra("bean", JsonUtils.GsonToBean(
                "{code:R1,shipperName:A,shipperPhone:B,shipperAddress:C,consigneeName:D,consigneePhone:E,consigneeAddress:F}",
                CommonRouteBean.class)));
    }

    private static Runnable[] steps(ReleaseSourceActivity a) {
        // Order matches the place-order prompts: route, goods name, quantity, unit price, the two
        // times, then the agreement checkbox.
        return new Runnable[]{() -> pickRoute(a), () -> a.tv_goodsName.setText("精煤"), () -> a.et_cargoNumber.setText("30"),
                () -> a.et_freightUnitPrice.setText("120"), () -> a.tv_startTime.setText("2024-05-01 08:00"),
                () -> a.tv_endTime.setText("2024-05-02 18:00"), () -> a.mCheckBox.setChecked(true)};
    }

    @Test
    public void opensTitled() {
        assertEquals("发布货源|", text(open(), R.id.tv_title));
    }

    @Test
    public void routeIsPickedClearedAndAdded() {
        ReleaseSourceActivity a = open();
        pickRoute(a);
        int[] route = {R.id.tv_shipperName, R.id.tv_shipperPhone, R.id.tv_shipperAddress, R.id.tv_consigneeName,
                R.id.tv_consigneePhone, R.id.tv_consigneeAddress};
        assertEquals("A|B|C|D|E|F|", text(a, route));
        // Idling lets layout run, so a positive height shows each route view is actually laid out
        // with the picked text.
        StandIn.idle();
        for (int id : route) assertTrue(a.findViewById(id).getHeight() > 0);
        // iv_delete empties all six route fields and brings back ll_layout2. Its rl_addRoute then
        // opens AddAddressActivity with type 0.
        click(a.iv_delete);
        assertEquals("||||||", text(a, route));
        assertEquals(View.VISIBLE, a.ll_layout2.getVisibility());
        click(a.findViewById(R.id.rl_addRoute));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(0, i.getIntExtra("type", -1));
    }

    @Test
    public void timePickerFillsEach() {
        ReleaseSourceActivity a = open();
        for (int id : new int[]{R.id.ll_timeLayout1, R.id.ll_timeLayout2}) {
            // tv_endTime is still empty before each click, which shows the first picker filled
            // only the start time.
            assertEquals("", a.tv_endTime.getText().toString());
            click(a.findViewById(id));
            // button1 is the dialog's positive button, which accepts the preset time.
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        }
        // Both fields must read as yyyy-MM-dd HH:mm, each followed by the pipe that text() adds.
        assertTrue(text(a, R.id.tv_startTime, R.id.tv_endTime).matches("(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|){2}"));
    }

    @Test
    public void choiceComesFromItsList() {
        ReleaseSourceActivity a = open();
        click(a.findViewById(R.id.ll_layout1));
        // Item 1 of the goods list gives the same name that steps() types in directly.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("精煤|", text(a, R.id.tv_goodsName));
    }

    @Test
    public void switchesShowTheirSections() {
        ReleaseSourceActivity a = open();
        // switches and sections are paired by index. Each click must make its own section visible.
        View[] switches = {a.sc_switch1, a.sc_switch3, a.sc_switch4}, sections = {a.ll_insured, a.ll_highestOfferLayout,
                a.ll_rainbowOn};
        for (int i = 0; i < 3; i++) {
            switches[i].performClick();
            assertEquals(View.VISIBLE, sections[i].getVisibility());
        }
        a.check_other.performClick();
        assertTrue(a.mExpandableLayout.isExpanded());
    }

    @Test
    public void placeOrderChecksInOrderThenPublishes() {
        ReleaseSourceActivity a = open();
        String[] missing = {"请选择路线", "请选择货物名称", "请填写货物数量", "请填写运费单价", "请选择最晚装货时间", "请选择最晚卸货时间",
                "请阅读并同意货源发布协议"};
        Runnable[] steps = steps(a);
        for (int i = 0; i < steps.length; i++) {
            // Each click before step i must show prompt i, and then step i supplies that field, so
            // the last click below passes every check.
            click(a.btn_placeOrder);
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            steps[i].run();
        }
        // No dialog has appeared while the checks were failing.
        assertNull(ShadowDialog.getLatestDialog());
        click(a.btn_placeOrder);
        // The screen finishes once publishing succeeds, and only then are the toast and the
        // DetailsActivity intent checked.
        StandIn.await(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsShowPublishedSupply() {
        ReleaseSourceActivity a = open();
        for (Runnable step : steps(a)) step.run();
        // sc_switch4 is turned on so the details show rl_isRainbowOn. No highest price was
        // entered, so rl_highestPrice stays gone.
        a.sc_switch4.setChecked(true);
        click(a.btn_placeOrder);
        StandIn.await(a::isFinishing);
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Details load after setup, so a shipper name other than the bare pipe marks the reply as
        // drawn.
        StandIn.await(() -> !text(d, R.id.tv_shipperName).equals("|"));
        // The details screen shows the quantity and unit price with unit suffixes, and the unload
        // time exactly as typed.
        assertEquals("F|精煤|30吨|120元/吨|2024-05-02 18:00|是|", text(d, R.id.tv_consigneeAddress, R.id.tv_coalTypeName,
                R.id.tv_weight, R.id.tv_price, R.id.tv_lastUnloadingTime, R.id.tv_isRainbowOn));
        assertEquals(View.VISIBLE, d.findViewById(R.id.rl_isRainbowOn).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.rl_highestPrice).getVisibility());
        click(d.findViewById(R.id.cl_loadQR));
        click(d.findViewById(R.id.iv_unloadQR));
        // Each click turns one arrow. Only the sum of the two rotations is checked, so it does not
        // pin which arrow turned by how much.
        assertEquals(360f, d.findViewById(R.id.iv_arrow1).getRotation() + d.findViewById(R.id.iv_arrow2).getRotation(), 0);
    }

    @Test
    public void unknownCodeIsRefused() {
        // An unknown code S0 is expected to be refused with a toast that names the code.
        Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("code", "S0")).setup();
        StandIn.awaitToast("记录不存在：S0");
    }
}
