/*
 * Runs a camera QR scanner and turns an accepted code into a trip payment screen. setup binds the
 * view, sets the prompt text, then either starts the scanner or asks for camera permission. Each
 * detected code goes to the trip convert API, and the flags qrCodeSuccess, isInvalidQrCode and
 * counter, shared by the detector callback and the API callbacks, decide whether later frames may
 * send another request. A successful response is parsed into receipt, toll and payment lists, the
 * camera is released and ScanToPayDetailsFragment replaces this one. setTripInformation separately
 * shows a pending scan-to-pay order.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentScanQrCodeBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.coverpage01.QRCodeDetailsModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.server_api.QRCodeTripConvertApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanQRCodeFragment extends BaseFragment {
    /**
     * Set by getInstance; null when the fragment was made any other way, in which case setup falls
     * back to getBaseActivity.
     */
    BookingProcessActivity activity;
    FragmentScanQrCodeBinding fragmentScanQrCodeBinding;
    private CameraSource cameraSource;
    private BarcodeDetector barcodeDetector;
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * Filled by processData and handed on to ScanToPayDetailsFragment.
     */
    private final ArrayList<QRCodeDetailsModel> billdetailsArrayList = new ArrayList<>();
    /**
     * Parallel lists: entry i of keyArrayList labels entry i of valueArrayList, one pair per
     * fare_receipt item.
     */
    private final List<String> keyArrayList = new ArrayList<>();
    private final List<String> valueArrayList = new ArrayList<>();
    /**
     * Parallel lists for tolls: entry i of tollKeyArrayList is the name whose fee is entry i of
     * tollValueArrayList.
     */
    private final List<String> tollKeyArrayList = new ArrayList<>();
    private final List<String> tollValueArrayList = new ArrayList<>();
    /**
     * Flattened, four strings per payment method, in the order processData adds them.
     */
    private final ArrayList<String> availablePaymentList = new ArrayList<>();
    /**
     * Shared by the invalid-code and not-synced alerts so each OK button dismisses whichever alert
     * was created last.
     */
    private AlertDialog alertDialog;
    /**
     * Cleared after the first alert and never set again, so one instance shows at most one alert
     * of either kind.
     */
    private boolean isShowAlert = true;
    /**
     * While true, receiveDetections ignores every frame; set from the invalidQrCode callback and
     * cleared by the success, failure and barCodeNotSync callbacks.
     */
    private boolean isInvalidQrCode = false;
    private String invalidQrCodeMsg = "";
    /**
     * Counts requests since the last success; once it reaches 10, receiveDetections sends nothing
     * more. Example: ten failed requests in a row leave it at 10, and since only a request's
     * success resets it, this instance sends no further request.
     */
    private int counter = 0;

    QRCodeDetailsModel qrCodeDetailsModel;
    TripInformation tripInformation;
    QRCodeLiveDataViewModel qrCodeLiveDataViewModel;

    /**
     * Gate for receiveDetections: set true before a request so frames arriving during the call
     * send nothing; failure, invalidQrCode and barCodeNotSync set it false to allow a rescan,
     * while success keeps it true.
     */
    boolean qrCodeSuccess = false;



    /**
     * Factory that stores the activity before setup runs, so setup need not look it up.
     */
    public static ScanQRCodeFragment getInstance(BookingProcessActivity activity) {
        ScanQRCodeFragment scanQRCodeFragment = new ScanQRCodeFragment();
        scanQRCodeFragment.setActivity(activity);
        return scanQRCodeFragment;
    }

    private void setActivity(BookingProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the trip and at once tries to show its pending payment, which needs the view binding
     * that setup creates.
     */
    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
        CheckPendingPayment(tripInformation);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_scan_qr_code;
    }


    @Override
    protected void setup() {
        // The cast holds because viewDataBinding is inflated from the layout returned by
        // getLayoutResId.
        fragmentScanQrCodeBinding = (FragmentScanQrCodeBinding) viewDataBinding;

        if (activity == null) activity = (BookingProcessActivity) getBaseActivity();
        if (activity != null) {
            activity.setSelectedFragment(Constants.SELECT_SCAN_QRCODE, this);
            // The pending views and close button start hidden; CheckPendingPayment and the failure
            // callback make them visible later.
            hideViews();
            callClick();
            getQrMessage();
            // With permission already granted the scanner starts now; otherwise the dialog's
            // granted callback opens a fresh instance whose setup reaches this branch.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                callQrCodeScanner();
            } else {
                checkCameraPermission();
            }
        }
    }

    private void checkCameraPermission() {
        PermissionDialogFragment1.newInstance(Manifest.permission.CAMERA, new PermissionDialogFragment1.PermissionListener() {
            @Override
            public void rationaleToBeShown() {
            }

            @Override
            public void granted() {
                // Replaces this fragment with a new instance so setup runs again with permission
                // and builds the scanner.
                activity.replaceFragment(ScanQRCodeFragment.getInstance(activity), null, false, true);
            }

            // The rejected and settings callbacks do nothing, so without permission the screen
            // stays without a camera preview.
            @Override
            public void rejected() {
            }

            @Override
            public void showSettings() {
            }
        }).showDialog(activity);
    }

    private void getQrMessage() {
        // Any exception here is dropped, leaving the layout's own text in QrMsg.
        try {
            PreferenceHandler prefs = new PreferenceHandler(2);
            // A custom prompt stored under qr_msg wins; an empty or absent value falls back to the
            // default string resource.
            String msg = prefs.readString(activity, "qr_msg", "");
            if (!msg.isEmpty()) {
                fragmentScanQrCodeBinding.QrMsg.setText(msg);
            } else {
                fragmentScanQrCodeBinding.QrMsg.setText(getString(R.string.scan_qr_code_on_the_driver_s_phone_and_complete_the_payment));
            }
        } catch (Exception e) {
        }
    }

    private void callQrCodeScanner() {
        // Detector limited to QR codes; the camera source feeds it frames, which reach the
        // processor set below.
        barcodeDetector = new BarcodeDetector.Builder(activity).setBarcodeFormats(Barcode.QR_CODE).build();
        cameraSource = new CameraSource.Builder(activity, barcodeDetector).setRequestedPreviewSize(1920, 1080).setAutoFocusEnabled(true).build();
        fragmentScanQrCodeBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // CameraSource.start needs the camera permission, so it is checked again right
                    // before starting into the surface.
                    if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    cameraSource.start(fragmentScanQrCodeBinding.surfaceView.getHolder());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the preview when the surface goes away; releasing the camera happens in
                // processData or onDestroyView.
                cameraSource.stop();
            }
        });
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                try {
                    final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                    if (barcodes.size() != 0 && !qrCodeSuccess && !isInvalidQrCode && getCounter() != 10) {
                        // Set before the request so frames arriving while it is in flight are
                        // ignored.
                        qrCodeSuccess = true;
                        String qrCode = barcodes.valueAt(0).displayValue;
                        callScannedUniqueIdApi(qrCode);
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Read by the detector callback to cap the number of requests.
     */
    public int getCounter() {
        return counter;
    }

    private void CheckPendingPayment(TripInformation tripInformation) {
        try {
            // Shows the pending card only for a scan-to-pay trip with an order id. If setup has
            // not bound the view yet, the null binding throws, the catch drops it and nothing
            // shows.
            if (tripInformation != null && tripInformation.isScanToPay() && tripInformation.getQrUniqueOrderID() != null) {
                fragmentScanQrCodeBinding.paymentPending.setVisibility(View.VISIBLE);
                fragmentScanQrCodeBinding.recent.setVisibility(View.VISIBLE);
                fragmentScanQrCodeBinding.tvId.setText(tripInformation.getQrUniqueOrderID());
                fragmentScanQrCodeBinding.tvLocation.setText(tripInformation.getQrCodeDrop());
                fragmentScanQrCodeBinding.paymentPending.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the details screen with only the trip; the scan result, receipt
                        // and toll arguments are null.
                        activity.replaceFragment(ScanToPayDetailsFragment.newInstance(activity, null, null, null, tripInformation, null, null), null, false, true, R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private void hideViews() {
        fragmentScanQrCodeBinding.recent.setVisibility(View.GONE);
        fragmentScanQrCodeBinding.paymentPending.setVisibility(View.GONE);
        fragmentScanQrCodeBinding.closeBtn.setVisibility(View.GONE);
    }


    private void callClick() {
        // The close button, made visible only by a failed request, returns to the home screen.
        fragmentScanQrCodeBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.changeToHomeScreen();
            }
        });
    }


    /**
     * Sends one scanned code to the trip convert API behind a loading dialog. Each call raises
     * counter, and each callback dismisses the dialog and sets qrCodeSuccess and isInvalidQrCode,
     * which decide whether later frames may send again.
     */
    private void callScannedUniqueIdApi(String qrCode) {
        try {
            counter++;
            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
            QRCodeTripConvertApi qrCodeTripConvertApi = new QRCodeTripConvertApi(getActivity(), 107, new QRCodeTripConvertApi.qrCodeUniqueNumListener() {
                @Override
                public void success(String resp) {
                    try {
                        // Reset on success, so the cap of 10 only counts requests made since the
                        // last success.
                        counter = 0;
                        // processData moves to the details screen when the response parses;
                        // qrCodeSuccess stays true so no later frame sends a request.
                        processData(resp);
                        isInvalidQrCode = false;
                        loadingIndiFragment.dismiss();
                        qrCodeSuccess = true;
                    } catch (Exception e) {
                    }
                }

                @Override
                public void failure(String msg) {
                    isInvalidQrCode = false;
                    // A failed request reveals the close button so the user can leave this screen.
                    fragmentScanQrCodeBinding.closeBtn.setVisibility(View.VISIBLE);
                    loadingIndiFragment.dismiss();
                    // The generic "something went wrong" message, compared ignoring case, gets no
                    // toast.
                    if (!msg.equalsIgnoreCase("something went wrong")) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                    // Reopens scanning for the next frame that carries a code.
                    qrCodeSuccess = false;
                }


                @Override
                public void invalidQrCode(String msg, boolean isInvalidQr) {
                    try {
                        loadingIndiFragment.dismiss();
                        PreferenceHandler prefs = new PreferenceHandler(2);
                        // The message is also kept in preferences under qr_invalid_msg.
                        prefs.writeString(activity, "qr_invalid_msg", msg);
                        // When isInvalidQr is true, receiveDetections sends nothing more, and only
                        // another request's callback clears the flag, so scanning stays stopped
                        // for this instance.
                        isInvalidQrCode = isInvalidQr;
                        invalidQrCodeMsg = msg;
                        // Only the first alert of this instance is shown; later invalid or
                        // unsynced results just close the loading dialog.
                        if (isShowAlert) {
                            alertDialog = new AlertDialog.Builder(activity).create();
                            alertDialog.setTitle("Invalid QR Code");
                            alertDialog.setMessage(msg);
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (alertDialog != null) {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                            alertDialog.show();
                            isShowAlert = false;
                        }
                        // Cleared here, but while isInvalidQrCode is true the gate in
                        // receiveDetections still blocks new requests.
                        qrCodeSuccess = false;
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void barCodeNotSync(String msg) {
                    isInvalidQrCode = false;
                    // The generic "something went wrong" message gets no alert, only the dialog
                    // dismissal and rescan below.
                    if (!msg.equalsIgnoreCase("something went wrong")) {
                        try {
                            if (isShowAlert) {
                                alertDialog = new AlertDialog.Builder(activity).create();
                                alertDialog.setTitle("");
                                alertDialog.setMessage(msg);
                                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (alertDialog != null) {
                                            alertDialog.dismiss();
                                        }
                                    }
                                });
                                alertDialog.show();
                                isShowAlert = false;
                            }
                        } catch (Exception e) {
                        }
                    }
                    loadingIndiFragment.dismiss();
                    qrCodeSuccess = false;
                }
            });
            // The loading dialog is shown before the request goes out, and every callback
            // dismisses it.
            if (!loadingIndiFragment.isVisible()) loadingIndiFragment.showDialog(activity);

            String customerId = "";
            try {
                PreferenceHandler prefs = new PreferenceHandler(2);
                // A missing user id, or an error while reading it, sends an empty customer_id.
                customerId = prefs.readString(getActivity(), "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            qrCodeTripConvertApi.setEncryption_type(2);
            qrCodeTripConvertApi.jsonParameterAdd("unique_order_id", qrCode);
            qrCodeTripConvertApi.jsonParameterAdd("customer_id", customerId);
            qrCodeTripConvertApi.jsonParameterAdd("request_generated_from", "android");
            qrCodeTripConvertApi.jsonParamterToPost("data");
            qrCodeTripConvertApi.callApi();
        } catch (Exception e) {
        }


    }

    /**
     * Parses a trip convert response and moves to ScanToPayDetailsFragment. tripdetails, its
     * driver_id object and avail_pmethods are required; any other absent field becomes an empty
     * string. A JSONException is logged and the method returns before releasing the camera or
     * navigating.
     */
    private void processData(String response) {
        try {
            JSONObject mainJson = new JSONObject(response);
            JSONObject tripDetailsObj = mainJson.getJSONObject("tripdetails");
            JSONObject driverInfoObj = tripDetailsObj.getJSONObject("driver_id");
            JSONArray avialMethodArray = mainJson.getJSONArray("avail_pmethods");
            String pickupLoc = tripDetailsObj.has("pickup_location") ? tripDetailsObj.getString("pickup_location") : "";
            String dropLoc = tripDetailsObj.has("drop_location") ? tripDetailsObj.getString("drop_location") : "";
            String cashbackHead = mainJson.has("cash_back_head") ? mainJson.getString("cash_back_head") : "";
            String cashbackSubHead = mainJson.has("cash_back_sub_head") ? mainJson.getString("cash_back_sub_head") : "";
            String cashbackAmt = mainJson.has("cash_back_amt") ? mainJson.getString("cash_back_amt") : "";
            String driverName = driverInfoObj.has("name") ? driverInfoObj.getString("name") : "";
            String driverRatings = driverInfoObj.has("avg_ratings") ? driverInfoObj.getString("avg_ratings") : "";
            String driverProfilePic = driverInfoObj.has("profile_picture") ? driverInfoObj.getString("profile_picture") : "";
            String grandPrice = tripDetailsObj.has("grand_price") ? tripDetailsObj.getString("grand_price") : "";
            String uniqueId = tripDetailsObj.has("unique_order_id") ? tripDetailsObj.getString("unique_order_id") : "";
            String orderStatus = tripDetailsObj.has("order_status") ? tripDetailsObj.getString("order_status") : "";
            // keys and values end up holding the last fare_receipt entry, or empty strings when
            // there is none; that pair goes into the model, while the full lists go to the next
            // screen.
            String keys = "";
            String values = "";

            // Cleared first because these lists are fields, and a second parsed response would
            // otherwise add to the first.
            keyArrayList.clear();
            valueArrayList.clear();
            tollValueArrayList.clear();
            tollKeyArrayList.clear();
            availablePaymentList.clear();

            // An absent or null fare_receipt leaves both receipt lists empty.
            if (tripDetailsObj.has("fare_receipt") && !tripDetailsObj.isNull("fare_receipt")) {
                JSONArray receiptArray = tripDetailsObj.getJSONArray("fare_receipt");


                for (int i = 0; i < receiptArray.length(); i++) {
                    JSONObject obj = receiptArray.getJSONObject(i);
                    if (obj.has("key")) {
                        keys = obj.getString("key");
                    } else {
                        keys = "";
                    }
                    if (obj.has("val")) {
                        values = obj.getString("val");
                    } else {
                        values = "";
                    }
                    keyArrayList.add(keys);
                    valueArrayList.add(values);

                }
            }
            String tollFee = "";
            if (tripDetailsObj.has("tolls") && !tripDetailsObj.isNull("tolls")) {
                JSONArray tollArray = tripDetailsObj.getJSONArray("tolls");

                for (int i = 0; i < tollArray.length(); i++) {
                    String tollName = "";
                    tollFee = "";
                    JSONObject object = tollArray.getJSONObject(i);
                    // A toll without a name is listed with an empty name, so both toll lists keep
                    // the same length.
                    if(object.has("name")){
                        tollName = object.getString("name");
                    }
                    // toll_fee is read as text and parsed again as a JSON object. For example
                    // {"$numberDecimal":"12.50"} gives "12.50". tollFee is reset for each toll,
                    // so a toll without $numberDecimal gets "". A missing toll_fee throws and
                    // ends the whole parse.
                    if (new JSONObject(object.getString("toll_fee")).has("$numberDecimal")) {
                        tollFee = new JSONObject(object.getString("toll_fee")).getString("$numberDecimal");
                    }
                    tollKeyArrayList.add(tollName);
                    tollValueArrayList.add(tollFee);
                }
            }

            // each payment method adds four consecutive entries: type, id, identifier, from version
            for (int j = 0; j < avialMethodArray.length(); j++) {
                JSONObject object = avialMethodArray.getJSONObject(j);
                String paymentType = object.has("payment_type") ? object.getString("payment_type") : "";
                String paymentTypeId = object.has("_id") ? object.getString("_id") : "";
                String paymentTypeIdentifier = object.has("payment_type_identifier") ? object.getString("payment_type_identifier") : "";
                String fromVersion = object.has("from_version") ? object.getString("from_version") : "";
                // Example: two methods give eight entries, the type, id, identifier and version of
                // the first, then the same four of the second.
                availablePaymentList.add(paymentType);
                availablePaymentList.add(paymentTypeId);
                availablePaymentList.add(paymentTypeIdentifier);
                availablePaymentList.add(fromVersion);

            }
            // Releases the camera before leaving; onDestroyView then sees qrCodeDetailsModel set
            // and does not release it again.
            cameraSource.release();
            qrCodeDetailsModel = new QRCodeDetailsModel(pickupLoc, dropLoc, cashbackHead, cashbackSubHead, cashbackAmt, keys, values, driverName, driverRatings, driverProfilePic, grandPrice, availablePaymentList, uniqueId, orderStatus);
            // Replaces this fragment with the details screen, handing over the model, the receipt
            // and toll lists and the trip set by setTripInformation.
            activity.replaceFragment(ScanToPayDetailsFragment.newInstance(activity, qrCodeDetailsModel, keyArrayList, valueArrayList, tripInformation, tollKeyArrayList, tollValueArrayList), null, false, true, R.anim.fade_in_fast, R.anim.fade_out_fast);

        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The camera and its detector are released here unless processData already released them.
        if (cameraSource != null && qrCodeDetailsModel == null) cameraSource.release();
        super.onDestroyView();
    }
}
