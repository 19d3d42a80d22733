/*
 * Collects policy search filters from five text fields and two date-time fields, then returns them
 * to the list screen as intent extras with result code 121 and closes. A single time picker serves
 * both the start and end fields. The time flag, set just before the picker is shown, decides which
 * field receives the chosen value.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xu.xbase.tools.KeyBoardUtils;

import java.util.Date;

public class InsurancePolicySearchActivity extends WCBaseActivity {
    /**
     * Result code the list screen compares in onActivityResult before it accepts the returned
     * filters.
     */
    public static final int INSURANCE_POLICY_SEARCH_CODE = 121;
    @BindView(R.id.et_mainOrderNumber)
    EditText et_mainOrderNumber;
    @BindView(R.id.et_orderDetailNumber)
    EditText et_orderDetailNumber;
    @BindView(R.id.et_policyNo)
    EditText et_policyNo;
    @BindView(R.id.tv_gmtCreatedStart)
    TextView tv_gmtCreatedStart;
    @BindView(R.id.tv_gmtCreatedEnd)
    TextView tv_gmtCreatedEnd;
    @BindView(R.id.et_shipmentInfo)
    EditText et_shipmentInfo;
    @BindView(R.id.et_driverInfo)
    EditText et_driverInfo;

    private TimePickerView mPvTime;
    /**
     * Set to 0 when the start field opened the picker and 1 for the end field; read in
     * onTimeSelect.
     */
    private int time;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_insurance_policy_search;
    }

    @Override
    protected void initView() {
        appBar("保单搜索");
        // setType below turns on the year, month, day, hour and minute columns and leaves seconds
        // off.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker offers no seconds column, so ":00" is appended after the
                // getTimeMinute text.
                if (time == 0){
                    tv_gmtCreatedStart.setText(getTimeMinute(date) + ":00");
                }else {
                    tv_gmtCreatedEnd.setText(getTimeMinute(date) + ":00");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
    }

    @OnClick({R.id.btn_search, R.id.tv_gmtCreatedStart, R.id.tv_gmtCreatedEnd})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_gmtCreatedStart:
                // The soft keyboard is hidden first so it is closed while the picker is open.
                KeyBoardUtils.hideSoftInput(this);
                time = 0;
                mPvTime.show();
                break;
            case R.id.tv_gmtCreatedEnd:
                KeyBoardUtils.hideSoftInput(this);
                time = 1;
                mPvTime.show();
                break;
            case R.id.btn_search:
                String mainOrderNumber = getETString(et_mainOrderNumber);
                String orderDetailNumber = getETString(et_orderDetailNumber);
                String policyNo = getETString(et_policyNo);
                // The time fields are TextViews filled by the picker, so their text is read
                // directly instead of through getETString.
                String gmtCreatedStart = tv_gmtCreatedStart.getText().toString().trim();
                String gmtCreatedEnd = tv_gmtCreatedEnd.getText().toString().trim();
                String shipmentInfo = getETString(et_shipmentInfo);
                String driverInfo = getETString(et_driverInfo);

                Intent intent = new Intent();
                intent.putExtra("mainOrderNumber", mainOrderNumber);
                intent.putExtra("orderDetailNumber", orderDetailNumber);
                intent.putExtra("policyNo", policyNo);
                intent.putExtra("gmtCreatedStart", gmtCreatedStart);
                intent.putExtra("gmtCreatedEnd", gmtCreatedEnd);
                intent.putExtra("shipmentInfo", shipmentInfo);
                intent.putExtra("driverInfo", driverInfo);
                // Every filter is sent even when empty, so a search with all fields blank replaces
                // earlier filters on the list screen with empty strings.
                setResult(InsurancePolicySearchActivity.INSURANCE_POLICY_SEARCH_CODE, intent);
                finish();
                break;
        }
    }
}
