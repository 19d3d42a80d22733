package com.lanvalor.wuche_shipper.my_supply;

import com.xu.xbase.bases.BaseBean;

import java.util.Map;

/**
 * One supply: the stored form fields by name.
 */
public class DetailsBean extends BaseBean {
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }
}
