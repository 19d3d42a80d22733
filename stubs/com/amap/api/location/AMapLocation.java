/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location.AMapLocation): a located position with its
 * city and address, read from the places file by AMapLocationClient.
 */
package com.amap.api.location;

public class AMapLocation {
    private String city;
    private String address;

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
