// Stand-in for the Samsung Pay SDK's CustomSheetPaymentInfo (no registry serves the SDK): the
// payment request the app builds.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.ArrayList;
import java.util.List;

public class CustomSheetPaymentInfo {
    public enum AddressInPaymentSheet {
        DO_NOT_SHOW
    }

    /**
     * In this stub the builder only stores these fields and nothing reads them, as no payment
     * sheet is ever opened.
     */
    private String merchantId;
    private String merchantName;
    private String orderNumber;
    private AddressInPaymentSheet addressInPaymentSheet;
    private List<SpaySdk.Brand> allowedCardBrands = new ArrayList<>();
    private boolean cardHolderNameEnabled;
    private boolean recurringEnabled;
    private CustomSheet customSheet;
    private CardInfo cardInfo;

    private CustomSheetPaymentInfo() {
    }

    /** The card used for the payment; none, since no payment is made here. */
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public static class Builder {
        private final CustomSheetPaymentInfo info = new CustomSheetPaymentInfo();

        public Builder() {
        }

        public Builder setMerchantId(String merchantId) {
            info.merchantId = merchantId;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            info.merchantName = merchantName;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            info.orderNumber = orderNumber;
            return this;
        }

        public Builder setAddressInPaymentSheet(AddressInPaymentSheet address) {
            info.addressInPaymentSheet = address;
            return this;
        }

        public Builder setAllowedCardBrands(List<SpaySdk.Brand> brands) {
            info.allowedCardBrands = brands == null ? new ArrayList<>() : new ArrayList<>(brands);
            return this;
        }

        public Builder setCardHolderNameEnabled(boolean enabled) {
            info.cardHolderNameEnabled = enabled;
            return this;
        }

        public Builder setRecurringEnabled(boolean enabled) {
            info.recurringEnabled = enabled;
            return this;
        }

        public Builder setCustomSheet(CustomSheet sheet) {
            info.customSheet = sheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return info;
        }
    }
}
