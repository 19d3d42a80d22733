/*
 * Shows the user's bank cards as a paged, pull-to-refresh list and runs card actions that need a
 * confirmation popup. Every list request goes through getData, and the request code chooses the
 * response path: 200 for a first load, 201 for a refresh and 202 for the next page. A tap on a row
 * button stores the card code, row position and action type. The popup callback reads these back
 * to send a delete, set-default, bind or unbind request. others then handles that result by
 * removing the row or reloading from page 1, so type must still hold the confirmed action when the
 * reply arrives.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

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
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class BankCardActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.default_img)
    LinearLayout       mLinearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView       mRecyclerView;

    private BasePresenterImpl mPresenter;
    private WCPopupWindow     mWCPopupWindow;
    private BankCardAdapter   mBankCardAdapter;
    /**
     * Code of the card tapped most recently; it is sent as the delete parameter and appended to
     * the URL for the other actions.
     */
    private String            mCode;
    /**
     * Row index of the tapped card; a delete sends it as the request code, so others gets it back
     * as position.
     */
    private int               mPosition;
    /**
     * page counts from 1; type is 0 delete, 1 set default, 2 bind, 3 unbind, and is set by the row
     * click listener.
     */
    private int               page = 1, type = 0;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initView() {
        appBar("银行卡");
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The loading dialog opens before the first request, which onResume sends; success or
        // failed closes it.
        showDialogCancelable();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mWCPopupWindow = new WCPopupWindow(BankCardActivity.this);
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object o) {
                // Only the "1" value from the popup goes on; any other value just closes it with
                // no request.
                if (o.equals("1")) {
                    showDialogCancelable();
                    // mParams is shared with the list requests, so it is cleared to keep pageNum
                    // out of the action requests.
                    mParams.clear();
                    if (type == 0) {
                        mParams.put("codes", mCode);
                        // Passing mPosition as the request code lets others remove exactly that
                        // row, for example row 3, without reloading.
                        mPresenter.deleteData(UrlContent.BANK_CARD_URL, mParams, mHeaders, mPosition);
                    } else if (type == 1) {
                        // The action requests other than delete use code 100, and the card is
                        // chosen only by the code appended to the URL.
                        mPresenter.putData(UrlContent.DEFAULT_CARD_URL + mCode, mParams, mHeaders, 100);
                    } else if (type == 2) {
                        mPresenter.postData(UrlContent.BIND_CARD_URL + mCode, mParams, mHeaders, 100);
                    } else if (type == 3) {
                        mPresenter.postData(UrlContent.UNBIND_CARD_URL + mCode, mParams, mHeaders, 100);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 every time the screen returns, for example after adding or
        // editing a card. It uses 201 when an adapter already exists so the rows are replaced in
        // place.
        page = 1;
        getData(mBankCardAdapter != null ? 201 : 200);
    }

    private void getData(int requestCode) {
        mParams.clear();
        // pageNum is the only list parameter, so each request returns one page of the user's
        // cards.
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.BANK_CARD_URL, mParams, mHeaders, requestCode);
    }

    @Override
    @OnClick(R.id.btn_addBank)
    public void onClick(View v) {
        super.onClick(v);
        // The super call runs first; only btn_addBank is bound here, and it opens the add screen
        // with no card code.
        if (v.getId() == R.id.btn_addBank) {
            openActivity(AddBankCardActivity.class);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData(mBankCardAdapter != null ? 201 : 200);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; failed lowers it again if this load does not
        // succeed.
        page++;
        getData(202);
    }

    /**
     * A new adapter and new listeners are made on every success call. In practice this runs only
     * for code 200: the first load, or a refresh while no load has made the adapter yet.
     */
    @Override
    public void success(String response) {
        mSwipeRefreshLayout.setRefreshing(false);
        List<BankCardBean.RecordsBean> records = JsonUtils.GsonToBean(response, BankCardBean.class).getData().getRecords();
        mBankCardAdapter = new BankCardAdapter(records);
        mRecyclerView.setAdapter(mBankCardAdapter);
        mBankCardAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in the adapter's current data, so mCode matches the
                // row that was shown.
                List<BankCardBean.RecordsBean> data = adapter.getData();
                mPosition = position;
                mCode = data.get(mPosition).getCode();
                switch (view.getId()) {
                    case R.id.tv_bindCard: //绑定
                        type = 2;
                        mWCPopupWindow.setShow("操作提醒", "你确定要绑定该银行卡吗？", "", "");
                        mWCPopupWindow.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.tv_default: //设为默认
                        type = 1;
                        mWCPopupWindow.setShow("操作提醒", "确定要设置此银行卡为默认银行卡吗？", "", "");
                        mWCPopupWindow.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.tv_delete: //删除
                        type = 0;
                        mWCPopupWindow.setShow("操作提醒", "你确定要删除该银行卡吗？", "", "");
                        mWCPopupWindow.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.tv_edit: //编辑
                        // Editing opens the add screen with the card's code in the shared bundle,
                        // cleared first so earlier extras are not passed on.
                        mBundle.clear();
                        mBundle.putString("bankCardCode", mCode);
                        openActivity(AddBankCardActivity.class, mBundle);
                        break;
                    case R.id.tv_unbind: //解绑
                        type = 3;
                        mWCPopupWindow.setShow("操作提醒", "你确定要解绑该银行卡吗？", "", "");
                        mWCPopupWindow.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
                        break;
                }
            }
        });
        // Pages are treated as having ten records, so a page of 7 ends paging. A page of exactly
        // 10 leaves it open, and the next request may return an empty page.
        if (10 > records.size()) {
            mBankCardAdapter.loadMoreEnd();
        }
        // The placeholder shows only when the page is empty, for example when the user has no
        // cards.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        hideDialogCancelable();
    }

    @Override
    public void refresh(String response) {
        mSwipeRefreshLayout.setRefreshing(false);
        List<BankCardBean.RecordsBean> records = JsonUtils.GsonToBean(response, BankCardBean.class).getData().getRecords();
        // The existing adapter and its listeners are kept; only the rows are replaced.
        mBankCardAdapter.setNewData(records);
        if (10 > records.size()) {
            mBankCardAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String response) {
        List<BankCardBean.RecordsBean> records = JsonUtils.GsonToBean(response, BankCardBean.class).getData().getRecords();
        mBankCardAdapter.addData(records);
        if (10 > records.size()) {
            mBankCardAdapter.loadMoreEnd();
        } else {
            mBankCardAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String response) {
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page gives its number back, so the retry asks for the same page.
        if (mBankCardAdapter != null && mBankCardAdapter.isLoading()) {
            page--;
            mBankCardAdapter.loadMoreFail();
        }
        toastShow(response);
    }

    @Override
    public void others(String response, int position) {
        // Parse errors are caught, so the dialog below is closed whether or not the reply could be
        // read.
        try {
            BaseBean bean = JsonUtils.GsonToBean(response, BaseBean.class);
            toastShow(bean.msg);
            // Status 0 means the action worked: a delete removes the row locally, and any other
            // action reloads page 1 through onResume.
            if (bean.status == 0) {
                if (type == 0) {
                    mBankCardAdapter.remove(position);
                } else {
                    onResume();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideDialogCancelable();
    }
}
