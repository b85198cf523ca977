/*
 * Declares the Retrofit endpoint contract the app uses to reach its backend and several outside
 * services. Retrofit builds an implementation at runtime, and each method returns a Call that
 * sends nothing until the caller runs execute or enqueue on it. Most methods post a form-encoded
 * HashMap of fields to a relative path and parse the reply into BaseSessionLoginModel or a more
 * specific model, so a caller builds the field map, picks the method and reads the typed result. A
 * few methods take a full URL, a header map, a JSON body, a multipart file or query strings
 * instead. No state is kept here, and relative paths resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package com.ixnovik.dtccustomer.retrofit;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModelForSubscriptionBuy;
import com.ixnovik.dtccustomer.base.BaseSessionLoginSanadModel;
import com.ixnovik.dtccustomer.google_map.draw_path.GetDirection;
import com.ixnovik.dtccustomer.models.ActiveOrderStatusModel;
import com.ixnovik.dtccustomer.models.BookingApiModel;
import com.ixnovik.dtccustomer.models.CancelOrderModel;
import com.ixnovik.dtccustomer.models.EstimateDriverModel;
import com.ixnovik.dtccustomer.models.GenerateSessionTokenModel;
import com.ixnovik.dtccustomer.models.LogoutModel;
import com.ixnovik.dtccustomer.models.NgeniusPaymentAccessTokenModel;
import com.ixnovik.dtccustomer.models.PaymentDeleteCardModel;
import com.ixnovik.dtccustomer.models.PaymentGetCardsModel;
import com.ixnovik.dtccustomer.models.PaymentReferenceNumberGeneratorModel;
import com.ixnovik.dtccustomer.models.SetUpServicesModel;
import com.ixnovik.dtccustomer.viewmodel.RateDriverModel;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @FormUrlEncoded
    @POST("wallet/addmoney")
    Call<BaseSessionLoginModel> addMoneyToWallet(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("loyalty/redeem")
    Call<BaseSessionLoginModel> addPointsToWallet(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("wallet/addCharity")
    Call<BaseSessionLoginModel> addCharity(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/change-number-web-otp")
    Call<BaseSessionLoginModel> changeNumberWebOtp(@FieldMap HashMap<String, String> apiParam);

    /**
     * webOTP posts under auth_v2/customers/, while changeNumberWebOtp above posts under
     * customers/, so the two reach different server routes even though both send a form map.
     */
    @FormUrlEncoded
    @POST("auth_v2/customers/send-web-otp")
    Call<BaseSessionLoginModel> webOTP(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/change-email")
    Call<BaseSessionLoginModel> emailVerifiedUpdate(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/update-refund-settings")
    Call<BaseSessionLoginModel> refundSetting(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("wallet/recent_contacts")
    Call<BaseSessionLoginModel> getRecentContactsWallet(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("wallet/transactionlist")
    Call<BaseSessionLoginModel> recentTransactionWallet(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("subscription/cancel")
    Call<BaseSessionLoginModel> getCancelSubscription(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("subscription/getList")
    Call<BaseSessionLoginModel> getSubscriptionDetails(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("wallet/sendmoney")
    Call<BaseSessionLoginModel> sendMoneyWallet(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("wallet/sendTip")
    Call<BaseSessionLoginModel> tipGiving(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("wallet/getCustomerByPhone")
    Call<BaseSessionLoginModel> getCustomerByPhone(@FieldMap HashMap<String, String> apiParam);

    /**
     * Unlike the wallet calls around it, this reply is parsed into
     * PaymentReferenceNumberGeneratorModel, so the JSON for this path must match that model's
     * fields rather than the shared base model.
     */
    @FormUrlEncoded
    @POST("payment/generaterefnumber")
    Call<PaymentReferenceNumberGeneratorModel> getPaymentReferenceNumber(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("payment/update-card-details")
    Call<BaseSessionLoginModel> nGeniousReffNoSending(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("payment/getWalletPaymentTypes")
    Call<BaseSessionLoginModel> walletPaymentTypes(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("vehicle/check-tabby")
    Call<BaseSessionLoginModel> tabbyPayment(@FieldMap HashMap<String, String> apiParam);



    @FormUrlEncoded
    @POST("payment/get-tabby-categories")
    Call<BaseSessionLoginModel> tabbyCategories(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/get-preffered-map")
    Call<BaseSessionLoginModel> prefferdMap(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("loyalty")
    Call<BaseSessionLoginModel> loyalty(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("loyalty/transactions")
    Call<BaseSessionLoginModel> loyaltyTransaction(@FieldMap HashMap<String, String> apiParam);


    @GET
    Call<ResponseBody> partnerDataSubmit(@Url String cacheBuster );


    /**
     * Only this call parses into BaseSessionLoginSanadModel; the other sanad paths below use the
     * shared base model.
     */
    @FormUrlEncoded
    @POST("sanad/register_sanad")
    Call<BaseSessionLoginSanadModel> registerSanadCard(@FieldMap HashMap<String, String> apiParam);
    /**
     * Pairs a caller-supplied URL with form fields, so any endpoint that answers in the base
     * model's JSON shape can be posted to without a dedicated method. The null rule for map
     * entries applies here too.
     */
    @FormUrlEncoded
    @POST
    Call<BaseSessionLoginModel> directUrlGetBaseLoginResponse(@Url String cacheBuster, @FieldMap HashMap<String, String> apiParam);

    /**
     * Behaves the same as partnerDataSubmit: a GET to the given URL that returns the raw body,
     * which the caller must close.
     */
    @GET
    Call<ResponseBody> directUrlGet(@Url String cacheBuster );


    @FormUrlEncoded
    @POST("sanad/cancelPOD")
    Call<BaseSessionLoginModel> sanadButton1(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("sanad/continuePOD")
    Call<BaseSessionLoginModel> sanadButton2(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("sanad/sanad_profile")
    Call<BaseSessionLoginModel> sanadProfileUpdate(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("payment/validateNol")
    Call<BaseSessionLoginModel> validateNol(@FieldMap HashMap<String, String> apiParam);


    @GET("imageupload/get-image.php")
    Call<ResponseBody> getDownloadImage(@QueryMap HashMap<String, String> params);

    @GET("geocode/json")
    Call<Object> getGoogleMapReverGeo(@Query("latlng") String lang, @Query("key") String key);

    /**
     * Origin and destination are passed as plain strings that the caller formats before the call.
     * The reply is converted into GetDirection, whose fields must line up with the service's JSON
     * for the parse to fill them.
     */
    @GET("directions/json")
    Call<GetDirection> getPolyline(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key);

    @GET("items/geocode?fields=items.point&sort=relevance&region_id=99")
    Call<Object> getUrbiGeo( @Query("lat") String lang, @Query("lon") String lon, @Query("key") String key);

    /**
     * Retrofit percent-encodes the search text q itself, so callers pass it raw; encoding it
     * beforehand would encode it twice.
     */
    @GET("suggests?suggest_type=address&page_size=5&locale=en_AE&page_size=5&region_id=99&fields=items.point")
    Call<Object> getUrbiSuggest(@Query("q") String q, @Query("key") String key);

    /**
     * Unlike the form calls, this sends a JSON body built by the caller, with headers supplied as
     * a map. Any authorization header must therefore be put in the map on every call, and a null
     * header name or value throws when the request is built. The result is parsed into
     * NgeniusPaymentAccessTokenModel.
     */
    @POST("identity/auth/access-token")
    Call<NgeniusPaymentAccessTokenModel> nGeniusAccessToken(@HeaderMap Map<String, String> header, @Body JsonObject postData);


    /**
     * The coup_id argument replaces {outlet_refference_no} in the path, URL-encoded by Retrofit,
     * and a null value throws. The raw body is returned, so the caller parses the reply itself and
     * must close it. Headers come only from the map, so any token the server needs has to be
     * placed there by the caller.
     */
    @POST("transactions/outlets/{outlet_refference_no}/orders")
    Call<ResponseBody> nGeniusCreateOrder(@HeaderMap Map<String, String> header, @Path("outlet_refference_no") String coup_id, @Body JsonObject postData);

    /**
     * The static header fixes the content type to JSON. The String body still passes through
     * whichever converter the Retrofit instance registered, so the exact bytes sent depend on that
     * converter.
     */
    @POST("shortLinks?key=YOUR_API_KEY")
    @Headers("Content-Type: application/json")
    Call<Object> geShortLink( @Body String postData);

    @FormUrlEncoded
    @POST("shukran/edit")
    Call<BaseSessionLoginModel> shukranEdit(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("key/getprivatekey")
    Call<BaseSessionLoginModel> getPrivateKeyAfterLogin(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("customers/delete-account")
    Call<BaseSessionLoginModel> deleteAccount(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("shukran/add")
    Call<BaseSessionLoginModel> shukranAdd(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("shukran/delete")
    Call<BaseSessionLoginModel> shukranDelete(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/retry-payment")
    Call<BaseSessionLoginModel> paymentRetry(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth_v2/onering")
    Call<BaseSessionLoginModel> oneringInitiate(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth_v2/onering-verify")
    Call<BaseSessionLoginModel> oneringVerification(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("wallet/checkwalletstatus")
    Call<BaseSessionLoginModel> creatingAndGettingWallet(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("payment/get-samsung-unique-number")
    Call<BaseSessionLoginModel> getSpayUniqueNum(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("shukran/getbyid")
    Call<BaseSessionLoginModel> shukranGetById(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/get-dynamic-order-status")
    Call<BaseSessionLoginModel> getDynamicOrderStatus(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth/profile-url-upload")
    Call<BaseSessionLoginModel> get_url_profile_image(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("auth_v2/get-access-keys")
    Call<BaseSessionLoginModel> getServerPublicKey(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("payment/authorize-auth-amount")
    Call<BaseSessionLoginModel> samsungPayPayment(@FieldMap HashMap<String, String> apiParam);



    @FormUrlEncoded
    @POST("suggestion/getSuggestionlist")
    Call<BaseSessionLoginModel> suggetion_api(@FieldMap HashMap<String, String> apiParam);

    @Multipart
    @POST("imageupload/index.php")
    Call<BaseSessionLoginModel> profileImageUpload(@PartMap HashMap<String, String> apiParam, @Part MultipartBody.Part itemImage);

    @FormUrlEncoded
    @POST("wallet/amountDenominations")
    Call<BaseSessionLoginModel> getAmountDenomination(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("driver/profile-story")
    Call<BaseSessionLoginModel> driverProfile(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("subscription/changePayment")
    Call<BaseSessionLoginModel> changeSubscriptionPayment(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("vehicle/get_hourly_data")
    Call<BaseSessionLoginModel> hourlyPage(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/add-device-push-token")
    Call<BaseSessionLoginModel> pushNotification(@FieldMap HashMap<String, String> apiParam);

    /**
     * Card deletion and card listing each parse into their own model rather than the base model,
     * so their responses are read through different field sets.
     */
    @FormUrlEncoded
    @POST("payment/deletecard")
    Call<PaymentDeleteCardModel> deletePaymentCard(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("payment/getcards")
    Call<PaymentGetCardsModel> getPaymentCards(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/update-cancellation-reason")
    Call<BaseSessionLoginModel> cancelUpdateCustomersOrderV2(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("order/cancel_check")
    Call<BaseSessionLoginModel> cancel_check(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/cancel_customer_orderV2")
    Call<BaseSessionLoginModel> cancelCustomersOrderV2(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("auth/save-health")
    Call<BaseSessionLoginModel> healthApi(@FieldMap HashMap<String, String> apiParam);

    /**
     * setup_services_v1 and setup_services post to the same path and differ only in the reply
     * type. The same server response must therefore fit whichever model the caller chose,
     * BaseSessionLoginModel here or SetUpServicesModel below.
     */
    @FormUrlEncoded
    @POST("customers/setup-services")
    Call<BaseSessionLoginModel> setup_services_v1(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/setup-services-split2")
    Call<BaseSessionLoginModel> setup_services_v1_split2(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/setup-services")
    Call<SetUpServicesModel> setup_services(@FieldMap HashMap<String, String> apiParam);


    /**
     * getFirstFareEstimate and getSecondFareEstimate post to distinct paths, both with the shared
     * base model, so a caller needing both results makes two separate calls.
     */
    @FormUrlEncoded
    @POST("estimate/vehicle_list_fare2")
    Call<BaseSessionLoginModel> getSecondFareEstimate(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("estimate/vehicle_list_fare1")
    Call<BaseSessionLoginModel> getFirstFareEstimate(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("estimate/vehicle_listV1 ")
    Call<BaseSessionLoginModel> getVehicleV1List(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("order/getMapRoute")
    Call<BaseSessionLoginModel> get_map_image(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("order/getreciept")
    Call<BaseSessionLoginModel> resendTripReciept(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("estimate/vehicle_list")
    Call<BaseSessionLoginModel> getVehicleList(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("promocode/checkpromocodebalance")
    Call<BaseSessionLoginModel> checkBalancePromoCode(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("customers/get-rating-reasons")
    Call<BaseSessionLoginModel> getRatingReasons(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("estimate/getfareestimateV4")
    Call<EstimateDriverModel> estimateCalculation(@FieldMap HashMap<String, String> apiParam);

    /**
     * booking, bookRideHourly and bookingRetry all parse into BookingApiModel, so one handler
     * shape can read any of the three replies.
     */
    @FormUrlEncoded
    @POST("order/bookrideV2")
    Call<BookingApiModel> booking(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("subscription/buy")
    Call<BaseSessionLoginModelForSubscriptionBuy> getBuySubscription(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/bookridehourly")
    Call<BookingApiModel> bookRideHourly(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/retrybooking")
    Call<BookingApiModel> bookingRetry(@FieldMap HashMap<String, String> apiParam);


    /**
     * The promo code check is read with PaymentDeleteCardModel, the same model deletePaymentCard
     * uses, so the reply for this path is expected to fit that model's fields. shareTrip below
     * does the same.
     */
    @FormUrlEncoded
    @POST("promocode/checkpromocode")
    Call<PaymentDeleteCardModel> promoCode(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("promocode/offers")
    Call<BaseSessionLoginModel> promoCodeOffers(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/requestRideshare")
    Call<PaymentDeleteCardModel> shareTrip(@FieldMap HashMap<String, String> apiParam);

    /**
     * cancelOrders parses into CancelOrderModel, while cancelCustomersOrderV2 and cancel_check
     * above return the base model, so switching between them changes how the caller reads the
     * result.
     */
    @FormUrlEncoded
    @POST("order/cancel_customer_order")
    Call<CancelOrderModel> cancelOrders(@FieldMap HashMap<String, String> apiParam);

    /**
     * The trip status reply is parsed into ActiveOrderStatusModel, separate from the dynamic order
     * status call, which uses the base model.
     */
    @FormUrlEncoded
    @POST("order/orderstatusV1")
    Call<ActiveOrderStatusModel> activieTripStatus(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/customer_reciept_acknowledge")
    Call<BaseSessionLoginModel> confirmRatingPageShowed(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customer_zone/checkin-customer-zone")
    Call<BaseSessionLoginModel> poiZone(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customer_zone/checkin-customer-zonev2")
    Call<BaseSessionLoginModel> poiZoneNew(@FieldMap HashMap<String, String> apiParam);

    /**
     * nearestVehicle, ride_history and user_settings all reuse SetUpServicesModel, so that model's
     * fields must cover the replies of three different paths.
     */
    @FormUrlEncoded
    @POST("vehicle/get_nearest_vehiclesV3")
    Call<SetUpServicesModel> nearestVehicle(@FieldMap HashMap<String, String> apiParam);

    /**
     * The reply type RateDriverModel comes from the viewmodel package rather than the models
     * package that the other typed replies use.
     */
    @FormUrlEncoded
    @POST("customers/rate-driver")
    Call<RateDriverModel> rateDriver(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("refer/getReferalCode")
    Call<BaseSessionLoginModel> freeRideCode(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("customers/get-cover-features")
    Call<BaseSessionLoginModel> homeDynamicBanner(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/ridehistory2")
    Call<SetUpServicesModel> ride_history(@FieldMap HashMap<String, String> apiParam);



    @FormUrlEncoded
    @POST("order/edit-trip-details")
    Call<BaseSessionLoginModel> editTripdetails(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/update-customer-details")
    Call<SetUpServicesModel> user_settings(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/add-favorite-place")
    Call<BaseSessionLoginModel> favorite(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/delete-favorite-place")
    Call<BaseSessionLoginModel> favorite_delete(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/trip_convert")
    Call<BaseSessionLoginModel> qrCodeTripConvert(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/confirm_payment")
    Call<BaseSessionLoginModel> qrCodeConfirmPayment(@FieldMap HashMap<String, String> apiParam);

    /**
     * loginWithSocialMedia and loginWithPhoneNo post to the same sign-up path, so only the form
     * fields the caller puts in the map tell the server which flow is meant.
     */
    @FormUrlEncoded
    @POST("auth_v2/customers/sign-up")
    Call<BaseSessionLoginModel> loginWithSocialMedia(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth_v2/customers/sign-up")
    Call<BaseSessionLoginModel> loginWithPhoneNo(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("auth_v2/customers/verify-otp")
    Call<BaseSessionLoginModel> verifyOtp(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/resend-verification-email")
    Call<BaseSessionLoginModel> resend_verification_email(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth_v2/customers/send-otp")
    Call<BaseSessionLoginModel> resendOtp(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth_v2/device-registration")
    Call<BaseSessionLoginModel> deviceRegistration(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/change-number")
    Call<BaseSessionLoginModel> updatePhoneNumber(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/change-number-resend-otp")
    Call<BaseSessionLoginModel> resendOtpUpdatePhoneNumber(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/verify-new-number")
    Call<BaseSessionLoginModel> verifyOtpUpdatePhoneNumber(@FieldMap HashMap<String, String> apiParam);

    /**
     * socialProfileUpdate and profileUpdate share the complete-signup path in the same way, and
     * they differ only by the fields sent.
     */
    @FormUrlEncoded
    @POST("auth_v2/customers/complete-signup")
    Call<BaseSessionLoginModel> socialProfileUpdate(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth_v2/customers/complete-signup")
    Call<BaseSessionLoginModel> profileUpdate(@FieldMap HashMap<String, String> apiParam);

    /**
     * Session token generation parses into GenerateSessionTokenModel rather than the base model
     * that the surrounding auth_v2 calls use.
     */
    @FormUrlEncoded
    @POST("auth_v2/customers/get-session-token")
    Call<GenerateSessionTokenModel> generateSessionToken(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("auth_v2/version-checking")
    Call<BaseSessionLoginModel> getVersionChecking(@FieldMap HashMap<String, String> apiParam);

    /**
     * Logout parses into its own LogoutModel.
     */
    @FormUrlEncoded
    @POST("customers/logout")
    Call<LogoutModel> logout(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/get-hash-string")
    Call<BaseSessionLoginModel> segmentHashing(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("order/fetchnotificationbyid")
    Call<BaseSessionLoginModel> generalNotifications(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("order/pay-trip-amount")
    Call<BaseSessionLoginModel> payPendingTripAmount(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("order/getratingpending")
    Call<BaseSessionLoginModel> getPendingDetails(@FieldMap HashMap<String, String> apiParam);

    /**
     * The chat paths start with api/ and have no leading slash, so Retrofit appends them to the
     * base URL's path rather than replacing that path. The base URL must end in a slash for this
     * to resolve.
     */
    @FormUrlEncoded
    @POST("api/customer/read-chats")
    Call<BaseSessionLoginModel> chatReadMsg(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("api/customer/get-chat-count")
    Call<BaseSessionLoginModel> chatCount(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("api/customer/get-chats")
    Call<BaseSessionLoginModel> chatList(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("api/customer/send-chat")
    Call<BaseSessionLoginModel> chatSendMsg(@FieldMap HashMap<String, String> apiParam);

    /**
     * The chat heartbeat is an ordinary form post like the other chat calls. Any repetition has to
     * come from the caller, each time with a new Call or a clone.
     */
    @FormUrlEncoded
    @POST("api/customer/heartbeat")
    Call<BaseSessionLoginModel> chatHeartbeat(@FieldMap HashMap<String, String> apiParam);


    @FormUrlEncoded
    @POST("app-notifications/get-app-notifications")
    Call<BaseSessionLoginModel> getNotificationMessages(@FieldMap HashMap<String, String> apiParam);

    @FormUrlEncoded
    @POST("customers/package-program-lists")
    Call<BaseSessionLoginModel> getPackageCorporate(@FieldMap HashMap<String, String> apiParam);

    /**
     * The last entry follows the same shared form pattern, posting a field map under auth_v2/ and
     * reading the shared base model.
     */
    @FormUrlEncoded
    @POST("auth_v2/get-dynamic-data")
    Call<BaseSessionLoginModel> getDynamicData(@FieldMap HashMap<String, String> apiParam);


}
