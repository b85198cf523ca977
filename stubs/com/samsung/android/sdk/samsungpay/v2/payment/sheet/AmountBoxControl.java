// Stand-in for the Samsung Pay SDK's AmountBoxControl (no registry serves the SDK): the amount box
// of the payment sheet, its line items and total.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    /**
     * In this stub the items and the total are only stored and never read back.
     */
    private final List<Item> items = new ArrayList<>();
    private double amountTotal;
    private String displayOption;

    private static final class Item {
        final String id;
        final String title;
        final double price;
        final String extraPrice;

        Item(String id, String title, double price, String extraPrice) {
            this.id = id;
            this.title = title;
            this.price = price;
            this.extraPrice = extraPrice;
        }
    }

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
        this.currencyCode = currencyCode;
    }

    public void addItem(String id, String title, double price, String extraPrice) {
        addItem(items.size(), id, title, price, extraPrice);
    }

    public void addItem(int location, String id, String title, double price, String extraPrice) {
        for (Item item : items) {
            if (item.id.equals(id)) throw new IllegalArgumentException("An item with id " + id + " is already in the box");
        }
        items.add(location, new Item(id, title, price, extraPrice));
    }

    public void setAmountTotal(double amountTotal, String displayOption) {
        this.amountTotal = amountTotal;
        this.displayOption = displayOption;
    }
}
