/*
 * Reply whose data gives bankCertName, branchName, branchNo and bankCardNo, all plain strings with
 * getters only; the object is filled from the reply JSON, so any key missing from it leaves its
 * field null.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import com.xu.xbase.bases.BaseBean;

public class BankBalanceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bankCertName;
        private String branchName;
        private String bankCardNo;
        private String branchNo;

        public String getBankCertName() {
            return bankCertName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBranchNo() {
            return branchNo;
        }
    }
}
