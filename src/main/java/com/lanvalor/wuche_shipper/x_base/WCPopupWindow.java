/*
 * Builds a full-screen confirmation popup from the popup_confirm layout, with a title, content and
 * two buttons, over a translucent dimmed background. Callers set texts with setShow. onClick
 * dismisses on either button and reports only confirm to the listener inherited from
 * BasePopupWindow.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * Confirmation popup: confirm hands "1" to the click listener and closes, cancel only closes.
 */
public class WCPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public WCPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_confirm, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        setContentView(view);
        // MATCH_PARENT on both sides makes the popup cover the whole window, so the 0x66000000
        // background dims everything behind the dialog body.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        // Focusable lets the popup take input while it is shown.
        setFocusable(true);
    }

    /**
     * Empty texts keep the layout's defaults.
     */
    public void setShow(String title, String content, String left, String right) {
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        if (!TextUtils.isEmpty(content)) tv_content.setText(content);
        if (!TextUtils.isEmpty(left)) tv_cancel.setText(left);
        if (!TextUtils.isEmpty(right)) tv_confirm.setText(right);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means either button closes the popup. Only confirm then calls the
        // listener, and with no listener set, confirm just closes it.
        dismiss();
        if (v.getId() == R.id.tv_confirm && mClickListener != null) {
            mClickListener.onClickListener("1");
        }
    }
}
