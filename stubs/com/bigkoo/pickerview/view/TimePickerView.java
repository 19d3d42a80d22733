/*
 * Stand-in for PickerView's TimePickerView: show() opens a framework Dialog with a DatePicker and
 * a 24-hour TimePicker (as the type flags ask; seconds are always 0), a 确定 button
 * (android.R.id.button1) that hands the picked date to the listener and closes, and a 取消
 * button (android.R.id.button2) that just closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private Context mContext;
    private OnTimeSelectListener mListener;
    private boolean[] mType;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        mContext = context;
        mListener = listener;
        mType = type;
    }

    public void show() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DatePicker datePicker = new DatePicker(mContext);
        final TimePicker timePicker = new TimePicker(mContext);
        timePicker.setIs24HourView(true);
        // Only the whole date picker and the whole time picker are shown or hidden here, and the
        // seconds flag is ignored, while PickerView has a wheel for each field, seconds included.
        boolean showDate = mType[0] || mType[1] || mType[2];
        final boolean showTime = mType[3] || mType[4];
        datePicker.setVisibility(showDate ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);

        Button cancel = new Button(mContext);
        // These buttons use the framework's button ids, unlike the library's own layout, whose
        // buttons have ids of its own.
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button confirm = new Button(mContext);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        showTime ? timePicker.getCurrentHour() : 0, showTime ? timePicker.getCurrentMinute() : 0, 0);
                dialog.dismiss();
                mListener.onTimeSelect(calendar.getTime(), v);
            }
        });

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        content.addView(buttons);
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.addView(content);
        dialog.setContentView(scrollView);
        dialog.show();
    }
}
