// Part of the stand-in for the app's server (backend stand-in, see README): the wallet (balance
// per user, top-up limits, payment types, top-up with a saved card or a nol card, sending to
// another user by phone, transactions, recent contacts), nol card accounts, saved cards (list,
// delete, saving a card the gateway verified, the setup's add-card page), pending trip amounts
// and their retry, and the card gateway itself (N-Genius, on its own host under ext/). Card
// charges and card checks are settled by the gateway stand-in, which answers unpaid unless the
// operator lets it pay (console "cardpay on", "gateway pay <ref>").
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer.Enc;

final class WalletHandlers {
    private WalletHandlers() {
    }

    static final String GATEWAY_HOST = "api-gateway.ngenius-payments.com";
    /** The host of the setup's add-card page (add_card_url). */
    static final String ADD_CARD_HOST = "pay.example";

    static void register(BackendServer s) {
        State st = s.state();
        Extras x = st.extras;
        s.api("wallet/transactionlist", Enc.SESSION, r -> transactions(st, r));
        s.api("wallet/amountDenominations", Enc.SESSION, r -> denominations(st));
        s.api("payment/getWalletPaymentTypes", Enc.SESSION, r -> paymentTypes(st, r));
        s.api("payment/validateNol", Enc.SESSION, r -> validateNol(x, r));
        s.api("wallet/addmoney", Enc.SESSION, r -> addMoney(st, r));
        s.api("wallet/sendmoney", Enc.SESSION, r -> sendMoney(st, r));
        s.api("wallet/getCustomerByPhone", Enc.SESSION, r -> customerByPhone(st, r));
        s.api("wallet/recent_contacts", Enc.SESSION, r -> recentContacts(st, r));
        s.api("payment/deletecard", Enc.SESSION, r -> deleteCard(st, r));
        s.api("payment/update-card-details", Enc.SESSION, r -> saveVerifiedCard(st, r));
        s.api("order/retry-payment", Enc.SESSION, r -> retryPayment(st, r));
        s.ext(GATEWAY_HOST, "identity/auth/access-token", r -> gatewayToken(st, r));
        s.ext(GATEWAY_HOST, "transactions/outlets/*", r -> gatewayOrder(s, st, r));
        s.ext(ADD_CARD_HOST, "*", r -> addCardPage(st, r));

        s.command("credit", "credit <phone> [amount [why…]]: a user's balance, or money put in the wallet", a -> {
            if (a.length < 2) return "usage: credit <phone> [amount [why…]]";
            State.User u = x.requireUser(a[1]);
            if (a.length == 2) return "balance " + Extras.money(x.balance(u.id));
            double amt = Extras.amount(a[2]);
            String why = a.length > 3 ? String.join(" ", java.util.Arrays.copyOfRange(a, 3, a.length)) : "Added by DTC";
            return "balance " + Extras.money(x.credit(u.id, amt, why));
        });
        s.command("cardpay", "cardpay on|off: whether the card gateway pays card charges (off = unpaid, the default)", a -> {
            if (a.length > 1) x.cardsPay = a[1].equalsIgnoreCase("on");
            return "card charges " + (x.cardsPay ? "are paid" : "are declined (unpaid)");
        });
        s.command("card", "card <phone> <last four digits> [scheme]: a saved card on a user", a -> {
            if (a.length < 3) return "usage: card <phone> <last four digits> [scheme]";
            State.User u = x.requireUser(a[1]);
            return "card " + x.addCard(u.id, a[2], a.length > 3 ? a[3].toUpperCase() : "VISA").get("_id").getAsString();
        });
        s.command("ngenius", "ngenius on|off: whether the menu offers the N-Genius add-card page (off by default)", a -> {
            if (a.length > 1) x.ngeniusMenu = a[1].equalsIgnoreCase("on");
            return "N-Genius add-card row " + (x.ngeniusMenu ? "shown" : "hidden");
        });
        s.command("gateway", "gateway [pay|decline <reference> [last four]]: the card gateway's orders, or settle one", a -> {
            if (a.length >= 3) {
                Extras.GatewayOrder o = x.settleGatewayOrder(a[2], a[1].equalsIgnoreCase("pay"), a.length > 3 ? a[3] : "4242");
                return o.reference + " " + o.state;
            }
            StringBuilder sb = new StringBuilder();
            for (Extras.GatewayOrder o : x.gatewayOrders.values())
                sb.append(o.reference).append(' ').append(o.state).append(' ').append(o.email).append('\n');
            return sb.length() == 0 ? "no gateway orders" : sb.toString().trim();
        });
        s.command("nol", "nol [<account id> <PIN> <balance>]: the nol card accounts, or a new one", a -> {
            if (a.length >= 4) return "nol " + x.addNolAccount(a[1], a[2], Extras.amount(a[3])).id + " added";
            StringBuilder sb = new StringBuilder();
            for (Extras.NolAccount n : x.nolAccounts.values()) sb.append(n.id).append(" balance ").append(Extras.money(n.balance)).append('\n');
            return sb.length() == 0 ? "no nol accounts" : sb.toString().trim();
        });
        s.command("due", "due <phone> <amount>: a pending trip amount on a user", a -> {
            if (a.length < 3) return "usage: due <phone> <amount>";
            State.User u = x.requireUser(a[1]);
            return "pending on order " + x.addPendingDue(u.id, Extras.amount(a[2])).get("unique_order_id").getAsString();
        });
    }

