// Stand-in for the Samsung Pay SDK's PaymentManager (no registry serves the SDK). Samsung Pay is
// not available here: card queries and payments fail with "not available", and no payment is made.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.List;

public class PaymentManager extends SpaySdk {
    private final Context context;
    private final PartnerInfo partnerInfo;

    public interface CardInfoListener {
        void onResult(List<CardInfo> cardInfoList);

        void onFailure(int errorCode, Bundle errorData);
    }

    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo response, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    /**
     * The data bundle is ignored and the listener always gets the not-available failure, later on
     * the main thread; onResult with the user's cards, as the SDK gives, never comes.
     */
    public void requestCardInfo(Bundle data, final CardInfoListener listener) {
        final Bundle error = notAvailable();
        post(() -> listener.onFailure(ERROR_SPAY_NOT_AVAILABLE, error));
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, final CustomSheetTransactionInfoListener listener) {
        if (info == null || listener == null) throw new NullPointerException("payment info and listener are required");
        final Bundle error = notAvailable();
        post(() -> listener.onFailure(ERROR_SPAY_NOT_AVAILABLE, error));
    }

    /** There is never an open payment sheet to update. */
    public void updateSheet(CustomSheet sheet) {
        throw new IllegalStateException("No payment sheet is open: Samsung Pay is not available");
    }

    private static Bundle notAvailable() {
        Bundle b = new Bundle();
        b.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_NOT_AVAILABLE);
        return b;
    }
}
