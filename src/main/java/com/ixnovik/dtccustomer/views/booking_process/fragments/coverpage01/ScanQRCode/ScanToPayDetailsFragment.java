/*
 * Shows the details of a ride paid by scanning a QR code: driver, pickup and drop, cashback offer,
 * and, once the trip has ended, the fare breakdown, tolls and totals. Data comes from one of two
 * sources, a QRCodeDetailsModel with bill and toll lists passed alongside it, or a
 * TripInformation, and each fill method reads the QR model when it is non-null and falls back to
 * TripInformation otherwise. Instances are built through newInstance so these fields exist before
 * setup runs. setup registers the screen with the host activity, chooses the trip-started or
 * trip-ended layout, and wires the pay button. Payment itself is handled by a
 * QrPaymentSelectionFragment embedded in fl_replace, whose callbacks forward rating and
 * trip-status events to BookingProcessActivity.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.coverpage01.BillSplitUpAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentPayForStreetHailBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.coverpage01.QRCodeDetailsModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScanToPayDetailsFragment extends BaseFragment {
    BookingProcessActivity activity;
    QRCodeDetailsModel qrCodeDetailsModel;
    FragmentPayForStreetHailBinding fragmentPayForStreetHailBinding;
    BillSplitUpAdapter billSplitUpAdapter;
    BillSplitUpAdapter tollAdapter;
    TripInformation tripInformation;

    /**
     * Parallel bill lists: the label at index i pairs with the amount at index i in
     * BillSplitUpAdapter. They are read only when qrCodeDetailsModel is non-null, because
     * TripInformation carries its own lists.
     */
    private List<String> keyArrayList = new ArrayList<>();
    private List<String> valueArrayList = new ArrayList<>();
    /**
     * Parallel toll label and amount lists, used like the bill lists and only for the QR-model
     * source.
     */
    private List<String> tollKeyArrayList = new ArrayList<>();
    private List<String> tollValueArrayList = new ArrayList<>();
    private PaymentFullOptionsModel paymentFullOptionsModel;


    /**
     * Stores every input on the new instance through the private setters. Either qrCodeDetails or
     * qrTripInfo may be null, since every display method picks whichever source is present.
     */
    public static ScanToPayDetailsFragment newInstance(BookingProcessActivity activity, QRCodeDetailsModel qrCodeDetails, List<String> keyArrayList,
                                                       List<String> valueArrayList, TripInformation qrTripInfo, List<String> tollKey, List<String> tollValue) {

        ScanToPayDetailsFragment f = new ScanToPayDetailsFragment();
        f.setActivity(activity);
        f.setQrCodeDetails(qrCodeDetails);
        f.SetBillList(keyArrayList, valueArrayList);
        f.setTollList(tollKey, tollValue);
        f.setTripInformation(qrTripInfo);

        return f;
    }

    private void setTollList(List<String> tollKey, List<String> tollValue) {
        this.tollKeyArrayList = tollKey;
        this.tollValueArrayList = tollValue;
    }

    private void setTripInformation(TripInformation qrTripInfo) {
        this.tripInformation = qrTripInfo;
    }

    private void SetBillList(List<String> keyArrayList, List<String> valueArrayList) {
        this.keyArrayList = keyArrayList;
        this.valueArrayList = valueArrayList;
    }

    private void setQrCodeDetails(QRCodeDetailsModel qrCodeDetails) {
        this.qrCodeDetailsModel = qrCodeDetails;
    }


    private void setActivity(BookingProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pay_for_street_hail;
    }

    @Override
    protected void setup() {
        // The generic binding from BaseFragment is cast to the type generated for the layout
        // returned by getLayoutResId, so the two must stay in step.
        fragmentPayForStreetHailBinding = ((FragmentPayForStreetHailBinding) this.viewDataBinding);
        try {
            // Falls back to the hosting activity when newInstance received none. Any exception,
            // such as a host that is not a BookingProcessActivity, is swallowed so the screen
            // still renders.
            if (activity == null)
                activity = (BookingProcessActivity) getBaseActivity();
            // 25 identifies this screen to the hosting activity
            if (activity != null)
                activity.setSelectedFragment(Constants.SELECT_QR_DETAILS, this);

        } catch (Exception ignored) {
        }

        // The view is filled before the pay button is wired; the button's listener only embeds the
        // payment selection and does not refill anything.
        initializeView();
        callClick();
    }

    private void initializeView() {
        try {
            // Trip state is read from the QR model's order status first and then from
            // TripInformation's QR status, compared case-insensitively. For example,
            // "TRIP_STARTED" on the QR model selects the started layout even if TripInformation
            // says otherwise. When neither reports a started trip, the ended layout is used. If
            // both sources are null, nothing is filled.
            if (qrCodeDetailsModel != null && qrCodeDetailsModel.getOrderStatus() != null &&
                    qrCodeDetailsModel.getOrderStatus().equalsIgnoreCase("trip_started")) {
                qrTripStartedDetails();
            } else if (tripInformation != null && tripInformation.getQrOrderStatus() != null &&
                    tripInformation.getQrOrderStatus().equalsIgnoreCase("trip_started")) {
                qrTripStartedDetails();
            } else {
                // Both branches make the same call, because the choice between the two sources
                // happens inside each fill method.
                if (qrCodeDetailsModel != null)
                    qrTripEndDetails();
                else if (tripInformation != null)
                    qrTripEndDetails();
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Ended layout: the bill and toll lists, the totals, cashback (a zero amount keeps its
     * container visible), the driver and both addresses. The payment selection is loaded only when
     * the pay button is pressed.
     */
    private void qrTripEndDetails() {
        fragmentPayForStreetHailBinding.tvHeading.setVisibility(View.GONE);
        callBillDetailsAdapter();
        callTollAdapter();
        callAmountDetails();
        callCashBackDetails(false);
        callDriverDetails();
        callLocationDetails(false);
    }

    /**
     * Started layout: hides the bill, toll and total views, shows the heading, hides
     * constraintLayout30, and embeds the payment selection at once with isFirstScreenLoad set to
     * true.
     */
    private void qrTripStartedDetails() {
        fragmentPayForStreetHailBinding.txtBillDetails.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.view15.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.billSplitUp.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.textView156.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.rvToll.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.grandTotal.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.grandTotalAmt.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.tvHeading.setVisibility(View.VISIBLE);
        fragmentPayForStreetHailBinding.textView158.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.imageView87.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.imageView88.setVisibility(View.GONE);
        fragmentPayForStreetHailBinding.constraintLayout30.setVisibility(View.GONE);
        callCashBackDetails(true);
        callDriverDetails();
        callLocationDetails(true);
        callAddNewCard(true);
    }

    private void callLocationDetails(boolean isTripStarted) {

        try {
            // The drop address is hidden while the trip is still running and shown once it has
            // ended.
            if (isTripStarted)
                fragmentPayForStreetHailBinding.dropAddress.setVisibility(View.GONE);
            else
                fragmentPayForStreetHailBinding.dropAddress.setVisibility(View.VISIBLE);

            if (qrCodeDetailsModel != null) {
                fragmentPayForStreetHailBinding.pickupAddress.setText(qrCodeDetailsModel.getPickupLocation());
                fragmentPayForStreetHailBinding.dropAddress.setText(qrCodeDetailsModel.getDropLocation());
            } else if (tripInformation != null) {
                fragmentPayForStreetHailBinding.pickupAddress.setText(tripInformation.getQrCodePickup());
                fragmentPayForStreetHailBinding.dropAddress.setText(tripInformation.getQrCodeDrop());
            }
        } catch (Exception ignored) {
        }
    }

    private void callDriverDetails() {
        try {
            if (qrCodeDetailsModel != null) {
                fragmentPayForStreetHailBinding.driverName.setText(qrCodeDetailsModel.getDriverName());
                fragmentPayForStreetHailBinding.rating.setText(qrCodeDetailsModel.getDriverRating());
                // The picture URL appends the driver's relative profile path to a fixed API base.
                // driver_ico is used both as the placeholder and on error, so a missing picture
                // shows the default icon; the callbacks do nothing.
                String imageURL = "https://api1.rides.example:8090/api" + qrCodeDetailsModel.getDriverProfilePicture();
                PicassoHttps.getInstanceOfPicasoHttps(getContext()).load(imageURL).placeholder(getContext().getResources().getDrawable(R.drawable.driver_ico)).error(getContext().getResources().getDrawable(R.drawable.driver_ico)).into(fragmentPayForStreetHailBinding.imgProfile, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            } else if (tripInformation != null) {
                fragmentPayForStreetHailBinding.driverName.setText(tripInformation.getQrDriverName());
                fragmentPayForStreetHailBinding.rating.setText(tripInformation.getQrRating());
                // Same image loading as the QR branch, using TripInformation's driver fields.
                String imageURL = "https://api1.rides.example:8090/api" + tripInformation.getQrDriverProfile();
                PicassoHttps.getInstanceOfPicasoHttps(getContext()).load(imageURL).placeholder(getContext().getResources().getDrawable(R.drawable.driver_ico)).error(getContext().getResources().getDrawable(R.drawable.driver_ico)).into(fragmentPayForStreetHailBinding.imgProfile, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        } catch (Resources.NotFoundException ignored) {
        }
    }

    private void callCashBackDetails(boolean isStarted) {
        try {
            if (qrCodeDetailsModel != null) {
                // Cashback values are compared as exact strings. With isStarted true and amount
                // "0", the whole cashback container is hidden. An amount of "-1" or an empty title
                // or subtitle hides only the offer view. For example, amount "0" after the trip
                // has ended leaves the container visible and shows the offer with "0" if both
                // texts are present.
                if (isStarted && qrCodeDetailsModel.getCashBackAmount().equals("0"))
                    fragmentPayForStreetHailBinding.constraintLayout29.setVisibility(View.GONE);
                else
                    fragmentPayForStreetHailBinding.constraintLayout29.setVisibility(View.VISIBLE);

                if (qrCodeDetailsModel.getCashBackAmount().equals("-1") || qrCodeDetailsModel.getCashBackText().isEmpty() || qrCodeDetailsModel.getCashBackSubText().isEmpty()) {
                    fragmentPayForStreetHailBinding.offer.setVisibility(View.GONE);
                } else {
                    fragmentPayForStreetHailBinding.tvOfferTitle.setText(qrCodeDetailsModel.getCashBackText());
                    fragmentPayForStreetHailBinding.tvSubTitle.setText(qrCodeDetailsModel.getCashBackSubText());
                    fragmentPayForStreetHailBinding.offerAmount.setText(qrCodeDetailsModel.getCashBackAmount());
                }
            } else if (tripInformation != null) {
                // Same rules as the QR branch, applied to TripInformation's cashback fields.
                if (isStarted && tripInformation.getCashBackAmt().equals("0"))
                    fragmentPayForStreetHailBinding.constraintLayout29.setVisibility(View.GONE);
                else
                    fragmentPayForStreetHailBinding.constraintLayout29.setVisibility(View.VISIBLE);

                if (tripInformation.getCashBackAmt().equals("-1") || tripInformation.getCashbackHead().isEmpty() || tripInformation.getCashbackSubHead().isEmpty()) {
                    fragmentPayForStreetHailBinding.offer.setVisibility(View.GONE);
                } else {
                    fragmentPayForStreetHailBinding.tvOfferTitle.setText(tripInformation.getCashbackHead());
                    fragmentPayForStreetHailBinding.tvSubTitle.setText(tripInformation.getCashbackSubHead());
                    fragmentPayForStreetHailBinding.offerAmount.setText(tripInformation.getCashBackAmt());
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void callAmountDetails() {
        try {
            if (qrCodeDetailsModel != null) {
                // The raw grand price gets the " AED" suffix and goes to both total views, so
                // "45.50" shows as "45.50 AED" in each.
                fragmentPayForStreetHailBinding.grandTotalAmt.setText(qrCodeDetailsModel.getQrGrandPrice() + " AED");
                fragmentPayForStreetHailBinding.totalAmt.setText(qrCodeDetailsModel.getQrGrandPrice() + " AED");
            } else if (tripInformation != null) {
                fragmentPayForStreetHailBinding.grandTotalAmt.setText(tripInformation.getGrandPrice() + " AED");
                fragmentPayForStreetHailBinding.totalAmt.setText(tripInformation.getGrandPrice() + " AED");
            }
        } catch (Exception ignored) {
        }
    }

    private void callClick() {
        // Pressing pay passes false so constraintLayout30 is hidden before the payment selection
        // replaces the contents of fl_replace.
        fragmentPayForStreetHailBinding.makePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAddNewCard(false);
            }
        });
    }

    private void callTollAdapter() {

        try {
            // The layout manager must be set before the adapter, or the RecyclerView cannot lay
            // out rows.
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            fragmentPayForStreetHailBinding.rvToll.setLayoutManager(llm);
            if (qrCodeDetailsModel != null) {
                // With the QR source, textView156 is hidden when there are no toll rows, and its
                // visibility is otherwise left unchanged. With TripInformation, textView156 is
                // shown only when that object has toll rows.
                if (tollKeyArrayList.size() > 0) {
                    tollAdapter = new BillSplitUpAdapter(activity, tollKeyArrayList, tollValueArrayList);
                } else
                    fragmentPayForStreetHailBinding.textView156.setVisibility(View.GONE);
            } else if (tripInformation != null && tripInformation.getTollKeyArrayList().size() > 0) {
                fragmentPayForStreetHailBinding.textView156.setVisibility(View.VISIBLE);
                tollAdapter = new BillSplitUpAdapter(activity, tripInformation.getTollKeyArrayList(), tripInformation.getTollValueArrayList());
            } else
                fragmentPayForStreetHailBinding.textView156.setVisibility(View.GONE);
            // When no branch built an adapter, tollAdapter keeps its previous value, which is null
            // on first use.
            fragmentPayForStreetHailBinding.rvToll.setAdapter(tollAdapter);
        } catch (Exception ignored) {
        }

    }

    private void callBillDetailsAdapter() {

        try {
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            fragmentPayForStreetHailBinding.billSplitUp.setLayoutManager(llm);
            if (qrCodeDetailsModel != null) {
                // The QR-source lists are passed without a null check, while the TripInformation
                // branch checks both of its lists first.
                billSplitUpAdapter = new BillSplitUpAdapter(activity, keyArrayList, valueArrayList);
            } else if (tripInformation != null && tripInformation.getKeyArrayList() != null && tripInformation.getValueArrayList() != null) {
                billSplitUpAdapter = new BillSplitUpAdapter(activity, tripInformation.getKeyArrayList(), tripInformation.getValueArrayList());
            }
            fragmentPayForStreetHailBinding.billSplitUp.setAdapter(billSplitUpAdapter);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * isFirstScreenLoad is true on the started layout, which has already hidden constraintLayout30
     * itself, and false when the button is pressed. Each call creates a new
     * QrPaymentSelectionFragment with both data sources and the flag, and replaces whatever
     * fl_replace held.
     */
    private void callAddNewCard(boolean isFirstScreenLoad) {
        if (!isFirstScreenLoad) {
            fragmentPayForStreetHailBinding.constraintLayout30.setVisibility(View.GONE);
        }
        fragmentPayForStreetHailBinding.flReplace.setVisibility(View.VISIBLE);
        replaceFragment(R.id.fl_replace, QrPaymentSelectionFragment.getInstance(activity, qrCodeDetailsModel, tripInformation, isFirstScreenLoad, new QrPaymentSelectionFragment.CallRatingPageListener() {
            @Override
            public void callRatingPage(JSONObject rideCompletedObject, ActiveTripJsonModel activeTripJsonModel) {
                try {
                    activity.setQrRateAfterRideDeatils(activeTripJsonModel);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void callTripStatus(ActiveTripJsonModel activeTripJsonModel, String tripString) {
                try {
                    activity.callTripStatusFragment(activeTripJsonModel, tripString);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void dismissed() {
            }
        }), null, false, true);

    }
}
