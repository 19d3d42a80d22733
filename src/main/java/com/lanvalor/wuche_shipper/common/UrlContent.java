package com.lanvalor.wuche_shipper.common;

/**
 * Every backend URL, built from one base URL. The base is the system property wuche.baseUrl, which
 * points at the backend on this machine by default.
 */
public class UrlContent {
    public static final String BASE_URL = System.getProperty("wuche.baseUrl", "http://localhost:8089/");
    /**
     * Payment channel of the account: "mybank" or "arpa".
     */
    public static String PAYMENT_TYPE = "mybank";

    public static final String COMMON_ROUTE_URL = BASE_URL + "commonRoute";
    public static final String SUPPLY_URL = BASE_URL + "supply";
    public static final String BALANCE_URL = BASE_URL + "account/balance";
    public static final String ACCOUNT_INFO_URL = BASE_URL + "account/info";
    public static final String BANK_CARD_URL = BASE_URL + "bankCard";
    public static final String DEFAULT_CARD_URL = BASE_URL + "bankCard/default/";
    public static final String BIND_CARD_URL = BASE_URL + "bankCard/bind/";
    public static final String UNBIND_CARD_URL = BASE_URL + "bankCard/unbind/";
    public static final String DICT_URL = BASE_URL + "dict";
    public static final String INSURED_LIST_URL = BASE_URL + "insured";
}
