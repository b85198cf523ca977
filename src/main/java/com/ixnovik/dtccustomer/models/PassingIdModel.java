package com.ixnovik.dtccustomer.models;

/**
 * Ids handed to the driver profile request: driver id, driver name and t4.
 */
public class PassingIdModel {

    String mainId;
    String mainName;
    String subId;

    public PassingIdModel() {
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
