/*
 * Talks to the N-Genius payment gateway through Retrofit in two steps. invokeNgeniusAccessToken
 * posts a request authorised with the API key under Basic auth and hands the parsed access-token
 * model to an AccessTokenListner. invokeNgeniusCreateOrder posts an order authorised with a Bearer
 * access token and hands the raw response text to a CreateOrderListner. Both build a fresh
 * ApiService from NgeniusPaymentClient on each call and report problems through the listener's
 * failure method, passing the response message, the throwable text or an empty string. The order
 * body combines the caller's email and amount with the user's names read from preferences.
 */
package com.ixnovik.dtccustomer.views.ngenius_payment;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.NgeniusPaymentAccessTokenModel;
import com.ixnovik.dtccustomer.retrofit.ApiService;
import com.ixnovik.dtccustomer.retrofit.NgeniusPaymentClient;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NGeniusClientInvoke {

    /**
     * A null activity or a null ApiService ends in failure("") before any request is sent.
     * Otherwise the result arrives later through the enqueue callback, not as a return value.
     */
    public void invokeNgeniusAccessToken(BaseActivity baseActivity, String apiKey, final AccessTokenListner accessTokenListner) {
        final ApiService apiService;
        if (baseActivity != null) {
            apiService = getApiService();
            final JsonObject jsonObject = new JsonObject();

            try {
                // The request body carries only the realm name.
                jsonObject.addProperty("realmName", "ni");
            } catch (Exception ex) {
                accessTokenListner.failure("");
                GeneralUtils.print1StackTrace(ex);
            }

            try {
                if (apiService != null) {

                    apiService.nGeniusAccessToken(getMapForAccessTokenHeader(apiKey), jsonObject)
                            .enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    try {
                                        if (response.body() != null) {
                                            // Success needs a non-null body and status exactly
                                            // 200. Any other status, or an empty body, reports the
                                            // HTTP reason phrase, or "" when that is null.
                                            if (response.code() == 200 && response.isSuccessful()) {
                                                try {
                                                    // The cast works only if the ApiService method
                                                    // declares this model as its response type. A
                                                    // mismatch is caught and reported as failure("").
                                                    NgeniusPaymentAccessTokenModel ngeniusPaymentAccessTokenModel = (NgeniusPaymentAccessTokenModel) response.body();
                                                    accessTokenListner.successAccessToken(ngeniusPaymentAccessTokenModel);
                                                } catch (Exception ex) {
                                                    GeneralUtils.print1StackTrace(ex);
                                                    accessTokenListner.failure("");
                                                }
                                            } else {
                                                String message = (response.message() == null) ? "" : response.message();
                                                accessTokenListner.failure(message);
                                            }
                                        } else {
                                            String message = (response.message() == null) ? "" : response.message();
                                            accessTokenListner.failure(message);
                                        }
                                    } catch (Exception ex) {
                                        GeneralUtils.print1StackTrace(ex);
                                        accessTokenListner.failure("");
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    // The network error is reported as t.toString(), which
                                    // prefixes the message with the exception class name, unlike
                                    // the create-order path, which uses getMessage().
                                    if (t.toString() != null) {
                                        String message = t.toString();
                                        accessTokenListner.failure(message);
                                    } else {
                                        accessTokenListner.failure("");
                                    }
                                }
                            });

                } else {
                    accessTokenListner.failure("");
                }

            } catch (Exception ex) {
                accessTokenListner.failure("");
                GeneralUtils.print1StackTrace(ex);
            }

        } else {
            accessTokenListner.failure("");
        }

    }

    /**
     * Reports failure("") straight away for a null activity or a null ApiService. Otherwise the
     * outcome comes later through createOrderListner.
     */
    public void invokeNgeniusCreateOrder(BaseActivity baseActivity, String emailAddress, String amountValue, String outletReffNo, String accessToken, final CreateOrderListner createOrderListner) {

        final ApiService apiService;
        if (baseActivity != null) {
            apiService = getApiService();

            if (apiService != null) {

                String first_name = "";
                String user_last_name = "";
                try {
                    // If a name lookup throws, both names stay empty strings and the order is
                    // still sent with blank names.
                    first_name = new PreferenceHandler(2).readString(baseActivity, "first_name", "");
                    user_last_name = new PreferenceHandler(2).readString(baseActivity, "user_last_name", "");

                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }

                try {
                    apiService.nGeniusCreateOrder(getMapForCreateOrderHeader(accessToken), outletReffNo, getCreateOrderJsonBody(emailAddress, amountValue, first_name, user_last_name))
                            .enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {

                                    if (response.body() != null) {
                                        // Unlike the token call, this path counts only status 201
                                        // as success.
                                        if (response.code() == 201 && response.isSuccessful()) {
                                            try {
                                                // The body is read as raw text and passed on
                                                // unparsed. ResponseBody.string() consumes the
                                                // stream, so it can be read only once, and a read
                                                // error becomes failure("").
                                                String orderResponse = ((ResponseBody) response.body()).string();
                                                createOrderListner.successCreateOrder(orderResponse);
                                            } catch (IOException e) {
                                                GeneralUtils.print1StackTrace(e);
                                                createOrderListner.failure("");
                                            }
                                        } else {
                                            String message = (response.message() != null) ? response.message() : "";
                                            createOrderListner.failure(message);
                                        }

                                    } else {
                                        try {
                                            if (response.message() != null) {
                                                createOrderListner.failure(response.message());
                                            } else {
                                                createOrderListner.failure("");
                                            }
                                        } catch (Exception ex) {
                                            createOrderListner.failure("");
                                            GeneralUtils.print1StackTrace(ex);
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    // A throwable without a message is reported as "".
                                    String message = t.getMessage() == null ? "" : t.getMessage();
                                    createOrderListner.failure(message);
                                }
                            });

                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                    createOrderListner.failure("");
                }
            } else {
                createOrderListner.failure("");

            }
        } else {
            createOrderListner.failure("");

        }

    }

    /**
     * Builds the order with org.json and then re-parses its text into a Gson JsonObject, the type
     * the ApiService call takes. If building throws, the JSON falls back to an empty object, so {}
     * is sent. If re-parsing throws, the empty Gson object created at the start is returned.
     */
    private JsonObject getCreateOrderJsonBody(String emailAddress, String amountValue, String first_name, String user_last_name) {

        JSONObject jsonObject = new JSONObject();
        JsonObject body = new JsonObject();
        try {

            // Spaces in names become underscores
            JSONObject billingAddress = new JSONObject();
            // A first name of "Mary Ann" is sent as "Mary_Ann", and empty names stay empty.
            billingAddress.put("firstName", (first_name.isEmpty()) ? "" : first_name.replace(" ", "_"));
            billingAddress.put("lastName", (!user_last_name.isEmpty()) ? user_last_name.replace(" ", "_") : "");
            // Street, city and country code are constants, not taken from the user.
            billingAddress.put("address1", "Example Street Sample Area");
            billingAddress.put("city", "Dubai");
            billingAddress.put("countryCode", "UAE");

            JSONObject amount = new JSONObject();
            amount.put("currencyCode", "AED");
            // Two zeros are appended instead of multiplying. So "150" becomes the number 15000,
            // while "12.5" becomes "12.500", which parseLong rejects, so that string is sent as
            // is.
            amount.put("value", toAmountValue(amountValue + "00"));

            jsonObject = new JSONObject();
            jsonObject.put("action", "AUTH");
            jsonObject.put("emailAddress", emailAddress);
            jsonObject.put("amount", amount);
            jsonObject.put("billingAddress", billingAddress);


        } catch (Exception ex) {
            jsonObject = new JSONObject();
            GeneralUtils.print1StackTrace(ex);

        }

        try {
            body = (JsonObject) new JsonParser().parse(jsonObject.toString());
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }

        return body;

    }

    /**
     * Returns a Long when the text is a whole number and the original String otherwise, so the
     * JSON value's type depends on the input.
     */
    private Object toAmountValue(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ex) {
            return value;
        }
    }

    /**
     * Returns null when the client is null or creation throws, which both invoke methods turn into
     * failure("").
     */
    private ApiService getApiService() {
        ApiService apiService = null;
        try {
            Retrofit retrofit = NgeniusPaymentClient.getRetrofitClient();
            if (retrofit != null) {
                apiService = retrofit.create(ApiService.class);
            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
        return apiService;
    }

    /**
     * The key is placed after "Basic " exactly as given, with no encoding here. Content-Type and
     * accept carry the same vendor media type.
     */
    private Map getMapForAccessTokenHeader(String apiKey) {
        Map<String, String> maps = new HashMap<String, String>();
        try {
            maps.put("Authorization", "Basic " + apiKey);
            maps.put("Content-Type", "application/vnd.ni-identity.v1+json");
            maps.put("accept", "application/vnd.ni-identity.v1+json");
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }

        return maps;
    }

    /**
     * The token is placed after "Bearer " as given, with the payment media type for both
     * Content-Type and accept.
     */
    private Map getMapForCreateOrderHeader(String accessToken) {

        Map<String, String> maps = new HashMap<String, String>();
        try {
            maps.put("Authorization", "Bearer " + accessToken);
            maps.put("Content-Type", "application/vnd.ni-payment.v2+json");
            maps.put("accept", "application/vnd.ni-payment.v2+json");

        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }

        return maps;
    }

    /**
     * Callbacks for the token request. The text passed to failure may be empty.
     */
    public interface AccessTokenListner {
        void successAccessToken(NgeniusPaymentAccessTokenModel ngeniusPaymentAccessTokenModel);

        void failure(String message);
    }


    /**
     * successCreateOrder receives the gateway's response body as unparsed text.
     */
    public interface CreateOrderListner {
        void successCreateOrder(String orderResponse);

        void failure(String message);
    }

}
