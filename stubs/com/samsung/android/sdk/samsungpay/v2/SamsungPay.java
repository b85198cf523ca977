// Stand-in for the Samsung Pay SDK's SamsungPay (no registry serves the SDK). Without the Samsung
// Pay app, asking for its status always fails: the service is not available; activating or
// updating opens nothing.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class SamsungPay extends SpaySdk {
    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void getSamsungPayStatus(final StatusListener listener) {
        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_NOT_AVAILABLE);
        post(() -> listener.onFail(ERROR_SPAY_NOT_AVAILABLE, bundle));
    }

    public void activateSamsungPay() {
        Log.w("SamsungPay", "Samsung Pay is not available: nothing to activate");
    }

    public void goToUpdatePage() {
        Log.w("SamsungPay", "Samsung Pay is not available: no update page");
    }
}
