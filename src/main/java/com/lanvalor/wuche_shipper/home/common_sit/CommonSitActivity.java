/*
 * Shows the user's saved routes as a paged, searchable list loaded from one URL, and lets the user
 * pick, edit, delete or add a route. Every load builds mParams from page and mSearchInfo and hands
 * it to the presenter with a flag: 200 when no adapter exists yet, 201 to reload page 1 into the
 * current adapter, 202 for the next page and 10 for a delete. The replies arrive in success,
 * refresh, loadMore, failed and others, which build, replace or extend the adapter. A page holding
 * fewer than ten records ends paging, and picking a row returns it to the caller under
 * COMMON_SIT_CODE.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.tool.BasePresenterImpl;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.bases.BasesActivity;
import com.xu.xbase.tools.JsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 常用路线
 */

public class CommonSitActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {

    @BindView(R.id.et_searchContent)
    EditText et_searchContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    /**
     * Null until the first success, and the choice between flag 200 and 201 depends on this being
     * null.
     */
    private CommonSitAdapter mCommonSitAdapter;
    /**
     * Recreated on every onResume, so it is null until the first resume.
     */
    private BasePresenterImpl mPresenter;
    /**
     * One-based page index sent as pageNum; reset to 1 on resume, search and refresh and incremented on
     * load more.
     */
    private int page = 1;
    /**
     * Current filter, sent as searchInfo; empty means no filter. Search sets it and
     * pull-to-refresh clears it. It is kept across onResume, so coming back from another screen
     * reloads the same filtered list.
     */
    private String mSearchInfo = "";
    /**
     * Together with mPosition, holds the code and adapter position of the row whose delete button
     * was tapped last. The popup's confirm sends mCode, and others removes the row at mPosition.
     */
    private String mCode;
    private int mPosition;
    /**
     * Result code passed to setResult when a row is picked; the caller checks for this value.
     */
    public static final int COMMON_SIT_CODE = 105;
    private WCPopupWindow mWCPopupWindow;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_common_sit;
    }

    @Override
    protected void initView() {
        appBar("常用路线");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("新增路线");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        mWCPopupWindow = new WCPopupWindow(this);
        // Only the value "1" from the popup starts the delete; any other value leaves the list
        // unchanged.
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                if (object.equals("1")) {
                    showDialog();
                    mParams.clear();
                    mParams.put("codes", mCode);
                    // Flag 10 is the only flag here outside 200–202, and its reply is handled by
                    // others.
                    mPresenter.deleteData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 10);
                }
            }
        });

    }

    @OnClick({R.id.tv_right_text, R.id.iv_search})
    public void onClick(View view) {
        // The base class sees the click first; the switch then handles this screen's two ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right_text:
                mBundle.clear();
                // Type 0 opens the add screen empty, while tv_modify passes type 1 together with
                // the bean to edit.
                mBundle.putInt("type", 0);
                openActivity(AddAddressActivity.class, mBundle);
                break;
            case R.id.iv_search:
                mSearchInfo = getETString(et_searchContent);
                // An empty search is refused, so the filter can only be cleared by pulling to
                // refresh.
                if (TextUtils.isEmpty(mSearchInfo)) {
                    toastShow("请填写搜索内容");
                    return;
                }
                page = 1;
                mParams.clear();
                mParams.put("pageNum", page);
                mParams.put("searchInfo", mSearchInfo);
                // Search restarts at page 1. Example: with two pages loaded, page is 2; searching
                // sets it back to 1, so a later load-more asks for page 2 of the filtered result.
                mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, mCommonSitAdapter == null ? 200 : 201);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here on every resume refreshes the list when the user returns after adding or
        // editing a route in AddAddressActivity.
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, mCommonSitAdapter == null ? 200 : 201);
    }

    @Override
    public void success(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        List<CommonRouteBean> records = JsonUtils.GsonToBean(result, CommonSitBean.class).getData().getRecords();
        mCommonSitAdapter = new CommonSitAdapter(records);
        mRecyclerView.setAdapter(mCommonSitAdapter);
        mCommonSitAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mCommonSitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommonRouteBean> data = adapter.getData();
                Intent intent = new Intent();
                intent.putExtra("bean", data.get(position));
                // Returns the picked route in the "bean" extra with COMMON_SIT_CODE and closes the
                // screen.
                setResult(COMMON_SIT_CODE, intent);
                finish();
            }
        });
        mCommonSitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommonRouteBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_delete:
                        mWCPopupWindow.setShow("", "您确定要删除该条路线么？", "", "");
                        mWCPopupWindow.showAtLocation(tv_right_text, Gravity.CENTER, 0, 0);
                        // The code and position are only remembered here; nothing is sent until
                        // the popup confirms.
                        mCode = data.get(position).getCode();
                        mPosition = position;
                        break;
                    case R.id.tv_modify:
                        mBundle.clear();
                        mBundle.putSerializable("bean", data.get(position));
                        mBundle.putInt("type", 1);
                        openActivity(AddAddressActivity.class, mBundle);
                        break;
                }
            }
        });

        // Fewer than ten records means this was the last page. Example: 7 records stop paging,
        // while exactly 10 leave load-more on even if the next page turns out to be empty.
        if (10 > records.size()) {
            mCommonSitAdapter.loadMoreEnd();
        }

        // The placeholder view shows only when this page has no records.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        List<CommonRouteBean> records = JsonUtils.GsonToBean(result, CommonSitBean.class).getData().getRecords();
        mCommonSitAdapter.setNewData(records);
        if (10 > records.size()) {
            mCommonSitAdapter.loadMoreEnd();
        }

        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String result) {
        List<CommonRouteBean> records = JsonUtils.GsonToBean(result, CommonSitBean.class).getData().getRecords();
        mCommonSitAdapter.addData(records);
        if (10 > records.size()) {
            mCommonSitAdapter.loadMoreEnd();
        } else {
            mCommonSitAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page gives its number back, so the retry asks for the same page.
        if (mCommonSitAdapter != null && mCommonSitAdapter.isLoading()) {
            page--;
            mCommonSitAdapter.loadMoreFail();
        }
        toastShow(result);
    }

    @Override
    public void others(String result, int flags) {
        hideDialog();
        try {
            BaseBean bean = JsonUtils.GsonToBean(result, BaseBean.class);
            toastShow(bean.msg);
            // Removes the row remembered when its delete button was tapped. If parsing throws, the
            // row stays and the exception is only printed.
            mCommonSitAdapter.remove(mPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {
        mSearchInfo = "";
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, mCommonSitAdapter == null ? 200 : 201);
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is advanced before the request, and failed steps it back. Example: a request for
        // page 3 fails, page returns to 2, and the retry asks for page 3 again.
        page++;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 202);
    }
}
