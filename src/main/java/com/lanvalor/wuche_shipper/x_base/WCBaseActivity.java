/*
 * Gives screens a common lifecycle: onCreate inflates getContentViewX, binds annotated views with
 * ButterKnife and then calls initView, and onDestroy dismisses the loading dialog and unbinds.
 * Subclasses build requests in the shared mParams and mHeaders, show the one lazily created
 * progress dialog while they wait and hide it in their callbacks. Helpers cover the title bar,
 * opening screens, list layout, toasts, trimmed text, empty-entry checks, number and time
 * formatting and pick-one dialogs.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasesActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base of every screen: sets the layout, binds its views, and holds the title bar, the request
 * maps, the loading dialog and small view helpers.
 */
public abstract class WCBaseActivity extends BasesActivity implements View.OnClickListener {
    /**
     * Shared by all of a screen's requests for the activity's whole life, so callers clear it
     * before filling it.
     */
    protected Map<String, Object> mParams = new HashMap<>();
    protected Map<String, String> mHeaders = new HashMap<>();
    protected Bundle mBundle = new Bundle();
    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder mUnbinder;
    private ProgressDialog mDialog;

    protected abstract int getContentViewX();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before binding, and bound fields must be set before initView uses them,
        // so this order is required.
        setContentView(getContentViewX());
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity is destroyed keeps the dialog's window from leaking;
        // unbinding then nulls the bound fields.
        hideDialog();
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Fills the shared title bar: the back arrow finishes the screen, the right text and image
     * stay hidden until a screen shows them.
     */
    protected void appBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The back arrow reports to this activity's onClick, so subclasses that override onClick
        // must call super to keep back working.
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    protected void showDialog() {
        showLoading(false);
    }

    protected void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected void showDialogCancelable() {
        showLoading(true);
    }

    protected void hideDialogCancelable() {
        hideDialog();
    }

    private void showLoading(boolean cancelable) {
        // One dialog per screen, created on first use; later calls only change whether it can be
        // cancelled.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        mDialog.setCancelable(cancelable);
        // Skips showing when the dialog is already visible or the activity is finishing, since a
        // closing activity has no window for a new dialog.
        if (!mDialog.isShowing() && !isFinishing()) {
            mDialog.show();
        }
    }

    protected void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected String getETString(TextView textView) {
        // Trimmed, so a field holding only spaces reads as empty.
        return textView.getText().toString().trim();
    }

    /**
     * Toasts the hint of the first empty entry; true when one was empty.
     */
    protected boolean toastFirstEmpty(TextView... entries) {
        for (TextView entry : entries) {
            // Each entry needs a hint, which becomes the toast text; an empty card number field
            // toasts its own hint and ends the loop.
            if (TextUtils.isEmpty(getETString(entry))) {
                toastShow(entry.getHint().toString());
                return true;
            }
        }
        return false;
    }

    protected double getDouble(String number) {
        // Null or empty gives 0; any other text must parse as a double, so "12.50" gives 12.5 and
        // non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(number) ? 0 : Double.parseDouble(number);
    }

    protected String getTimeMinute(Date date) {
        // Builds a new formatter on each call; the pattern gives 24-hour time to the minute, with
        // no seconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Lets the user pick one entry of a string-array; the pick is shown in the target view.
     */
    protected void showListDialog(int arrayId, final TextView target) {
        // items is final so the click listener can index the same array; which is the position the
        // user tapped.
        final String[] items = getResources().getStringArray(arrayId);
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                target.setText(items[which]);
            }
        }).show();
    }
}
