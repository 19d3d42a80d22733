/*
 * Lets the user pick a bank from a searchable, paged list and returns the chosen record to the
 * screen that opened it. The adapter is created before the first request, so all three response
 * paths can fill it. Each text change reloads page 1 with the new name filter, and pull-to-refresh
 * and load-more reuse the same filter. Tapping a row puts that record into the result intent, sets
 * BANK_NAME_CODE as the result code and closes the screen.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.tool.BasePresenterImpl;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class BankNameActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {

    /**
     * This is passed to setResult as the result code, so the caller must check resultCode rather
     * than requestCode.
     */
    public static final int BANK_NAME_CODE = 131;

    @BindView(R.id.et_searchContent)
    EditText           searchContent;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.default_img)
    LinearLayout       mLinearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView       mRecyclerView;

    private BasePresenterImpl mPresenter;
    private BankNameAdapter   mBankNameAdapter;
    private int               page = 1;
    /**
     * Current search text, empty at first; every request sends it as the name filter.
     */
    private String            name = "";
    /**
     * One result intent is reused; it is only filled and returned when a row is tapped.
     */
    Intent intent = new Intent();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_bank_name;
    }

    @Override
    protected void initView() {
        appBar("选择开户银行");
        searchContent.setHint("请填写开户银行");
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter must exist before the first request, because success writes into it with
        // setNewData.
        setAdapter();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialogCancelable();
        getData(name, 200);
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request at once with no delay, and resets to page 1 using the
                // refresh path, so the list is replaced, not appended.
                name = s.toString();
                page = 1;
                getData(name, 201);
            }
        });
    }

    private void setAdapter() {
        mBankNameAdapter = new BankNameAdapter(null);
        mRecyclerView.setAdapter(mBankNameAdapter);
        mBankNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BankNameBean.RecordsBean> data = adapter.getData();
                // putExtra accepts the record only because RecordsBean is Serializable or
                // Parcelable; the caller reads it under the key "bankData".
                intent.putExtra("bankData", data.get(position));
                setResult(BANK_NAME_CODE,intent);
                finish();
            }
        });
        mBankNameAdapter.setOnLoadMoreListener(this,mRecyclerView);
    }

    /**
     * The parameter hides the field of the same name; the callers pass that field, so the values
     * match.
     */
    private void getData(String name, int code) {
        mParams.clear();
        // The request asks the dictionary endpoint for bank entries with status 0, filtered by
        // name and paged by pageNum.
        mParams.put("type", "bank");
        mParams.put("status", 0);
        mParams.put("name", name);
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, code);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData(name, 201);
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        getData(name, 202);
    }

    @Override
    public void success(String response) {
        List<BankNameBean.RecordsBean> records = JsonUtils.GsonToBean(response, BankNameBean.class).getData().getRecords();
        // Unlike the card list, the first load fills the adapter made in setAdapter instead of
        // building a new one.
        mBankNameAdapter.setNewData(records);
        // Ten records count as a full page, so 4 results end paging while 10 leave the next page
        // open.
        if (10 > records.size()) {
            mBankNameAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        hideDialogCancelable();
    }

    @Override
    public void refresh(String response) {
        mSwipeRefreshLayout.setRefreshing(false);
        List<BankNameBean.RecordsBean> records = JsonUtils.GsonToBean(response, BankNameBean.class).getData().getRecords();
        mBankNameAdapter.setNewData(records);
        if (10 > records.size()) {
            mBankNameAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String response) {
        List<BankNameBean.RecordsBean> records = JsonUtils.GsonToBean(response, BankNameBean.class).getData().getRecords();
        // Next-page rows are appended after the rows already shown.
        mBankNameAdapter.addData(records);
        if (10 > records.size()) {
            mBankNameAdapter.loadMoreEnd();
        } else {
            mBankNameAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String response) {
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page gives its number back, so the retry asks for the same page.
        if (mBankNameAdapter.isLoading()) {
            page--;
            mBankNameAdapter.loadMoreFail();
        }
        toastShow(response);
    }

    @Override
    public void others(String response, int position) {

    }
}
