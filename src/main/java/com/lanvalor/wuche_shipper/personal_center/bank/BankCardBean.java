/*
 * Two reply shapes share one card record: BankCardBean's data holds a records list, while
 * CardBean, the reply to a single-card GET, holds one RecordsBean as data. AddBankCardActivity
 * reads CardBean to fill its edit form. Fields have getters only and are set from the JSON by
 * name, so a missing key leaves a String null and isDefault at 0.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import com.xu.xbase.bases.BaseBean;

import java.util.List;

public class BankCardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * List form of the reply; records is null when the reply carries none, and nothing here swaps
     * in an empty list.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * Reply to GET BANK_CARD_URL/code: data is the one card.
     */
    public static class CardBean extends BaseBean {
        private RecordsBean data;

        public RecordsBean getData() {
            return data;
        }
    }

    /**
     * One card as the server describes it; AddBankCardActivity reads bankCode and the form fields
     * but not code, isDefault or the bindCard fields.
     */
    public static class RecordsBean {
        private String code;
        private String name;
        private String account;
        /**
         * An int, unlike the other fields, so it reads 0 rather than null when absent.
         */
        private int isDefault;
        private String bankName;
        private String bankCode;
        private String bindCardStatus;
        private String bindCardFailReason;
        private String accountType;
        private String cardType;
        private String accountOpening;
        private String accountCity;
        private String phone;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBindCardStatus() {
            return bindCardStatus;
        }

        public String getBindCardFailReason() {
            return bindCardFailReason;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getCardType() {
            return cardType;
        }

        public String getAccountOpening() {
            return accountOpening;
        }

        public String getAccountCity() {
            return accountCity;
        }

        public String getPhone() {
            return phone;
        }
    }
}
