/*
 * Wraps the Samsung Pay SDK for an in-app payment in AED. callSamsungPay requests the user's
 * cards, checks whether Samsung Pay is ready and reports the status through spayListener.
 * startInAppPayWithCustomSheet opens a payment sheet whose total is taken from the amount string
 * when a card is chosen. A successful payment hands the SDK's credential string to
 * spayEncryptedDataListener. Each entry point builds its own PartnerInfo and replaces the shared
 * paymentManager, which the transaction listener uses to refresh the sheet.
 */
package com.ixnovik.dtccustomer.views.SamsungPay;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.ixnovik.dtccustomer.R;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.ArrayList;
import java.util.List;

public class CallSamsungPay {
    Context context;
    String uniqueNum = "";
    /**
     * Replaced by each entry point; onCardInfoUpdated updates the sheet through whichever instance
     * was set last.
     */
    PaymentManager paymentManager;
    /**
     * Service id given to PartnerInfo by both entry points.
     */
    String serviceId = "YOUR_SAMSUNG_PAY_SERVICE_ID";
    spayListener spayListener;
    spayEncryptedDataListener spayEncryptedDataListener;
    /**
     * Payment total as text; it must parse as a double, for example "25.50" gives 25.5, or the
     * card-update callback throws.
     */
    String amount = "";

