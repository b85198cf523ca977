package com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop.adapter;

/**
 * The older booking screens' copy of the place search placeholder rows: the same adapter as the
 * coverpage00 one.
 */
public class PickupDropSearchSkeletonAdapter extends com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter {

    public PickupDropSearchSkeletonAdapter() {
        super();
    }
}
