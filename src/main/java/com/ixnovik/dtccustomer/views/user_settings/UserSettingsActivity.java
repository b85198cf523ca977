/*
 * Drives the account settings screen: it shows the stored profile, opens edit fragments, changes
 * the profile photo, switches language, and handles sign-out and account deletion. Profile data
 * flows one way: the setup service writes customer details into PreferenceHandler(2), and
 * loadProfileDetails and loadEmailVerified read them back into the data-bound views. A photo
 * change runs through picking, cropping, uploading and then downloading the server copy to
 * files/profile.jpg, which setProfileImage displays. Sign-out and deletion share one loading
 * dialog, and on success both call removeAccountDetails and then moveToLogin.
 */
package com.ixnovik.dtccustomer.views.user_settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adamstyrc.cookiecutter.CookieCutterShape;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.AccountDeletionReasonAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.CancelTripHistoryDataBase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.TripHistoryDatabase;
import com.ixnovik.dtccustomer.databinding.ActivityUserSettingsBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.User;
import com.ixnovik.dtccustomer.popups.CameraFileImagePopup;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.DeleteAccountApi;
import com.ixnovik.dtccustomer.server_api.LogoutApi;
import com.ixnovik.dtccustomer.server_api.ProfileImageApi;
import com.ixnovik.dtccustomer.server_api.ProfileImageDownloadApi;
import com.ixnovik.dtccustomer.server_api.SetUpServiceApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.views.ChangeLanguageUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.user_settings.fragments.RefundMethodSelectionFragment;
import com.ixnovik.dtccustomer.views.user_settings.fragments.RewardsFragment;
import com.ixnovik.dtccustomer.views.user_settings.fragments.UpdateBirthDateFragment;
import com.ixnovik.dtccustomer.views.user_settings.fragments.UpdateEmailFragment;
import com.ixnovik.dtccustomer.views.user_settings.fragments.UpdateGenderFragment;
import com.ixnovik.dtccustomer.views.user_settings.fragments.UpdateNameFragment;
import com.ixnovik.dtccustomer.views.user_settings.fragments.UpdatePhoneNumber;
import com.ixnovik.dtccustomer.views.view_utils.ImageCropActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Analytics;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.webengage.sdk.android.WebEngage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the click listener for most settings views, the connection-quality listener for each API
 * call it starts, and the item listener for the language spinner.
 */
