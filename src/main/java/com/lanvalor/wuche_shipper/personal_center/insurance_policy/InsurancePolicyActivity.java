/*
 * Displays insurance policies as a paged, pull-to-refresh list and opens a policy's PDF when its
 * row is tapped. The first page is requested when the view is built, and responses come back
 * through the BaseViewLoadingAndRefresh callbacks, which build, replace or extend the adapter.
 * Seven filter fields are filled from the search screen's result and cleared by a refresh, and
 * every page request sends them, so later pages stay within the same search. The page counter is
 * shared by refresh, load-more and failure handling, and a page shorter than ten records ends
 * paging.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.tool.BasePresenterImpl;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * Shows a paged list of insurance policies and reapplies the filters returned by
 * InsurancePolicySearchActivity. Request codes 200, 201 and 202 mark a load that builds the
 * adapter (the first, or any until one has succeeded), a refresh or search, and the next page.
 */
public class InsurancePolicyActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    /**
     * Request code used to open the search screen; onActivityResult checks the result code, not
     * this value.
     */
    public static final int INSURANCE_POLICY_CODE = 122;

    @BindView(R.id.iv_right_image)
    ImageView iv_right_image;
    /**
     * Created in initView; every request goes through it with the inherited mParams and mHeaders,
     * which are cleared and refilled before each call.
     */
    private BasePresenterImpl mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Empty-state view, shown whenever the latest first page or refresh returns no records.
     */
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    /**
     * Null until the first successful load; searchData uses that to choose code 200 over 201, and
     * failed checks it before touching paging state.
     */
    private InsurancePolicyAdapter mInsurancePolicyAdapter;
    /**
     * Number of the last page requested, starting at 1; reset by searchData, raised by
     * onLoadMoreRequested and lowered again by failed.
     */
    private int page = 1;

    /**
     * Current search filters, empty strings when unset; each page request sends all seven.
     */
    private String mainOrderNumber = "";
    private String orderDetailNumber = "";
    private String policyNo = "";
    private String gmtCreatedStart = "";
    private String gmtCreatedEnd = "";
    private String shipmentInfo = "";
    private String driverInfo = "";

    @Override
    protected int getContentViewX() {
        return R.layout.activity_insurance_policy;
    }

    @Override
    protected void initView() {
        appBar("保单列表");
        iv_right_image.setVisibility(View.VISIBLE);
        iv_right_image.setImageResource(R.mipmap.search1);
        // The activity handles pull-to-refresh itself through onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        // The loading dialog stays up until success, refresh or failed hides it.
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // The first request carries only the page number, so the list starts unfiltered.
        mParams.clear();
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.INSURED_LIST_URL, mParams, mHeaders, 200);
    }

    @OnClick({R.id.iv_right_image, R.id.iv_refresh})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_refresh:
                showDialog();
                // The refresh button clears filters the same way a pull does, but also shows the
                // loading dialog.
                onRefresh();
                break;
            case R.id.iv_right_image:
                startActivityForResult(new Intent(this, InsurancePolicySearchActivity.class),
                        INSURANCE_POLICY_CODE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh drops every filter, so the reload shows the full list again.
        mainOrderNumber = "";
        orderDetailNumber = "";
        policyNo = "";
        gmtCreatedStart = "";
        gmtCreatedEnd = "";
        shipmentInfo = "";
        driverInfo = "";
        searchData();
    }

    /**
     * Reloads page 1 with the current filters. The result goes to refresh, which replaces the
     * adapter data, or to success while no earlier load has built the adapter.
     */
    private void searchData(){
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("mainOrderNumber", mainOrderNumber);
        mParams.put("orderDetailNumber", orderDetailNumber);
        mParams.put("policyNo", policyNo);
        mParams.put("gmtCreatedStart", gmtCreatedStart);
        mParams.put("gmtCreatedEnd", gmtCreatedEnd);
        mParams.put("shipmentInfo", shipmentInfo);
        mParams.put("driverInfo", driverInfo);
        // Example: a search made before any load has succeeded still goes out as 200, so success
        // builds the adapter instead of refresh touching a null one.
        mPresenter.getData(UrlContent.INSURED_LIST_URL, mParams, mHeaders, mInsurancePolicyAdapter == null ? 200 : 201);
    }

    @Override
    public void onLoadMoreRequested() {
        // The filters are resent, so the next page continues the current search rather than the
        // full list.
        page++;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("mainOrderNumber", mainOrderNumber);
        mParams.put("orderDetailNumber", orderDetailNumber);
        mParams.put("policyNo", policyNo);
        mParams.put("gmtCreatedStart", gmtCreatedStart);
        mParams.put("gmtCreatedEnd", gmtCreatedEnd);
        mParams.put("shipmentInfo", shipmentInfo);
        mParams.put("driverInfo", driverInfo);
        mPresenter.getData(UrlContent.INSURED_LIST_URL, mParams, mHeaders, 202);
    }

    @Override
    public void success(String response) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // Each call builds a new adapter with new listeners, so any earlier rows are discarded
        // rather than merged.
        InsurancePolicyBean bean = JsonUtils.GsonToBean(response, InsurancePolicyBean.class);
        List<InsurancePolicyBean.RecordsBean> list = bean.getData().getRecords();
        mInsurancePolicyAdapter = new InsurancePolicyAdapter(list);
        mRecyclerView.setAdapter(mInsurancePolicyAdapter);

        mInsurancePolicyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InsurancePolicyBean.RecordsBean bean = (InsurancePolicyBean.RecordsBean) adapter.getData().get(position);
                // A record without a PDF link gets a toast; otherwise the link goes to whatever
                // app handles ACTION_VIEW for that URI.
                String url = bean.getOpenInsurePDF();
                if (TextUtils.isEmpty(url)){
                    toastShow("保单详情无法查看");
                }else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mInsurancePolicyAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Ten is taken as the full page size: a page of 7 records switches loading more off, while
        // exactly 10 leaves it on.
        if (10 > list.size()) {
            mInsurancePolicyAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String response) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        InsurancePolicyBean bean = JsonUtils.GsonToBean(response, InsurancePolicyBean.class);
        List<InsurancePolicyBean.RecordsBean> list = bean.getData().getRecords();
        // setNewData swaps in page 1 of the new result and drops every row loaded before.
        mInsurancePolicyAdapter.setNewData(list);
        if (10 > list.size()) {
            mInsurancePolicyAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String response) {
        // No dialog or swipe spinner is used here; the adapter's own footer shows the loading
        // state.
        InsurancePolicyBean bean = JsonUtils.GsonToBean(response, InsurancePolicyBean.class);
        List<InsurancePolicyBean.RecordsBean> list = bean.getData().getRecords();
        mInsurancePolicyAdapter.addData(list);
        if (10 > list.size()) {
            mInsurancePolicyAdapter.loadMoreEnd();
        } else {
            // loadMoreComplete lets the adapter ask for the following page on the next scroll to
            // the end.
            mInsurancePolicyAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String response) {
        // The indicators are hidden for every failed request; only a failed next page changes the
        // paging state.
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page gives its number back, so the retry asks for the same page.
        if (mInsurancePolicyAdapter != null && mInsurancePolicyAdapter.isLoading()) {
            page--;
            mInsurancePolicyAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String response, int what) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared; the search screen finishes with 121 when Search is
        // pressed, and backing out leaves the filters and list unchanged.
        if (resultCode == InsurancePolicySearchActivity.INSURANCE_POLICY_SEARCH_CODE){
            mainOrderNumber = data.getStringExtra("mainOrderNumber");
            orderDetailNumber = data.getStringExtra("orderDetailNumber");
            policyNo = data.getStringExtra("policyNo");
            gmtCreatedStart = data.getStringExtra("gmtCreatedStart");
            gmtCreatedEnd = data.getStringExtra("gmtCreatedEnd");
            shipmentInfo = data.getStringExtra("shipmentInfo");
            driverInfo = data.getStringExtra("driverInfo");
            // The stored filters also apply to later load-more pages until a refresh clears them.
            searchData();
        }
    }
}
