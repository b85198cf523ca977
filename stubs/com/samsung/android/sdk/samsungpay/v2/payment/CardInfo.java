// Stand-in for the Samsung Pay SDK's CardInfo (no registry serves the SDK).
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class CardInfo {
    private final SpaySdk.Brand brand;
    private final Bundle cardMetaData;

    CardInfo(SpaySdk.Brand brand, Bundle cardMetaData) {
        this.brand = brand;
        this.cardMetaData = cardMetaData;
    }

    public SpaySdk.Brand getBrand() {
        return brand;
    }

    public Bundle getCardMetaData() {
        return cardMetaData;
    }
}
