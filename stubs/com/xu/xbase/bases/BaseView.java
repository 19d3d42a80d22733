/*
 * Stand-in for the xbase library's BaseView: what a screen receives from a request, on the main
 * thread.
 */
package com.xu.xbase.bases;

public interface BaseView<T> {
    void success(T data);

    void refresh(T data);

    void loadMore(T data);

    void failed(String message);

    void others(T data, int flag);
}
