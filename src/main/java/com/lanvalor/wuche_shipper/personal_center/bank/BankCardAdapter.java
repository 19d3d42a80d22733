/*
 * Draws one bank card row for the card list and chooses which action buttons that row shows. The
 * card name, account and bank come from the record. The bind status string then sets the status
 * text, its colour and the buttons. Every button is registered for child clicks, so the activity's
 * OnItemChildClickListener gets the taps and tells them apart by view id. Each bind first hides
 * all action buttons and sets the colour to red, because recycled holders still carry the previous
 * row's state.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.support.annotation.Nullable;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean.RecordsBean, BaseViewHolder> {
    /**
     * The data may be null; the list then starts empty and rows are added later with setNewData or
     * addData.
     */
    public BankCardAdapter(@Nullable List<BankCardBean.RecordsBean> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.RecordsBean item) {
        helper.addOnClickListener(R.id.tv_default)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_bindCard)
                .addOnClickListener(R.id.tv_refresh)
                .addOnClickListener(R.id.tv_verification)
                .addOnClickListener(R.id.tv_unbind);
        // For example, name "A", account "6222" and isDefault 1 give "A - 6222" with the default
        // marker added; any other isDefault value adds nothing.
        helper.setText(R.id.tv_cardNumber, item.getName() + " - " + item.getAccount() + (item.getIsDefault() == 1 ? " (默认)" : ""));
        helper.setText(R.id.tv_bankName, item.getBankName());
        // setGone(id, true) shows a view and false hides it. Only the set-default button depends
        // on isDefault, and it shows only for non-default cards.
        helper.setGone(R.id.tv_default, item.getIsDefault() == 0)
                .setGone(R.id.tv_edit, false)
                .setGone(R.id.tv_delete, false)
                .setGone(R.id.tv_bindCard, false)
                .setGone(R.id.tv_refresh, false)
                .setGone(R.id.tv_verification, false)
                .setGone(R.id.tv_unbind, false);

        // Red is set for every row, and only status "3" switches it to blue, so a recycled bound
        // row does not keep its colour.
        helper.setTextColor(R.id.tv_bankState, mContext.getResources().getColor(R.color.x_red));
        // Statuses "0" and "4" show edit, delete and bind, "1" shows refresh, "2" shows edit,
        // delete and verification, and "3" shows unbind. Any other value leaves the action buttons
        // hidden, except the default rule above.
        if ("0".equals(item.getBindCardStatus())) {//未绑卡
            helper.setText(R.id.tv_bankState, "未绑卡");
            helper.setGone(R.id.tv_edit, true)
                    .setGone(R.id.tv_delete, true)
                    .setGone(R.id.tv_bindCard, true);
        } else if ("1".equals(item.getBindCardStatus())) {//处理中
            helper.setText(R.id.tv_bankState, "处理中");
            helper.setGone(R.id.tv_refresh, true);
        } else if ("2".equals(item.getBindCardStatus())) {//待验证
            helper.setText(R.id.tv_bankState, "待验证");
            helper.setGone(R.id.tv_edit, true)
                    .setGone(R.id.tv_delete, true)
                    .setGone(R.id.tv_verification, true);
        } else if ("3".equals(item.getBindCardStatus())) {//已绑卡
            helper.setText(R.id.tv_bankState, "已绑卡");
            helper.setTextColor(R.id.tv_bankState, mContext.getResources().getColor(R.color.x_blue));
            helper.setGone(R.id.tv_unbind, true);
        } else if ("4".equals(item.getBindCardStatus())) {//已失败
            // The failure reason from the record is appended after the status text.
            helper.setText(R.id.tv_bankState, "已失败，" + item.getBindCardFailReason());
            helper.setGone(R.id.tv_edit, true)
                    .setGone(R.id.tv_delete, true)
                    .setGone(R.id.tv_bindCard, true);
        }


    }


}
