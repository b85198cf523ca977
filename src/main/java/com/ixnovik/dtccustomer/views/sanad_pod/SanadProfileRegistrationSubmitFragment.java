/*
 * A screen for registering a Sanad card: the user enters a name and card number, picks a card
 * photo from the camera or gallery, and submits them to the registration API. newInstance seeds
 * the card number, name and order id from a model, and setup pushes the number and name into
 * view-model LiveData whose observers fill the input fields. The text watchers and the photo
 * listener all call enableRegistrationButton, which sets the shared regButtonEnabled flag and the
 * button look. A submit tap clears that flag and calls callSanadRegApi after a short delay. The
 * API outcome then opens the pending screen, shows the mismatch panel, goes back, or re-enables
 * the button.
 */
package com.ixnovik.dtccustomer.views.sanad_pod;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.SanadKeyPointsAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentPodSanadProfileDetailSubmitBinding;
import com.ixnovik.dtccustomer.interfaces.FetchingImageUploadedListener;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.SanadCardRegistrationApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.ImagePickerFromCameraOrGallery;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.image.Base64Image;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;
import com.ixnovik.dtccustomer.views.sanad_pod.viewmodel.SanadProfileRegistrationSubmitViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;

/**
 * Fragment that collects the card details and photo, and owns the registration request built from
 * them.
 */
public class SanadProfileRegistrationSubmitFragment extends BaseFragment {

    // all views initializations
    FragmentPodSanadProfileDetailSubmitBinding fragmentPodSanadProfileDetailSubmitBinding;

    // view model
    SanadProfileRegistrationSubmitViewModel sanadProfileRegistrationSubmitViewModel;

    // Booking process activity activity
    BookingProcessActivity activity;

    // other stuff
    private boolean isSanadCardUploaded = false;
    /**
     * This flag, not the button background, is what stops the submit click from calling the API.
     * enableRegistrationButton sets it; the submit click clears it until the call ends.
     */
    private boolean regButtonEnabled = false;
    /**
     * A non-empty value makes the request send from_edit as "true"; null or empty sends "false".
     */
    public String orderId = null;

    // img upload
    FetchingImageUploadedListener fetchingImageUploadedListener;

    // uploaded sanad card photo
    private File sanadCardImageFile;

    // sanad card adapter
    SanadKeyPointsAdapter sanadKeyPointsAdapter;

    //Image points model object
    SanadRegKeyPointsModel sanadRegKeyPointsModel;

    // sanad card number
    String sanadCardNumber = "";

    // sanad card name
    String sanadName = "";

    // sanad image key points list
    ArrayList<SanadRegKeyPointsModel> sanadImgKeyPointsArrayList = new ArrayList<>();

    // sanad card file to string
    private String sanadCardImageFileToString = "";

    // function static to return instance
    public static SanadProfileRegistrationSubmitFragment newInstance(BookingProcessActivity activity,
                                                                     SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        // Builds the fragment and copies the card number, name and id from the model before the
        // view exists, so setup can push them into the view model.
        final SanadProfileRegistrationSubmitFragment sanadProfileRegistrationSubmitFragment = new SanadProfileRegistrationSubmitFragment();
        sanadProfileRegistrationSubmitFragment.setActivity(activity, sanadRegKeyPointsModel);
        return sanadProfileRegistrationSubmitFragment;
    }

    // activity set for this fragment
    public void setActivity(BookingProcessActivity activity, SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        this.activity = activity;
        this.sanadRegKeyPointsModel = sanadRegKeyPointsModel;
        // The model must not be null here, because its getters are called directly.
        orderId = sanadRegKeyPointsModel.getId();
        sanadCardNumber = sanadRegKeyPointsModel.getSanadNum();
        sanadName = sanadRegKeyPointsModel.getName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pod_sanad_profile_detail_submit;
    }

