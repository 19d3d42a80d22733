/*
 * Stand-in for the xbase library's BasePopupWindow: a PopupWindow that reports the user's answer
 * to one ClickListener.
 */
package com.xu.xbase.bases;

import android.content.Context;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    protected ClickListener mClickListener;

    public BasePopupWindow(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClickListener(Object object);
    }
}
