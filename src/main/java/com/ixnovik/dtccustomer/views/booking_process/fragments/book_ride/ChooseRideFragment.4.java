package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import java.util.ArrayList;

/**
 * Initial state: cash and card allowed, wallet and Samsung Pay not, identifier "1" (cash), and no
 * payment clicked ("-1").
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    BookingProcessActivity activity;
    FragmentChooseRideBinding fragmentChooseRideBinding;
    private TripInformation tripInformation;
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels = new ArrayList<>();
    String paymentTypeIdentifier = "1";
    private String selectedCardId = "";
    boolean paymentCashForSelectedVehicle = true;
    boolean paymentCardForSelectedVehicle = true;
    boolean paymentWalletForSelectedVehicle = false;
    boolean paymentSamsungPayForSelectedVechile = false;
    String clickedPaymentReferenceNumber = "-1";
    /**
     * tabbyPaySelected starts false like the other two.
     */
    boolean isWalletSelected = false, samsungPaySelected = false, tabbyPaySelected;

    /**
     * Shows the payment option for the selected vehicle: a saved card when cards are
     * allowed and available, otherwise cash.
     */
    private void setPaymentTypes() {

        ArrayList<SetupJsonModel.CardList> paymentSelectCardListModels;
        boolean check = true;
        // Both "-1" (nothing clicked yet) and "cash" collapse to an empty reference, so no card is
        // matched by reference in either case.
        String selectedReferenceNumber = clickedPaymentReferenceNumber.equals("-1") ? "" : clickedPaymentReferenceNumber.equals("cash") ? "" : clickedPaymentReferenceNumber;
        String defaultId = "";
        try {
            // A null tripInformation throws here and the method returns without touching the
            // display or the trip.
            if (tripInformation.getPayementCardIdToBeSelected() != null && !tripInformation.getPayementCardIdToBeSelected().equals("")) {
                defaultId = tripInformation.getPayementCardIdToBeSelected();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return;
        }
        // If the saved cards cannot be read, the method also returns with the previous selection
        // left in place.
        try {
            PaymentCardListDatabase database = new PaymentCardListDatabase(getActivity());
            paymentSelectCardListModels = database.getAll();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return;
        }
        try {
            // Cash is shown when it is allowed and either cards are not allowed or no card is
            // saved. Every other combination, including cash not being allowed, goes to the card
            // branch.
            if (paymentCashForSelectedVehicle && (!paymentCardForSelectedVehicle || (paymentCashForSelectedVehicle && (paymentSelectCardListModels == null || (paymentSelectCardListModels != null && paymentSelectCardListModels.size() <= 0))))) {
                check = true;

            } else {
                // This "4" stays in the field after the method returns; only the cash block below
                // resets it to "1".
                paymentTypeIdentifier = "4";
                try {
                    SetupJsonModel.CardList model = null;
                    // Card priority: the card whose id equals defaultId wins and ends the loop;
                    // otherwise the last card whose reference number matches; otherwise the first
                    // default card. A later default never replaces an earlier match, since it only
                    // applies while model is null.
                    for (int j = 0; j < paymentSelectCardListModels.size(); j++) {
                        if (paymentSelectCardListModels.get(j).getIsDefault() && model == null)
                            model = paymentSelectCardListModels.get(j);
                        if (paymentSelectCardListModels.get(j).getReference_num().equals(selectedReferenceNumber))
                            model = paymentSelectCardListModels.get(j);
                        if (paymentSelectCardListModels.get(j).get_id().equals(defaultId)) {
                            model = paymentSelectCardListModels.get(j);
                            break;
                        }
                    }
                    if (model != null) {
                        // Strips masking characters, e.g. "XXXX XXXX XXXX 1234" becomes "1234".
                        // Longer values are first cut to their last four characters below, e.g.
                        // "xxxxxxxxxxxx1234" gives "1234".
                        String cardDigits = model.getCard_digits().toLowerCase().replace("x", "").trim();
                        if (model.getCard_digits() != null && model.getCard_digits().length() > 4) {
                            try {
                                cardDigits = model.getCard_digits().substring(model.getCard_digits().length() - 4).toLowerCase().replace("x", "").trim();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }

                        String paymentType = "";
                        // The background flags mirror the raw selections, before the per-vehicle
                        // checks below decide which option is actually enabled.
                        tripInformation.setWalletSetBackground(isWalletSelected);
                        tripInformation.setSpaySetBackground(samsungPaySelected);
                        // Wallet and Samsung Pay count only when both selected and allowed for the
                        // vehicle; Tabby needs only its selection flag. Each branch leaves exactly
                        // one of the three enabled flags true, or none in the plain card case.
                        if (isWalletSelected && paymentWalletForSelectedVehicle) {
                            paymentType = "Wallet + ";
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(false);
                                tripInformation.setWalletEnabled(true);
                                tripInformation.setTabbyEnabled(false);
                            }
                        } else if (samsungPaySelected && paymentSamsungPayForSelectedVechile) {
                            paymentType = "Spay + ";
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_card);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(true);
                                tripInformation.setWalletEnabled(false);
                                tripInformation.setTabbyEnabled(false);
                            }
                        } else if(tabbyPaySelected){
                            paymentType = "Tabby + ";
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_ico_og);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(false);
                                tripInformation.setWalletEnabled(false);
                                tripInformation.setTabbyEnabled(true);
                            }
                        } else {
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(false);
                                tripInformation.setWalletEnabled(false);
                                tripInformation.setTabbyEnabled(false);
                            }
                        }
                        // The wallet label shows the bare digits, e.g. "Wallet + 1234"; every
                        // other label gets the masked prefix before the digits.
                        if (!paymentType.isEmpty() && paymentType.contains("Wallet")) {
                            paymentType += cardDigits;
                        } else {
                            paymentType += getString(R.string.xxxx) + cardDigits;
                        }
                        this.fragmentChooseRideBinding.payementVehcile.setText(paymentType);
                        this.tripInformation.setCard_id(model.get_id());
                        this.tripInformation.setPayment_reference_num(model.getReference_num());
                        this.tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                        this.selectedCardId = model.get_id();
                        check = false;
                    }
                    try {
                        // No matching card found: fall back to the first saved card when cash is not allowed
                        if (check && paymentSelectCardListModels.size() > 0 && !paymentCashForSelectedVehicle) {
                            SetupJsonModel.CardList firstModel = paymentSelectCardListModels.get(0);
                            String cardDigits = firstModel.getCard_digits().toLowerCase().replace("x", "").trim();
                            if (firstModel.getCard_digits() != null && firstModel.getCard_digits().length() > 4) {
                                cardDigits = firstModel.getCard_digits().substring(firstModel.getCard_digits().length() - 4).toLowerCase().replace("x", "").trim();
                            }
                            String paymentType = "";
                            // Unlike the branch above, these labels come from string resources,
                            // and the wallet label also gets the masked prefix.
                            if (isWalletSelected && paymentWalletForSelectedVehicle) {
                                paymentType = activity.getString(R.string.wallet_);
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(false);
                                    tripInformation.setWalletEnabled(true);
                                    tripInformation.setTabbyEnabled(false);
                                }
                            } else if (samsungPaySelected && paymentSamsungPayForSelectedVechile) {
                                paymentType = activity.getString(R.string.spay_);
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_card);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(true);
                                    tripInformation.setWalletEnabled(false);
                                    tripInformation.setTabbyEnabled(false);
                                }
                            } else if(tabbyPaySelected){
                                paymentType=activity.getString(R.string.tabby_);
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_ico_og);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(false);
                                    tripInformation.setWalletEnabled(false);
                                    tripInformation.setTabbyEnabled(true);
                                }
                            } else {
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(false);
                                    tripInformation.setWalletEnabled(false);
                                    tripInformation.setTabbyEnabled(false);
                                }
                            }
                            paymentType += getString(R.string.xxxx) + cardDigits;
                            this.fragmentChooseRideBinding.payementVehcile.setText(paymentType);
                            this.tripInformation.setCard_id(firstModel.get_id());
                            this.tripInformation.setPayment_reference_num(firstModel.getReference_num());
                            this.tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                            this.selectedCardId = firstModel.get_id();
                            check = false;
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Still true means no card could be resolved. This card placeholder only survives
                // when the cash block below does not run, i.e. cash is not allowed and cards are.
                if (check) {
                    tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                    this.fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.card));
                    this.tripInformation.setCard_id("");
                    this.tripInformation.setPayment_reference_num("");
                    this.selectedCardId = "";
                }
            }
            // Runs when cash was clicked and is allowed, when cards are not allowed (whatever the
            // cash flag says), when cash is allowed and no cards are saved, or when cash is
            // allowed and no card was resolved above. It overwrites any card the branch above
            // already stored, so a cash click wins even over a matching default card.
            if ((clickedPaymentReferenceNumber.equals("cash") && paymentCashForSelectedVehicle) || (!paymentCardForSelectedVehicle || (paymentCashForSelectedVehicle && (paymentSelectCardListModels == null || (paymentSelectCardListModels != null && paymentSelectCardListModels.size() == 0)))) || (check && paymentCashForSelectedVehicle)) {
                String paymentType = "";
                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    paymentType = "Wallet + ";
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash_wallet);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(false);
                        tripInformation.setWalletEnabled(true);
                        tripInformation.setTabbyEnabled(false);
                    }
                } else if (samsungPaySelected && paymentSamsungPayForSelectedVechile) {
                    paymentType = "Spay + ";
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_cash);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(true);
                        tripInformation.setWalletEnabled(false);
                        tripInformation.setTabbyEnabled(false);
                    }
                } else if(tabbyPaySelected){
                    paymentType = "Tabby + ";
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_ico_og);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(false);
                        tripInformation.setWalletEnabled(false);
                        tripInformation.setTabbyEnabled(true);
                    }
                } else {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(false);
                        tripInformation.setWalletEnabled(false);
                        tripInformation.setTabbyEnabled(false);
                    }
                }
                paymentType += getString(R.string.cash);
                this.fragmentChooseRideBinding.payementVehcile.setText(paymentType);
                // Resetting to "1" means a later call starts from cash unless the card branch runs
                // again.
                paymentTypeIdentifier = "1";
                PaymentDatabase database1 = new PaymentDatabase(getContext());
                SetupJsonModel.PaymentMethods paymentModel;
                this.tripInformation.setCard_id("");
                this.tripInformation.setPayment_reference_num("");
                this.tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                try {
                    // payment_type is only updated when a method exists for identifier "1";
                    // otherwise it keeps its earlier value.
                    paymentModel = database1.getPaymentMethod(paymentTypeIdentifier) != null ? database1.getPaymentMethod(paymentTypeIdentifier) : null;
                    if (paymentModel != null) {
                        this.tripInformation.setPayment_type(paymentModel.get_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                this.selectedCardId = "";
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Rebuilds the on-screen selection from the identifiers already stored on tripInformation.
     * Identifier "1" means cash, "5" with a second identifier of "1" means cash plus wallet, and
     * anything else means a saved card.
     */
    private void defaultCardSelection() {
        if (tripInformation.getPayment_type_identifier() != null && tripInformation.getPayment_type_identifier().equals("1")) {
            // A synthetic cash entry with id "cash", so cash can be passed through the same card
            // path as a saved card.
            SetupJsonModel.CardList selectedCardModel = new SetupJsonModel.CardList();
            selectedCardModel.set_id("cash");
            selectedCardModel.setCard_digits("Cash");
            selectedCardModel.setCard_type("cash");
            selectedCardModel.setIsDefault(false);

            setSelectedCashType(selectedCardModel, false, false, false, isWalletSelected);
            clickedPaymentReferenceNumber = "cash";
        } else if (tripInformation.getPayment_type_identifier() != null && tripInformation.getPayment_type_identifier().equals("5") && tripInformation.getSecond_payment_type_identifier().equals("1")) {
            SetupJsonModel.CardList selectedCardModel = new SetupJsonModel.CardList();
            selectedCardModel.set_id("cash");
            selectedCardModel.setCard_digits("Cash");
            selectedCardModel.setCard_type("cash");
            selectedCardModel.setIsDefault(false);
            setSelectedCashType(selectedCardModel, false, false, false, isWalletSelected);
            clickedPaymentReferenceNumber = "cash";
            // Set after the call above, so setSelectedCashType still receives the previous
            // isWalletSelected value.
            isWalletSelected = true;
        } else {
            try {
                // This only ever turns the wallet selection on; a disabled wallet on the trip
                // leaves an earlier true value unchanged.
                if(tripInformation.isWalletEnabled()) {
                    isWalletSelected = tripInformation.isWalletEnabled();
                }
                PaymentCardListDatabase database = new PaymentCardListDatabase(getActivity());
                SetupJsonModel.CardList selectedCardModel = null;
                // The cached list is refilled from the database on every call, so earlier contents
                // never carry over.
                this.paymentGetCardsModels.clear();
                this.paymentGetCardsModels.addAll(database.getAll());
                SetupJsonModel.CardList defaultCardModel = null;
                // The trip's stored card id wins and ends the loop. Otherwise defaultCardModel is
                // overwritten on each default card, so the last default in the list is used.
                for (int i = 0; i < paymentGetCardsModels.size(); i++) {
                    if (tripInformation.getCard_id() != null && !tripInformation.getCard_id().isEmpty() && tripInformation.getCard_id().equals(paymentGetCardsModels.get(i).get_id())) {
                        // The chosen card is copied into a new object before being handed on.
                        selectedCardModel = new SetupJsonModel.CardList();
                        selectedCardModel.set_id(paymentGetCardsModels.get(i).get_id());
                        selectedCardModel.setCard_digits(paymentGetCardsModels.get(i).getCard_digits());
                        selectedCardModel.setCard_type(paymentGetCardsModels.get(i).getCard_type());
                        selectedCardModel.setReference_num(paymentGetCardsModels.get(i).getReference_num());
                        selectedCardModel.setIsDefault(paymentGetCardsModels.get(i).getIsDefault());
                        break;
                    } else {
                        if (paymentGetCardsModels.get(i).getIsDefault()) {
                            if (defaultCardModel == null)
                                defaultCardModel = new SetupJsonModel.CardList();
                            defaultCardModel.set_id(paymentGetCardsModels.get(i).get_id());
                            defaultCardModel.setCard_digits(paymentGetCardsModels.get(i).getCard_digits());
                            defaultCardModel.setCard_type(paymentGetCardsModels.get(i).getCard_type());
                            defaultCardModel.setReference_num(paymentGetCardsModels.get(i).getReference_num());
                            defaultCardModel.setIsDefault(paymentGetCardsModels.get(i).getIsDefault());
                        }
                    }
                }
                // If neither a stored nor a default card exists, nothing is selected and the
                // current display stays.
                if (selectedCardModel != null) {
                    setSelectedCashType(selectedCardModel, false, false, false, isWalletSelected);
                } else if (defaultCardModel != null) {
                    setSelectedCashType(defaultCardModel, false, false, false, isWalletSelected);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }
}
