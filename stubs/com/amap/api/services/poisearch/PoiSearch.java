/*
 * Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch.PoiSearch). Instead of AMap's
 * servers it searches the places of /com/amap/places.json (class path): those whose name or address
 * holds the keyword, within the query's city when one is given. It answers on the main thread with
 * 1000, AMap's success code.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        for (PoiItem item : new Gson().fromJson(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("/com/amap/places.json"), StandardCharsets.UTF_8), PoiItem[].class)) {
            boolean hit = item.getTitle().contains(mQuery.keyword) || item.getSnippet().contains(mQuery.keyword);
            if (hit && (mQuery.city.isEmpty() || mQuery.city.equals(item.getCityName()))) {
                pois.add(item);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onPoiSearched(new PoiResult(pois), 1000);
            }
        });
    }

    public static class Query {
        private final String keyword;
        private final String city;

        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }
}
