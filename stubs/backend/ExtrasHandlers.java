// Part of the stand-in for the app's server (backend stand-in, see README): the smaller customer
// features. Samsung Pay and Tabby (payment stand-ins: not available), loyalty points (earned,
// redeemed into the wallet), the subscription plan (bought with the wallet or a card, payment
// changed, cancelled), the Sanad card (submitted, checked, pending or re-upload), street-hail
// trips paid by QR code, hourly packages, promo offers and the user's referral code.
package backend;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class ExtrasHandlers {
    private ExtrasHandlers() {
    }

    /** Hourly vehicles (the ride endpoints' vehicle unique ids): id, name, AED per hour, km included per hour. */
    static final String[][] HOURLY = {
            {"3", "Limousine", "90", "20"},
            {"2", "Family", "80", "20"},
    };
    /** The setup's payment method ids (cash, card, wallet), which hourly packages and QR trips accept. */
    static final String CASH_ID = "5f1000000000000000000001", CARD_ID = "5f1000000000000000000004",
            WALLET_ID = "5f1000000000000000000005";
    static final int HOURLY_MIN = 2, HOURLY_MAX = 8;
    /** The hourly offer's id (its settings' _id, which the hourly page sends back as id_category). */
    static final String HOURLY_ID = Crypto.newId();
    /** A key point's icon: the app reads a data URI (1×1 PNG). */
    static final String DOT_PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    /** The price of `hours` of an hourly vehicle, or NaN when there is no such package. */
    static double hourlyPrice(String uniqueCategoryId, int hours) {
        if (hours < HOURLY_MIN || hours > HOURLY_MAX) return Double.NaN;
        for (String[] v : HOURLY) if (v[0].equals(uniqueCategoryId)) return hours * Double.parseDouble(v[2]);
        return Double.NaN;
    }

    static void register(BackendServer s) {
        State st = s.state();
        Extras x = st.extras;
        // a fresh merchant reference for the customer's Samsung Pay sheet (the SDK then answers that it is not available)
        s.api("payment/get-samsung-unique-number", Enc.SESSION, r -> AccountHandlers.me(st, r) == null
                ? AccountHandlers.noAccount() : Envelope.ok(Crypto.newId()));
        s.api("payment/authorize-auth-amount", Enc.SESSION, r -> Envelope.status(202, "Samsung Pay is not available"));
        s.api("vehicle/check-tabby", Enc.SESSION, r -> tabbyCheck(r));
        s.api("payment/get-tabby-categories", Enc.SESSION, r -> tabbyCategories(s));
        s.ext("checkout.tabby.ai", "categories/*", r -> tabbyPage(r));
        s.api(PACKAGES_PAGE + "/*", Enc.PLAIN, r -> packagesPage(st, r));
        s.api("loyalty", Enc.SESSION, r -> loyalty(st, r));
        s.api("loyalty/transactions", Enc.SESSION, r -> loyaltyHistory(st, r));
        s.api("loyalty/redeem", Enc.SESSION, r -> redeem(st, r));
        s.api("subscription/getList", Enc.SESSION, r -> subscription(s, st, r));
        s.api("subscription/buy", Enc.SESSION, r -> buy(st, r));
        s.api("subscription/cancel", Enc.SESSION, r -> cancelSubscription(st, r));
        s.api("subscription/changePayment", Enc.SESSION, r -> changePayment(st, r));
        s.api("sanad/sanad_profile", Enc.SESSION, r -> sanadProfile(st, r));
        s.api("sanad/register_sanad", Enc.SESSION, r -> sanadRegister(st, r));
        s.api("sanad/cancelPOD", Enc.SESSION, r -> sanadCancel(st, r));
        s.api("sanad/continuePOD", Enc.SESSION, r -> sanadContinue(st, r));
        s.api("order/trip_convert", Enc.SESSION, r -> qrConvert(st, r));
        s.api("order/confirm_payment", Enc.SESSION, r -> qrConfirm(st, r));
        s.api("vehicle/get_hourly_data", Enc.SESSION, r -> hourly(r));
        s.api("promocode/offers", Enc.SESSION, r -> offers(s, st));
        s.api("refer/getReferalCode", Enc.SESSION, r -> referral(s, st, r));

        s.command("points", "points <phone> [n [note…]]: a user's loyalty points, or points earned", a -> {
            if (a.length < 2) return "usage: points <phone> [n [note…]]";
            State.User u = x.requireUser(a[1]);
            if (a.length > 2) x.pointsEntry(u.id, Integer.parseInt(a[2]), "Ride",
                    a.length > 3 ? String.join(" ", java.util.Arrays.copyOfRange(a, 3, a.length)) : "Points for a ride");
            return x.points(u.id) + " points";
        });
        s.command("sanad", "sanad <phone> approve|pending|reupload: the check of a user's Sanad card", a -> {
            if (a.length < 3) return "usage: sanad <phone> approve|pending|reupload";
            State.User u = x.requireUser(a[1]);
            String status = a[2].startsWith("approve") ? "1" : a[2].startsWith("re") ? "2" : "-1";
            return "Sanad status " + x.setSanadStatus(u.id, status).get("status").getAsString();
        });
        s.command("qr", "qr <code> <fare|unsynced> [driver name…]: a street-hail taxi's trip behind a QR code", a -> {
            if (a.length < 3) {
                StringBuilder sb = new StringBuilder();
                for (JsonObject t : x.qrTrips.values()) sb.append(t).append('\n');
                return sb.length() == 0 ? "usage: qr <code> <fare|unsynced> [driver name…]" : sb.toString().trim();
            }
            double fare = a[2].startsWith("unsync") ? -1 : Extras.amount(a[2]);
            String driver = a.length > 3 ? String.join(" ", java.util.Arrays.copyOfRange(a, 3, a.length)) : "Omar";
            return "trip " + x.addQrTrip(a[1], fare, driver, false).get("_id").getAsString();
        });
    }

    // ---- Tabby (not available) ----

    private static Envelope tabbyCheck(Request r) {
        JsonObject t = new JsonObject();
        t.add("payment_id", com.google.gson.JsonNull.INSTANCE);
        t.addProperty("disable_msg", "Tabby is not available");
        JsonObject d = new JsonObject();
        d.add("tabbyresponse", t);
        d.addProperty("amount", r.str("amount"));
        return Envelope.ok(d);
    }

    static final String[][] TABBY_CATEGORIES = {{"Rides", "Split the price of an hourly ride into four payments"},
            {"Packages", "Ride packages in four payments"}};

    private static Envelope tabbyCategories(BackendServer s) {
        JsonArray a = new JsonArray();
        for (String[] c : TABBY_CATEGORIES) {
            JsonObject cover = new JsonObject();
            cover.addProperty("title", c[0]);
            cover.addProperty("desc", c[1]);
            cover.addProperty("img", "");
            cover.addProperty("url", s.root() + "ext/checkout.tabby.ai/categories/" + c[0].toLowerCase(Locale.ROOT));
            JsonObject o = new JsonObject();
            o.addProperty("routable", "0");
            o.addProperty("route_webview", "1");
            o.add("cover_text", cover);
            a.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("base_url", s.root() + "ext/checkout.tabby.ai/");
        d.add("categories", a);
        return Envelope.ok(d);
    }

    /** A category's page (categories/<title in lower case>/): its title and what it offers. */
    private static Envelope tabbyPage(Request r) {
        String name = r.path.substring("categories/".length()).replace("/", "");
        for (String[] c : TABBY_CATEGORIES)
            if (c[0].toLowerCase(Locale.ROOT).equals(name))
                return Envelope.html(200, c[0] + " with Tabby", "<p>" + c[1] + "</p>");
        return Envelope.html(404, "Not found", "");
    }

    // ---- web pages ----

    /** The packages page (the drawer's web entry): its address ends in /<customer_id>/<data>. */
    static final String PACKAGES_PAGE = "webview/web/package_list";

    /**
     * A web page the app opens with the user's data on its address: the data is AES with the web
     * key and iv that key/getprivatekey last gave the customer's session.
     */
    private static Envelope packagesPage(State st, Request r) {
        String rest = r.path.substring(Math.min(r.path.length(), PACKAGES_PAGE.length() + 1));
        int slash = rest.indexOf('/');
        State.Session session = slash < 0 ? null : st.sessions.get(rest.substring(0, slash));
        State.User u = session == null ? null : st.users.get(session.customerId);
        String body;
        int code = 200;
        try {
            if (u == null || session.webKey.isEmpty()) throw new GeneralSecurityException("no web key");
            JsonObject data = com.google.gson.JsonParser.parseString(
                    Crypto.aesDecrypt(rest.substring(slash + 1), session.webKey, session.webIv)).getAsJsonObject();
            body = "<html><body><h1>" + st.webHeading + " packages</h1><p>For " + u.firstname + " near "
                    + data.get("user_lat").getAsString() + "," + data.get("user_long").getAsString() + "</p>"
                    + "<p>10 rides: 200 AED</p><p>20 rides: 380 AED</p></body></html>";
        } catch (GeneralSecurityException | RuntimeException e) {
            code = 403;
            body = "<html><body><p>This page can't be opened: " + e.getMessage() + "</p></body></html>";
        }
        return Envelope.raw(code, "text/html; charset=utf-8", body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- loyalty ----

    private static Envelope loyalty(State st, Request r) {
        Extras x = st.extras;
        int p = x.points(r.customerId());
        JsonObject a = new JsonObject();
        a.addProperty("a", p + " points");
        a.addProperty("e", "Worth " + Extras.money(p / (double) x.pointsPerAed) + " AED: " + x.pointsPerAed + " points make 1 AED");
        JsonArray f = new JsonArray();
        String[] steps = {"Ride with DTC: every AED of fare earns a point", "Move your points into your wallet",
                "Pay your rides from your wallet"};
        for (int i = 0; i < steps.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("g", String.valueOf(i + 1));
            step.addProperty("h", steps[i]);
            f.add(step);
        }
        a.add("f", f);
        JsonObject d = new JsonObject();
        d.add("a", a);
        d.addProperty("points", p);
        return Envelope.ok(d);
    }

    private static Envelope loyaltyHistory(State st, Request r) {
        List<JsonObject> all = st.extras.loyalty.getOrDefault(r.customerId(), new ArrayList<>());
        int offset = Math.max(0, AccountHandlers.intOf(r.str("offset"), 0));
        int limit = Math.max(1, AccountHandlers.intOf(r.str("limit"), 20));
        JsonArray g = new JsonArray();
        for (int i = all.size() - 1 - offset; i >= 0 && g.size() < limit; i--) {
            JsonObject e = all.get(i);
            int p = e.get("points").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("k", "1"); // the entry's status: "1" done ("0" failed)
            o.addProperty("j", p >= 0 ? "C" : "D");
            o.addProperty("c", e.get("category").getAsString());
            o.addProperty("e", e.get("date").getAsString());
            o.addProperty("d", String.valueOf(Math.abs(p)));
            o.addProperty("i", e.get("note").getAsString());
            g.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("g", g);
        d.addProperty("count", all.size());
        return Envelope.ok(d);
    }

    /** Points into the wallet at pointsPerAed points to 1 AED. */
    private static Envelope redeem(State st, Request r) {
        Extras x = st.extras;
        String id = r.customerId();
        int p = AccountHandlers.intOf(r.str("points"), -1);
        if (p <= 0) return Envelope.status(201, "Please enter the points to add");
        if (p < x.pointsPerAed) return Envelope.status(201, "Add at least " + x.pointsPerAed + " points");
        int have = x.points(id);
        if (p > have) return Envelope.status(202, "You have only " + have + " points");
        double value = Math.round(p * 100.0 / x.pointsPerAed) / 100.0;
        x.pointsEntry(id, -p, "Wallet", Extras.money(value) + " AED added to your wallet");
        x.walletEntry(id, value, "Loyalty points", p + " points", "", "", "", "");
        JsonObject d = new JsonObject();
        d.addProperty("total", Extras.money(x.balance(id)));
        d.addProperty("points", x.points(id));
        return Envelope.ok(Extras.money(value) + " AED added to your wallet", d);
    }

    // ---- subscription ----

    static boolean active(JsonObject sub) {
        if (sub == null || !"0".equals(sub.get("status").getAsString())) return false;
        return sub.get("valid_till").getAsString().compareTo(Extras.dayTime(0)) >= 0;
    }

    private static Envelope subscription(BackendServer s, State st, Request r) {
        Extras x = st.extras;
        String id = r.customerId();
        JsonObject sub = x.subscriptions.get(id);
        if (sub != null && "0".equals(sub.get("status").getAsString()) && !active(sub)) sub.addProperty("status", "2");
        JsonObject d = new JsonObject();
        d.addProperty("new_sub_user", sub == null);
        d.addProperty("sub_id", x.planId);
        d.addProperty("sub_name", x.planName);
        d.addProperty("sub_text", "Lower fares on every ride for " + x.planDays + " days");
        d.addProperty("sub_type", "paid");
        d.addProperty("cost", Extras.money(x.planCost));
        d.addProperty("renewal_cost", Extras.money(x.planCost));
        d.addProperty("billing_cycle", "m");
        d.addProperty("trial_period", "0");
        d.addProperty("trial_cycle", "");
        d.addProperty("faqurl", s.root() + "ext/dtc.example/subscription/faq");
        d.addProperty("paytext", "Pay " + Extras.money(x.planCost) + " AED a month");
        d.addProperty("paytext1", sub == null ? "" : "W".equals(sub.get("payment_type").getAsString()) ? "Paid from your wallet"
                : "Paid with " + WalletHandlers.cardText(x, id, sub.has("card_id") ? sub.get("card_id").getAsString() : ""));
        d.addProperty("paytext2", "Free plan");
        d.addProperty("paytext_active", "Your plan is active");
        d.addProperty("renew_text", "Renews every " + x.planDays + " days");
        d.addProperty("cancel_text", "You can cancel at any time");
        d.addProperty("cancel_pop_msg", "Cancel your plan? You keep it until it ends.");
        d.addProperty("eligible_msg", "");
        d.addProperty("c_text", "");
        d.addProperty("dtext", "");
        d.addProperty("total_saved", sub == null ? "0.00" : sub.get("total_saved").getAsString());
        d.addProperty("total_trips", sub == null ? "0" : sub.get("total_trips").getAsString());
        d.addProperty("max_total", "30");
        d.addProperty("valid_till", sub == null ? "" : sub.get("valid_till").getAsString());
        d.addProperty("status", sub == null ? "1" : sub.get("status").getAsString());
        d.addProperty("payment_type", sub == null ? "W" : sub.get("payment_type").getAsString());
        if (sub != null && sub.has("card_id")) {
            JsonObject card = x.card(id, sub.get("card_id").getAsString());
            if (card != null) d.add("card_details", card.deepCopy());
        }
        JsonArray keypoints = new JsonArray();
        for (String k : new String[]{"10% off every ride", "No surge prices", "Free cancellation within 5 minutes"}) {
            JsonObject o = new JsonObject();
            o.addProperty("image", DOT_PNG);
            o.addProperty("description", k);
            keypoints.add(o);
        }
        d.add("keypoints", keypoints);
        d.add("recent_trips", new JsonArray());
        JsonObject pt = new JsonObject();
        JsonArray avail = new JsonArray();
        avail.add("W");
        avail.add("C");
        pt.add("available_payments", avail);
        pt.add("cards", x.cardArray(id));
        d.add("payment_types", pt);
        return Envelope.ok(d);
    }

    /** Pays the plan: null when paid, else the failing answer. */
    private static Envelope pay(Extras x, String id, String type, String cardId, double amount, String what) {
        if (type.equalsIgnoreCase("W")) {
            if (x.balance(id) + 1e-9 < amount)
                return Envelope.status(202, "Your wallet balance (" + Extras.money(x.balance(id)) + " AED) is not enough for " + what);
            x.walletEntry(id, -amount, what, "Wallet", "", "", "", "");
            return null;
        }
        if (!type.equalsIgnoreCase("C")) return Envelope.status(201, "Please choose how to pay");
        String why = WalletHandlers.chargeCard(x, id, cardId, amount);
        return why == null ? null : Envelope.status(203, why);
    }

    private static Envelope buy(State st, Request r) {
        Extras x = st.extras;
        String id = r.customerId();
        if (!x.planId.equals(r.str("sub_id"))) return Envelope.status(201, "This plan is no longer offered");
        JsonObject sub = x.subscriptions.get(id);
        if (active(sub)) return Envelope.status(201, "You already have an active plan");
        String type = r.str("payment_type").toUpperCase(Locale.ROOT);
        Envelope fail = pay(x, id, type, r.str("card_id"), x.planCost, x.planBrand + " " + x.planName);
        if (fail != null) return fail;
        sub = new JsonObject();
        sub.addProperty("status", "0");
        sub.addProperty("valid_till", Extras.dayTime(x.planDays));
        sub.addProperty("payment_type", type);
        if (type.equals("C")) sub.addProperty("card_id", r.str("card_id"));
        sub.addProperty("total_saved", "0.00");
        sub.addProperty("total_trips", "0");
        x.subscriptions.put(id, sub);
        return Envelope.ok("Welcome to " + x.planBrand + " " + x.planName, "")
                .put("sub_message", "Your plan is active until " + sub.get("valid_till").getAsString())
                .put("sub_message1", Extras.money(x.planCost) + " AED paid " + (type.equals("W") ? "from your wallet" : "by card"));
    }

    private static Envelope cancelSubscription(State st, Request r) {
        JsonObject sub = st.extras.subscriptions.get(r.customerId());
        if (!active(sub)) return Envelope.status(201, "You have no active plan");
        sub.addProperty("status", "1");
        return Envelope.ok("Your plan has been cancelled", "");
    }

    private static Envelope changePayment(State st, Request r) {
        Extras x = st.extras;
        String id = r.customerId();
        JsonObject sub = x.subscriptions.get(id);
        if (!active(sub)) return Envelope.status(201, "You have no active plan");
        String type = r.str("payment_type").toUpperCase(Locale.ROOT);
        if (type.equals("C")) {
            if (x.card(id, r.str("card_id")) == null) return Envelope.status(201, "Please choose one of your saved cards");
            sub.addProperty("card_id", r.str("card_id"));
        } else if (type.equals("W")) {
            sub.remove("card_id");
        } else {
            return Envelope.status(201, "Please choose how to pay");
        }
        sub.addProperty("payment_type", type);
        JsonObject d = new JsonObject();
        d.addProperty("payment_type", type);
        return Envelope.ok("Payment method changed", d);
    }

    // ---- Sanad ----

    static boolean luhn(String digits) {
        int sum = 0;
        boolean dbl = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    private static Envelope sanadProfile(State st, Request r) {
        State.User u = AccountHandlers.me(st, r);
        if (u == null) return AccountHandlers.noAccount();
        JsonObject rec = st.extras.sanad.get(u.id);
        JsonObject d = new JsonObject();
        d.addProperty("heading", "Sanad card");
        d.addProperty("title", "Rides for people of determination");
        d.addProperty("subtitle", "Register your Sanad card for discounted, accessible rides");
        d.addProperty("reg_text", "Register now");
        d.addProperty("vehicle_id", "");
        d.addProperty("default_category_id", "");
        d.addProperty("img_instr", "Take a clear photo of the front of your card");
        JsonArray kp = new JsonArray();
        kp.add("Discounted fares");
        kp.add("Accessible vehicles");
        kp.add("Priority support");
        d.add("keypoints", kp);
        JsonArray names = new JsonArray(), nums = new JsonArray(), imgs = new JsonArray();
        names.add("Card holder's name as on the card");
        nums.add("The card number printed on the front");
        imgs.add("A photo of the front of the card");
        d.add("info_name", names);
        d.add("info_num", nums);
        d.add("info_img", imgs);
        if (rec != null) {
            JsonObject s = new JsonObject();
            s.addProperty("_id", rec.get("_id").getAsString());
            s.addProperty("name", rec.get("name").getAsString());
            s.addProperty("sanad_number", rec.get("sanad_number").getAsString());
            s.addProperty("ph_num", WalletHandlers.phoneOf(u));
            s.addProperty("status", rec.get("status").getAsString());
            d.add("s_data", s);
        } else {
            d.add("s_data", com.google.gson.JsonNull.INSTANCE);
        }
        return Envelope.ok(d);
    }

    /**
     * A card number passes the check when it has 10 to 20 digits with a valid check digit; the
     * name must be the account's name. A first valid submission is pending; any submission that
     * fails the check is a mismatch (202) and asks for a new upload.
     */
    private static Envelope sanadRegister(State st, Request r) {
        State.User u = AccountHandlers.me(st, r);
        if (u == null) return AccountHandlers.noAccount();
        JsonObject rec = st.extras.sanad.get(u.id);
        if ("true".equals(r.str("from_edit")) && rec == null)
            return Envelope.status(201, "Please register your Sanad card first");
        if (r.str("sanad_image").isEmpty())
            return Envelope.status(204, "Please add a photo of your card");
        String number = State.digits(r.str("sanad_number"));
        String name = r.str("sanad_name").trim().replaceAll("\\s+", " ");
        String mismatch = null;
        if (number.length() < 10 || number.length() > 20 || !luhn(number))
            mismatch = "The Sanad card number does not match our records";
        else if (name.isEmpty() || !(name.equalsIgnoreCase(WalletHandlers.name(u)) || name.equalsIgnoreCase(u.firstname)))
            mismatch = "The name does not match the card holder's record";
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("_id", Crypto.newId());
            st.extras.sanad.put(u.id, rec);
        }
        rec.addProperty("sanad_number", number);
        rec.addProperty("name", name);
        rec.addProperty("image_length", r.str("sanad_image").length());
        if (mismatch != null) {
            rec.addProperty("status", "2");
            return Envelope.status(202, mismatch).put("status_message", mismatch);
        }
        rec.addProperty("status", "-1");
        return Envelope.ok("We will check your card and let you know within two working days", "")
                .put("title", "Registration submitted");
    }

    private static Envelope sanadCancel(State st, Request r) {
        if (st.extras.sanad.remove(r.customerId()) == null) return Envelope.status(201, "No Sanad card is registered");
        JsonObject d = new JsonObject();
        d.addProperty("message", "Your Sanad registration has been removed");
        return Envelope.ok(d);
    }

    private static Envelope sanadContinue(State st, Request r) {
        JsonObject rec = st.extras.sanad.get(r.customerId());
        if (rec == null) return Envelope.status(201, "No Sanad card is registered");
        JsonObject d = new JsonObject();
        d.addProperty("status", rec.get("status").getAsString());
        d.addProperty("message", "1".equals(rec.get("status").getAsString()) ? "Your Sanad card is active" : "Your Sanad card is being checked");
        return Envelope.ok(d);
    }

    // ---- street-hail trips paid by QR code ----

    private static JsonObject method(String name, String id, String identifier) {
        JsonObject m = new JsonObject();
        m.addProperty("payment_type", name);
        m.addProperty("_id", id);
        m.addProperty("payment_type_identifier", identifier);
        m.addProperty("from_version", "0");
        return m;
    }

    static JsonObject tripDetails(JsonObject t) {
        double fare = t.get("fare").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("_id", t.get("_id").getAsString());
        d.addProperty("unique_order_id", t.get("unique_order_id").getAsString());
        d.addProperty("order_status", t.get("order_status").getAsString());
        d.addProperty("pickup_location", t.get("pickup_location").getAsString());
        d.addProperty("drop_location", t.get("drop_location").getAsString());
        d.addProperty("grand_price", Extras.money(fare));
        d.addProperty("price", Extras.money(fare));
        JsonArray receipt = new JsonArray();
        JsonObject row = new JsonObject();
        row.addProperty("key", "Meter fare");
        row.addProperty("val", Extras.money(fare) + " AED");
        receipt.add(row);
        d.add("fare_receipt", receipt);
        d.add("tolls", new JsonArray());
        JsonObject driver = new JsonObject();
        driver.addProperty("_id", t.get("driver_id").getAsString());
        driver.addProperty("name", t.get("driver_name").getAsString());
        driver.addProperty("avg_ratings", "4.8");
        driver.addProperty("profile_picture", "");
        driver.addProperty("phone_number", "");
        d.add("driver_id", driver);
        return d;
    }

    private static Envelope qrConvert(State st, Request r) {
        JsonObject t = st.extras.qrTrips.get(r.str("unique_order_id").trim());
        if (t == null) return Envelope.status(202, "This QR code is not valid");
        if (!t.get("synced").getAsBoolean()) return Envelope.status(201, "The taxi has not sent this trip yet, please scan again in a moment");
        String owner = t.get("customer_id").getAsString();
        if (!owner.isEmpty() && !owner.equals(r.customerId())) return Envelope.status(202, "This trip belongs to another customer");
        if (!t.get("paid").getAsString().isEmpty()) return Envelope.status(203, "This trip is already paid");
        t.addProperty("customer_id", r.customerId());
        JsonObject d = new JsonObject();
        d.add("tripdetails", tripDetails(t));
        JsonArray methods = new JsonArray();
        methods.add(method("Cash", CASH_ID, "1"));
        methods.add(method("Card", CARD_ID, "4"));
        methods.add(method("Wallet", WALLET_ID, "5"));
        d.add("avail_pmethods", methods);
        d.addProperty("cash_back_head", "");
        d.addProperty("cash_back_sub_head", "");
        d.addProperty("cash_back_amt", "0");
        return Envelope.ok(d);
    }

    /** Cash (201), card (203 when the gateway declines) or wallet, with cash or card for the rest. */
    private static Envelope qrConfirm(State st, Request r) {
        Extras x = st.extras;
        String id = r.customerId();
        JsonObject t = x.qrTrips.get(r.str("unique_order_id").trim());
        if (t == null || !id.equals(t.get("customer_id").getAsString()))
            return Envelope.status(202, "This QR code is not valid");
        if (!t.get("paid").getAsString().isEmpty()) return Envelope.status(204, "This trip is already paid");
        double fare = t.get("fare").getAsDouble();
        String code = t.get("unique_order_id").getAsString();
        String type = r.str("payment_type_identifier");
        String paidBy;
        if (type.equals("1")) {
            t.addProperty("paid", "cash");
            t.addProperty("order_status", "completed");
            return Envelope.status(201, "Please pay " + Extras.money(fare) + " AED in cash to the driver");
        } else if (type.equals("4")) {
            String why = WalletHandlers.chargeCard(x, id, r.str("card_id"), fare);
            if (why != null) return Envelope.status(203, why);
            paidBy = "card";
        } else if (type.equals("5")) {
            double bal = x.balance(id);
            if (bal + 1e-9 >= fare) {
                x.walletEntry(id, -fare, "Trip payment", code, "", "", "", "");
                paidBy = "wallet";
            } else {
                String second = r.str("second_payment_type_identifier");
                double rest = fare - Math.max(0, bal);
                if (second.equals("4")) {
                    String why = WalletHandlers.chargeCard(x, id, r.str("card_id"), rest);
                    if (why != null) return Envelope.status(203, why);
                } else if (!second.equals("1")) {
                    return Envelope.status(202, "Your wallet balance (" + Extras.money(bal) + " AED) is not enough");
                }
                if (bal > 0) x.walletEntry(id, -bal, "Trip payment", code, "", "", "", "");
                if (second.equals("1")) {
                    t.addProperty("paid", "wallet and cash");
                    t.addProperty("order_status", "completed");
                    return Envelope.status(201, "Please pay " + Extras.money(rest) + " AED in cash to the driver");
                }
                paidBy = "wallet and card";
            }
        } else {
            return Envelope.status(202, "Please choose how to pay");
        }
        t.addProperty("paid", paidBy);
        t.addProperty("order_status", "completed");
        JsonObject d = tripDetails(t);
        d.addProperty("converted_trip", "0");
        d.addProperty("payment_type", paidBy);
        d.addProperty("payment_type_identifier", type);
        return Envelope.ok(Extras.money(fare) + " AED paid", d);
    }

    // ---- hourly packages ----

    private static Envelope hourly(Request r) {
        JsonObject d = new JsonObject();
        d.addProperty("_id", HOURLY_ID);
        d.addProperty("heading1", "Book a car by the hour");
        d.addProperty("heading2", "A driver stays with you for " + HOURLY_MIN + " to " + HOURLY_MAX + " hours");
        d.addProperty("btn_ttl", "Book hourly");
        JsonArray bullets = new JsonArray();
        bullets.add("Many stops, one booking");
        bullets.add("Kilometres included in every package");
        bullets.add("Book up to a week ahead");
        d.add("bullet_points", bullets);
        d.addProperty("c_text", "Extra kilometres are charged at the meter rate");
        d.addProperty("s_before", "60");
        d.addProperty("s_upto", "10080");
        JsonArray cats = new JsonArray();
        for (String[] v : HOURLY) {
            JsonObject c = new JsonObject();
            c.addProperty("_id", v[0]);
            c.addProperty("unique_category_id", v[0]);
            c.addProperty("name", v[1]);
            c.addProperty("category_image", "");
            JsonArray slots = new JsonArray();
            for (int h = HOURLY_MIN; h <= HOURLY_MAX; h++) {
                JsonObject slot = new JsonObject();
                slot.addProperty("id", v[0] + "-" + h);
                slot.addProperty("name", h + " Hours");
                slot.addProperty("hours", h);
                slot.addProperty("amount", Extras.money(hourlyPrice(v[0], h)));
                slot.addProperty("per_hour_rate", v[2]);
                slot.addProperty("km_included", String.valueOf(h * Integer.parseInt(v[3])));
                slots.add(slot);
            }
            c.add("slots", slots);
            cats.add(c);
        }
        d.add("categories", cats);
        JsonArray pt = new JsonArray();
        pt.add(CASH_ID);
        pt.add(CARD_ID);
        pt.add(WALLET_ID);
        d.add("p_types", pt);
        return Envelope.ok(d);
    }

    // ---- offers and referral ----

    /** The promo codes the ride endpoints accept (RideData.promos), still valid and with rides left. */
    private static Envelope offers(BackendServer s, State st) {
        JsonArray o = new JsonArray();
        for (RideData.Promo p : st.rides.promos.values()) {
            if (p.balance <= 0 || p.validTo.compareTo(Extras.day(0)) < 0) continue;
            JsonObject c = new JsonObject();
            c.addProperty("b", p.name);
            c.addProperty("d", "Up to " + RideData.money(p.maxDiscount) + " AED off a ride");
            c.addProperty("f", p.validTo + " 23:59:59");   // the end of its last day, as the offers list reads it
            c.addProperty("c", p.code);
            c.addProperty("r", p.code.toLowerCase(Locale.ROOT) + ".png");
            o.add(c);
        }
        JsonObject d = new JsonObject();
        d.addProperty("n", String.valueOf(o.size()));
        d.addProperty("s", s.root() + "ext/" + AccountHandlers.MEDIA_HOST + "/offers/");
        d.add("o", o);
        return Envelope.ok(d);
    }

    /** The user's own code: letters of the name and four characters from the user's id. */
    static String referralCode(State.User u) {
        String letters = u.firstname.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
        letters = (letters + "DTC").substring(0, Math.min(4, (letters + "DTC").length()));
        String tail = Long.toString(Math.abs((long) u.id.hashCode()) % (36L * 36 * 36 * 36), 36).toUpperCase(Locale.ROOT);
        while (tail.length() < 4) tail = "0" + tail;
        return letters + tail;
    }

    private static Envelope referral(BackendServer s, State st, Request r) {
        State.User u = AccountHandlers.me(st, r);
        if (u == null) return AccountHandlers.noAccount();
        String code = referralCode(u);
        u.extra.addProperty("referral_code", code);
        JsonObject d = new JsonObject();
        d.addProperty("referal_code", code);
        d.addProperty("link", s.root() + "ext/dtc.page.link/?ref=" + code);
        return Envelope.ok(d);
    }
}