    @Override
    protected void setup() {

        // binding
        fragmentPodSanadProfileDetailSubmitBinding = (FragmentPodSanadProfileDetailSubmitBinding) viewDataBinding;

        // activity assignation
        activity = (BookingProcessActivity) getBaseActivity();

        // view model
        sanadProfileRegistrationSubmitViewModel = new ViewModelProvider(this).get(SanadProfileRegistrationSubmitViewModel.class);

        // listeners and other stuff
        if (activity != null && fragmentPodSanadProfileDetailSubmitBinding != null) {
            // The observers and text watchers are attached before the number and name are pushed
            // into LiveData. Filling the fields through the observers therefore also re-runs the
            // submit-button check.
            try {
                // initialising initialize live data observers
                inistialiseObserversLiveData();

                // initialise image listener
                initializeListnerForImageDeveloped();

                // on clicks
                onClicks();

                // text watchers
                setTextWatchers();

                // setting sanad info points
                setSanadInfoPoints();

                // sanad card no
                sanadProfileRegistrationSubmitViewModel.setsanadCardNo().setValue(sanadCardNumber);

                // setting sanad card name
                sanadProfileRegistrationSubmitViewModel.setSanadCardName().setValue(sanadName);
            } catch (Exception e) {
                // An exception at any step is logged, and the remaining steps in this block are
                // skipped.
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    // setting sanad card number
    private void setSanadCardNumber() {
        try {
            // A non-empty number is shown and the field is locked, so a pre-filled card number
            // cannot be edited. A null or empty number leaves the field blank and editable.
            if (sanadCardNumber != null && !sanadCardNumber.isEmpty()) {
                fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.setText(sanadCardNumber);
                fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.setEnabled(false);
                fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.setClickable(false);
                fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.setFocusable(false);
                fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.setCursorVisible(false);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // setting sanad card name if it is not null
    private void settingSanadCardName() {
        try {
            // Unlike the number, a pre-filled name stays editable.
            if (sanadName != null && !sanadName.isEmpty()) {
                fragmentPodSanadProfileDetailSubmitBinding.etPodProfileName.setText(sanadName);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // initializing all observers
    private void inistialiseObserversLiveData() {
        // Sanad mismatch observer
        Observer<String> stringObserver = new Observer<String>() {
            @Override
            public void onChanged(String failureErrorMsg) {
                // Null or empty messages are ignored. A non-empty one makes the mismatch panel
                // visible, and it stays visible until the OK button hides it.
                if (failureErrorMsg != null && !failureErrorMsg.isEmpty()) {
                    fragmentPodSanadProfileDetailSubmitBinding.clMismatchSanad.setVisibility(View.VISIBLE);
                    fragmentPodSanadProfileDetailSubmitBinding.tvSubTitleMismatchSanad.setText(failureErrorMsg);
                }
            }
        };

        // sanad card number
        Observer<String> cardNoObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The emitted value is ignored; the field is read instead, which matches because
                // setup sets the LiveData from that same field.
                setSanadCardNumber();
            }
        };

        // sanad name
        Observer<String> nameObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                settingSanadCardName();
            }
        };

        // The fragment is the lifecycle owner, so these observers only receive values while it is
        // started.
        sanadProfileRegistrationSubmitViewModel.getSanadMistmatch().observe(this, stringObserver);
        sanadProfileRegistrationSubmitViewModel.setsanadCardNo().observe(this, cardNoObserver);
        sanadProfileRegistrationSubmitViewModel.setSanadCardName().observe(this, nameObserver);
    }

    // setting sanad key points
    private void setSanadInfoPoints() {
        try {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            fragmentPodSanadProfileDetailSubmitBinding.sanadImgPoints.setLayoutManager(linearLayoutManager);
            // Without a model, the list keeps its layout manager but gets no adapter, so no key
            // points are shown.
            if (sanadRegKeyPointsModel != null) {
                // The key points shown come from the model's info image points.
                sanadKeyPointsAdapter = new SanadKeyPointsAdapter(activity, sanadRegKeyPointsModel.getInfoImgPoints());
                fragmentPodSanadProfileDetailSubmitBinding.sanadImgPoints.setAdapter(sanadKeyPointsAdapter);
                sanadKeyPointsAdapter.notifyItemRangeInserted(0, sanadImgKeyPointsArrayList.size());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // text watcher
    private void setTextWatchers() {
        // watch name
        fragmentPodSanadProfileDetailSubmitBinding.etPodProfileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the name re-evaluates whether submit is allowed.
                enableRegistrationButton();
            }
        });

        // watch sanad card no
        fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the card number re-evaluates whether submit is allowed, so
                // clearing the field disables submit.
                enableRegistrationButton();
            }
        });
    }

    // image developed
    private void initializeListnerForImageDeveloped() {
        // The activity calls this listener with the picked or captured file. It converts the file
        // into the Base64 string sent as sanad_image and updates the photo condition for the
        // submit check.
        fetchingImageUploadedListener = new FetchingImageUploadedListener() {
            @Override
            public void passImageFile(File imgFile) {
                // A null file or a path that is not a regular file is ignored, and the previous
                // photo state stays as it was.
                if (imgFile != null && imgFile.isFile()) {
                    try {
                        fragmentPodSanadProfileDetailSubmitBinding.tvSanadPhotoNo.setText(R.string.uploading_please_wait);
                        sanadCardImageFile = imgFile;
                        // file to string
                        try {
                            // The Base64 string is built here, at pick time, and reused unchanged
                            // when the request is sent.
                            sanadCardImageFileToString = Base64Image.bitmapToBase64(sanadCardImageFile.getAbsolutePath());
                        } catch (Exception e1) {
                            // If conversion fails, the label, the string and the photo flag are
                            // all reset, and submit is disabled.
                            fragmentPodSanadProfileDetailSubmitBinding.tvSanadPhotoNo.setText("");
                            sanadCardImageFileToString = "";
                            isSanadCardUploaded = false;
                            enableRegistrationButton();
                            return;
                        }
                        fragmentPodSanadProfileDetailSubmitBinding.tvSanadPhotoNo.setText(R.string.uploaded_successfully);
                        // Only a failed conversion sets this back to false, so picking another
                        // readable photo keeps the photo condition met.
                        isSanadCardUploaded = true;
                        enableRegistrationButton();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        };
    }

    // click listeners
    private void onClicks() {

        // on back
        fragmentPodSanadProfileDetailSubmitBinding.ivBackSanadProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboardFromFragment();
                // Leaves this screen without sending anything.
                activity.onBackPressed();
            }
        });

        // choose from gallery sanad card
        fragmentPodSanadProfileDetailSubmitBinding.tvGallerySanad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery control passes 2 as the picker's open mode.
                initializeImagePicker(2);
            }
        });

