package com.lanvalor.wuche_shipper.home.send_goods;

import com.xu.xbase.bases.BaseBean;

/**
 * Reply to publishing a goods source: data is the new supply's code.
 */
public class ReleaseSourceBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
