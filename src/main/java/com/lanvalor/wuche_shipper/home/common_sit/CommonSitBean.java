/*
 * Reply for the route list; the routes sit in data.records, below the common BaseBean fields.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import com.xu.xbase.bases.BaseBean;

import java.util.List;

public class CommonSitBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommonRouteBean> records;

        public List<CommonRouteBean> getRecords() {
            return records;
        }
    }
}
