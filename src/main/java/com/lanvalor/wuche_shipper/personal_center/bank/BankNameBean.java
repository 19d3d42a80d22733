/*
 * Reply listing banks as records of code and name. RecordsBean is Serializable so that a picked
 * bank can be returned in an Intent extra, which AddBankCardActivity reads under 'bankData'.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import com.xu.xbase.bases.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BankNameBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
