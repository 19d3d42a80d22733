/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location.AMapLocationClient). There is no
 * device position here: the first place of /com/amap/places.json (class path) is the current
 * position, reported once for each startLocation, on the main thread as the real client does.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AMapLocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        final AMapLocation location = new Gson().fromJson(new InputStreamReader(
                AMapLocationClient.class.getResourceAsStream("/com/amap/places.json"), StandardCharsets.UTF_8),
                AMapLocation[].class)[0];
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onLocationChanged(location);
            }
        });
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
