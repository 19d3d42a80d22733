/*
 * Stand-in for AMap's PoiItem (com.amap.api.services.core.PoiItem): one place found by PoiSearch,
 * read from /com/amap/places.json.
 */
package com.amap.api.services.core;

public class PoiItem {
    private String name;
    private String address;
    private String city;

    public String getTitle() {
        return name;
    }

    public String getSnippet() {
        return address;
    }

    public String getCityName() {
        return city;
    }
}
