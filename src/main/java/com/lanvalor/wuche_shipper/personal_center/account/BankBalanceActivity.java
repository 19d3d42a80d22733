/*
 * Shows the bank wallet details. initView asks the presenter once for the TRADE_DEPOSIT account
 * info. success parses the reply as a BankBalanceBean and fills four text views and the branch
 * section. Failures and other replies end the loading dialog and show a toast.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.tool.BasePresenterImpl;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class BankBalanceActivity extends WCBaseActivity implements BaseView<String> {

    /**
     * The indexes follow the id order here: 0 cert name, 1 branch name, 2 card number, 3 branch
     * number. success depends on that order.
     */
    @BindViews({R.id.tv_bankCertName,R.id.tv_branchName,R.id.tv_bankCardNo,R.id.tv_branchNo})List<TextView> tvs;
    @BindView(R.id.cl_layout) ConstraintLayout cl_layout;
    private BasePresenterImpl presenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_bank_balance;
    }

    @Override
    protected void initView() {
        appBar("钱包信息");
        showDialog();
        presenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mParams.clear();
        // Sent from initView rather than onResume, so the details load once per creation and not
        // on every return.
        presenter.getData(UrlContent.ACCOUNT_INFO_URL +"/TRADE_DEPOSIT",mParams,mHeaders,200);
    }

    @Override
    public void success(String data) {
        hideDialog();
        BankBalanceBean bankBalanceBean = JsonUtils.GsonToBean(data, BankBalanceBean.class);
        BankBalanceBean.DataBean dataBean = bankBalanceBean.getData();
        // A reply without data leaves the fields as laid out; the dialog has already been hidden
        // above.
        if(dataBean == null)    {
            return;
        }
        tvs.get(0).setText(dataBean.getBankCertName());
        tvs.get(1).setText(dataBean.getBranchName());
        tvs.get(2).setText(dataBean.getBankCardNo());
        tvs.get(3).setText(dataBean.getBranchNo());
        // TextUtils.isEmpty treats null and "" alike, so a missing branch number hides cl_layout.
        cl_layout.setVisibility(TextUtils.isEmpty(dataBean.getBranchNo())?View.GONE:View.VISIBLE);
    }

    @Override
    public void refresh(String data) {

    }

    @Override
    public void loadMore(String data) {

    }

    /**
     * Shows the failure message as a toast and dismisses the loading dialog.
     */
    @Override
    public void failed(String message) {
        hideDialog();
        toastShow(message);
    }

    @Override
    public void others(String data, int code) {
        hideDialog();
        toastShow(data);
    }

}
