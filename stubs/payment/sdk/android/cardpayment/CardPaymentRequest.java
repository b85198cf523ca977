// Stand-in for the N-Genius Android payment SDK's CardPaymentRequest (no reachable registry serves
// the SDK): the order's gateway URL and authorization code. The SDK is Kotlin, hence Companion.
package payment.sdk.android.cardpayment;

public class CardPaymentRequest {
    public static final Companion Companion = new Companion();

    private final String gatewayUrl;
    private final String code;

    private CardPaymentRequest(String gatewayUrl, String code) {
        this.gatewayUrl = gatewayUrl;
        this.code = code;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public String getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder builder() {
            return new Builder();
        }
    }

    public static final class Builder {
        private String gatewayUrl;
        private String code;

        public Builder gatewayUrl(String gatewayUrl) {
            this.gatewayUrl = gatewayUrl;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public CardPaymentRequest build() {
            if (gatewayUrl == null) throw new IllegalArgumentException("gatewayUrl is required");
            if (code == null) throw new IllegalArgumentException("code is required");
            return new CardPaymentRequest(gatewayUrl, code);
        }
    }
}