        // camera intent for sanad card
        fragmentPodSanadProfileDetailSubmitBinding.ivCameraSanad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera control passes 1 as the picker's open mode.
                initializeImagePicker(1);
            }
        });

        // sanad profile details submit btn
        fragmentPodSanadProfileDetailSubmitBinding.btnSanadProfileSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (regButtonEnabled) {
                    // api calling start
                    try {
                        // The call runs 500 ms after the tap. The flag is cleared here, so
                        // further taps do nothing until the call ends.
                        regButtonEnabled = false;
                        // The Handler is created on the UI thread, so callSanadRegApi runs there
                        // as well.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // callling sanad registration
                                callSanadRegApi();
                            }
                        }, 500);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        });

        // sanad mismatch ok button
        fragmentPodSanadProfileDetailSubmitBinding.btnOkMismatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the panel; the button state set by the mismatch callback is
                // unchanged.
                fragmentPodSanadProfileDetailSubmitBinding.clMismatchSanad.setVisibility(View.GONE);
            }
        });
    }

    // image picker
    private void initializeImagePicker(int openView) {
        try {
            // Both the camera and gallery paths use the same temp file name, so a new pick reuses
            // that name.
            new ImagePickerFromCameraOrGallery(activity, "sanad_temp.jpeg", openView, new ImagePickerFromCameraOrGallery.ImagePickerListner() {
                @Override
                public void passIntent(Intent intentFromCameraOrGallery) {
                    try {
                        // The listener is registered with the activity before launch, so the
                        // activity can route the resulting file back to passImageFile.
                        activity.setFetchingImageFileUploaded(fetchingImageUploadedListener, "sanad_temp.jpeg");
                        activity.imageUploadActivityResultLauncher.launch(intentFromCameraOrGallery);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        if (activity != null)
                            activity.showToastLong("Something went wrong, please try again.");
                    }
                }

                @Override
                public void launchMediaPick() {
                    try {
                        // The same registration is done before the media picker launches, so both
                        // picking paths return through one listener.
                        activity.setFetchingImageFileUploaded(fetchingImageUploadedListener, "sanad_temp.jpeg");
                        activity.launchImagePickerMedia("sanad_temp.jpeg");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        if (activity != null)
                            activity.showToastLong("Something went wrong, please try again.");
                    }
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // calling sanad registration api
    private void callSanadRegApi() {
        // The loading dialog is created outside the try so that the catch block can also dismiss
        // it.
        LoadingIndiFragment sanadRegAploadingIndiFragment = new LoadingIndiFragment();
        try {
            final SanadCardRegistrationApi sanadCardRegistrationApi = new SanadCardRegistrationApi(activity, new SanadCardRegistrationApi.SanadCardRegistrationListener() {
                @Override
                public void success(String title, String subTitle) {
                    try {
                        // dimissing loading popop
                        sanadRegAploadingIndiFragment.dismiss();

                        // create result model
                        SanadRegKeyPointsModel sanadRegKeyPointsModel = new SanadRegKeyPointsModel();
                        // The result model only carries the server's title and subtitle, which the
                        // pending screen shows.
                        sanadRegKeyPointsModel.setTitle(title);
                        sanadRegKeyPointsModel.setSubTitle(subTitle);

                        // opening pending fragment
                        activity.replaceFragment(SanadRegistrationPendingFragment.getInstance(activity, sanadRegKeyPointsModel), null, false, false);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String errorMsg) {
                    // On failure the dialog is closed and the button enabled again; errorMsg is not shown.
                    sanadRegAploadingIndiFragment.dismiss();
                    enableRegistrationButton();
                }

                @Override
                public void redirectToRegisterPage() {
                    try {
                        // This outcome closes the dialog and goes back. It does not re-enable the
                        // button, because the screen is left.
                        sanadRegAploadingIndiFragment.dismiss();
                        hideKeyboardFromFragment();
                        activity.onBackPressed();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void mismatchRecords(String failureErrorMsg) {
                    try {
                        // The button is re-enabled before the message is published, so the user
                        // can correct the fields and resubmit while the panel explains the
                        // mismatch.
                        sanadRegAploadingIndiFragment.dismiss();
                        enableRegistrationButton();
                        sanadProfileRegistrationSubmitViewModel.getSanadMistmatch().setValue(failureErrorMsg);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            sanadCardRegistrationApi.setEncryption_type(2);
            // The customer id comes from stored preferences and falls back to an empty string when
            // none is saved.
            sanadCardRegistrationApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
            // The number and name are read from the fields at send time, not from the values
            // passed into newInstance, so edits to the name are included.
            sanadCardRegistrationApi.jsonParameterAdd("sanad_number", fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.getText().toString());
            sanadCardRegistrationApi.jsonParameterAdd("sanad_image", sanadCardImageFileToString);
            sanadCardRegistrationApi.jsonParameterAdd("sanad_name", fragmentPodSanadProfileDetailSubmitBinding.etPodProfileName.getText().toString());
            try {
                if (orderId != null && !orderId.isEmpty()) {
                    sanadCardRegistrationApi.jsonParameterAdd("from_edit", "true");
                } else {
                    sanadCardRegistrationApi.jsonParameterAdd("from_edit", "false");
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // Called only after every parameter is added and before callApi, so the packaged
            // request holds all five fields.
            sanadCardRegistrationApi.jsonParamterToPost("data");
            sanadCardRegistrationApi.callApi();

            // showing loading popup
            sanadRegAploadingIndiFragment.showDialog(activity);
        } catch (Exception e) {
            // dismiss
            sanadRegAploadingIndiFragment.dismiss();
            enableRegistrationButton();
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the soft keyboard when the view goes away, so it does not stay open on the next
        // screen.
        hideKeyboardFromFragment();
    }

    // enable the submit button once all data is filled in
    private void enableRegistrationButton() {
        try {
            // Submit is allowed only when both fields have at least one character (spaces count)
            // and the photo converted. For example, name "A", number "" and a converted photo
            // gives a length of 0 for the number, so the button stays disabled.
            if (fragmentPodSanadProfileDetailSubmitBinding.etPodProfileName.getText().length() > 0 && fragmentPodSanadProfileDetailSubmitBinding.etPodProfileSanadNo.getText().length() > 0
                    && isSanadCardUploaded) {
                regButtonEnabled = true;
                fragmentPodSanadProfileDetailSubmitBinding.btnSanadProfileSubmit.setBackgroundResource(R.drawable.ripple_curved_four_blue_bg);
            } else {
                regButtonEnabled = false;
                fragmentPodSanadProfileDetailSubmitBinding.btnSanadProfileSubmit.setBackgroundResource(R.drawable.ripple_curved_four_blue_bg_disabled);
            }
        } catch (Exception e) {
            // Failures here are reported to Crashlytics instead of being printed like elsewhere in
            // this class.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
