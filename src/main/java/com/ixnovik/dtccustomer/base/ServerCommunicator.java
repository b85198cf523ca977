/*
 * Builds, sends and routes the app's HTTP requests on Retrofit and OkHttp. Static state is shared
 * by every instance: one OkHttpClient, and one ApiService for each base URL. Each instance carries
 * one request. Callers set form fields, JSON fields, the encryption type, a file part and the
 * host, then call callApi. callApi turns the fields into preparedParameters with buildParameters,
 * picks the endpoint in selectCall and passes the call to enqueue. enqueue runs a slow-answer
 * timer, then hands the outcome to the abstract callbacks, the optional CallBackInterface or the
 * retry dialog, while subclasses decode encrypted replies with decryptSessionText, which reads the
 * same key stores as the request.
 */
package com.ixnovik.dtccustomer.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.retrofit.ApiService;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.ConnectionSpec;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every API class. A subclass passes its request code to the constructor; the code picks
 * the ApiService method (and so the response model the subclass casts to). Callers add plain form
 * fields with addParameter and JSON fields with jsonParameterAdd; jsonParamterToPost names the form
 * field that carries the JSON, which is AES-encrypted at send time with the keys of the chosen
 * encryption type (1: the pre-login keys of store 1, 2: the session keys of store 2). Because the
 * encryption happens when the request goes out, retry() re-sends the same request under the keys
 * current at that moment (after a session refresh, the new ones).
 * <p>
 * Responses arrive on the main thread: onServerCommunicationSuccess with the parsed body,
 * onServerCommunicationErrorMessage for an HTTP error, onServerCommunicationError(0, ...) for a
 * transport failure (after the retry dialog, when it is shown). The CallBackInterface, when given,
 * hears the same after the subclass. Status handling (401 refresh and retry) is the subclasses'.
 * <p>
 * All addresses are on one root (a setting): the app server under "api/", the chat server under
 * "chat/", and every outside host under "ext/&lt;host&gt;/" (see redirect).
 */
public abstract class ServerCommunicator {

    /**
     * Root of every address the app calls. Tests point it at their in-process server.
     */
    public static String SERVER_ROOT = "http://127.0.0.1:8090/";

    /**
     * Delay before the slow-connection listener is told; enqueue removes the timer as soon as any
     * answer or failure arrives, so only requests still open after 6 seconds trigger it.
     */
    private static final long SLOW_CONNECTION_MS = 6000;

