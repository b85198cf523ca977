// Stand-in for Network International's N-Genius Android payment SDK (payment-sdk, served only by
// JitPack, which is not reachable). Only the members the app calls. The card payment screen and
// its gateway cannot be had here, so a launched card payment is answered at once as not made:
// the activity gets RESULT_CANCELED for the request code, with CardPaymentData's code and reason.
package payment.sdk.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import payment.sdk.android.cardpayment.CardPaymentData;
import payment.sdk.android.cardpayment.CardPaymentRequest;

public class PaymentClient {
    private final Activity activity;

    public PaymentClient(Activity activity) {
        this.activity = activity;
    }

    public void launchCardPayment(CardPaymentRequest request, final int requestCode) {
        final CardPaymentData result = new CardPaymentData(CardPaymentData.STATUS_PAYMENT_FAILED,
                "The card payment service is not available");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Intent data = result.toIntent();
                PendingIntent pending = activity.createPendingResult(requestCode, data,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                pending.send(activity, Activity.RESULT_CANCELED, data);
            } catch (Exception e) {
                Log.w("PaymentClient", "card payment not made: " + e);
            }
        });
    }
}
