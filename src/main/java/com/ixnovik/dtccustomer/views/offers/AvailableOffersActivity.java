/*
 * Lets the customer pick or type a promo code and hands it back to the booking screen once the
 * server accepts it. initialize launches the screen with trip details as extras, and onCreate
 * requests the customer's offers, which processData parses into offersModelArrayList, the list
 * shared with OffersAdapter. Typing filters that list by promo name and reveals an add button. The
 * apply button (for a tapped offer) and the add button (for typed text) both lead to
 * promoCodeValidateChecking, which posts the code with the trip details and, on success, returns
 * promo_name and promo_code with RESULT_OK and finishes.
 */
package com.ixnovik.dtccustomer.views.offers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.OffersAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityAvailableOffersBinding;
import com.ixnovik.dtccustomer.models.OffersModel;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.PromoCodeApi;
import com.ixnovik.dtccustomer.server_api.PromoCodeOffersApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as its own connection-quality listener for the validation request and as the adapter's
 * click listener, through which tapping an offer enables the apply button.
 */
public class AvailableOffersActivity extends BaseActivity implements ServerCommunicator.ConnectionQualityListener, OffersAdapter.promoCodeClickListener {
    ActivityAvailableOffersBinding activityAvailableOffersBinding;
    OffersAdapter offersAdapter;
    /**
     * The same instance is given to OffersAdapter in onCreate, so processData fills it and
     * notifyDataSetChanged shows it; it stays the full, unfiltered set that filterPromoList
     * searches.
     */
    private final ArrayList<OffersModel> offersModelArrayList = new ArrayList<>();
    String pickupLatLng;
    String dropLatLng;
    boolean isShowAddPromo = false;
    /**
     * Holds the boolean from initialize as the text "true" or "false" and is posted unchanged to
     * the validation API; it stays empty if the intent has no extras.
     */
    String isDestinationSkipped = "";
    String paymentTypeId = "";
    String categoryId = "";
    String promoBaseUrl = "";

