/*
 * Handles the answer to the setup request sent through ServerCommunicator, whose request code (3,
 * 8 or 12) depends on the constructor used. onServerCommunicationSuccess checks the status,
 * decrypts the data with decryptSessionText and parses it as JSON. It then writes one or both
 * halves to the local databases and preference store 2, and marks setup as done for the installed
 * app version before calling the listener. Each constructor sets one of the two listener fields,
 * and every callback routine checks setUpServiceApiListner first, falling back to
 * setUpServiceApiListener. Error statuses, transport errors and any exception while parsing or
 * saving all end in the listener's failure.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.pm.PackageInfo;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.CancelReasonDatabase;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceCategoryDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.database.VehicleModelDatabase;
import com.ixnovik.dtccustomer.models.SetUpServicesModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Loads the setup data (customers/setup-services) and keeps it on the device: the constants,
 * menus, vehicle models, favourite and recent places of the first half, the payment methods,
 * cards, cancel reasons and favourite categories of the second half, and the values the screens
 * read from preference store 2. The split form asks for one half (isSplit false: the first half,
 * true: the second); the older form asks for the whole data at once.
 * An answer with no data means the stored data is still current: dataExists() is called.
 */
public class SetUpServiceApi extends ServerCommunicator {

    /**
     * Request codes: the first half, the second half, the whole data (older form).
     */
    public static final int SETUP_SPLIT1_API = 3;
    public static final int SETUP_SPLIT2_API = 8;
    public static final int SETUP_FULL_API = 12;

    SetUpServiceApiListener setUpServiceApiListener;
    SetUpServiceApiListner setUpServiceApiListner;
    boolean isSplit;
    BaseActivity baseActivity;

    public SetUpServiceApi(BaseActivity activity, boolean isSplit, SetUpServiceApiListener setUpServiceApiListener) {
        // isSplit false sends request code 3 for the first half; true sends code 8 for the second
        // half.
        super(activity, isSplit ? SETUP_SPLIT2_API : SETUP_SPLIT1_API);
        this.baseActivity = activity;
        this.isSplit = isSplit;
        this.setUpServiceApiListener = setUpServiceApiListener;
    }

