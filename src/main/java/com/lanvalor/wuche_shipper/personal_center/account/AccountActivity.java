/*
 * Shows the shipper's account balances and links to the bank wallet, withdrawal, withdrawal
 * record, transaction record and account details screens. initView picks the visible rows from
 * UrlContent.PAYMENT_TYPE and PersonalCenterFragment.mPaymentChannel and creates the presenter.
 * onResume asks the presenter for BALANCE_URL each time the screen comes back to the foreground.
 * Replies arrive through the BaseView callbacks: refresh fills the three balance fields, while
 * success writes a UserInfoBean balance and requests BALANCE_URL again.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.PersonalCenterFragment;
import com.lanvalor.wuche_shipper.personal_center.UserInfoBean;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawal.MerchantWithdrawalActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;
import com.lanvalor.wuche_shipper.tool.BasePresenterImpl;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

/**
 * @explain 账户信息
 */
public class AccountActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_platformBalance)
    TextView tv_platformBalance;
    @BindView(R.id.tv_bankBalance)
    TextView tv_bankBalance;
    @BindView(R.id.ll_layout) LinearLayout ll_layout;
    @BindView(R.id.ll_bankBalance) LinearLayout ll_bankBalance;
    @BindView(R.id.ll_withdrawal) LinearLayout ll_withdrawal;
    @BindView(R.id.ll_accountDetails) LinearLayout ll_accountDetails;
    @BindView(R.id.iv_image) ImageView mImageView;
    @Override
    protected int getContentViewX() {
        return R.layout.activity_account;
    }

    /**
     * Created in initView and reused for every balance request made from onResume and success.
     */
    private BasePresenterImpl mPresenter;

    @Override
    protected void initView() {
        appBar("账户信息");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // With payment type "arpa", the ll_layout, bank balance and withdrawal rows are hidden.
        // The account details row is shown only for "mybank", so any other value, "arpa" included,
        // hides it too.
        boolean isArpa = "arpa".equals(UrlContent.PAYMENT_TYPE);
        ll_layout.setVisibility(isArpa?View.GONE:View.VISIBLE);
        ll_bankBalance.setVisibility(isArpa?View.GONE:View.VISIBLE);
        ll_withdrawal.setVisibility(isArpa?View.GONE:View.VISIBLE);
        if (!"mybank".equals(UrlContent.PAYMENT_TYPE))
            ll_accountDetails.setVisibility(View.GONE);
        // The same flag makes the bank balance row ignore clicks in onClick. INVISIBLE keeps the
        // image's space in the layout, unlike GONE.
        mImageView.setVisibility(PersonalCenterFragment.mPaymentChannel? View.INVISIBLE:View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example back from a withdrawal, so the balances
        // are fetched again. mParams is cleared so that no entries left from an earlier request
        // are sent.
        showDialog();
        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL,mParams,mHeaders,201);
    }

    @Override
    @OnClick({R.id.ll_bankBalance,R.id.ll_withdrawal,R.id.ll_transaction_record,R.id.ll_withdrawalRecord,R.id.ll_accountDetails})
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_bankBalance:   //余额钱包账户
                // When mPaymentChannel is set, the row stays visible but opens nothing.
                if (PersonalCenterFragment.mPaymentChannel)
                    return;
                openActivity(BankBalanceActivity.class);
                break;
            case R.id.ll_withdrawal:    //提现
                openActivity(MerchantWithdrawalActivity.class);
                break;
            case R.id.ll_withdrawalRecord:  //提现记录
                openActivity(WithdrawalRecordActivity.class);
                break;
            case R.id.ll_transaction_record:    //交易记录
                openActivity(TransactionRecordActivity.class);
                break;
            case R.id.ll_accountDetails:    //账户明细
                openActivity(AccountDetailsActivity.class);
                break;
        }
    }

    @Override
    public void success(String data) {
        // Writes the UserInfoBean balance into tv_money, then requests BALANCE_URL again without
        // hiding the dialog here. tv_money can therefore be overwritten by the sum computed in
        // refresh.
        UserInfoBean userInfoBean = JsonUtils.GsonToBean(data, UserInfoBean.class);
        tv_money.setText(userInfoBean.getData().getBalance());
        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL,mParams,mHeaders,201);
    }

    @Override
    public void refresh(String data) {
        hideDialog();
        // Both balances are shown as received, and tv_money gets their sum. For "10.5" and "2.25"
        // the doubles add to 12.75, which NumberUtils.getDecimal formats before it is set.
        BalanceBean balanceBean = JsonUtils.GsonToBean(data, BalanceBean.class);
        tv_bankBalance.setText(balanceBean.getData().getMybankBalance());
        tv_platformBalance.setText(balanceBean.getData().getPlatformBalance());
        tv_money.setText(String.format("%s", NumberUtils.getDecimal(getDouble(balanceBean.getData().getMybankBalance()) + getDouble(balanceBean.getData().getPlatformBalance()))));
    }

    @Override
    public void loadMore(String data) {

    }

    @Override
    public void failed(String message) {

    }

    @Override
    public void others(String data, int code) {
        // Any other reply ends the loading state and shows the returned text as a toast.
        hideDialog();
        toastShow(data);
    }

}
