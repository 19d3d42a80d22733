/*
 * Lets the user pick an address, either the device's current location or a place found by search,
 * add a contact name and phone, and return all three to the caller. A location fix fills the city,
 * which scopes the search, and the located address. Typing a keyword runs an asynchronous place
 * search whose results fill a list. Picking a place or the current location shows the confirm
 * panel, and confirming returns name, phone and address with result code CHOOSE_ADDRESS_CODE. The
 * map view's lifecycle is forwarded by hand from the activity's own callbacks.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description 选择地址：定位当前位置或搜索地点，填写联系人和电话后返回 name、phone、address
 */

public class ChooseAddressActivity extends WCBaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_layout_affirm)
    LinearLayout ll_layout_affirm;
    @BindView(R.id.ll_layout_site)
    LinearLayout ll_layout_site;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_dian)
    ImageView iv_dian;
    /**
     * This is sent as the result code, not a request code. Callers compare resultCode against it
     * and use their own request code to tell which part was chosen.
     */
    public static final int CHOOSE_ADDRESS_CODE = 106;
    private AMapLocationClient mLocationClient;
    private BaseQuickAdapter<PoiItem, BaseViewHolder> mPlaceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, because the bound map view is only set once the base class
        // has set up the layout.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void initView() {
        setRecycleViewLayoutManager(mRecyclerView);
        mPlaceAdapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_choose_address, null) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                helper.setText(R.id.tv_placeName, item.getTitle())
                        .setText(R.id.tv_placeAddress, item.getSnippet());
            }
        };
        mRecyclerView.setAdapter(mPlaceAdapter);
        mPlaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiItem item = mPlaceAdapter.getData().get(position);
                choose(item.getTitle(), item.getSnippet());
                // Clearing the box runs afterTextChanged again with an empty keyword, which hides
                // the results list and shows ll_layout again.
                et_search.setText("");
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // An empty or blank keyword shows ll_layout instead of the list and starts no
                // search; e.g. a box holding only spaces trims to empty.
                mRecyclerView.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                ll_layout.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
                if (!keyword.isEmpty()) {
                    // The query has an empty type filter and uses the city text in tv_site, which
                    // onLocationChanged fills. Each text change starts a new search.
                    PoiSearch poiSearch = new PoiSearch(ChooseAddressActivity.this, new PoiSearch.Query(keyword, "", getETString(tv_site)));
                    poiSearch.setOnPoiSearchListener(ChooseAddressActivity.this);
                    poiSearch.searchPOIAsyn();
                }
            }
        });
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        // The first location fix is requested as soon as the screen is set up; iv_location asks
        // for another.
        mLocationClient.startLocation();
    }

    private void choose(String name, String address) {
        tv_name.setText(name);
        tv_address.setText(address);
        ll_layout_affirm.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_location, R.id.iv_back, R.id.rl_get_info, R.id.iv_clear, R.id.tv_confirm, R.id.iv_clear_name, R.id.iv_clear_phone})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_location:
                mLocationClient.startLocation();
                break;
            case R.id.rl_get_info:
                // Uses the address text from the last location fix.
                choose("当前位置", getETString(tv_location_address));
                break;
            case R.id.iv_clear:
                et_search.setText("");
                break;
            case R.id.tv_confirm:
                // Checks the address, name and phone; when the check returns true, nothing is sent
                // back and the screen stays open.
                if (toastFirstEmpty(tv_address, et_name, et_phone)) {
                    return;
                }
                setResult(CHOOSE_ADDRESS_CODE, new Intent().putExtra("name", getETString(et_name))
                        .putExtra("phone", getETString(et_phone)).putExtra("address", getETString(tv_address)));
                finish();
                break;
            case R.id.iv_clear_name:
                et_name.setText("");
                break;
            case R.id.iv_clear_phone:
                et_phone.setText("");
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The city goes to tv_site and so limits later searches; the address backs the
        // current-location row.
        tv_site.setText(location.getCity());
        tv_location_address.setText(location.getAddress());
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Each completed search replaces the whole list.
        mPlaceAdapter.setNewData(result.getPois());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds the views.
        mLocationClient.onDestroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
