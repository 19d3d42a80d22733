/*
 * Adds or edits a bank card through one form. initView reads the card code from the Intent: with a
 * code it GETs that card with flag 200, and success fills the form; without one the form starts
 * empty. The bank is picked in BankNameActivity and comes back through onActivityResult, the
 * account and card types come from string-array dialogs, and the rest is typed. save checks every
 * entry, then POSTs a new card or PUTs the edited one with flag 201, and refresh toasts the reply
 * and closes; refusals and failures only toast.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * @Description 添加/编辑银行卡. Opened with "bankCardCode", the card is loaded into the form and
 * saved by its code; otherwise a new card is posted.
 */
public class AddBankCardActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_accountType)
    TextView tv_accountType;
    @BindView(R.id.et_bankCardNumber)
    EditText et_bankCardNumber;
    @BindView(R.id.et_accountHolderName)
    EditText et_accountHolderName;
    @BindView(R.id.et_reservedPhoneNumber)
    EditText et_reservedPhoneNumber;
    @BindView(R.id.tv_accountOpening)
    TextView mAccountOpening;
    @BindView(R.id.et_accountOpening)
    EditText mETAccountOpening;
    @BindView(R.id.tv_accountCity)
    TextView tv_accountCity;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_cardType)
    TextView tv_cardType;

    /**
     * Routes each reply back into this screen's BaseView callbacks according to the flag sent with
     * the request.
     */
    private BasePresenterImpl mPresenter;
    /**
     * Code of the card being edited, null when adding.
     */
    private String mCode;
    /**
     * bankCode of the chosen bank, set either by the picker result or by a loaded card; save sends
     * it even though the form never shows it.
     */
    private String mBankCode;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        mCode = getIntent().getStringExtra("bankCardCode");
        appBar(mCode == null ? "添加银行卡" : "编辑银行卡");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        if (mCode != null) {
            showDialog();
            // mParams is shared by this screen's requests, so it is emptied so that no stale
            // entries ride along with the GET.
            mParams.clear();
            // Flag 200 sends a good reply to success, which fills the form; the code travels in
            // the path, not in the params.
            mPresenter.getData(UrlContent.BANK_CARD_URL + "/" + mCode, mParams, mHeaders, 200);
        }
    }

    @Override
    @OnClick({R.id.tv_bank, R.id.tv_accountType, R.id.tv_accountOpening, R.id.tv_accountCity, R.id.tv_cardType, R.id.btn_save, R.id.iv_image})
    public void onClick(View v) {
        // super finishes the screen when the title bar's back arrow is the clicked view.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_bank:
                // Request code 0 is never checked on return; onActivityResult matches on the
                // result code only.
                startActivityForResult(new Intent(this, BankNameActivity.class), 0);
                break;
            case R.id.tv_accountType:
                // The chosen entry's text is what save later sends as accountType.
                showListDialog(R.array.account_type, tv_accountType);
                break;
            case R.id.tv_cardType:
                showListDialog(R.array.card_type, tv_cardType);
                break;
            case R.id.tv_accountOpening: //开户支行 is typed in et_accountOpening
                // The label only moves focus to the typed branch field; no picker opens for it.
                mETAccountOpening.requestFocus();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Toasts the hint of the first empty entry and sends nothing; otherwise posts the card, or puts
     * it with its code when editing.
     */
    private void save() {
        // The argument order decides which hint shows first: with the bank and the card number
        // both empty, only the bank's hint is toasted. mBankCode is not among these checks.
        if (toastFirstEmpty(tv_bank, tv_accountType, tv_cardType, et_bankCardNumber, et_accountHolderName,
                et_reservedPhoneNumber, mETAccountOpening, tv_accountCity)) {
            return;
        }
        // Clearing drops any params left from an earlier send before the form values go in.
        mParams.clear();
        mParams.put("bankName", getETString(tv_bank));
        mParams.put("bankCode", mBankCode);
        mParams.put("accountType", getETString(tv_accountType));
        mParams.put("cardType", getETString(tv_cardType));
        mParams.put("account", getETString(et_bankCardNumber));
        mParams.put("name", getETString(et_accountHolderName));
        mParams.put("phone", getETString(et_reservedPhoneNumber));
        mParams.put("accountOpening", getETString(mETAccountOpening));
        mParams.put("accountCity", getETString(tv_accountCity));
        // The dialog stays up until refresh, failed or others hides it.
        showDialog();
        if (mCode == null) {
            mPresenter.postData(UrlContent.BANK_CARD_URL, mParams, mHeaders, 201);
        } else {
            // Only edits carry code; both branches use the same URL and flag 201, so refresh
            // handles either reply.
            mParams.put("code", mCode);
            mPresenter.putData(UrlContent.BANK_CARD_URL, mParams, mHeaders, 201);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is matched; when it is BANK_NAME_CODE, data is expected to be
        // non-null and to hold a 'bankData' extra.
        if (resultCode == BankNameActivity.BANK_NAME_CODE) {
            // RecordsBean is Serializable, which is what lets it travel as an Intent extra.
            BankNameBean.RecordsBean bean = (BankNameBean.RecordsBean) data.getSerializableExtra("bankData");
            tv_bank.setText(bean.getName());
            mBankCode = bean.getCode();
        }
    }

    /**
     * The card being edited has loaded: it fills the form.
     */
    @Override
    public void success(String response) {
        hideDialog();
        // The single-card reply is read as BankCardBean.CardBean, whose data is one RecordsBean
        // rather than a list; if data is null, the next line throws.
        BankCardBean.RecordsBean card = JsonUtils.GsonToBean(response, BankCardBean.CardBean.class).getData();
        // Keeping the loaded bankCode means an edit saved without picking a bank again still sends
        // it.
        mBankCode = card.getBankCode();
        tv_bank.setText(card.getBankName());
        tv_accountType.setText(card.getAccountType());
        tv_cardType.setText(card.getCardType());
        et_bankCardNumber.setText(card.getAccount());
        et_accountHolderName.setText(card.getName());
        et_reservedPhoneNumber.setText(card.getPhone());
        mETAccountOpening.setText(card.getAccountOpening());
        tv_accountCity.setText(card.getAccountCity());
    }

    /**
     * The card has been saved: the server's message is toasted and the form closes.
     */
    @Override
    public void refresh(String response) {
        hideDialog();
        // Only msg is read from the reply, and the screen closes after either a post or a put.
        toastShow(JsonUtils.GsonToBean(response, BaseBean.class).msg);
        finish();
    }

    /**
     * This screen sends only flags 200 and 201, so no reply is routed here.
     */
    @Override
    public void loadMore(String response) {

    }

    @Override
    public void failed(String response) {
        hideDialog();
        toastShow(response);
    }

    /**
     * A refused load or save: its message is toasted.
     */
    @Override
    public void others(String response, int code) {
        // others also receives whole replies for flags outside 200 to 202, but this screen sends
        // only 200 and 201, so the string here is always a refusal message.
        failed(response);
    }
}
