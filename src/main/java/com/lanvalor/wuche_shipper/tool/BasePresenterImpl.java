/*
 * Turns one HTTP verb call into BaseModelImpl.request and sorts the reply into a BaseView
 * callback. Each verb method funnels into request, which first parses the reply as BaseBean:
 * unparseable text goes to failed, a non-zero status goes to others with msg and the flag, and
 * status 0 is routed by flag. The caller picks the flag, so one view can tell its load, save and
 * paging replies apart.
 */
package com.lanvalor.wuche_shipper.tool;

import android.content.Context;

import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.Map;

/**
 * Sends a request through the model and hands the reply to the view by flag: status 0 goes to
 * success (200), refresh (201), loadMore (202) or others (any other flag) with the whole reply; a
 * refused reply goes to others with its message; no reply goes to failed.
 */
public class BasePresenterImpl {
    private BaseView<String> mView;
    private BaseModelImpl mModel;

    public BasePresenterImpl(Context context, BaseView<String> view, BaseModelImpl model) {
        mView = view;
        mModel = model;
    }

    public void getData(String url, Map<String, Object> params, Map<String, String> headers, int flag) {
        request("GET", url, params, headers, flag);
    }

    public void postData(String url, Map<String, Object> params, Map<String, String> headers, int flag) {
        request("POST", url, params, headers, flag);
    }

    public void putData(String url, Map<String, Object> params, Map<String, String> headers, int flag) {
        request("PUT", url, params, headers, flag);
    }

    public void deleteData(String url, Map<String, Object> params, Map<String, String> headers, int flag) {
        request("DELETE", url, params, headers, flag);
    }

    /**
     * flag is final because the anonymous listener reads it when the reply comes back.
     */
    private void request(String method, String url, Map<String, Object> params, Map<String, String> headers, final int flag) {
        mModel.request(method, url, params, headers, new BaseModelImpl.ResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean bean;
                try {
                    bean = JsonUtils.GsonToBean(result, BaseBean.class);
                } catch (Exception e) {
                    // Treating a throw like a null result sends both cases to failed.
                    bean = null;
                }
                if (bean == null) {
                    mView.failed("数据解析失败");
                } else if (bean.status != 0) {
                    // Example: a reply with status 1 and msg set, sent with flag 201, reaches
                    // others(msg, 201) instead of refresh.
                    mView.others(bean.msg, flag);
                } else if (flag == 200) {
                    mView.success(result);
                } else if (flag == 201) {
                    mView.refresh(result);
                } else if (flag == 202) {
                    mView.loadMore(result);
                } else {
                    // Unknown flags also land in others, but with the whole reply, so others can
                    // receive either a message or raw JSON.
                    mView.others(result, flag);
                }
            }

            @Override
            public void onFailed(String message) {
                mView.failed(message);
            }
        });
    }
}