    static String phoneOf(State.User u) {
        return "+" + State.phoneKey(u.countryCode, u.phone);
    }

    static String name(State.User u) {
        return (u.firstname + " " + u.lastname).trim();
    }

    /** Charges a saved card through the gateway stand-in: null when paid, else why not. */
    static String chargeCard(Extras x, String customerId, String cardId, double amount) {
        JsonObject card = x.card(customerId, cardId);
        if (card == null) return "Please choose one of your saved cards";
        if (!x.cardsPay) return "Your card was not charged: the payment was declined";
        BackendServer.log("   card " + card.get("card_digits").getAsString() + " charged " + Extras.money(amount));
        return null;
    }

    static String cardText(Extras x, String customerId, String cardId) {
        JsonObject c = x.card(customerId, cardId);
        return c == null ? "Card" : c.get("card_type").getAsString() + " " + c.get("card_digits").getAsString();
    }

    // ---- wallet ----

    /** Newest first; filter A (all), C (credits) or D (debits); offset and limit. */
    private static Envelope transactions(State st, Request r) {
        String filter = r.str("filter").isEmpty() ? "A" : r.str("filter");
        List<JsonObject> all = st.extras.transactions.getOrDefault(r.customerId(), new ArrayList<>());
        List<JsonObject> chosen = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i);
            if (filter.equals("A") || t.get("credit_debit").getAsString().equals(filter)) chosen.add(t);
        }
        int offset = Math.max(0, AccountHandlers.intOf(r.str("offset"), 0));
        int limit = Math.max(0, AccountHandlers.intOf(r.str("limit"), 20));
        JsonArray page = new JsonArray();
        for (int i = offset; i < chosen.size() && page.size() < limit; i++) page.add(chosen.get(i).deepCopy());
        JsonObject d = new JsonObject();
        d.addProperty("count", chosen.size());
        d.add("transactions", page);
        return Envelope.ok(d);
    }

    private static Envelope denominations(State st) {
        Extras x = st.extras;
        JsonObject d = new JsonObject();
        // whole numbers: the top-up page parses them as integers while the amount is typed
        d.addProperty("min", String.valueOf((long) x.walletMin));
        d.addProperty("max", String.valueOf((long) x.walletMax));
        JsonArray div = new JsonArray();
        for (String v : x.walletDivisions) div.add(v);
        d.add("divisions", div);
        return Envelope.ok(d);
    }

    private static JsonObject ptype(String id, String name, String identifier, boolean dflt) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", id);
        p.addProperty("payment_type", name);
        p.addProperty("payment_type_identifier", identifier);
        p.addProperty("is_default_payment", dflt ? "1" : "0");
        return p;
    }

    private static Envelope paymentTypes(State st, Request r) {
        JsonObject d = new JsonObject();
        JsonArray p = new JsonArray();
        p.add(ptype("wallet-card", "Card", "4", true));
        p.add(ptype("wallet-nol", "RTA wallet", "6", false));
        p.add(ptype("wallet-spay", "Samsung Pay", "8", false));
        d.add("ptypes", p);
        d.add("card_details", st.extras.cardArray(r.customerId()));
        d.add("nolwallet", new JsonArray());
        return Envelope.ok(d);
    }

    private static Envelope addMoney(State st, Request r) {
        Extras x = st.extras;
        String id = r.customerId();
        double amt = Extras.amount(r.str("amount"));
        if (Double.isNaN(amt) || amt < x.walletMin || amt > x.walletMax)
            return Envelope.status(201, "Please enter an amount between " + Extras.money(x.walletMin) + " and " + Extras.money(x.walletMax) + " AED");
        switch (r.str("payment_type_identifier")) {
            case "4": {
                String why = chargeCard(x, id, r.str("card_id"), amt);
                if (why != null) return Envelope.status(203, why);
                x.walletEntry(id, amt, "Money added", cardText(x, id, r.str("card_id")), "", "", "", "");
                return Envelope.ok(Extras.money(amt) + " AED added to your wallet", "");
            }
            case "6": {
                String why = nolRefusal(x, r.str("wallet_account_num"), r.str("pin"));
                if (why != null) return Envelope.status(203, why);
                Extras.NolAccount n = x.nolAccounts.get(r.str("wallet_account_num"));
                if (n.balance + 1e-9 < amt)
                    return Envelope.status(203, "Your nol card balance (" + Extras.money(n.balance) + " AED) is not enough");
                n.balance -= amt;
                x.walletEntry(id, amt, "Money added", "nol " + n.id, "", "", "", "");
                return Envelope.ok(Extras.money(amt) + " AED added to your wallet", "");
            }
            case "8":
                return Envelope.status(202, "Samsung Pay is not available");
            default:
                return Envelope.status(201, "Please choose how to pay");
        }
    }

    /** Why a nol account id and PIN are refused, or null when they match an account. */
    static String nolRefusal(Extras x, String accountId, String pin) {
        Extras.NolAccount n = x.nolAccounts.get(accountId);
        if (n == null) return "No nol card has this account ID";
        return n.pin.equals(pin) ? null : "The PIN does not match this nol card";
    }

    private static Envelope validateNol(Extras x, Request r) {
        String why = nolRefusal(x, r.str("wallet_account_num"), r.str("pin"));
        return why == null ? Envelope.ok("Your nol card is verified", "") : Envelope.status(201, why);
    }

    private static Envelope sendMoney(State st, Request r) {
        Extras x = st.extras;
        State.User me = AccountHandlers.me(st, r);
        if (me == null) return AccountHandlers.noAccount();
        State.User to = st.userByPhone(r.str("phone_to_send"));
        if (to == null || to.temporary) return Envelope.status(201, "No DTC customer has this number");
        if (to == me) return Envelope.status(201, "You cannot send money to yourself");
        double amt = Extras.amount(r.str("amount"));
        if (Double.isNaN(amt) || amt <= 0) return Envelope.status(201, "Please enter an amount");
        if (amt > x.walletMax) return Envelope.status(201, "You can send up to " + Extras.money(x.walletMax) + " AED at a time");
        if (amt > x.balance(me.id) + 1e-9)
            return Envelope.status(202, "Your wallet balance (" + Extras.money(x.balance(me.id)) + " AED) is not enough");
        x.walletEntry(me.id, -amt, "Money sent", name(to), name(me), phoneOf(me), name(to), phoneOf(to));
        x.walletEntry(to.id, amt, "Money received", name(me), name(me), phoneOf(me), name(to), phoneOf(to));
        return Envelope.ok(Extras.money(amt) + " AED sent to " + name(to), "");
    }

    private static Envelope customerByPhone(State st, Request r) {
        State.User me = AccountHandlers.me(st, r);
        State.User u = st.userByPhone(r.str("phone_number"));
        if (u == null || u.temporary) return Envelope.status(201, "No DTC customer has this number");
        if (u == me) return Envelope.status(201, "You cannot send money to yourself");
        JsonObject d = new JsonObject();
        d.addProperty("_id", u.id);
        d.addProperty("firstname", name(u));
        d.addProperty("phone_number", phoneOf(u));
        return Envelope.ok(d);
    }

    /** The people the user sent money to, latest first, each once. */
    private static Envelope recentContacts(State st, Request r) {
        List<JsonObject> all = st.extras.transactions.getOrDefault(r.customerId(), new ArrayList<>());
        Map<String, String> seen = new LinkedHashMap<>();
        for (int i = all.size() - 1; i >= 0 && seen.size() < 10; i--) {
            JsonObject t = all.get(i);
            if (!t.get("operation_dis").getAsString().equals("Money sent")) continue;
            seen.putIfAbsent(t.get("reciever_phone").getAsString(), t.get("reciever_name").getAsString());
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, String> e : seen.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("name", e.getValue());
            c.addProperty("phone", e.getKey());
            a.add(c);
        }
        JsonObject d = new JsonObject();
        d.add("recent_contacts", a);
        return Envelope.ok(d);
    }

    // ---- cards ----

    private static Envelope deleteCard(State st, Request r) {
        String id = r.customerId();
        List<JsonObject> list = st.extras.cards(id);
        String cardId = r.str("card_id");
        JsonObject gone = st.extras.card(id, cardId);
        if (gone == null) return Envelope.status(201, "This card is no longer saved");
        list.remove(gone);
        if ("1".equals(gone.get("isDefault").getAsString()) && !list.isEmpty()) list.get(0).addProperty("isDefault", "1");
        JsonObject d = new JsonObject();
        d.add("card_details", st.extras.cardArray(id));
        return Envelope.ok("Card deleted", d).statusMessage("Card deleted");
    }

    /** After the card page: the gateway order's state decides whether the card is saved. */
    private static Envelope saveVerifiedCard(State st, Request r) {
        Extras x = st.extras;
        Extras.GatewayOrder o = x.gatewayOrders.get(r.str("order_reference"));
        if (o == null) return Envelope.status(201, "The card check was not found");
        if (!o.state.equals("PURCHASED") && !o.state.equals("AUTHORISED") && !o.state.equals("CAPTURED"))
            return Envelope.status(201, "The card was not verified by the payment gateway");
        String last4 = o.cardDigits.isEmpty() ? "0000" : o.cardDigits;
        for (JsonObject c : x.cards(r.customerId()))
            if (c.get("card_last_four_digits").getAsString().equals(last4) && c.get("card_type").getAsString().equals(o.scheme))
                return Envelope.status(201, "This card is already saved");
        x.addCard(r.customerId(), last4, o.scheme);
        o.state = "USED";
        return Envelope.ok("Your card has been saved", "");
    }

    /** Pays the user's pending trip amount from the wallet ("5") or a saved card ("4"). */
    private static Envelope retryPayment(State st, Request r) {
        Extras x = st.extras;
        String id = r.customerId();
        JsonObject due = x.pendingOrder(id, r.str("order_id"));
        if (due == null) return Envelope.status(201, "There is nothing left to pay for this trip");
        double amt = Extras.amount(due.getAsJsonObject("pending_cash_amount").get("$numberDecimal").getAsString());
        String number = due.has("unique_order_id") ? due.get("unique_order_id").getAsString() : "";
        String how;
        if (r.str("payment_type_identifier").equals("5")) {
            if (x.balance(id) + 1e-9 < amt)
                return Envelope.status(202, "Your wallet balance (" + Extras.money(x.balance(id)) + " AED) is not enough");
            how = "Wallet";
            x.walletEntry(id, -amt, "Trip payment", number, "", "", "", "");
        } else {
            String why = chargeCard(x, id, r.str("card_id"), amt);
            if (why != null) return Envelope.status(203, why);
            how = cardText(x, id, r.str("card_id"));
        }
        due.remove("pending_cash_amount");
        due.remove("pending_cash_amount_str");
        JsonObject d = new JsonObject();
        d.addProperty("unique_order_id", number);
        d.addProperty("amount", Extras.money(amt));
        d.addProperty("paid_by", how);
        return Envelope.ok(Extras.money(amt) + " AED paid", d);
    }

    // ---- the card gateway (N-Genius stand-in): orders stay unpaid until settled ----

    private static JsonObject body(Request r) {
        try {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Envelope gatewayToken(State st, Request r) {
        // Any POST gets a fresh token here, whatever credentials it carries or lacks; the N-Genius
        // identity endpoint issues a token only for a valid API key sent in the Authorization
        // header.
        if (!"POST".equals(r.method)) return Envelope.raw(405, "text/plain", new byte[0]);
        JsonObject d = new JsonObject();
        d.addProperty("access_token", Crypto.randomText(40));
        d.addProperty("expires_in", 300);
        d.addProperty("token_type", "bearer");
        return Envelope.json(d);
    }

    /**
     * POST transactions/outlets/<outlet>/orders: a new order, answered 201 with its payment links;
     * GET …/orders/<reference>: its state (STARTED until settled on the console or authorised);
     * POST …/orders/<reference>/payments/card with the order's code: see gatewayAuthorize.
     */
    private static Envelope gatewayOrder(BackendServer s, State st, Request r) {
        String[] parts = r.path.split("/");
        if (parts.length == 5 && parts[3].equals("orders") && "GET".equals(r.method)) {
            Extras.GatewayOrder o = st.extras.gatewayOrders.get(parts[4]);
            if (o == null) return Envelope.raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            JsonObject d = new JsonObject();
            d.addProperty("reference", o.reference);
            d.addProperty("state", o.state);
            return Envelope.raw(200, "application/vnd.ni-payment.v2+json", d.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (parts.length == 7 && parts[5].equals("payments") && "POST".equals(r.method)) return gatewayAuthorize(st, parts[4], r);
        if (parts.length != 4 || !parts[3].equals("orders") || !"POST".equals(r.method))
            return Envelope.raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        // Orders are created here without looking at any bearer token, unlike the N-Genius order
        // API, which refuses requests that lack a valid access token.
        JsonObject b = body(r);
        Extras.GatewayOrder o = new Extras.GatewayOrder();
        o.reference = java.util.UUID.randomUUID().toString();
        o.outlet = parts[2];
        o.code = Crypto.randomText(16);
        o.email = b.has("emailAddress") ? b.get("emailAddress").getAsString() : "";
        try {
            o.amountMinor = b.getAsJsonObject("amount").get("value").getAsLong();
        } catch (RuntimeException e) {
            o.amountMinor = 0;
        }
        st.extras.gatewayOrders.put(o.reference, o);
        BackendServer.log("   gateway order " + o.reference + " (console: gateway pay " + o.reference + " <last four>)");
        String base = s.root() + "ext/" + GATEWAY_HOST + "/transactions/outlets/" + o.outlet + "/orders/" + o.reference;
        JsonObject links = new JsonObject();
        JsonObject auth = new JsonObject();
        auth.addProperty("href", base + "/payments/card");
        links.add("payment-authorization", auth);
        JsonObject pay = new JsonObject();
        pay.addProperty("href", s.root() + "ext/paypage.ngenius-payments.com/?code=" + o.code);
        links.add("payment", pay);
        JsonObject self = new JsonObject();
        self.addProperty("href", base);
        links.add("self", self);
        JsonObject d = new JsonObject();
        d.addProperty("_id", "urn:order:" + o.reference);
        d.addProperty("reference", o.reference);
        d.addProperty("action", b.has("action") ? b.get("action").getAsString() : "AUTH");
        d.add("amount", b.has("amount") ? b.get("amount") : new JsonObject());
        d.addProperty("state", o.state);
        d.add("_links", links);
        return Envelope.raw(201, "application/vnd.ni-payment.v2+json", d.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The card page's authorization of an order (the payment SDK's stand-in sends the order's
     * code): authorised with the gateway's test card (4111 1111 1111 1111) when the gateway pays,
     * else failed; an order settled before keeps its state.
     */
    private static Envelope gatewayAuthorize(State st, String reference, Request r) {
        Extras.GatewayOrder o = st.extras.gatewayOrders.get(reference);
        if (o == null || !o.code.equals(r.str("code"))) return Envelope.raw(401, "text/plain", "unknown order or code".getBytes(StandardCharsets.UTF_8));
        if (o.state.equals("STARTED")) {
            o.state = st.extras.cardsPay ? "AUTHORISED" : "FAILED";
            if (st.extras.cardsPay) o.cardDigits = "1111";
        }
        JsonObject d = new JsonObject();
        d.addProperty("reference", o.reference);
        d.addProperty("state", o.state);
        return Envelope.raw(200, "application/vnd.ni-payment.v2+json", d.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- the setup's add-card page ----

    /**
     * GET ?customer_id=…: a plain card form. Its POST to "card" goes to the card gateway, which
     * saves the card on that customer when it pays and declines it otherwise; the answer moves on
     * to "success" or "fail", the addresses PaymentActivity's web view watches for.
     */
    private static Envelope addCardPage(State st, Request r) {
        Extras x = st.extras;
        String customer = r.str("customer_id");
        if (r.path.equals("card") && "POST".equals(r.method)) {
            String number = r.str("card_number").replaceAll("[ -]", "");
            boolean paid = x.cardsPay && st.users.containsKey(customer) && number.matches("\\d{12,19}");
            if (paid) x.addCard(customer, number.substring(number.length() - 4), number.startsWith("4") ? "VISA"
                    : number.startsWith("5") ? "MASTERCARD" : number.startsWith("3") ? "AMEX" : "CARD");
            BackendServer.log("   add-card page: card " + (paid ? "saved" : "declined"));
            return Envelope.html(200, paid ? "Card saved" : "Card declined", "<meta http-equiv=\"refresh\" content=\"0;url=" + (paid ? "success" : "fail") + "\">");
        }
        if (r.path.equals("success")) return Envelope.html(200, "Card saved", "");
        if (r.path.equals("fail")) return Envelope.html(200, "Card declined", "");
        if (!r.path.isEmpty() || !st.users.containsKey(customer)) return Envelope.html(404, "Not found", "");
        return Envelope.html(200, "Add a card", "<form method=\"post\" action=\"card\">"
                + "<input type=\"hidden\" name=\"customer_id\" value=\"" + customer + "\">"
                + "<p>Name on card <input name=\"name_on_card\"></p><p>Card number <input name=\"card_number\" inputmode=\"numeric\"></p>"
                + "<p>Expiry (MM/YY) <input name=\"expiry\"></p><p>CVV <input name=\"cvv\" inputmode=\"numeric\"></p>"
                + "<p><button type=\"submit\">Add card</button></p></form>");
    }
}
