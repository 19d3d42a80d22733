/*
 * Reply holding a list of insurance policy records under data.records. Each record keeps every
 * field as a string, gmtCreated included, so no date parsing happens here; InsurancePolicyAdapter
 * shows every field except openInsurePDF.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import com.xu.xbase.bases.BaseBean;

import java.util.List;

public class InsurancePolicyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * records is null when the reply carries no list; nothing here replaces it with an empty one.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean {
        private String policyNo;
        private String mainOrderNumber;
        private String orderDetailNumber;
        private String gmtCreated;
        private String shipmentInfo;
        private String driverInfo;
        private String openInsurePDF;

        public String getPolicyNo() {
            return policyNo;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public String getOrderDetailNumber() {
            return orderDetailNumber;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getShipmentInfo() {
            return shipmentInfo;
        }

        public String getDriverInfo() {
            return driverInfo;
        }

        public String getOpenInsurePDF() {
            return openInsurePDF;
        }
    }
}
