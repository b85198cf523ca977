/*
 * Picks the display text for an order status from a list of configured entries. The Dynamic method
 * considers entries with that status and timer "1" whose starts_from equals the current count. The
 * Initial method takes entries with that status and timer "0". Each returns "" when nothing
 * matches or an exception is caught, and when several entries match, the loop keeps the last one.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.dtccustomer.models.OrderStatuses;

import java.util.ArrayList;

public class SetValuesForTheCurrentCountDown {
    public static String getValuesForTheCurrentCountDownDynamic(int count, ArrayList<OrderStatuses.OrderStatus> orderStatuses
            , String status) {
        String text = "";
        try {
            // A null list throws here and is caught, which gives "".
            if (orderStatuses.size() > 0) {
                for (int i = 0; i < orderStatuses.size(); i++) {
                    if (orderStatuses.get(i).getStatus().equals(status) && orderStatuses.get(i).getTimer().equals("1")) {
                        try {
                            // With count 30, an entry whose starts_from is "30" matches; a
                            // non-numeric starts_from is logged and that entry is skipped.
                            if (count == Integer.parseInt(orderStatuses.get(i).getStarts_from()))
                                text = orderStatuses.get(i).getText();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return text;
    }

    public static String getValuesForTheCurrentCountDownInitial(ArrayList<OrderStatuses.OrderStatus> orderStatuses,
                                                                String status) {
        String text = "";
        try {
            if (orderStatuses.size() > 0) {
                for (int i = 0; i < orderStatuses.size(); i++) {
                    if (orderStatuses.get(i).getStatus().equals(status) && orderStatuses.get(i).getTimer().equals("0")) {
                        try {
                            text = orderStatuses.get(i).getText();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return text;
    }
}