    public SetUpServiceApi(BaseActivity activity, SetUpServiceApiListner setUpServiceApiListner) {
        super(activity, SETUP_FULL_API);
        this.baseActivity = activity;
        this.setUpServiceApiListner = setUpServiceApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel model = (BaseSessionLoginModel) response;

            if (model.getStatus() == 200) {
                // No data, or prev_data 1 on a SetUpServicesModel, means there is nothing to save:
                // dataExists is reported and nothing is written.
                boolean unchanged = model.getData() == null || model.getData().isEmpty();
                if (model instanceof SetUpServicesModel && ((SetUpServicesModel) model).getPrev_data() == 1) {
                    unchanged = true;
                }
                if (unchanged) {
                    dataExists();
                    return;
                }

                // The decrypted text is parsed here and also passed unchanged to the success
                // callback.
                String data = decryptSessionText(model.getData());
                JSONObject jsonObject = new JSONObject(data);

                // The older form saves both halves, the first before the second; both write
                // constants, so the second half's constants are written last.
                if (setUpServiceApiListner != null) {
                    saveFirstHalf(jsonObject, data);
                    saveSecondHalf(jsonObject);
                    // Setup is marked loaded only after the saves succeed; an exception in a save
                    // skips this and reports failure instead.
                    saveSetupCalled();
                    setUpServiceApiListner.success(data);
                } else if (!isSplit) {
                    saveFirstHalf(jsonObject, data);
                    saveSetupCalled();
                    setUpServiceApiListener.successSplit1(data);
                } else {
                    saveSecondHalf(jsonObject);
                    saveSetupCalled();
                    setUpServiceApiListener.successSplit2(data);
                }
            } else if (model.getStatus() == 401) {
                // The caller fetches a new session token and calls again.
                if (setUpServiceApiListner != null) {
                    // A 401 status is not reported as a failure; the listener gets generateToken
                    // instead.
                    setUpServiceApiListner.generateToken();
                } else {
                    setUpServiceApiListener.generateToken();
                }
            } else {
                // Any other status passes the server's message to failure.
                failure(model.getMessage());
            }
        } catch (Exception e) {
            // A bad cast, decryption, JSON or database error lands here; getMessage can be null,
            // and failure then receives null.
            GeneralUtils.print1StackTrace(e);
            failure(e.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // The error code is ignored; only the throwable's message reaches the listener.
        failure(t.getMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        failure(message);
    }

    /**
     * The failure goes to the older-form listener when it is set, otherwise to the split-form
     * listener.
     */
    private void failure(String message) {
        if (setUpServiceApiListner != null) {
            setUpServiceApiListner.failure(message);
        } else {
            setUpServiceApiListener.failure(message);
        }
    }

    private void dataExists() {
        if (setUpServiceApiListner != null) {
            setUpServiceApiListner.dataExists();
        } else {
            setUpServiceApiListener.dataExists();
        }
    }

    /**
     * Constants, menus, vehicle models, favourite and recent places; the JSON itself is kept
     * under login_setupservice.
     */
    private void saveFirstHalf(JSONObject jsonObject, String data) throws Exception {
        // The third argument is false here and true in saveSecondHalf, matching the half being
        // read.
        SetupJsonModel setupJsonModel = new SetupJsonModel(baseActivity, jsonObject, false);

        new ConstantsDatabase(baseActivity).processData(setupJsonModel.getConstants());
        new MenuDatabase(baseActivity).processData(setupJsonModel.getMenus());
        new VehicleModelDatabase(baseActivity).processData(setupJsonModel.getVehicleModels());
        // Favourite and recent places may be absent; their databases are then left untouched
        // rather than cleared.
        if (setupJsonModel.getFavPlacesList() != null) {
            new FavPlaceDatabase(baseActivity).processData(setupJsonModel.getFavPlacesList());
        }
        if (setupJsonModel.getRecent_Places() != null) {
            // Recent places are stored as one Gson-serialised record keyed by its _id.
            new RecentPlaceDatabase(baseActivity).processData(setupJsonModel.getRecent_Places().get_id(),
                    new Gson().toJson(setupJsonModel.getRecent_Places()));
        }

        // The raw JSON is written last, after every database write in this half has succeeded.
        new PreferenceHandler(2).writeString(baseActivity, "login_setupservice", data);
    }

    /**
     * Constants, payment methods, cards, cancel reasons, favourite categories, and the values read
     * from preference store 2 by the payment, wallet, QR, free ride, scheduling and map screens.
     */
    private void saveSecondHalf(JSONObject jsonObject) throws Exception {
        SetupJsonModel setupJsonModel = new SetupJsonModel(baseActivity, jsonObject, true);

        new ConstantsDatabase(baseActivity).processData(setupJsonModel.getConstants());
        new PaymentDatabase(baseActivity).processData(setupJsonModel.getPaymentMethods());
        new PaymentCardListDatabase(baseActivity).processData(setupJsonModel.getCardLists());
        new CancelReasonDatabase(baseActivity).processData(setupJsonModel.getCancellationReasons());
        new FavPlaceCategoryDatabase(baseActivity).processData(setupJsonModel.getFavPlacesCategoriesList());

        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
        preferenceHandler.writeString(baseActivity, "account_delete_reasons", setupJsonModel.getAccountDeleteReasons());
        // These two values are read from the constants map by key rather than from fields of the
        // model.
        preferenceHandler.writeString(baseActivity, "add_card_fee_message", setupJsonModel.getConstants().get("addcard_confirmation"));
        preferenceHandler.writeString(baseActivity, "customer_rating", setupJsonModel.getConstants().get("customer_rating"));
        preferenceHandler.writeString(baseActivity, "payment_key", setupJsonModel.getP_key());
        preferenceHandler.writeString(baseActivity, "payment_outlet", setupJsonModel.getOutlet());
        preferenceHandler.writeString(baseActivity, "payment_p_amount", setupJsonModel.getP_amount());
        preferenceHandler.writeString(baseActivity, "payment_p_mail", setupJsonModel.getP_mail());
        preferenceHandler.writeString(baseActivity, "qr_msg", setupJsonModel.getQr_disc());
        preferenceHandler.writeString(baseActivity, "reroute_distance", setupJsonModel.getReroute_distance());
        preferenceHandler.writeString(baseActivity, "schedule_before", setupJsonModel.getSchedule_before());
        preferenceHandler.writeString(baseActivity, "wallet_msg", setupJsonModel.getWal_msg());
        preferenceHandler.writeString(baseActivity, "free_ride_title", setupJsonModel.getFree_ride_title());
        preferenceHandler.writeString(baseActivity, "free_ride_desc", setupJsonModel.getFree_ride_desc());
    }

    /**
     * Marks setup as loaded for this app version; the callers then send prev_data 1 and no
     * build_change until the version changes.
     */
    private void saveSetupCalled() throws Exception {
        // The versionName of this app's own installed package is what ties the stored flags to the
        // current version.
        PackageInfo pInfo = baseActivity.getPackageManager().getPackageInfo(baseActivity.getPackageName(), 0);
        String version = pInfo.versionName;
        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
        preferenceHandler.writeString(baseActivity, "login_setup_called", "1");
        preferenceHandler.writeString(baseActivity, "version_updated", version);
        // The stored marker is the version name with 31 appended; for example, version 2.4 gives
        // 2.431.
        preferenceHandler.writeString(baseActivity, "build_change_setup_service", version + "31");
    }

    /**
     * Split-form callbacks: successSplit1 comes after the first half is saved, and successSplit2
     * after the second.
     */
    public interface SetUpServiceApiListener {
        void successSplit1(String output);

        void successSplit2(String output);

        void failure(String message);

        void generateToken();

        void dataExists();
    }

    /**
     * Older-form callbacks; success comes only after both halves are saved.
     */
    public interface SetUpServiceApiListner {
        void success(String output);

        void failure(String message);

        void generateToken();

        void dataExists();
    }
}
