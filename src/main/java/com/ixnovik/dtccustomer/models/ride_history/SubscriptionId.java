package com.ixnovik.dtccustomer.models.ride_history;

/**
 * The subscription an order was booked under, as the ride history JSON nests it:
 * {"sub_id": {"_id": ..., "name": ...}}.
 */
public class SubscriptionId {

    private String _id;
    private SubId sub_id;

    public SubId getSub_id() {
        return sub_id;
    }

    public static class SubId {
        private String _id;
        private String name;

        public String getName() {
            return name;
        }
    }
}
