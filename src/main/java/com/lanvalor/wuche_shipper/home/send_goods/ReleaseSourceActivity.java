/*
 * Collects a goods-source order and publishes it to the supply endpoint. The route comes back from
 * CommonSitActivity as a CommonRouteBean and fills the route views. Short option lists are driven
 * by the CHOICES table, the two latest times share one time picker, and switches show or hide
 * optional sections. placeOrder checks the required entries, builds mParams from a table of names
 * and views, and posts it. On success the returned supply code opens DetailsActivity and this
 * screen closes.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.common_sit.AddAddressActivity;
import com.lanvalor.wuche_shipper.home.common_sit.CommonRouteBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.my_supply.DetailsActivity;
import com.lanvalor.wuche_shipper.tool.BasePresenterImpl;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.KeyBoardUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.Date;

/**
 * @Description 发布货源
 */
public class ReleaseSourceActivity extends WCBaseActivity implements BaseView<String>, OnTimeSelectListener,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.check_other)
    CheckBox check_other;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.et_cargoNumber)
    EditText et_cargoNumber;
    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.et_unitPriceOfGoods)
    EditText et_unitPriceOfGoods;
    @BindView(R.id.tv_unitPrice)
    TextView tv_unitPrice;
    @BindView(R.id.et_reasonableLoss)
    EditText et_reasonableLoss;
    @BindView(R.id.tv_reasonableLossUnit)
    TextView tv_reasonableLossUnit;
    @BindView(R.id.et_freightUnitPrice)
    EditText et_freightUnitPrice;
    @BindView(R.id.tv_freightUnit)
    TextView tv_freightUnit;
    @BindView(R.id.et_carNumber)
    EditText et_carNumber;
    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_billingMethod)
    TextView tv_billingMethod;
    @BindView(R.id.sc_switch2)
    SwitchCompat sc_switch2;
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.ll_addressLayout)
    LinearLayout ll_addressLayout;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.tv_designatedDriver)
    TextView tv_designatedDriver;
    @BindView(R.id.tv_upstreamCustomer)
    TextView tv_upstreamCustomer;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.et_inFee)
    EditText et_inFee;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    @BindView(R.id.btn_placeOrder)
    Button btn_placeOrder;
    @BindView(R.id.tv_commentSit)
    TextView tv_commentSit;
    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.ll_layout3)
    LinearLayout ll_layout3;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_layout5)
    LinearLayout ll_layout5;
    @BindView(R.id.sc_switch4)
    SwitchCompat sc_switch4;
    @BindView(R.id.ll_rainbowOn)
    LinearLayout ll_rainbowOn;

    // Short lists: the string-array, the view opening it and, if another, the view showing the pick.
    private static final int[][] CHOICES = {{R.array.goods_name, R.id.ll_layout1, R.id.tv_goodsName},
            {R.array.cargo_unit, R.id.tv_cargoUnit}, {R.array.reasonable_loss_unit, R.id.tv_reasonableLossUnit},
            {R.array.freight_unit, R.id.tv_freightUnit}, {R.array.car_type, R.id.tv_carType},
            {R.array.insured_amount, R.id.tv_insuredAmount}, {R.array.billing_method, R.id.tv_billingMethod},
            {R.array.transport_type, R.id.ll_transportType, R.id.tv_transportType},
            {R.array.industry, R.id.ll_layout, R.id.tv_industry}};
    private BasePresenterImpl mPresenter;
    /**
     * Built once in initView and reused for both the loading time and the unloading time.
     */
    private TimePickerView mPvTime;
    /**
     * Must be set before mPvTime.show(), because onTimeSelect writes into whichever view it holds.
     */
    private TextView mTimeView; // the time the picker fills

    @Override
    protected int getContentViewX() {
        return R.layout.activity_release_source;
    }

    @Override
    protected void initView() {
        appBar("发布货源");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // The flags show year, month, day, hour and minute and hide seconds, which matches the
        // minute-level text that getTimeMinute writes.
        mPvTime = new TimePickerBuilder(this, this).setType(new boolean[]{true, true, true, true, true, false}).build();
        // sc_switch2 gets no listener; it shows or hides nothing and is only read when the order
        // is placed.
        sc_switch1.setOnCheckedChangeListener(this);
        sc_switch3.setOnCheckedChangeListener(this);
        sc_switch4.setOnCheckedChangeListener(this);
        check_other.setOnCheckedChangeListener(this);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        mTimeView.setText(getTimeMinute(date));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // check_other opens or folds the extra section. sc_switch1 shows the insured row,
        // sc_switch3 the highest offer, and any other source, here sc_switch4, the rainbow row.
        if (buttonView == check_other) {
            mExpandableLayout.setExpanded(isChecked);
        } else {
            (buttonView == sc_switch1 ? ll_insured : buttonView == sc_switch3 ? ll_highestOfferLayout : ll_rainbowOn)
                    .setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.tv_right_text, R.id.tv_cargoUnit, R.id.tv_reasonableLossUnit, R.id.tv_freightUnit, R.id.tv_carType,
            R.id.tv_insuredAmount, R.id.tv_billingMethod, R.id.ll_addressLayout, R.id.btn_placeOrder, R.id.tv_commentSit,
            R.id.ll_layout, R.id.iv_delete, R.id.ll_layout1, R.id.ll_timeLayout1, R.id.ll_timeLayout2, R.id.rl_addRoute,
            R.id.ll_designatedDriver, R.id.ll_upstreamCustomerLayout, R.id.tv_frequentShipments, R.id.tv_agreement,
            R.id.tv_ocr, R.id.ll_transportType})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_commentSit:    //常用路线
            case R.id.ll_addressLayout:
                // Both the route text and the chosen route card open the route list; the pick
                // comes back through onActivityResult.
                startActivityForResult(new Intent(this, CommonSitActivity.class), CommonSitActivity.COMMON_SIT_CODE);
                break;
            case R.id.rl_addRoute:      //添加路线
                // The shared bundle is cleared so keys left from an earlier open are not passed
                // on.
                mBundle.clear();
                mBundle.putInt("type", 0);
                // Opened without asking for a result, so a route added here does not fill this
                // form; it must then be picked from the route list.
                openActivity(AddAddressActivity.class, mBundle);
                break;
            case R.id.iv_delete:
                setRoute(new CommonRouteBean());
                break;
            case R.id.ll_timeLayout1:
            case R.id.ll_timeLayout2:
                // The keyboard is hidden first so it does not cover the picker.
                KeyBoardUtils.hideSoftInput(this);
                mTimeView = view.getId() == R.id.ll_timeLayout1 ? tv_startTime : tv_endTime;
                mPvTime.show();
                break;
            case R.id.btn_placeOrder:
                placeOrder();
                break;
            default:
                // choice[1] is the clicked view, and choice[choice.length - 1] is the view that
                // shows the pick. For example, the goods_name row opens its list on ll_layout1 and
                // writes into tv_goodsName. The two-entry cargo_unit row shows the pick on
                // tv_cargoUnit itself. Clicks that match no row, such as tv_ocr or tv_agreement,
                // do nothing beyond super.onClick.
                for (int[] choice : CHOICES) {
                    if (choice[1] == view.getId()) {
                        showListDialog(choice[0], findViewById(choice[choice.length - 1]));
                    }
                }
        }
    }

    // An empty bean clears the route and shows the add-route row again.
    private void setRoute(CommonRouteBean bean) {
        tv_shipperName.setText(bean.getShipperName());
        tv_shipperPhone.setText(bean.getShipperPhone());
        tv_shipperAddress.setText(bean.getShipperAddress());
        tv_consigneeName.setText(bean.getConsigneeName());
        tv_consigneePhone.setText(bean.getConsigneePhone());
        tv_consigneeAddress.setText(bean.getConsigneeAddress());
        // Only the code decides whether a route counts as chosen; the names and addresses are not
        // looked at.
        boolean chosen = bean.getCode() != null;
        ll_addressLayout.setVisibility(chosen ? View.VISIBLE : View.GONE);
        ll_layout2.setVisibility(chosen ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any result with COMMON_SIT_CODE and non-null data is
        // taken as a picked route.
        if (resultCode == CommonSitActivity.COMMON_SIT_CODE && data != null) {
            setRoute((CommonRouteBean) data.getSerializableExtra("bean"));
        }
    }

    // Posts each field: name, entry and, for an amount, its unit ("30吨"). The first six and the agreement are required.
    private void placeOrder() {
        // The first six rows must stay in the same order as missing below, because row i is
        // checked together with message i.
        Object[][] form = {{"shipperName", tv_shipperName}, {"coalTypeName", tv_goodsName},
                {"weight", et_cargoNumber, tv_cargoUnit}, {"price", et_freightUnitPrice, tv_freightUnit},
                {"lastLoadingTime", tv_startTime}, {"lastUnloadingTime", tv_endTime}, {"shipperPhone", tv_shipperPhone},
                {"shipperAddress", tv_shipperAddress}, {"consigneeName", tv_consigneeName},
                {"consigneePhone", tv_consigneePhone}, {"consigneeAddress", tv_consigneeAddress},
                {"carNumber", et_carNumber}, {"pushVehicleUse", tv_carType}, {"billingTypeName", tv_billingMethod},
                {"pushTargetName", tv_designatedDriver}, {"upstreamName", tv_upstreamCustomer},
                {"distance", tv_distance}, {"inFee", et_inFee}, {"coalName", et_coalName}, {"industry", tv_industry},
                {"transportType", tv_transportType}, {"insuredAmount", tv_insuredAmount},
                {"coalPrice", et_unitPriceOfGoods, tv_unitPrice},
                {"limitWastageAmount", et_reasonableLoss, tv_reasonableLossUnit},
                {"highestPrice", et_highestOffer, tv_highestOfferUnit}};
        // For example, an empty tv_startTime is row 4 and toasts message 4, about the latest
        // loading time. Only the entry view is checked, never the unit.
        String[] missing = {"请选择路线", "请选择货物名称", "请填写货物数量", "请填写运费单价", "请选择最晚装货时间", "请选择最晚卸货时间"};
        for (int i = 0; i < missing.length; i++) {
            if (getETString((TextView) form[i][1]).isEmpty()) {
                toastShow(missing[i]);
                return;
            }
        }
        // The agreement box is checked only after all six entries are filled, so its toast comes
        // last.
        if (!mCheckBox.isChecked()) {
            toastShow("请阅读并同意货源发布协议");
            return;
        }
        showDialog();
        // Cleared so keys from a failed earlier attempt, such as isRainbowOn, do not carry into
        // this post.
        mParams.clear();
        for (Object[] field : form) {
            String value = getETString((TextView) field[1]);
            // The unit is added only to a non-empty entry, so an empty highest offer is sent as an
            // empty string rather than as its unit alone.
            boolean unit = field.length > 2 && !value.isEmpty();
            mParams.put((String) field[0], unit ? value + getETString((TextView) field[2]) : value);
        }
        // Hidden sections are dropped from the post rather than sent with whatever text they still
        // hold.
        if (!sc_switch1.isChecked())
            mParams.remove("insuredAmount");
        if (!sc_switch3.isChecked())
            mParams.remove("highestPrice");
        // isRainbowOn is sent only when its switch is on, while isOftenOrder is always sent, as 是
        // or 否.
        if (sc_switch4.isChecked())
            mParams.put("isRainbowOn", "是");
        mParams.put("isOftenOrder", sc_switch2.isChecked() ? "是" : "否");
        mPresenter.postData(UrlContent.SUPPLY_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String result) {
        hideDialog();
        toastShow("发布成功");
        mBundle.clear();
        // The reply's data is the new supply's code, which DetailsActivity needs to load it.
        mBundle.putString("code", JsonUtils.GsonToBean(result, ReleaseSourceBean.class).getData());
        openActivity(DetailsActivity.class, mBundle);
        finish();
    }

    @Override
    public void refresh(String result) {

    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void failed(String result) {
        hideDialog();
        toastShow(result);
    }

    @Override
    public void others(String result, int flags) {
        // Other outcomes are shown like failures.
        failed(result);
    }
}