    /**
     * Built lazily in client() and used by every ApiService, so all requests share its connection
     * pool and timeouts.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Keyed by the exact string currentBaseUrl returns, so the app server, the chat server and
     * each outside host get their own Retrofit instance; a changed SERVER_ROOT produces new keys
     * and so new services.
     */
    private static final Map<String, ApiService> apiServices = new ConcurrentHashMap<>();
    /**
     * Retrofit hands its callbacks to this executor, which posts them to the main looper; every
     * subclass callback and the retry dialog therefore run on the UI thread.
     */
    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    };

    protected Context context;
    /**
     * Null when the context is not a BaseActivity; failures then skip the retry dialog and go
     * straight to the error callbacks.
     */
    protected BaseActivity activity;
    /**
     * IV used for encryption and decryption whenever the key store holds no IV or an empty one;
     * subclasses may replace it.
     */
    protected String iv = Constants.iv;

    /**
     * Fixed at construction: 1 means the subclass sends by direct URL, any other code is resolved
     * by selectCall.
     */
    private final int selectedServerApi;
    private final CallBackInterface callBackInterface;
    /**
     * Kept as the callers gave them; buildParameters works on a copy, so every retry starts from
     * the same values.
     */
    private final HashMap<String, String> parameters = new HashMap<>();
    private final JSONObject jsonParameters = new JSONObject();
    /**
     * 0 sends the JSON in clear; 1 and 2 pick the key store.
     */
    private int encryption_type = 0;
    private String jsonPostField;
    /**
     * When set, it wins over chatServer in currentBaseUrl.
     */
    private String baseUrl;
    private boolean chatServer = false;
    /**
     * Media type of the uploaded file's part in filePart, not of the whole request.
     */
    private String contentType = "multipart/form-data";
    private String filePartName;
    private File fileImageUpload;
    /**
     * Result of the last buildParameters; callDirectUrlCallResponseBaseLogin sends it, so callApi
     * must run before it or an empty map goes out.
     */
    private HashMap<String, String> preparedParameters = new HashMap<>();
    private boolean showRetry = true;
    private ServerCommunicatorRetryCancelInterface serverCommunicatorRetryCancelInterface;
    private ConnectionQualityListener connectionQualityListener;

    public ServerCommunicator(Context context, int selectedServerApi) {
        this(context, selectedServerApi, null);
    }

    /**
     * callBackInterface may be null; only the subclass then hears the outcome.
     */
    public ServerCommunicator(Context context, int selectedServerApi, CallBackInterface callBackInterface) {
        this.context = context;
        this.activity = (context instanceof BaseActivity) ? (BaseActivity) context : null;
        this.selectedServerApi = selectedServerApi;
        this.callBackInterface = callBackInterface;
    }

    /**
     * Called on the main thread with the body of a 2xx answer, already converted by Gson to the
     * type the chosen ApiService method declares.
     */
    public abstract void onServerCommunicationSuccess(Call<Object> call, Object response);

    /**
     * This class always passes errorCode 0. It calls this for transport failures: after the
     * dialog's cancel button, when no dialog may be shown, or when showing it fails.
     */
    public abstract void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t);

    /**
     * Receives the HTTP reason phrase, or "HTTP " plus the status code when the phrase is empty
     * (for example "HTTP 401"). A 2xx answer without a body also ends here.
     */
    public abstract void onServerCommunicationErrorMessage(String message);

    /* ------------------------------------------------------------------ addresses */

    /**
     * Maps an absolute URL of an outside host onto this machine: https://host/path becomes
     * SERVER_ROOT + "ext/host/path". URLs already on SERVER_ROOT or the image host are returned unchanged.
     */
    public static String redirect(String absoluteUrl) {
        // A URL already under SERVER_ROOT passes unchanged, so applying redirect twice never nests
        // "ext/" a second time.
        if (absoluteUrl == null || absoluteUrl.startsWith(SERVER_ROOT) || absoluteUrl.startsWith(imageHost())) {
            return absoluteUrl;
        }
        int schemeEnd = absoluteUrl.indexOf("://");
        // A URL without "://", such as a relative path, is not mapped.
        if (schemeEnd < 0) {
            return absoluteUrl;
        }
        return SERVER_ROOT + "ext/" + absoluteUrl.substring(schemeEnd + 3);
    }

    /**
     * Host of the app server's images: SERVER_ROOT's host over https at the next port (the image
     * loader, PicassoHttps, allows TLS only), e.g. "https://127.0.0.1:8091".
     */
    public static String imageHost() {
        java.net.URI root = java.net.URI.create(SERVER_ROOT);
        // URI.getPort() returns -1 when SERVER_ROOT names no port, which gives port 0 here.
        return "https://" + root.getHost() + ":" + (root.getPort() + 1);
    }

    /**
     * Query appended to image URLs of the app server: who is asking.
     */
    public static String getProfileDetailsForURL(Context context) {
        String customerId = "";
        String deviceId = "";
        try {
            // Missing values default to "" and read failures are only logged, so the query stays
            // well formed, e.g. "?customer_id=&device_id=" when nothing is stored.
            customerId = new PreferenceHandler(2).readString(context, "user_id", "");
            deviceId = new PreferenceHandler(1).readString(context, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return "?customer_id=" + customerId + "&device_id=" + deviceId;
    }

    /**
     * Sends this request to another host (maps, media, geocoder) instead of the app server. The
     * flag is kept for the callers; every caller passes false.
     */
    public void changeBaseUrl(String baseUrl, boolean flag) {
        // The flag is not read. The host is resolved when the request is sent, so call this before
        // callApi or the direct-URL calls.
        this.baseUrl = baseUrl;
    }

    public void selectChatServer() {
        // Has no effect once changeBaseUrl has set a host.
        this.chatServer = true;
    }

    private String currentBaseUrl() {
        String url;
        if (baseUrl != null) {
            url = redirect(baseUrl);
        } else if (chatServer) {
            url = SERVER_ROOT + "chat/";
        } else {
            url = SERVER_ROOT + "api/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static synchronized OkHttpClient client() {
        if (okHttpClient == null) {
            // CLEARTEXT is allowed beside MODERN_TLS because SERVER_ROOT is an http address;
            // synchronized stops two first callers from each building a client.
            okHttpClient = new OkHttpClient.Builder()
                    .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    private ApiService apiService() {
        String url = currentBaseUrl();
        // The lookup and the put are separate steps, so two threads that miss at the same time
        // each build a service and the later one stays in the map.
        ApiService apiService = apiServices.get(url);
        if (apiService == null) {
            // Converter order matters: the plain-text factory is asked first and claims only
            // String request bodies and parts, and everything else, responses included, falls to
            // Gson.
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client())
                    .callbackExecutor(mainThreadExecutor)
                    .addConverterFactory(new PlainTextPartConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiServices.put(url, apiService);
        }
        return apiService;
    }

    /* ------------------------------------------------------------------ request building */

    public void addParameter(String key, String value) {
        // Adding the same key again replaces the earlier value; a null value is sent as "".
        parameters.put(key, value);
    }

    public void jsonParameterAdd(String key, Object value) {
        try {
            // wrap turns maps, collections and arrays into JSON objects and arrays and null into
            // JSON null; a value put refuses, such as a NaN double, is logged and left out.
            jsonParameters.put(key, JSONObject.wrap(value));
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setEncryption_type(int encryption_type) {
        // Read by buildParameters and by decryptSessionText, so one setting chooses the key for
        // both the request and its reply.
        this.encryption_type = encryption_type;
    }

    public void jsonParamterToPost(String fieldName) {
        // Until a field name is set, the JSON fields are never sent.
        this.jsonPostField = fieldName;
    }

    public void changeContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileImageUpload(String partName, File file) {
        // Only request code 36 attaches the file; every other code ignores it.
        this.filePartName = partName;
        this.fileImageUpload = file;
    }

    /**
     * The form fields as sent: nulls become "", the fields that let the server find the key are
     * added when the caller left them out, and the JSON goes encrypted into its field.
     */
    private HashMap<String, String> buildParameters() {
        // A fresh map on each call, so the added id fields and the encrypted JSON never flow back
        // into parameters.
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            map.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        String key = "";
        String keyIv = "";
        try {
            if (encryption_type == 1) {
                PreferenceHandler device = new PreferenceHandler(1);
                // A token_id the caller added wins; only a missing one is read from store 1.
                if (!map.containsKey("token_id")) {
                    map.put("token_id", device.readString(context, "login_token_id", ""));
                }
                key = device.readString(context, "login_aes_key", "");
                keyIv = device.readString(context, "login_aes_iv", "");
            } else if (encryption_type == 2) {
                PreferenceHandler user = new PreferenceHandler(2);
                // The same rule holds for customer_id and device_id: the caller's values win, and
                // only missing ones are filled from the stores.
                if (!map.containsKey("customer_id")) {
                    map.put("customer_id", user.readString(context, "user_id", ""));
                }
                if (!map.containsKey("device_id")) {
                    map.put("device_id", new PreferenceHandler(1).readString(context, "device_id", ""));
                }
                key = user.readString(context, "session_token", "");
                keyIv = user.readString(context, "session_iv", "");
            }
        } catch (Exception e) {
            // A read failure is only logged; key and IV keep whatever was read before it, and the
            // request is still built and sent.
            GeneralUtils.print1StackTrace(e);
        }
        if (jsonPostField != null) {
            String json = jsonParameters.toString();
            if (encryption_type == 0) {
                map.put(jsonPostField, json);
            } else {
                try {
                    String encrypted = AES_Encryption.aesEncryption(json, key,
                            (keyIv == null || keyIv.isEmpty()) ? iv : keyIv);
                    // A null cipher text is sent as an empty field.
                    map.put(jsonPostField, encrypted == null ? "" : encrypted);
                } catch (Exception e) {
                    // No usable key yet: the server answers 401 and the subclass renews the keys.
                    GeneralUtils.print1StackTrace(e);
                    map.put(jsonPostField, "");
                }
            }
        }
        return map;
    }

    /* ------------------------------------------------------------------ sending */

    public void callApi() {
        // Rebuilt on every send, so stored ids and keys are read at that moment; this is what lets
        // retry pick up renewed keys.
        preparedParameters = buildParameters();
        if (selectedServerApi == 1) {
            // Direct-URL requests are sent by the subclass through callDirectUrlCall*.
            return;
        }
        Call<?> call = selectCall(apiService(), preparedParameters);
        // A code without a case stops here after a log line, and no callback of any kind is made.
        if (call == null) {
            GeneralUtils.log_e("ServerCommunicator", "no endpoint for request code " + selectedServerApi);
            return;
        }
        enqueue(call);
    }

    /**
     * Sends the same request again, built and encrypted anew.
     */
    public void retry() {
        callApi();
    }

    protected void callDirectUrlCall(String url) {
        // The address goes through redirect first, so outside hosts are reached under SERVER_ROOT.
        enqueue(apiService().directUrlGet(redirect(url)));
    }

    protected void callDirectUrlCallResponseBaseLogin(String url) {
        // Sends the form map prepared by the last callApi together with the address.
        enqueue(apiService().directUrlGetBaseLoginResponse(redirect(url), preparedParameters));
    }

    private MultipartBody.Part filePart() {
        if (fileImageUpload == null) {
            return null;
        }
        // The file's media type is contentType ("multipart/form-data" unless changed), and the
        // file's own name goes out as the part's filename.
        RequestBody body = RequestBody.create(fileImageUpload, MediaType.parse(contentType));
        return MultipartBody.Part.createFormData(filePartName, fileImageUpload.getName(), body);
    }

    /**
     * Request code to endpoint. The codes are those the API classes pass to the constructor.
     */
    private Call<?> selectCall(ApiService api, HashMap<String, String> p) {
        switch (selectedServerApi) {
            case 2: return api.loginWithPhoneNo(p);
            case 3: return api.setup_services_v1(p);
            case 4: return api.deviceRegistration(p);
            case 5: return api.loginWithSocialMedia(p);
            case 6: return api.verifyOtp(p);
            case 7: return api.profileUpdate(p);
            case 8: return api.setup_services_v1_split2(p);
            case 9: return api.resendOtp(p);
            case 10: return api.generateSessionToken(p);
            case 11: return api.socialProfileUpdate(p);
            case 12: return api.setup_services(p);
            case 13: return api.ride_history(p);
            case 14: return api.booking(p);
            case 15: return api.nearestVehicle(p);
            case 16: return api.activieTripStatus(p);
            case 17: return api.rateDriver(p);
            case 18: return api.cancelOrders(p);
            case 19: return api.user_settings(p);
            case 20: return api.estimateCalculation(p);
            case 21: return api.getPaymentReferenceNumber(p);
            case 22: return api.getPaymentCards(p);
            case 23: return api.deletePaymentCard(p);
            case 24: return api.promoCode(p);
            case 25: return api.shareTrip(p);
            case 26: return api.logout(p);
            case 27: return api.favorite(p);
            case 28: return api.favorite_delete(p);
            case 29: return api.oneringVerification(p);
            case 30: return api.poiZone(p);
            case 31: return api.resend_verification_email(p);
            case 32: return api.getVersionChecking(p);
            case 33: return api.freeRideCode(p);
            case 34: return api.get_url_profile_image(p);
            case 35: return api.pushNotification(p);
            // The only endpoint that sends filePart(), which is null when no file was set.
            case 36: return api.profileImageUpload(p, filePart());
            case 37: return api.getDownloadImage(p);
            // This endpoint and codes 103, 115 and 116 take single values out of the form map.
            // Callers must add those keys with addParameter, and the JSON field and encryption
            // play no part for them.
            case 38: return api.getGoogleMapReverGeo(p.get("latlng"), p.get(Constants.GMAP_REVERSE_GEOCODE));
            case 39: return api.get_map_image(p);
            case 40: return api.getNotificationMessages(p);
            case 41: return api.getServerPublicKey(p);
            case 42: return api.paymentRetry(p);
            case 43: return api.cancel_check(p);
            case 44: return api.healthApi(p);
            case 45: return api.getPrivateKeyAfterLogin(p);
            case 46: return api.oneringInitiate(p);
            case 47: return api.segmentHashing(p);
            case 48: return api.getDynamicData(p);
            case 49: return api.deleteAccount(p);
            case 50: return api.updatePhoneNumber(p);
            case 51: return api.verifyOtpUpdatePhoneNumber(p);
            case 52: return api.resendOtpUpdatePhoneNumber(p);
            case 53: return api.emailVerifiedUpdate(p);
            case 54: return api.getPendingDetails(p);
            case 55: return api.shukranAdd(p);
            case 56: return api.shukranEdit(p);
            case 57: return api.shukranDelete(p);
            case 58: return api.shukranGetById(p);
            case 59: return api.prefferdMap(p);
            case 60: return api.nGeniousReffNoSending(p);
            case 61: return api.getRatingReasons(p);
            case 62: return api.getDynamicOrderStatus(p);
            case 63: return api.cancelCustomersOrderV2(p);
            case 64: return api.cancelUpdateCustomersOrderV2(p);
            case 65: return api.editTripdetails(p);
            case 66: return api.creatingAndGettingWallet(p);
            case 67: return api.addMoneyToWallet(p);
            case 68: return api.sendMoneyWallet(p);
            case 69: return api.recentTransactionWallet(p);
            case 70: return api.confirmRatingPageShowed(p);
            case 71: return api.getVehicleList(p);
            case 72: return api.getFirstFareEstimate(p);
            case 73: return api.getSecondFareEstimate(p);
            case 74: return api.getAmountDenomination(p);
            case 75: return api.getCustomerByPhone(p);
            case 76: return api.resendTripReciept(p);
            case 77: return api.getRecentContactsWallet(p);
            case 78: return api.getPackageCorporate(p);
            case 79: return api.checkBalancePromoCode(p);
            case 80: return api.walletPaymentTypes(p);
            case 81: return api.validateNol(p);
            case 82: return api.tipGiving(p);
            case 83: return api.addCharity(p);
            case 84: return api.bookingRetry(p);
            case 85: return api.loyaltyTransaction(p);
            case 86: return api.loyalty(p);
            case 87: return api.addPointsToWallet(p);
            case 88: return api.payPendingTripAmount(p);
            case 89: return api.promoCodeOffers(p);
            case 90: return api.driverProfile(p);
            case 91: return api.generalNotifications(p);
            case 92: return api.refundSetting(p);
            case 93: return api.getSubscriptionDetails(p);
            case 94: return api.getBuySubscription(p);
            case 95: return api.getCancelSubscription(p);
            case 96: return api.changeSubscriptionPayment(p);
            case 97: return api.homeDynamicBanner(p);
            case 98: return api.hourlyPage(p);
            case 99: return api.bookRideHourly(p);
            case 100: return api.webOTP(p);
            case 101: return api.changeNumberWebOtp(p);
            case 102: return api.getVehicleV1List(p);
            case 103: return api.getPolyline(p.get("origin"), p.get("destination"), p.get("key"));
            case 105: return api.getSpayUniqueNum(p);
            case 106: return api.suggetion_api(p);
            case 107: return api.qrCodeTripConvert(p);
            case 108: return api.qrCodeConfirmPayment(p);
            case 109: return api.sanadProfileUpdate(p);
            case 110: return api.registerSanadCard(p);
            case 111: return api.sanadButton1(p);
            case 112: return api.sanadButton2(p);
            case 113: return api.samsungPayPayment(p);
            case 114: return api.tabbyPayment(p);
            case 115: return api.getUrbiGeo(p.get("lat"), p.get("lon"), p.get(Constants.URBI_GEOCODE_KEY));
            case 116: return api.getUrbiSuggest(p.get("address"), p.get(Constants.URBI_GEOCODE_KEY));
            case 118: return api.tabbyCategories(p);
            case 119: return api.poiZoneNew(p);
            case 120: return api.chatList(p);
            case 121: return api.chatHeartbeat(p);
            case 122: return api.chatReadMsg(p);
            case 123: return api.chatSendMsg(p);
            case 124: return api.chatCount(p);
            default: return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void enqueue(Call<?> anyCall) {
        // Every endpoint's result is handled as Object; subclasses cast it to the model their
        // request code returns.
        final Call<Object> call = (Call<Object>) anyCall;
        // A Handler per request, so removeCallbacks touches only this request's timer.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Runnable slowConnection = new Runnable() {
            @Override
            public void run() {
                // The listener is checked again when the timer fires, so a listener cleared in the
                // meantime is not called.
                if (connectionQualityListener != null) {
                    connectionQualityListener.internetSpeedLowServerCommunicator();
                }
            }
        };
        if (connectionQualityListener != null) {
            // The timer starts only if a listener is set before sending.
            mainHandler.postDelayed(slowConnection, SLOW_CONNECTION_MS);
        }
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Any HTTP answer, even an error status, stops the timer and counts as a working
                // connection.
                mainHandler.removeCallbacks(slowConnection);
                if (connectionQualityListener != null) {
                    connectionQualityListener.internetSpeedOkServerCommunicatior();
                }
                // A 2xx with no body, such as a 204, takes the error path with its reason phrase.
                if (response.isSuccessful() && response.body() != null) {
                    Object body = response.body();
                    onServerCommunicationSuccess(call, body);
                    if (callBackInterface != null) {
                        callBackInterface.onServerCommunicationCallBackSuccess(call, body);
                    }
                } else {
                    String message = response.message();
                    if (message == null || message.isEmpty()) {
                        message = "HTTP " + response.code();
                    }
                    onServerCommunicationErrorMessage(message);
                    if (callBackInterface != null) {
                        callBackInterface.onServerCommunicationCallBackErrorMessage(message);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                mainHandler.removeCallbacks(slowConnection);
                // A cancelled call ends without a dialog or an error callback.
                if (call.isCanceled()) {
                    return;
                }
                // The dialog needs a live activity; with hideRetry in effect, a null activity or a
                // finishing one, the error is delivered at once.
                if (showRetry && activity != null && !activity.isFinishing()) {
                    showRetryDialog(call, t);
                } else {
                    deliverError(call, t);
                }
            }
        });
    }

    private void deliverError(Call<Object> call, Throwable t) {
        // The subclass hears first, then the CallBackInterface.
        onServerCommunicationError(0, call, t);
        if (callBackInterface != null) {
            callBackInterface.onServerCommunicationCallBackError(0, call, t);
        }
    }

    /**
     * Left button (cancel): the listener's PositiveLeft, then the error reaches the subclass.
     * Right button (retry): the listener's NegativeRight decides, or without a listener the request
     * is sent again.
     */
    private void showRetryDialog(final Call<Object> call, final Throwable t) {
        try {
            DialogGeneral dialogGeneral = new DialogGeneral();
            dialogGeneral.setTexts(activity.getString(R.string.internet_error), activity.getString(R.string.network_error),
                    activity.getString(R.string.cancel), activity.getString(R.string.retry), null);
            dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                @Override
                public void positiveClick() {
                    if (serverCommunicatorRetryCancelInterface != null) {
                        serverCommunicatorRetryCancelInterface.onServerCommunicationRetryPositiveLeft();
                    }
                    // Cancel tells the listener first, then reports the original failure.
                    deliverError(call, t);
                }

                @Override
                public void negativeClick() {
                    // With a listener set, the retry button belongs to it: nothing is resent and
                    // no error is delivered here.
                    if (serverCommunicatorRetryCancelInterface != null) {
                        serverCommunicatorRetryCancelInterface.onServerCommunicatinRetryNegativeRight();
                    } else {
                        // retry rebuilds the request, so keys changed since the failure are used.
                        retry();
                    }
                }
            });
            dialogGeneral.showDialog(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // If the dialog cannot be built or shown, the failure is delivered as though no dialog
            // had been allowed.
            deliverError(call, t);
        }
    }

    /* ------------------------------------------------------------------ retry dialog, quality */

    public void hideRetry() {
        // The flag is read only when a transport failure arrives, so it can still be switched
        // while the request is open.
        showRetry = false;
    }

    public void showRetry() {
        showRetry = true;
    }

    public void setShowRetry(boolean showRetry) {
        this.showRetry = showRetry;
    }

    public void setOnClickRetryListner(ServerCommunicatorRetryCancelInterface serverCommunicatorRetryCancelInterface) {
        this.serverCommunicatorRetryCancelInterface = serverCommunicatorRetryCancelInterface;
    }

    public void setConnectionQualityListener(ConnectionQualityListener connectionQualityListener) {
        // Must be set before callApi for the slow-connection timer to start.
        this.connectionQualityListener = connectionQualityListener;
    }

    /* ------------------------------------------------------------------ decryption */

    /**
     * Decrypts response data with the key of this request's encryption type (type 1: the pre-login
     * keys, otherwise the session keys). Null or empty data gives "".
     */
    protected String decryptSessionText(String data) throws NoSuchPaddingException,
            InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidKeyException {
        // Type 1 uses the pre-login keys; types 0 and 2 both use the session keys of store 2.
        if (encryption_type == 1) {
            return decryptSessionTextBeforeLogin(data);
        }
        return decrypt(data, 2, "session_token", "session_iv");
    }

    /**
     * Decrypts response data with the pre-login keys of store 1. Null or empty data gives "".
     */
    protected String decryptSessionTextBeforeLogin(String data) throws NoSuchPaddingException,
            InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidKeyException {
        return decrypt(data, 1, "login_aes_key", "login_aes_iv");
    }

    private String decrypt(String data, int store, String keyName, String ivName) throws NoSuchPaddingException,
            InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidKeyException {
        // Empty data returns before any key is read.
        if (data == null || data.isEmpty()) {
            return "";
        }
        String key = "";
        String keyIv = "";
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(store);
            key = preferenceHandler.readString(context, keyName, "");
            keyIv = preferenceHandler.readString(context, ivName, "");
        } catch (Exception e) {
            // A failed read is only logged; decryption goes ahead with whatever was read.
            GeneralUtils.print1StackTrace(e);
        }
        // Falls back to the default iv in the same way as buildParameters, so a request and its
        // reply resolve the same key and IV.
        String decrypted = AES_Encryption.aesDecryption(data, key, (keyIv == null || keyIv.isEmpty()) ? iv : keyIv);
        return decrypted == null ? "" : decrypted;
    }

    /* ------------------------------------------------------------------ nested types */

    public interface ConnectionQualityListener {
        /**
         * Called on the main thread once a request has been open for SLOW_CONNECTION_MS without
         * any answer.
         */
        void internetSpeedLowServerCommunicator();

        /**
         * Called on every HTTP answer, success or error, but not on a transport failure.
         */
        void internetSpeedOkServerCommunicatior();
    }

    public interface ServerCommunicatorRetryCancelInterface {
        /**
         * The retry dialog's cancel button; it is called before the error reaches the subclass.
         */
        void onServerCommunicationRetryPositiveLeft();

        /**
         * The retry button; it is called instead of a resend, and no error follows.
         */
        void onServerCommunicatinRetryNegativeRight();
    }

    /**
     * Hears each outcome after the subclass's own callback; the error flag is always 0 from this
     * class.
     */
    public interface CallBackInterface {
        void onServerCommunicationCallBackSuccess(Call<Object> call, Object response);

        void onServerCommunicationCallBackError(int flag, Call<Object> call, Throwable t);

        void onServerCommunicationCallBackErrorMessage(String message);
    }

    /**
     * Multipart text parts go out as plain text, not as JSON strings.
     */
    private static final class PlainTextPartConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null lets Retrofit ask the next factory (Gson) for every type other than
            // String.
            if (type != String.class) {
                return null;
            }
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    // Sends the string as it is, typed as UTF-8 text; Gson would have written it
                    // as a quoted JSON string.
                    return RequestBody.create(value, MediaType.parse("text/plain; charset=UTF-8"));
                }
            };
        }
    }
}
