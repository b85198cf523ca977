// Stand-in for the Samsung Pay SDK's SheetControl (no registry serves the SDK): a control of the
// payment sheet, known by its id.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public abstract class SheetControl {
    private final String controlId;

    SheetControl(String controlId) {
        this.controlId = controlId;
    }

    public String getControlId() {
        return controlId;
    }
}
