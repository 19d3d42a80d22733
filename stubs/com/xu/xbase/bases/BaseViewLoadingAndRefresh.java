/*
 * Stand-in for the xbase library's BaseViewLoadingAndRefresh: a BaseView that is also the
 * pull-to-refresh and load-more listener of a list screen.
 */
package com.xu.xbase.bases;

import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface BaseViewLoadingAndRefresh<T> extends BaseView<T>, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
}
