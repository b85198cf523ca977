// Stand-in for the N-Genius Android payment SDK's card payment page (no reachable registry serves
// the SDK). The page the SDK shows for the card cannot be had here: it hands the order's code to
// the order's payment-authorization address (the card gateway, on the backend stand-in) and
// finishes with RESULT_OK and the gateway's outcome as CardPaymentData: authorised only when the
// gateway pays, else not made. Built in code: it needs no resources.
package payment.sdk.android.cardpayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class CardPaymentActivity extends Activity {
    private static final String EXTRA_GATEWAY_URL = "payment.sdk.android.cardpayment.gatewayUrl";
    private static final String EXTRA_CODE = "payment.sdk.android.cardpayment.authCode";

    public static Intent getIntent(Context context, CardPaymentRequest request) {
        return new Intent(context, CardPaymentActivity.class)
                .putExtra(EXTRA_GATEWAY_URL, request.getGatewayUrl()).putExtra(EXTRA_CODE, request.getCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_GATEWAY_URL), code = getIntent().getStringExtra(EXTRA_CODE);
        new Thread(() -> {
            CardPaymentData result = authorize(url, code);
            runOnUiThread(() -> {
                setResult(RESULT_OK, result.toIntent());
                finish();
            });
        }, "card-payment").start();
    }

    /** POSTs the order's code to its payment-authorization address; the order state answered is the outcome. */
    private static CardPaymentData authorize(String gatewayUrl, String code) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(gatewayUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("code=" + URLEncoder.encode(code, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) return new CardPaymentData(CardPaymentData.STATUS_PAYMENT_FAILED, "The card payment was refused");
            String state = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).optString("state");
            switch (state) {
                case "AUTHORISED":
                    return new CardPaymentData(CardPaymentData.STATUS_PAYMENT_AUTHORIZED, state);
                case "CAPTURED":
                    return new CardPaymentData(CardPaymentData.STATUS_PAYMENT_CAPTURED, state);
                case "PURCHASED":
                    return new CardPaymentData(CardPaymentData.STATUS_PAYMENT_PURCHASED, state);
                default:
                    return new CardPaymentData(CardPaymentData.STATUS_PAYMENT_FAILED, "The card payment was declined");
            }
        } catch (Exception e) {
            return new CardPaymentData(CardPaymentData.STATUS_PAYMENT_FAILED, "The card payment service is not available");
        }
    }
}
