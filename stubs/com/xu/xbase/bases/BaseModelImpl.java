/*
 * Stand-in for the xbase library's BaseModelImpl: runs one HTTP request off the main thread and
 * answers on it. GET and DELETE send the params in the query, POST and PUT as a form body.
 */
package com.xu.xbase.bases;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseModelImpl {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void request(final String method, String url, Map<String, Object> params, Map<String, String> headers,
                        final ResultListener listener) {
        // The caller reuses its maps for the next request, so both are read here, not on the worker.
        final String query = encode(params);
        final boolean inBody = "POST".equals(method) || "PUT".equals(method);
        final String address = inBody || query.isEmpty() ? url : url + "?" + query;
        final Map<String, String> headerCopy = new java.util.HashMap<>(headers);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String result = null, error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setRequestMethod(method);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    for (Map.Entry<String, String> header : headerCopy.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    if (inBody) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(query.getBytes("UTF-8"));
                        }
                    }
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        error = "HTTP " + code;
                    } else {
                        try (InputStream in = connection.getInputStream()) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                bytes.write(buffer, 0, n);
                            }
                            result = bytes.toString("UTF-8");
                        }
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    error = e.toString();
                }
                final String body = result, message = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (body != null) {
                            listener.onSuccess(body);
                        } else {
                            listener.onFailed(message);
                        }
                    }
                });
            }
        });
    }

    private static String encode(Map<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue() == null ? "" : entry.getValue()), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    public interface ResultListener {
        void onSuccess(String result);

        void onFailed(String message);
    }
}
