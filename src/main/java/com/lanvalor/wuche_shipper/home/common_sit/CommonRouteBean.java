/*
 * Holds one saved route: a shipper and a consignee, each with name, phone and address, plus the
 * route's code. It is Serializable so it can travel as the "bean" Intent extra.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import java.io.Serializable;

public class CommonRouteBean implements Serializable {
    /**
     * ReleaseSourceActivity treats a null code as "no route chosen".
     */
    private String code;
    private String shipperName;
    private String shipperPhone;
    private String shipperAddress;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeAddress;

    public String getCode() {
        return code;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getShipperAddress() {
        return shipperAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }
}
