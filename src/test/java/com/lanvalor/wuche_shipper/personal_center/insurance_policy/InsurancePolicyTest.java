/*
 * Robolectric tests drive InsurancePolicyActivity's policy list and
 * InsurancePolicySearchActivity's form end to end. open() builds the list activity and stores it
 * in list, which loaded(), row() and placeholder() then read, so each test calls open() first.
 * loaded() checks the row count, row() scrolls a position into view and returns its item view, and
 * text() reads a TextView inside it. Together they cover paging, a search with no match and the
 * default_img placeholder, refresh, the search form's date-time pickers, failed loads, and row
 * clicks that open a policy PDF or show a toast.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsurancePolicyTest {
    @Rule
    public StandIn standIn = new StandIn();

    private InsurancePolicyActivity list;

    private RecyclerView loaded(int count) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The check asks for exactly count rows, so loaded(0) after the no-match search is not
        // satisfied while the earlier 10 rows are still in the adapter.
        StandIn.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    private InsurancePolicyActivity open() {
        list = Robolectric.buildActivity(InsurancePolicyActivity.class).setup().get();
        return list;
    }

    private View row(RecyclerView rv, int pos) {
        // Scrolling first lets the row be laid out once idle runs;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // itemView would then throw.
        rv.scrollToPosition(pos);
        StandIn.idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private int placeholder() {
        return list.findViewById(R.id.default_img).getVisibility();
    }

    @Test
    public void listPagesRefreshesAndShowsPlaceholder() {
        open();
        RecyclerView rv = loaded(10);
        View first = row(rv, 0);
        assertEquals("PC2024052800117", text(first, R.id.tv_policyNo));
        assertEquals("WC20240528001", text(first, R.id.tv_mainOrderNumber));
        assertEquals("WC20240528001-01", text(first, R.id.tv_orderDetailNumber));
        assertEquals("2024-05-28 16:42:10", text(first, R.id.tv_gmtCreated));
        assertEquals("太原市 → 唐山市 煤炭 32吨", text(first, R.id.tv_shipmentInfo));
        assertEquals("张师傅 13912345678 晋A12345", text(first, R.id.tv_driverInfo));
        // Binding row 9, the last of the first page of 10, asks the adapter for the next page;
        // that page is expected to add 2 rows, so 12 are awaited and index 11 holds the last
        // policy.
        row(rv, 9);
        assertEquals("PC2024030200056", text(row(loaded(12), 11), R.id.tv_policyNo));
        assertEquals(View.GONE, placeholder());

        // Only policyNo has a value, and no policy matches it, so the list is expected to empty
        // and show the placeholder.
        Intent none = new Intent().putExtra("policyNo", "XX").putExtra("mainOrderNumber", "")
                .putExtra("orderDetailNumber", "").putExtra("gmtCreatedStart", "").putExtra("gmtCreatedEnd", "")
                .putExtra("shipmentInfo", "").putExtra("driverInfo", "");
        list.findViewById(R.id.iv_right_image).performClick();
        // The form never runs here: the Intent it was started with comes back as its result, with
        // INSURANCE_POLICY_SEARCH_CODE in the result-code position.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(),
                InsurancePolicySearchActivity.INSURANCE_POLICY_SEARCH_CODE, none);
        loaded(0);
        assertEquals(View.VISIBLE, placeholder());

        list.findViewById(R.id.iv_refresh).performClick();
        loaded(10);
        assertEquals(View.GONE, placeholder());
    }

    @Test
    public void failedLoadsStopTheSpinnerAndAreAskedAgain() throws Throwable {
        standIn.after();
        open();
        standIn.failedLoadsRecover(list.mSwipeRefreshLayout, list, list.mRecyclerView);
    }

    @Test
    public void searchFormFiltersTheList() {
        open();
        loaded(10);
        list.findViewById(R.id.iv_right_image).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        InsurancePolicySearchActivity form = Robolectric.buildActivity(InsurancePolicySearchActivity.class, started).setup().get();
        // DatePicker months count from 0, so 3 is April and the field reads 2024-04-01 08:30:00,
        // with seconds always 0.
        pick(form, R.id.tv_gmtCreatedStart, 2024, 3, 1, 8, 30);
        pick(form, R.id.tv_gmtCreatedEnd, 2024, 4, 10, 0, 0);
        assertEquals("2024-04-01 08:30:00", text(form.getWindow().getDecorView(), R.id.tv_gmtCreatedStart));
        ((TextView) form.findViewById(R.id.et_shipmentInfo)).setText(" 焦炭 ");
        form.findViewById(R.id.btn_search).performClick();

        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals("PC2024042200461", text(row(loaded(1), 0), R.id.tv_policyNo));
        // A cancelled search with no data must leave the single filtered row in place.
        shadowOf(list).receiveResult(started, Activity.RESULT_CANCELED, null);
        StandIn.idle();
        assertEquals(1, list.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
    }

    private static void pick(Activity form, int field, int y, int m, int d, int h, int min) {
        form.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(y, m, d);
        TimePicker time = (TimePicker) find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setCurrentHour(h);
        time.setCurrentMinute(min);
        picker.findViewById(android.R.id.button1).performClick();
        StandIn.idle();
    }

    private static View find(View v, Class<?> type) {
        // Depth-first: v itself is tested first, then each child in order; null when nothing in
        // the tree matches.
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void rowOpensPolicyOrToasts() {
        open();
        RecyclerView rv = loaded(10);
        row(rv, 0).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/policy/PC2024052800117.pdf", view.getDataString());
        // Row 2 is expected to have no viewable policy, so its click shows a toast instead of
        // starting an activity.
        row(rv, 2).performClick();
        assertEquals("保单详情无法查看", ShadowToast.getTextOfLatestToast());
    }
}