    /**
     * Launches through the caller's activityResultLauncher so the accepted promo returns to
     * BookingProcessActivity as an activity result.
     */
    public static void initialize(BookingProcessActivity activity, String pickuplatlng, boolean isdestinationskipped, String droplatlng, String payment_type_id, String category_id) {
        Intent intent = new Intent(activity, AvailableOffersActivity.class);
        intent.putExtra("pickuplatlng", pickuplatlng);
        intent.putExtra("isdestinationskipped", String.valueOf(isdestinationskipped));   // read back as text
        intent.putExtra("droplatlng", droplatlng);
        intent.putExtra("payment_type_id", payment_type_id);
        intent.putExtra("category_id", category_id);
        activity.activityResultLauncher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAvailableOffersBinding = DataBindingUtil.setContentView(this, R.layout.activity_available_offers);
        // Passing this as the listener routes offer taps to clickItem.
        offersAdapter = new OffersAdapter(this, offersModelArrayList, this);
        activityAvailableOffersBinding.recyclerOffers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityAvailableOffersBinding.recyclerOffers.setItemAnimator(new DefaultItemAnimator());
        activityAvailableOffersBinding.recyclerOffers.setAdapter(offersAdapter);
        PrepareOffersData();
        activityAvailableOffersBinding.btnApplyPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String promoCode = "";
                // selectedPosition yields an offer object rather than an index, since its
                // getPromo_name and getPromo_code are read below; null means no offer is selected.
                if (offersAdapter.selectedPosition() == null) {
                    ToastCustom.setTextLong(AvailableOffersActivity.this, "Please select a valid promo code");
                } else {
                    String promoname = "";
                    // If reading the selection throws, the trace is printed and validation still
                    // runs with whatever was read, so the code or name may be empty.
                    try {
                        promoname = offersAdapter.selectedPosition().getPromo_name();
                        promoCode = offersAdapter.selectedPosition().getPromo_code();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    promoCodeValidateChecking(promoCode, promoname);
                }
            }
        });
        // Read after the offers request has started; the values are only used by
        // promoCodeValidateChecking, which runs later from a button tap.
        if (getIntent().getExtras() != null) {
            pickupLatLng = getIntent().getExtras().getString("pickuplatlng");
            isDestinationSkipped = getIntent().getExtras().getString("isdestinationskipped");
            dropLatLng = getIntent().getExtras().getString("droplatlng");
            paymentTypeId = getIntent().getExtras().getString("payment_type_id");
            categoryId = getIntent().getExtras().getString("category_id");
        }
        activityAvailableOffersBinding.toolbarOffers.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityAvailableOffersBinding.edtPromo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The add button is visible only while the box holds text: it is shown on every
                // change and hidden again at once when the text is empty.
                activityAvailableOffersBinding.addPromo.setVisibility(View.VISIBLE);
                if (activityAvailableOffersBinding.edtPromo.getText().toString().isEmpty()) {
                    activityAvailableOffersBinding.addPromo.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-filters after every edit, so clearing the box restores every offer that has a
                // name.
                filterPromoList(activityAvailableOffersBinding.edtPromo.getText().toString());
            }
        });
        // Stays disabled until clickItem enables it on the first offer tap.
        activityAvailableOffersBinding.btnApplyPromo.setEnabled(false);
        addPromo();
    }

    public void addPromo() {
        activityAvailableOffersBinding.addPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityAvailableOffersBinding.edtPromo.getText().length() > 0) {
                    // Codes of 1 to 15 characters are sent for validation with an empty promo
                    // name; a 16-character entry only shows invalid_promo_code and sends nothing.
                    if (activityAvailableOffersBinding.edtPromo.getText().length() > 15) {
                        ToastCustom.setTextShort(AvailableOffersActivity.this, getString(R.string.invalid_promo_code));
                    } else {
                        promoCodeValidateChecking(activityAvailableOffersBinding.edtPromo.getText().toString(), "");
                    }
                } else {
                    ToastCustom.setTextShort(AvailableOffersActivity.this, getApplicationContext().getString(R.string.promo_code_enter));
                }

            }
        });
    }

    /**
     * Matches case-insensitively on promo name as a substring, so "sum" finds "SUMMER20"; offers
     * with a null name never match, and an empty query matches every other offer.
     */
    private void filterPromoList(String s) {
        ArrayList<OffersModel> filterList = new ArrayList<>();
        if (offersModelArrayList != null) {
            for (OffersModel modelList : offersModelArrayList) {
                if (modelList.getPromo_name() != null && modelList.getPromo_name().toLowerCase().contains(s.toLowerCase())) {
                    filterList.add(modelList);
                }
                // The no-results label is set on each pass, so the last pass decides it; if the
                // source list is empty the loop never runs and the label keeps its previous state.
                if (filterList.size() == 0) {
                    activityAvailableOffersBinding.noOfferAvailable.setVisibility(View.VISIBLE);
                    activityAvailableOffersBinding.noOfferAvailable.setText(R.string.no_search_found);
                } else {
                    activityAvailableOffersBinding.noOfferAvailable.setVisibility(View.GONE);
                }
            }
            // A new list goes to the adapter, leaving offersModelArrayList untouched so the next
            // query searches every offer again.
            offersAdapter.updateOfferList(filterList);
        }
    }

    /**
     * Requests offers for the stored user_id; the loading dialog is shown after callApi and
     * dismissed by either callback.
     */
    private void PrepareOffersData() {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        PromoCodeOffersApi promoCodeOffersApi = new PromoCodeOffersApi(this, 89, new PromoCodeOffersApi.promoCodeOffersListener() {
            @Override
            public void success(String responseObject) {
                loadingIndiFragment.dismiss();
                // A null response just closes the dialog and leaves the list empty.
                if (responseObject != null)
                    processData(responseObject);
            }

            @Override
            public void failure(String error) {
                loadingIndiFragment.dismiss();
                // Only error text that passes emptyNullCheckValidated is shown as a toast.
                if (emptyNullCheckValidated(error))
                    showToastMessage(error);

            }
        });
        String userId = "";
        try {
            // If the preference read throws, customer_id is sent as an empty string.
            userId = new PreferenceHandler(2).readString(this, "user_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        promoCodeOffersApi.addParameter("customer_id", userId);
        // Encryption type 2 and the "data" wrapper are set the same way for the validation request
        // below.
        promoCodeOffersApi.setEncryption_type(2);
        promoCodeOffersApi.jsonParameterAdd("build_version", "31");
        promoCodeOffersApi.jsonParamterToPost("data");
        promoCodeOffersApi.callApi();
        loadingIndiFragment.showDialog(this);
    }

    /**
     * Parses the offers JSON: "n" equal to "0" (any case) switches to the empty-offers layout, "s"
     * is the shared base URL, and each element of "o" becomes an OffersModel appended to the
     * shared list.
     */
    private void processData(String availableOffers) {
        try {
            JSONObject offersObject = new JSONObject(availableOffers);
            if (offersObject.has("n"))
                if (offersObject.getString("n").equalsIgnoreCase("0")) {
                    activityAvailableOffersBinding.btnApplyPromo.setVisibility(View.GONE);
                    activityAvailableOffersBinding.recyclerOffers.setVisibility(View.GONE);
                    activityAvailableOffersBinding.noOfferAvailable.setVisibility(View.VISIBLE);
                    activityAvailableOffersBinding.constraintLayout12.setVisibility(View.GONE);
                    activityAvailableOffersBinding.noOfferIcon.setVisibility(View.VISIBLE);
                }
            // Read before the "o" array because each OffersModel receives promoBaseUrl; if "s" is
            // absent the field keeps its value, initially empty.
            if (offersObject.has("s"))
                promoBaseUrl = offersObject.getString("s");
            if (offersObject.has("o")) {
                JSONArray promoArray = offersObject.getJSONArray("o");
                for (int i = 0; i < promoArray.length(); i++) {
                    JSONObject promoObject = promoArray.getJSONObject(i);
                    // getString throws when any key is missing, ending parsing at that offer:
                    // earlier offers stay in the list but notifyDataSetChanged is skipped because
                    // control jumps to the catch.
                    offersModelArrayList.add(new OffersModel(
                            promoObject.getString("b"),
                            promoObject.getString("d"),
                            promoObject.getString("f"),
                            promoObject.getString("c"),
                            promoObject.getString("f"),
                            promoObject.getString("r"),
                            promoBaseUrl
                    ));
                }
            }
            offersAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Ignores the position: any tap recolours and enables the apply button, whose handler then
     * asks the adapter for the selected offer.
     */
    @Override
    public void clickItem(int position) {
        activityAvailableOffersBinding.btnApplyPromo.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
        activityAvailableOffersBinding.btnApplyPromo.setEnabled(true);
    }

    /**
     * Sends the code uppercased with the trip details from the intent; promoname is empty for
     * typed codes. On success the code is returned as passed in, not uppercased.
     */
    private void promoCodeValidateChecking(final String promoCode, String promoname) {
        final LoadingIndiFragment loadingIndicator = new LoadingIndiFragment();
        final PromoCodeApi promoCodeApi = new PromoCodeApi(this, new PromoCodeApi.PromoCodeApiListner() {
            @Override
            public void success(PromocodeModel promocodeModel) {
                // A null model leaves the loading dialog open and the screen unchanged.
                if (promocodeModel != null) {
                    try {
                        loadingIndicator.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        ToastCustom.setTextShort(AvailableOffersActivity.this, promocodeModel.getMessage());
                        BaseActivity.hideSoftKeyboard(AvailableOffersActivity.this);
                        Intent intent = new Intent();
                        intent.putExtra("promo_name", promoname);
                        intent.putExtra("promo_code", promoCode);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            }

            @Override
            public void failure(String msg) {
                // Each step has its own try, so an exception in the toast or keyboard hide does
                // not stop the dialog from being dismissed.
                try {
                    ToastCustom.setTextShort(AvailableOffersActivity.this, msg);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    loadingIndicator.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    BaseActivity.hideSoftKeyboard(AvailableOffersActivity.this);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    loadingIndicator.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        promoCodeApi
                .setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    // The positive-left choice does nothing here; only the negative-right choice
                    // closes the loading dialog.
                    @Override
                    public void onServerCommunicationRetryPositiveLeft() {

                    }

                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {
                        try {
                            loadingIndicator.dismiss();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
        promoCodeApi.setEncryption_type(2);
        promoCodeApi.jsonParameterAdd("promo_code", promoCode.toUpperCase());
        // String.valueOf turns a null lat-lng into the text "null" instead of throwing.
        promoCodeApi.jsonParameterAdd("pickuplatlng", String.valueOf(pickupLatLng));
        promoCodeApi.jsonParameterAdd("isdestinationskipped", isDestinationSkipped);
        promoCodeApi.jsonParameterAdd("droplatlng", String.valueOf(dropLatLng));
        promoCodeApi.jsonParameterAdd("payment_type_id", paymentTypeId);
        promoCodeApi.jsonParameterAdd("category_id", categoryId);
        promoCodeApi.jsonParamterToPost("data");
        // Connection-quality callbacks arrive at the two empty methods at the end of the class.
        promoCodeApi.setConnectionQualityListener(this);
        promoCodeApi.callApi();
        loadingIndicator.showDialog(AvailableOffersActivity.this);
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

}
