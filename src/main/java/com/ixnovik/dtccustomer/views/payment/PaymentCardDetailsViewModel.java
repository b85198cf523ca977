/*
 * Fills the payment-method details layout during construction, based on the title string. The
 * switch picks one of three container groups: the VISA group, the MasterCard group or the cash
 * group. It makes that group visible and sets its header, title and description texts. Nothing is
 * updated after the constructor returns.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentCardDetailsBinding;

public class PaymentCardDetailsViewModel {
    String title;
    ActivityPaymentCardDetailsBinding activityPaymentCardDetailsBinding;
    PaymentCardDetailsActivity paymentCardDetailsActivity;
    String cardNo;
    /**
     * title must not be null, because switching on a null String throws. The caller checks this
     * before constructing.
     */
    public PaymentCardDetailsViewModel(ActivityPaymentCardDetailsBinding activityPaymentCardDetailsBinding, PaymentCardDetailsActivity paymentCardDetailsActivity,   String title,String cardNo) {
        this.activityPaymentCardDetailsBinding =activityPaymentCardDetailsBinding;
        this.title = title;
        this.paymentCardDetailsActivity = paymentCardDetailsActivity;
        this.cardNo = cardNo;
        // The match is exact and case-sensitive, so "visa" or "Visa" matches no case. With no
        // match, no container is made visible and the page title is not set.
        switch (title) {
            case "VISA":
                activityPaymentCardDetailsBinding.clVisaCardDetails.setVisibility(View.VISIBLE);
                activityPaymentCardDetailsBinding.tvTitleCardDetails.setText(R.string.visa);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsTitleVisa.setText(R.string.card_number);
                // The raw card number string is shown as passed, and null is allowed here.
                activityPaymentCardDetailsBinding.tvPaymentCardNoVisa.setText(cardNo);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsDiscrVisa.setText(R.string.the_amount_due_will_be_displayed_on_your_driver_s_phone_at_the_end_of_the_trip);


                break;
            case "MASTERCARD":
                activityPaymentCardDetailsBinding.clMasterCardDetails.setVisibility(View.VISIBLE);
                activityPaymentCardDetailsBinding.tvTitleCardDetails.setText(R.string.mastercard);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsTitleMaster.setText(R.string.card_number);
                activityPaymentCardDetailsBinding.tvPaymentCardNoMaster.setText(cardNo);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsDiscrMaster.setText(R.string.the_amount_due_will_be_displayed_on_your_driver_s_phone_at_the_end_of_the_trip);


                break;
            // The generic "CARD" reuses the VISA container but hides the card-number label and
            // value. Only the description remains under the header.
            case "CARD":
                activityPaymentCardDetailsBinding.clVisaCardDetails.setVisibility(View.VISIBLE);
                activityPaymentCardDetailsBinding.tvTitleCardDetails.setText(R.string.card);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsTitleVisa.setVisibility(View.GONE);
                activityPaymentCardDetailsBinding.tvPaymentCardNoVisa.setVisibility(View.GONE);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsDiscrVisa.setText(R.string.the_amount_due_will_be_displayed_on_your_driver_s_phone_at_the_end_of_the_trip);


                break;
            // CASH, SAMSUNG PAY, Wallet and RTA Wallet all share the cash container and differ
            // only in their header and title strings. Every branch uses the same end-of-trip
            // description.
            case "CASH":
                activityPaymentCardDetailsBinding.clCashCardDetails.setVisibility(View.VISIBLE);
                // Resolving the string through the activity gives the same text as passing the
                // resource id, as the other branches do.
                activityPaymentCardDetailsBinding.tvTitleCardDetails.setText( paymentCardDetailsActivity.getString(R.string.cash));
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsTitle.setText(R.string.pay_by_cash);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsDiscr.setText(R.string.the_amount_due_will_be_displayed_on_your_driver_s_phone_at_the_end_of_the_trip);

                break;
            case "SAMSUNG PAY":
                activityPaymentCardDetailsBinding.clCashCardDetails.setVisibility(View.VISIBLE);
                activityPaymentCardDetailsBinding.tvTitleCardDetails.setText(R.string.samsung_pay);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsTitle.setText(R.string.pay_by_samsung_pay);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsDiscr.setText(R.string.the_amount_due_will_be_displayed_on_your_driver_s_phone_at_the_end_of_the_trip);

                break;
            case "Wallet":
                activityPaymentCardDetailsBinding.clCashCardDetails.setVisibility(View.VISIBLE);
                activityPaymentCardDetailsBinding.tvTitleCardDetails.setText(R.string.wallet);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsTitle.setText(R.string.pay_by_wallet);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsDiscr.setText(R.string.the_amount_due_will_be_displayed_on_your_driver_s_phone_at_the_end_of_the_trip);

                break;
            case "RTA Wallet":
                activityPaymentCardDetailsBinding.clCashCardDetails.setVisibility(View.VISIBLE);
                activityPaymentCardDetailsBinding.tvTitleCardDetails.setText(R.string.rta_wallet);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsTitle.setText(R.string.pay_by_rta_wallet);
                activityPaymentCardDetailsBinding.tvPaymentCardDetailsDiscr.setText(R.string.the_amount_due_will_be_displayed_on_your_driver_s_phone_at_the_end_of_the_trip);
                break;

        }
    }
}
