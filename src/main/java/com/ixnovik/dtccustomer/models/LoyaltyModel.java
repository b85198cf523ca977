package com.ixnovik.dtccustomer.models;

/**
 * One line of the loyalty history. transaction_type is "c" (earned) or "d" (spent); status is
 * "1" done or "0" failed; date is "yyyy-MM-dd".
 */
public class LoyaltyModel {

    String status;
    String transaction_type;
    String heading;
    String date;
    String points;
    String subHeading;

    public LoyaltyModel(String status, String transaction_type, String heading, String date, String points, String subHeading) {
        this.status = status;
        this.transaction_type = transaction_type;
        this.heading = heading;
        this.date = date;
        this.points = points;
        this.subHeading = subHeading;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public String getHeading() {
        return heading;
    }

    public String getDate() {
        return date;
    }

    public String getPoints() {
        return points;
    }

    public String getSubHeading() {
        return subHeading;
    }
}
