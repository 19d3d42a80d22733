/*
 * Edits one common route, made of a shipper part and a consignee part, and saves it to the route
 * endpoint. Each part is picked in ChooseAddressActivity, which is started for result with SHIPPER
 * or CONSIGNEE as the request code. The returned name, phone and address go through setPart, which
 * shows them and also stores them in the shared mParams map. Save checks that both names are
 * present, then posts a new route (type 0) or puts the edited one (type 1, with its code). On
 * success it toasts the server message and closes the screen.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.tool.BasePresenterImpl;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * @Description 新增/修改路线：type 0 新增，type 1 修改传入的 bean
 */

public class AddAddressActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.tv_shipper)
    TextView tv_shipper;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    /**
     * Request codes telling which part ChooseAddressActivity fills.
     */
    private static final int SHIPPER = 1, CONSIGNEE = 2;
    private BasePresenterImpl mPresenter;
    /**
     * 0 adds a route and 1 modifies the bean passed in; it is read once in initView and again on
     * save.
     */
    private int type;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    /**
     * mParams holds the route being edited (and its code when modifying); save sends it as it is.
     */
    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        appBar(type == 0 ? "新增路线" : "修改路线");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        if (type == 1) {
            CommonRouteBean bean = (CommonRouteBean) getIntent().getSerializableExtra("bean");
            // Only the modify path stores code, so a put carries it and a post never does.
            mParams.put("code", bean.getCode());
            setPart(SHIPPER, bean.getShipperName(), bean.getShipperPhone(), bean.getShipperAddress());
            setPart(CONSIGNEE, bean.getConsigneeName(), bean.getConsigneePhone(), bean.getConsigneeAddress());
        }
    }

    private void setPart(int part, String name, String phone, String address) {
        // Any part other than SHIPPER is treated as the consignee; e.g. part 2 writes
        // consigneeName, consigneePhone and consigneeAddress.
        String key = part == SHIPPER ? "shipper" : "consignee";
        mParams.put(key + "Name", name);
        mParams.put(key + "Phone", phone);
        mParams.put(key + "Address", address);
        (part == SHIPPER ? tv_shipper : tv_consignee).setText(name + "  " + phone);
        (part == SHIPPER ? tv_shipperAddress : tv_consigneeAddress).setText(address);
    }

    @OnClick({R.id.ll_shipper, R.id.ll_consignee, R.id.tv_save})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_shipper:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), SHIPPER);
                break;
            case R.id.ll_consignee:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), CONSIGNEE);
                break;
            case R.id.tv_save:
                // Only the names are checked. setPart writes name, phone and address together, so
                // a part that was never chosen leaves its name key absent.
                if (mParams.get("shipperName") == null) {
                    toastShow("请选择发货人信息");
                    return;
                }
                if (mParams.get("consigneeName") == null) {
                    toastShow("请选择收货人信息");
                    return;
                }
                showDialog();
                if (type == 0) {
                    mPresenter.postData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                } else {
                    mPresenter.putData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ChooseAddressActivity.CHOOSE_ADDRESS_CODE) {
            // requestCode is the SHIPPER or CONSIGNEE value given to startActivityForResult, so it
            // selects the part to fill. A cancelled pick comes back with another result code and
            // changes nothing.
            setPart(requestCode, data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address"));
        }
    }

    @Override
    public void success(String result) {
        hideDialog();
        // The reply is read as a BaseBean, and only its msg is shown.
        toastShow(JsonUtils.GsonToBean(result, BaseBean.class).msg);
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
        // Any other outcome is handled like a failure: the dialog is hidden and the text is
        // toasted.
        failed(result);
    }
}
