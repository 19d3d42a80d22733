/*
 * Holds the user's balance from a reply, as a string under data; getData returns null when the
 * reply carried no data object.
 */
package com.lanvalor.wuche_shipper.personal_center;

import com.xu.xbase.bases.BaseBean;

public class UserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