public class UserSettingsActivity extends BaseActivity implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener , AdapterView.OnItemSelectedListener {
    ActivityUserSettingsBinding activityUserSettingsBinding;
    private User user;
    /**
     * A single loading dialog shared by sign-out, the deletion-reason panel and account deletion;
     * callers check isAdded before showing it, so it is never shown twice at once.
     */
    LoadingIndiFragment loadingIndiFragment=new LoadingIndiFragment();
    /**
     * Holds the reason last chosen in the deletion list, and stays "" until one is picked; it is
     * sent as "reason" in the delete request.
     */
    private String selectedAccountDeleteReason="";
    /**
     * Holds the trimmed comment text, copied only when the user confirms deletion; it is sent as
     * "comments".
     */
    private String otherAccountDeleteReasonComment="";
    /**
     * Holds the elapsedRealtime of the last accepted sign-out tap, used to ignore repeat taps.
     */
    private long mLastClickTime = 0;
    /**
     * dob is refreshed by each loadProfileDetails call; reasonComent is refreshed by each tap on
     * the deletion confirm button.
     */
    String dob="" , reasonComent = "" ;
    AccountDeletionReasonAdapter accountDeletionReasonAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityUserSettingsBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_user_settings);
        // Fills the screen from values already stored, so it shows something before the setup
        // service answers; that answer calls loadProfileDetails again.
        loadProfileDetails();
        activityUserSettingsBinding.tvUserName.setOnClickListener(this);
        activityUserSettingsBinding.tvSignout.setOnClickListener(this);
        activityUserSettingsBinding.tvEmailId.setOnClickListener(this);
        activityUserSettingsBinding.tvTermsNConditions.setOnClickListener(this);
        activityUserSettingsBinding.ivEditDob.setOnClickListener(this);
        activityUserSettingsBinding.ivEditGender.setOnClickListener(this);
        activityUserSettingsBinding.ivEditMail.setOnClickListener(this);
        activityUserSettingsBinding.tvDeleteAccount.setOnClickListener(this);
        activityUserSettingsBinding.ivEditPhone.setOnClickListener(this);
        activityUserSettingsBinding.constrainRewards.setOnClickListener(this);
        activityUserSettingsBinding.ivEditRefund.setOnClickListener(this);
        activityUserSettingsBinding.spinner.setOnItemSelectedListener(this);
        // The version label is the app_version_ string with a fixed "2.23" appended.
        activityUserSettingsBinding.tvAppVersion.setText(getString(R.string.app_version_)+ "2.23");
        // Starts the first request of the two-step setup call; successSplit1 then issues the
        // second request with isSpilt true.
        callSetupServiceApi(false);
        try {
            // The view model is constructed for its effect on the binding and this activity, and
            // the instance is not kept; if construction fails, the error is logged and the screen
            // still loads.
            new UserSettingViewModel(activityUserSettingsBinding,this);
        }  catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        setProfileImage();
        activityUserSettingsBinding.tvEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checks the verified badge only when the email view gets non-empty text;
                // loadEmailVerified itself hides the badge when the text is empty.
                if (editable.toString().length() > 0) {
                    loadEmailVerified();
                }
            }
        });
        activityUserSettingsBinding.ivCloseDeletionReasons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Hides the deletion-reason panel without clearing
                    // selectedAccountDeleteReason, so reopening the panel keeps the field's last
                    // value.
                    activityUserSettingsBinding.clAccountDeleteReasons.setVisibility(View.GONE);
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        activityUserSettingsBinding.toolbarUserSettingsIncluded.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        activityUserSettingsBinding.ivProfileImageUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload icon and the avatar image both open the same camera-or-file popup.
                uploadPicture();
            }
        });
        activityUserSettingsBinding.ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadPicture();
            }
        });
        activityUserSettingsBinding.tvTermsNConditionsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://rides.example/privacy/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Both labels are read from preferences, so they reflect stored state rather than anything
        // fetched here.
        checkShukranActivation();
        setLanguage();
    }

    /**
     * A refund_mode_type of "c" (the default when unset) shows the card label, and any other
     * stored value shows the shukran label; comparison ignores case.
     */
    public void setRefundMode()
    {
        try {
            String refund_mode = new PreferenceHandler(2).readString(this, "refund_mode_type", "c");
            if(refund_mode.equalsIgnoreCase("c"))
            {
                activityUserSettingsBinding.tvRefundText.setText(getString(R.string.credit_debit_card));
            }
            else
            {
                activityUserSettingsBinding.tvRefundText.setText(getString(R.string.shukran));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void checkShukranActivation()
    {
        try {
            // Any non-empty shukran_id shows the shukran label in the rewards row, and an empty or
            // missing one blanks it.
            String shukranId =new PreferenceHandler(2).readString(this,"shukran_id","");
            if(!shukranId.isEmpty())
            {
                activityUserSettingsBinding.tvRewards.setText(getString(R.string.shukran));
            }
            else
            {
                activityUserSettingsBinding.tvRewards.setText("");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    private void uploadPicture() {
        CameraFileImagePopup cameraFileImagePopup = new CameraFileImagePopup();
        cameraFileImagePopup.showDialog(this , this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the refund mode on every resume, so the label follows the stored value after
        // returning from another screen.
        setRefundMode();
    }

    private void callProfilePicUpdateApi()
    {
        // The upload reads files/profile_upload.jpg; File.length returns 0 both for an empty file
        // and for a missing one, so either case skips the request.
        File destFolder = new File(getFilesDir() +
                File.separator +  "profile_upload.jpg" );
        ProfileImageApi profileImageApi = new ProfileImageApi(this, new ServerCommunicator.CallBackInterface() {
            @Override public void onServerCommunicationCallBackSuccess(Call<Object> objectCall, Object responseObject) {
                try {
                    BaseSessionLoginModel loginModel =(BaseSessionLoginModel) responseObject;
                    // Only status 200 triggers the download of the server copy; error callbacks
                    // below do nothing, so a failed upload leaves the old image shown.
                    if(loginModel.getStatus() == 200 )
                    {
                        downloadNewImage();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override public void onServerCommunicationCallBackError(int flag, Call<Object> objectCall, Throwable t) {

            }

            @Override public void onServerCommunicationCallBackErrorMessage(String message) {

            }
        });
        try {
            // The request is sent only when the file has content.
            if (destFolder.length()!=0)
            {
                profileImageApi.setEncryption_type(2);
                profileImageApi.jsonParameterAdd("type", "profile");
                // The multipart parts are set before callApi: the JSON "data" part with type
                // "profile", and the JPEG under the "image" field.
                profileImageApi.jsonParamterToPost("data");
                profileImageApi.changeContentType("image/jpeg");
                profileImageApi.setFileImageUpload("image",destFolder);
                profileImageApi.setConnectionQualityListener(this);
                profileImageApi.callApi();
            }
        } catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void downloadNewImage()
    {
        try {
            // Uses the application context so the download callback does not depend on this
            // activity instance.
            ProfileImageDownloadApi profileImageDownloadApi = new ProfileImageDownloadApi(getApplicationContext(), new ProfileImageDownloadApi.ImageDownloaded() {
                @Override
                public void downloaded() {
                    // Runs after the server copy has been written to files/profile.jpg, and
                    // reloads the avatar from that file.
                    setProfileImage();
                }
            });
            profileImageDownloadApi.setEncryption_type(2);
            profileImageDownloadApi.jsonParameterAdd("type","profile");
            profileImageDownloadApi.jsonParamterToPost("data");
            // Downloads to files/profile.jpg, the same path that setProfileImage loads and
            // removeAccountDetails deletes.
            profileImageDownloadApi.setFileLocation(new File(getFilesDir().getAbsolutePath() +
                    File.separator + "profile.jpg"));
            profileImageDownloadApi.setConnectionQualityListener(this);
            profileImageDownloadApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Invoked twice per refresh: first with isSpilt false, then from successSplit1 with true; only
     * successSplit2 parses and stores data.
     */
    public void callSetupServiceApi(boolean isSpilt)

    {
        SetUpServiceApi setupService = new SetUpServiceApi(this, isSpilt, new SetUpServiceApi.SetUpServiceApiListener() {
            @Override
            public void successSplit1(String data) {
                callSetupServiceApi(true);
            }

            @Override
            public void successSplit2(String data) {
                try {
                    // If data is not valid JSON, or lacks customer_details, a JSONException
                    // reaches the outer catch and no profile fields are written; a customer_rating
                    // found first is still saved.
                    JSONObject jsonObject=new JSONObject(data);

                    try {
                        if(jsonObject.has("customer_rating")) {
                            new PreferenceHandler(2).writeString(getApplication(),"customer_rating", jsonObject.get("customer_rating").toString());
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    // Each customer field is copied into preferences, and the screen is rebuilt
                    // from preferences rather than from this object, so the stored values stay the
                    // single source for loadProfileDetails.
                    SetupJsonModel.CustomerDetails customerDetails=new SetupJsonModel.CustomerDetails(jsonObject.getJSONObject("customer_details"));
                    try {
                        new PreferenceHandler(2).writeString(getApplicationContext(), "is_email_verified",customerDetails.getIs_email_verified());
                        new PreferenceHandler(2).writeString(getApplicationContext(), "country_code",customerDetails.getCountry_code());
                        new PreferenceHandler(2).writeString(getApplicationContext(), "first_name",customerDetails.getfirstname());
                        new PreferenceHandler(2).writeString(getApplicationContext(), "email",customerDetails.getEmail());
                        new PreferenceHandler(2).writeString(getApplicationContext(), "gender",customerDetails.getGender());
                        new PreferenceHandler(2).writeString(getApplicationContext(), "dob",customerDetails.getDob());
                        new PreferenceHandler(2).writeString(getApplicationContext(), "phone_number",customerDetails.getPhoneNumber());
                        // Runs only when all seven writes succeed, because an exception in any
                        // write jumps to the catch.
                        loadProfileDetails();
                    }
                    catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String e) {
            }

            @Override
            public void generateToken() {

            }

            @Override
            public void dataExists() {

            }

        });

        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            String prevDate = "";
            String customerId = "";
            String deviceToken = "";
            try {
                prevDate = preferenceHandler.readString(this, "version_updated", "");
                // Null defaults mean a missing user_id or device_id is sent as null.
                customerId = new PreferenceHandler(2).readString(this, "user_id", null);
                deviceToken = new PreferenceHandler(1).readString(this, "device_id", null);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            // customer_id and device_id go both as plain parameters and inside the JSON payload.
            setupService.addParameter("customer_id", customerId);
            setupService.addParameter("device_id", deviceToken);
            setupService.setEncryption_type(2);
            setupService.jsonParameterAdd("customer_id", customerId);
            setupService.jsonParameterAdd("device_id", deviceToken);
            // prev_data is 1 only when setup has run after a login and the stored version_updated
            // equals the current versionName; for example, versionName "2.23" and version_updated
            // "2.23" give 1, and any mismatch or missing flag gives 0.
            if (preferenceHandler.containsKey(this, "login_setup_called")) {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
                String version = pInfo.versionName;
                if (version.equals(prevDate)) {
                    setupService.jsonParameterAdd("prev_data", 1);
                } else {
                    setupService.jsonParameterAdd("prev_data", 0);
                }
            } else {
                setupService.jsonParameterAdd("prev_data", 0);
            }
            // build_change is 1 when its key is missing, or when the stored value differs from
            // versionName followed by "31"; for example, versionName "2.23" with a stored "2.2331"
            // omits the field entirely.
            if (!preferenceHandler.containsKey(this, "build_change_setup_service")) {
                setupService.jsonParameterAdd("build_change", 1);
            } else {
                try {
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
                    String version = pInfo.versionName;
                    String buildChange = preferenceHandler.readString(this, "build_change_setup_service", "");
                    // If reading the package info or the stored value throws, the field is left
                    // out and the call still proceeds.
                    if (!(version + "31").equals(buildChange)) {
                        setupService.jsonParameterAdd("build_change", 1);
                    }
                } catch (Exception exception) {

                }
            }
        }
        catch (Exception e)
        {
            // the service is not called when its parameters could not be prepared
            return;
        }
        try {
            // Failures while sending are swallowed, so the screen keeps the values loaded from
            // preferences.
            setupService.jsonParamterToPost("data");
            setupService.setConnectionQualityListener(this);
            setupService.callApi();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Delegates to the inherited overload with the fragment_container id; every caller in this
     * class adds the fragment to the back stack and passes popUpAll false, so Back returns to the
     * settings view.
     */
    public void replaceFragment(Fragment fragment, Bundle bundle, boolean addToBackStack, boolean popUpAll) {
        try {
            replaceFragment(R.id.fragment_container, fragment, bundle, addToBackStack,popUpAll);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; each edit icon and the name and rewards rows open their own
        // fragment over the settings view.
        switch (view.getId())
        {
            case R.id.tv_user_name:
                UpdateNameFragment updateNameFragment=new UpdateNameFragment();
                replaceFragment(updateNameFragment,null,true,false);
                break;
            case R.id.tv_signout:
                try {

                    // Preventing multiple clicks, using threshold of 1 second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }


                // Logout is wired to negativeClick, and positiveClick does nothing; the button
                // labels No and Yes are passed third and fourth.
                DialogGeneral dialogGeneral=new DialogGeneral();
                dialogGeneral.setTexts(getString(R.string.Logout),getString(R.string.Logoutmessage),getString(R.string.No),getString(R.string.Yes),null);
                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override public void positiveClick() {}

                    @Override public void negativeClick() {
                        // The loader is shown before the request so it covers the whole logout;
                        // the success path hides it inside removeAccountDetails, and failure or
                        // either retry choice dismisses it.
                        if (!loadingIndiFragment.isAdded())
                            loadingIndiFragment.showDialog(UserSettingsActivity.this);
                        logout();
                    }
                });
                dialogGeneral.showDialog(this);
                break;

            case R.id.tv_terms_n_conditions:
                // Reads email and first_name and discards the results; only a failure while
                // reading has an effect, being logged and reported to Crashlytics.
                try {
                    new PreferenceHandler(2).readString(this,"email","");
                    new PreferenceHandler(2).readString(this,"first_name","");
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                }
                break;


            case R.id.iv_edit_dob:
                UpdateBirthDateFragment updateBirthDateFragment=new UpdateBirthDateFragment();
                replaceFragment(updateBirthDateFragment,null,true,false);
                break;


            case R.id.iv_edit_gender:
                UpdateGenderFragment updateGenderFragment=new UpdateGenderFragment();
                replaceFragment(updateGenderFragment,null,true,false);
                break;

            case R.id.iv_edit_mail:
                UpdateEmailFragment updateEmailFragment=new UpdateEmailFragment();
                replaceFragment(updateEmailFragment,null,true,false);
                break;

            case R.id.iv_edit_phone:
                UpdatePhoneNumber updatePhoneNumber=new UpdatePhoneNumber();
                replaceFragment(updatePhoneNumber,null,true,false);
                break;
            case R.id.tv_delete_account:
                showDeleteReasons();
                break;
            case R.id.constrain_rewards:
                RewardsFragment rewardsFragment = new RewardsFragment();
                replaceFragment(rewardsFragment,null,true,false);
                break;
            case R.id.iv_edit_refund:
                RefundMethodSelectionFragment refundMethodSelectionFragment = new RefundMethodSelectionFragment();
                replaceFragment(refundMethodSelectionFragment,null,true,false);

        }
    }

    /**
     * Opens the deletion-reason panel, built from the JSON array cached under
     * account_delete_reasons; the loader covers only this setup and is dismissed at the end.
     */
    private void showDeleteReasons()
    {
        try {
            if (!loadingIndiFragment.isAdded())
                loadingIndiFragment.showDialog(UserSettingsActivity.this);
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
        ArrayList<String> deleteReasons = new ArrayList<>();
        // The panel becomes visible even if no reasons load; in that case no adapter is set and
        // the confirm button keeps any earlier listener.
        activityUserSettingsBinding.clAccountDeleteReasons.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityUserSettingsBinding.rvAccountDeleteReasons.setLayoutManager(linearLayoutManager);
        try {
            String reasons = new PreferenceHandler(2).readString(this,"account_delete_reasons","");
            if(reasons != null && !reasons.isEmpty()) {
                JSONArray jsonArray = new JSONArray(reasons);
                for(int i =0 ;i < jsonArray.length();i++)
                {
                    // Each array element is converted with toString, so non-string entries such as
                    // numbers are shown as their text.
                    deleteReasons.add(jsonArray.get(i).toString());
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if(deleteReasons.size()> 0)
        {
            accountDeletionReasonAdapter = new AccountDeletionReasonAdapter(deleteReasons, this, new AccountDeletionReasonAdapter.AccountDeletionReasonsListner() {
                @Override
                public void selectedReason(String reason) {
                    selectedAccountDeleteReason = reason;
                    // Choosing "other", in any letter case, shows the comment box; any other
                    // reason hides it, while its text stays in place.
                    if(selectedAccountDeleteReason.equalsIgnoreCase("other"))
                        activityUserSettingsBinding.etEnterComment.setVisibility(View.VISIBLE);
                    else
                       activityUserSettingsBinding.etEnterComment.setVisibility(View.GONE);
                }
            });
            activityUserSettingsBinding.rvAccountDeleteReasons.setAdapter(accountDeletionReasonAdapter);
            accountDeletionReasonAdapter.notifyDataSetChanged();
            activityUserSettingsBinding.btnAccountDeleteConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reasonComent = activityUserSettingsBinding.etEnterComment.getText().toString().trim();

                    // A comment is required only for the "Other" reason; for example, "Other" with
                    // a comment of spaces trims to "" and shows the delete_reason toast. With no
                    // reason picked, the field is "", so the dialog still opens.
                    if(!selectedAccountDeleteReason.equalsIgnoreCase("Other") || !reasonComent.matches(""))
                    {
                        DialogGeneral dialogGeneral=new DialogGeneral();
                        dialogGeneral.setTexts(getString(R.string.delete_account),getString(R.string.Delete_account_message_2), getString(R.string.No_account), getString(R.string.Yes_delete_account), null);
                        dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                            // positiveClick only closes the panel; deletion is wired to
                            // negativeClick.
                            @Override public void positiveClick() {
                                try {
                                    activityUserSettingsBinding.clAccountDeleteReasons.setVisibility(View.GONE);
                                }  catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }

                            @Override public void negativeClick() {
                                try {
                                    // The comment is re-read at confirmation, so edits made after
                                    // the first confirm tap are what get sent.
                                    otherAccountDeleteReasonComment = activityUserSettingsBinding.etEnterComment.getText().toString().trim();

                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                deleteAccountApi();
                            }
                        });
                        dialogGeneral.showDialog(UserSettingsActivity.this);
                    }
                    else
                    {
                        showToastLong(getString(R.string.delete_reason));
                    }
                }
            });
        }
        dismissLoadingIndi();
    }

    /**
     * Sends the delete request only when a user_id is stored; with an empty id, nothing is sent
     * and no loader is shown.
     */
    private void deleteAccountApi()
    {
        String customerId = "";
        try {
            customerId = new PreferenceHandler(2).readString(this, "user_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // On success, the local account data is cleared and the server's text is passed to the
        // login screen as LOGOUT_MESSAGE; on failure, that text is shown as a long toast.
        DeleteAccountApi deleteAccountApi = new DeleteAccountApi(getApplicationContext(), 49, new DeleteAccountApi.DeleteAccountListner() {
            @Override
            public void success(String data) {
                dismissLoadingIndi();
                removeAccountDetails();
                moveToLogin(data);
            }

            @Override
            public void failure(String e) {
                try {
                    dismissLoadingIndi();
                    showToastLong(e);
                } catch (Exception exception) {
                    GeneralUtils.print1StackTrace(exception);
                }
            }

        });
        if(customerId != null && !customerId.isEmpty()) {
            deleteAccountApi.addParameter("customer_id", customerId);
            deleteAccountApi.setEncryption_type(2);
            deleteAccountApi.jsonParameterAdd("customer_id", customerId);
            deleteAccountApi.jsonParameterAdd("reason", selectedAccountDeleteReason);
            deleteAccountApi.jsonParameterAdd("comments", otherAccountDeleteReasonComment);
            deleteAccountApi.jsonParamterToPost("data");
            deleteAccountApi.callApi();
            // The loader is shown after callApi, so it covers the request until a callback
            // dismisses it.
            try {
                if(loadingIndiFragment != null)
                loadingIndiFragment.showDialog(this);
            }
            catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Any exception thrown by dismiss is logged instead of propagating, so callers can use this
     * whether or not the dialog is showing.
     */
    private void dismissLoadingIndi()
    {
        try {
            if (loadingIndiFragment != null)
                loadingIndiFragment.dismiss();
        } catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Unlike deleteAccountApi, this sends the request even when user_id is empty.
     */
    private void logout()
    {
        String customerId = "";
        try {
            customerId = new PreferenceHandler(2).readString(this, "user_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            LogoutApi logoutApi = new LogoutApi(this, 26, new LogoutApi.LogoutApiListner() {
                @Override
                public void success(String data) {
                    // Clears local data before navigating, so the login screen starts from an
                    // empty session.
                    removeAccountDetails();
                    moveToLogin(data);
                }

                @Override
                public void failure(String e) {
                    try {
                        loadingIndiFragment.dismiss();
                        showToastMessage(e);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

            });
            logoutApi.addParameter("customer_id", customerId);
            logoutApi.setEncryption_type(2);
            logoutApi.jsonParameterAdd("customer_id", customerId);
            // Both retry-dialog choices only dismiss the loader and do not resend the request.
            logoutApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    loadingIndiFragment.dismiss();
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    loadingIndiFragment.dismiss();

                }
            });
            logoutApi.setConnectionQualityListener(this);
            logoutApi.jsonParamterToPost("data");
            logoutApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Builds the bound User from preferences; values missing from storage come back as the null
     * defaults passed here.
     */
    public void loadProfileDetails()
    {
        String firstName="" , email="" , phoneNumber = "" , gender = "" , countryCode = "";
        try {
           email = new PreferenceHandler(2).readString(this, "email", null);
           firstName =new PreferenceHandler(2).readString(this, "first_name", null);
           phoneNumber = new PreferenceHandler(2).readString(this, "phone_number", null);
           // The result is discarded; the verified state is applied by loadEmailVerified below.
           new PreferenceHandler(2).readString(this, "is_email_verified", null);
           gender = new PreferenceHandler(2).readString(this, "gender",null);
            dob = new PreferenceHandler(2).readString(this, "dob",null);
            countryCode = new PreferenceHandler(2).readString(this, "country_code",null);
            // Maps stored "male" and "female" to capitalised labels and passes other values
            // through. If gender is null, equals throws and the catch resets gender to "", while
            // fields read earlier keep their values.
            if(gender.equals("male"))
            {
                gender="Male";
            }
            else if(gender.equals("female"))
            {
                gender= "Female";
            }

        } catch (Exception e) {
            gender = "";
            GeneralUtils.print1StackTrace(e);
        }
        // The phone line joins country code and number with a space; for example, "44" and
        // "7000000" become "44 7000000".
        user = new User(firstName, gender,email, dob,"","0", countryCode +" "+ phoneNumber);
        activityUserSettingsBinding.setUser(user);
        try
        {
            String rating = new PreferenceHandler(2).readString(getApplication(), "customer_rating", "5");
            // The default "5" applies when no rating is stored, and an empty stored rating shows
            // "5.0".
            if(rating.equals(""))
                rating="5.0";
            activityUserSettingsBinding.tvUserRating.setText((rating));
            loadEmailVerified();
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
        loadEmailVerified();
    }
    /**
     * Sets the badge from is_email_verified: "1" shows green verified text and hides resend, "0"
     * shows red unverified text with resend, and any other value shows both with the badge text
     * left unchanged.
     */
    public void loadEmailVerified() {
        try {

            String emailVerified = new PreferenceHandler(2).readString(this, "is_email_verified", "");
            if(emailVerified.equals("1"))
            {
                activityUserSettingsBinding.tvEmailIdVerified.setText(R.string.verified);
                activityUserSettingsBinding.tvEmailIdVerified.setTextColor(getResources().getColor(R.color.green));
                activityUserSettingsBinding.tvEmailIdVerified.setVisibility(View.VISIBLE);
                activityUserSettingsBinding.tvResendEmail.setVisibility(View.GONE);
            }
            else if(emailVerified.equals("0"))
            {
                activityUserSettingsBinding.tvEmailIdVerified.setText(R.string.unverified);
                activityUserSettingsBinding.tvEmailIdVerified.setTextColor(getResources().getColor(R.color.red));
                activityUserSettingsBinding.tvEmailIdVerified.setVisibility(View.VISIBLE);
                activityUserSettingsBinding.tvResendEmail.setVisibility(View.VISIBLE);
            }
            else {
                activityUserSettingsBinding.tvEmailIdVerified.setVisibility(View.VISIBLE);
                activityUserSettingsBinding.tvResendEmail.setVisibility(View.VISIBLE);
            }
            // Runs after the branches above, so an empty email view always hides both the badge
            // and resend.
            if (activityUserSettingsBinding.tvEmailId.getText().length() < 1)
            {
                activityUserSettingsBinding.tvEmailIdVerified.setVisibility(View.GONE);
                activityUserSettingsBinding.tvResendEmail.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            // On any failure, both views are made visible so the user can still resend.
            activityUserSettingsBinding.tvEmailIdVerified.setVisibility(View.VISIBLE);
            activityUserSettingsBinding.tvResendEmail.setVisibility(View.VISIBLE);
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Loads files/profile.jpg with memory and network caching turned off, so a newly downloaded
     * file with the same name replaces the shown image; a missing or unreadable file shows the
     * profile drawable.
     */
    public void setProfileImage()
    {
        try {
            File image = new File(getFilesDir(), "profile.jpg");
            Picasso.get()
                    .load(image)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(getResources().getDrawable(R.drawable.profile))
                    .into(activityUserSettingsBinding.ivUser);
        } catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity below, so Back cannot return to
     * this signed-out screen.
     */
    private void moveToLogin(String message) {
        try {
            Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("LOGOUT_MESSAGE",message);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * No reaction to connection speed; the interface is implemented so this activity can be passed
     * to each API's setConnectionQualityListener.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    /**
     * Clears all local account state in order: trip tables, the cached avatar, analytics
     * identities, the loader, favourites, then stored sessions.
     */
    private void removeAccountDetails()
    {
        try {
            TripHistoryDatabase tripHistoryDatabase = new TripHistoryDatabase(this);
            // If clearing either trip table throws, the error is logged and the steps below still
            // run; the inner return happens only if logging itself fails.
            new CancelTripHistoryDataBase(this).clearDataBaseTables();
            tripHistoryDatabase.clearDataBaseTables();
        } catch (Exception e) {
            try {
                GeneralUtils.print1StackTrace(e);
            } catch (Exception ex) {
                GeneralUtils.print1StackTrace(ex);
                return;
            }
        }

        try {
            try {
                File file = new File(getFilesDir() + File.separator + "profile.jpg");
                if (file.exists()) {
                    try {
                        // Empties the file before deleting it, so its bytes are gone even when
                        // delete returns false.
                        PrintWriter writer = new PrintWriter(file);
                        writer.print("");
                        writer.close();
                    } catch (FileNotFoundException ignored) {

                    }
                    if (file.delete()) {
                        GeneralUtils.log_d("us", "delete");
                    }
                }
                // Resets the user identity in WebEngage, Segment and Crashlytics, so later events
                // are not tied to this account.
                WebEngage.get().user().logout();
                Analytics.with(this).reset();
                FirebaseCrashlytics.getInstance().setUserId("");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            // This step and those after it share one try block, so an exception thrown here skips
            // clearing the favourites, the profile_image_server value and the sessions.
            loadingIndiFragment.dismiss();
            new FavPlaceDatabase(getBaseContext()).deleteFavTable();
            new PreferenceHandler(2).writeString(getBaseContext(), "profile_image_server", "");
            // Removes the sessions of handlers 2, 4 and 3, in that order.
            new PreferenceHandler(2).removeSession(getApplicationContext());
            new PreferenceHandler(4).removeSession(getApplicationContext());
            new PreferenceHandler(3).removeSession(getApplicationContext());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Handles only RESULT_OK: request 300 crops the file expected at cache/temp/profile_temp.jpeg,
     * 301 first copies the picked content there, and 500, the code this class uses for the crop
     * screen, starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 300) {
                    Intent intent = new Intent(this, ImageCropActivity.class);
                    intent.putExtra("file", new File(getCacheDir()
                            + File.separator + "temp" + File.separator + "profile_temp.jpeg").getAbsolutePath());
                    intent.putExtra("crop", CookieCutterShape.CIRCLE.toString());
                    startActivityForResult(intent, 500);
                } else if (requestCode == 301) {
                    // data is dereferenced without a check; a null intent throws, and the outer
                    // catch logs it.
                    Uri selectedImageUri = data.getData();

                    File destFolder = new File(getCacheDir() + File.separator + "temp");
                    final File destFile = new File(destFolder, "profile_temp.jpeg");
                    try (final InputStream inputStream = getContentResolver().openInputStream(selectedImageUri);
                         final FileOutputStream outputStream = new FileOutputStream(destFile)) {
                        byte[] buf = new byte[1024];
                        int len;
                        // Copies in 1024-byte chunks until read returns 0 or -1; the explicit
                        // closes run before the try-with-resources closes them again, which has no
                        // further effect.
                        while ((len = inputStream.read(buf)) > 0) {
                            outputStream.write(buf, 0, len);
                        }
                        outputStream.flush();
                        outputStream.close();
                        inputStream.close();
                        Intent intent1 = new Intent(this, ImageCropActivity.class);
                        intent1.putExtra("file", destFile.getAbsolutePath());
                        intent1.putExtra("crop", CookieCutterShape.CIRCLE.toString());
                        startActivityForResult(intent1, 500);
                    } catch (IOException ioe) {
                        GeneralUtils.print1StackTrace(ioe);
                    }

                } else if (requestCode == 500) {
                    callProfilePicUpdateApi();
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia =  registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            uri -> {
                if (uri != null) {
                    try {
                        // The picked image is saved as profile_upload.jpeg; the crop step below
                        // reads cache/temp/profile_upload.jpeg.
                        DtcCustomerUtils.setFile(UserSettingsActivity.this,
                                uri, "profile_upload.jpeg");
                        loadCropImageIntentForSanad();
                    } catch (IOException e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                } else {
                    GeneralUtils.log_d("PhotoPicker", "No media selected");
                }
            });

    /**
     * Restricts the system photo picker to images; the result arrives at pickMedia's callback.
     */
    public void launchImagePickerMedia() {
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * Opens the circular crop on cache/temp/profile_upload.jpeg; its result goes to
     * imageCropActivityResultLauncher rather than to onActivityResult.
     */
    private void loadCropImageIntentForSanad() {
        try {
            Intent intent = new Intent(UserSettingsActivity.this, ImageCropActivity.class);
            intent.putExtra("file", new File(getCacheDir() + File.separator + "temp" + File.separator
                    + "profile_upload.jpeg").getAbsolutePath());
            intent.putExtra("crop", CookieCutterShape.CIRCLE.toString());
            imageCropActivityResultLauncher.launch(intent);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Only RESULT_OK from the crop screen starts the upload; a cancelled crop leaves the current
     * avatar.
     */
    public ActivityResultLauncher<Intent> imageCropActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                callProfilePicUpdateApi();
                            }
                        }
                    });

    /**
     * Item 0 is a placeholder; the "English" and "Arabic" texts must match the strings compared in
     * onItemSelected.
     */
    private void setLanguage()
    {
        ArrayList<String> languages = new ArrayList<>();
        languages.add("Choose Language");
        languages.add("English");
        languages.add("Arabic");
        ArrayAdapter<String> dataAdapter =new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, languages);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        try {
            // The stored language is read but not used to preselect an item, so the spinner opens
            // on the placeholder.
            new PreferenceHandler(2)
                        .readString(this, "selected_language", "English");
            activityUserSettingsBinding.spinner.setAdapter(dataAdapter);
        } catch (Exception e) {

        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The placeholder at position 0 matches neither branch, so selecting it changes nothing.
        String lang = adapterView.getItemAtPosition(i).toString();
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            // Saves the choice, applies the "ar" or "en" locale, and restarts
            // BookingProcessActivity with CLEAR_TOP, finishing this screen so it is rebuilt with
            // the new language.
            if (lang.equalsIgnoreCase("Arabic")) {
                preferenceHandler.writeString(this, "selected_language", "Arabic");
                new ChangeLanguageUtils().changeLanguage(UserSettingsActivity.this, "ar");
                Intent booking = new Intent(getApplicationContext(), BookingProcessActivity.class);
                booking.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(booking);
                finish();
            } else if (lang.equalsIgnoreCase("English")) {

                ChangeLanguageUtils changeLanguageUtils = new ChangeLanguageUtils();
                preferenceHandler.writeString(this, "selected_language", "English");
                changeLanguageUtils.changeLanguage(UserSettingsActivity.this, "en");
                Intent intent = new Intent(getApplicationContext(), BookingProcessActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Intentionally empty; clearing the selection needs no action.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
