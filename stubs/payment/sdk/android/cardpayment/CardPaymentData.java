// Stand-in for the N-Genius Android payment SDK's CardPaymentData (no reachable registry serves the
// SDK): the outcome of a card payment, as the card gateway answered it (see PaymentClient). The
// app treats code 1 (authorised) as paid.
package payment.sdk.android.cardpayment;

import android.content.Intent;

public class CardPaymentData {
    public static final int STATUS_PAYMENT_FAILED = 0;
    public static final int STATUS_PAYMENT_AUTHORIZED = 1;
    public static final int STATUS_PAYMENT_CAPTURED = 2;
    public static final int STATUS_PAYMENT_PURCHASED = 3;
    static final String EXTRA_CODE = "payment.sdk.android.cardpayment.code";
    static final String EXTRA_REASON = "payment.sdk.android.cardpayment.reason";

    private final int code;
    private final String reason;

    public CardPaymentData(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_CODE, code).putExtra(EXTRA_REASON, reason);
    }

    /** Reads the outcome from the result intent of a launched card payment. */
    public static CardPaymentData getFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_CODE)) return new CardPaymentData(STATUS_PAYMENT_FAILED, "No payment result");
        return new CardPaymentData(data.getIntExtra(EXTRA_CODE, STATUS_PAYMENT_FAILED), data.getStringExtra(EXTRA_REASON));
    }
}