    final PaymentManager.CardInfoListener cardInfoListener = new PaymentManager.CardInfoListener() {



        @Override
        public void onResult(List<CardInfo> cardInfoList) {
            if (cardInfoList != null) {
                for (int i = 0; i < cardInfoList.size(); i++) {
                    SpaySdk.Brand brand = cardInfoList.get(i).getBrand();
                    switch (brand) {
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailure(int errorCode, Bundle errorData) {
        }
    };
    /**
     * Callbacks for the custom sheet opened by startInAppPayWithCustomSheet.
     */
    private final PaymentManager.CustomSheetTransactionInfoListener transactionListener = new PaymentManager.CustomSheetTransactionInfoListener() {
        @Override
        public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet) {
            // Looks the control up by the same id string that makeAmountControl gives it.
            AmountBoxControl amountBoxControl = (AmountBoxControl) customSheet.getSheetControl("AMOUNT_CONTROL_ID");
            // Replaces the starting total of 1 from makeAmountControl with the parsed amount; a
            // non-numeric amount throws NumberFormatException here, outside any try.
            amountBoxControl.setAmountTotal(Double.parseDouble(amount), "_price_only_");

            // The changed control goes back into the sheet before the sheet is sent to the payment
            // manager.
            customSheet.updateControl(amountBoxControl);
            try {
                paymentManager.updateSheet(customSheet);
            } catch (IllegalStateException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String vAlue, Bundle extraPaymentData) {
            // The metadata lookup is wrapped so that a missing card or missing metadata only skips
            // the last-four toast; the success toast and the credential handoff still run.
            try {
                CardInfo cardInfo = customSheetPaymentInfo.getCardInfo();
                Bundle metaData = cardInfo.getCardMetaData();
                // Last four digits of the device and funding card numbers, empty when absent.
                String last4dpan = metaData.getString("last4Dpan", "");
                String last4fpan = metaData.getString("last4Fpan", "");
                Toast.makeText(context, "DPAN: " + last4dpan + "FPAN: " + last4fpan, Toast.LENGTH_LONG).show();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            Toast.makeText(context, R.string.transaction_onsuccess, Toast.LENGTH_LONG).show();
            // vAlue is the SDK's payment credential string, passed on unchanged; the listener is
            // called without a null check.
            spayEncryptedDataListener.setEncryptedData(vAlue);
        }


        @Override
        public void onFailure(int errorCode, Bundle errorData) {
        }
    };


    /**
     * Only stores its arguments; no SDK call happens until one of the two entry points runs.
     */
    public CallSamsungPay(Context context, String amount , spayListener spayListener,spayEncryptedDataListener spayEncryptedDataListener) {
        this.context = context;
        this.amount = amount;

        this.spayListener = spayListener;
        this.spayEncryptedDataListener = spayEncryptedDataListener;

    }


    public void callSamsungPay() {
        // The partner bundle marks the service type as in-app payment;
        // startInAppPayWithCustomSheet repeats the same setup.
        Bundle bundle = new Bundle();
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());

        // Initialize PartnerInfo with Bundle and service id
        final PartnerInfo partnerInfo = new PartnerInfo(serviceId, bundle);

        // Create SamsungPay instance
        SamsungPay samsungPay = new SamsungPay(context, partnerInfo);
        paymentManager = new PaymentManager(context, partnerInfo);

        Bundle requestCardBundle = new Bundle();
        // Cards are requested with an empty bundle, and the results go to cardInfoListener.
        paymentManager.requestCardInfo(requestCardBundle, cardInfoListener);

        // Get samsung pay status using getSamsungPayStatus()
        samsungPay.getSamsungPayStatus(new StatusListener() {
            @Override
            public void onSuccess(int status, Bundle bundle) {

                // Status values other than 0, 1 and 2 match no case and call neither listener
                // method.
                switch (status) {
                    case 0:
                        /*
                        * Samsung Pay is not supported on this device.
                        * */
                        spayListener.spayNotSupported();
                        break;
                    case 1:
                        /*
                        * If call is not succeeded, get the failure reason.
                        * */
                        int errorReason = bundle.getInt("errorReason");
                        // A new SamsungPay is built from the captured partnerInfo, which is why
                        // that local is final.
                        SamsungPay samsungPay = new SamsungPay(context, partnerInfo);

                        // Error reasons other than the two handled ones do nothing, and status 1
                        // never calls spayListener.
                        switch (errorReason) {
                            case -356:
                                /*
                                * Open SamsungPay App and navigate to the setup guide.
                                * */
                                samsungPay.activateSamsungPay();
                                break;
                            case -357:
                                /*
                                * Installed Samsung Pay app needs an update.
                                * */
                                samsungPay.goToUpdatePage();
                                break;
                        }
                        break;
                    case 2:
                        /*
                        * If call is success.
                        * */
                        spayListener.spaySuccess();

                        break;
                }
            }

            @Override
            public void onFail(int errorCode, Bundle bundle) {
                // A failed status query only shows a toast; spayListener is not told.
                Toast.makeText(context, R.string.result_failed, Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Builds its own PartnerInfo and PaymentManager, so it does not rely on callSamsungPay having
     * run; an illegal-state, null or illegal-argument exception is printed and neither listener is
     * told.
     */
    public void startInAppPayWithCustomSheet(String uniqueNum) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
            final PartnerInfo partnerInfo = new PartnerInfo(serviceId, bundle);

            paymentManager = new PaymentManager(context, partnerInfo);
            // The uniqueNum argument becomes the merchant id, and transactionListener handles the
            // sheet's callbacks.
            paymentManager.startInAppPayWithCustomSheet(makeCustomSheetPaymentInfo(uniqueNum), transactionListener);
        } catch (IllegalStateException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private CustomSheetPaymentInfo makeCustomSheetPaymentInfo(String uniqueNum) {

        // Only Visa, Mastercard and American Express cards are offered in the sheet.
        ArrayList<SpaySdk.Brand> allowedCardBrand = new ArrayList<>();
        // Set the card brand.
        allowedCardBrand.add(SpaySdk.Brand.VISA);
        allowedCardBrand.add(SpaySdk.Brand.MASTERCARD);
        allowedCardBrand.add(SpaySdk.Brand.AMERICANEXPRESS);
        // Create the custom sheet.
        CustomSheet customSheet = new CustomSheet();

        AmountBoxControl amountBoxControl = makeAmountControl();
        customSheet.addControl(amountBoxControl);

        // Merchant name and order number are fixed, the address is hidden, the cardholder name
        // field is on and recurring payment is off.
        return new CustomSheetPaymentInfo.Builder()
                .setMerchantId(uniqueNum)
                .setMerchantName("DTC")
                .setOrderNumber("1234")
                .setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW)
                .setAllowedCardBrands(allowedCardBrand)
                .setCardHolderNameEnabled(true)
                .setRecurringEnabled(false)
                .setCustomSheet(customSheet)
                .build();
    }

    private AmountBoxControl makeAmountControl() {
        String currencyCode = "AED";
        // onCardInfoUpdated uses the id AMOUNT_CONTROL_ID to find this control again; the currency
        // is AED.
        AmountBoxControl amountBoxControl = new AmountBoxControl("AMOUNT_CONTROL_ID", currencyCode);

        // Three line items at 1 each and a total of 1 make up the starting sheet; the total is
        // overwritten with the parsed amount when a card is chosen.
        amountBoxControl.addItem("PRODUCT_ITEM_ID", "Items", 1, "");
        amountBoxControl.addItem("PRODUCT_TAX_ID", "Tax", 1, "");
        amountBoxControl.addItem("PRODUCT_SHIPPING_ID", "Shipping", 1, "");
        amountBoxControl.setAmountTotal(1, "_price_only_");
        // A fourth row, FUEL, is added with amount 0 and the text Pending.
        amountBoxControl.addItem(3, "PRODUCT_FUEL_ID", "FUEL", 0, "Pending");
        return amountBoxControl;
    }




    /**
     * Outcome of callSamsungPay's status check: spaySuccess for status 2, spayNotSupported for
     * status 0.
     */
    public interface spayListener {
        void spaySuccess();
        void spayNotSupported();
    }

    /**
     * Receives the credential string from a successful custom-sheet payment.
     */
    public interface spayEncryptedDataListener {
        void setEncryptedData(String encryptedData);

    }


}
