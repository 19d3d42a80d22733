package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.text.TextUtils;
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
    private int type;
    /**
     * The route being edited; the chosen parts are written into it and saved from it.
     */
    private CommonRouteBean mBean;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        appBar(type == 0 ? "新增路线" : "修改路线");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mBean = type == 0 ? new CommonRouteBean() : (CommonRouteBean) getIntent().getSerializableExtra("bean");
        showParts();
    }

    private void showParts() {
        if (!TextUtils.isEmpty(mBean.getShipperName())) {
            tv_shipper.setText(mBean.getShipperName() + "  " + mBean.getShipperPhone());
            tv_shipperAddress.setText(mBean.getShipperAddress());
        }
        if (!TextUtils.isEmpty(mBean.getConsigneeName())) {
            tv_consignee.setText(mBean.getConsigneeName() + "  " + mBean.getConsigneePhone());
            tv_consigneeAddress.setText(mBean.getConsigneeAddress());
        }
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
                if (TextUtils.isEmpty(mBean.getShipperName())) {
                    toastShow("请选择发货人信息");
                    return;
                }
                if (TextUtils.isEmpty(mBean.getConsigneeName())) {
                    toastShow("请选择收货人信息");
                    return;
                }
                showDialog();
                mParams.clear();
                mParams.put("shipperName", mBean.getShipperName());
                mParams.put("shipperPhone", mBean.getShipperPhone());
                mParams.put("shipperAddress", mBean.getShipperAddress());
                mParams.put("consigneeName", mBean.getConsigneeName());
                mParams.put("consigneePhone", mBean.getConsigneePhone());
                mParams.put("consigneeAddress", mBean.getConsigneeAddress());
                if (type == 0) {
                    mPresenter.postData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                } else {
                    mParams.put("code", mBean.getCode());
                    mPresenter.putData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != ChooseAddressActivity.CHOOSE_ADDRESS_CODE) {
            return;
        }
        if (requestCode == SHIPPER) {
            mBean.setShipperName(data.getStringExtra("name"));
            mBean.setShipperPhone(data.getStringExtra("phone"));
            mBean.setShipperAddress(data.getStringExtra("address"));
        } else {
            mBean.setConsigneeName(data.getStringExtra("name"));
            mBean.setConsigneePhone(data.getStringExtra("phone"));
            mBean.setConsigneeAddress(data.getStringExtra("address"));
        }
        showParts();
    }

    @Override
    public void success(String result) {
        hideDialog();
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

    /**
     * A refused save: shows the server's message and stays on the form.
     */
    @Override
    public void others(String result, int flags) {
        hideDialog();
        toastShow(result);
    }
}
