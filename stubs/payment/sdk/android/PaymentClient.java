// Stand-in for Network International's N-Genius Android payment SDK (payment-sdk, served only by
// JitPack, which is not reachable). Only the members the app calls. A launched card payment opens
// the SDK's card payment page (its stand-in, CardPaymentActivity) for the request code; the page
// answers with the card gateway's outcome.
package payment.sdk.android;

import android.app.Activity;

import payment.sdk.android.cardpayment.CardPaymentActivity;
import payment.sdk.android.cardpayment.CardPaymentRequest;

public class PaymentClient {
    private final Activity activity;

    public PaymentClient(Activity activity) {
        this.activity = activity;
    }

    public void launchCardPayment(CardPaymentRequest request, final int requestCode) {
        activity.startActivityForResult(CardPaymentActivity.getIntent(activity, request), requestCode);
    }
}
