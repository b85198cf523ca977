// Stand-in for the Samsung Pay SDK's CustomSheet (no registry serves the SDK): the payment sheet's
// controls, by id.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class CustomSheet {
    private final List<SheetControl> controls = new ArrayList<>();

    public CustomSheet() {
    }

    public void addControl(SheetControl control) {
        if (control == null) throw new NullPointerException("control");
        if (getSheetControl(control.getControlId()) != null) {
            throw new IllegalArgumentException("A control with id " + control.getControlId() + " is already in the sheet");
        }
        controls.add(control);
    }

    public SheetControl getSheetControl(String controlId) {
        for (SheetControl c : controls) {
            if (c.getControlId().equals(controlId)) return c;
        }
        return null;
    }

    public void updateControl(SheetControl control) {
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i).getControlId().equals(control.getControlId())) {
                controls.set(i, control);
                return;
            }
        }
        throw new IllegalArgumentException("No control with id " + control.getControlId());
    }
}
