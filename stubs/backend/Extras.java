// Part of the stand-in for the app's server (backend stand-in, see README): what the account,
// wallet, card, chat and other customer endpoints keep per user, beside State's users, places
// (favourites), wallets (balances) and cards. Reached as BackendServer.state().extras; the
// public methods are what the console commands call and what tests may call to play the other
// party (a driver writing in chat, the card gateway settling, a street-hail trip, …).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Extras {

    /** A number change waiting for its code (customers/change-number). */
    public static class PhoneChange {
        public String countryCode, phone;
    }

    /** An order made at the card gateway (N-Genius stand-in): STARTED until settled. */
    public static class GatewayOrder {
        public String reference, outlet, code = "", email = "", state = "STARTED", cardDigits = "", scheme = "VISA";
        public long amountMinor;
    }

    /** A nol (RTA) card account: its PIN and the balance a wallet top-up draws from. */
    public static class NolAccount {
        public String id, pin;
        public double balance;
    }

    /** The chat of one order: the customer's and the driver's messages, oldest first. */
    public static class Chat {
        public String orderId, masterId, customerId = "", driverId = "";
        public final List<JsonObject> messages = new ArrayList<>();
        /** Bumped on every new message or status change; seenVersion is what the customer last fetched. */
        public int version, seenVersion;
    }

    private final State st;

    public final Map<String, List<JsonObject>> notifications = new LinkedHashMap<>(); // by customer _id, oldest first
    public final Map<String, String> pushTokens = new LinkedHashMap<>();              // by customer _id
    public final Map<String, byte[]> profileImages = new LinkedHashMap<>();           // JPEG by customer _id
    public final Map<String, PhoneChange> phoneChanges = new LinkedHashMap<>();       // by customer _id
    public final Map<String, List<JsonObject>> transactions = new LinkedHashMap<>();  // wallet, by customer _id, oldest first
    public final Map<String, GatewayOrder> gatewayOrders = new LinkedHashMap<>();     // by reference
    public final Map<String, Chat> chats = new LinkedHashMap<>();                     // by order _id
    public final Map<String, List<JsonObject>> loyalty = new LinkedHashMap<>();       // point entries by customer _id
    public final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();       // by customer _id
    public final Map<String, JsonObject> sanad = new LinkedHashMap<>();               // Sanad record by customer _id
    public final Map<String, JsonObject> qrTrips = new LinkedHashMap<>();             // street-hail trips by QR code
    public final Map<String, NolAccount> nolAccounts = new LinkedHashMap<>();         // nol card accounts by account id

    /** Whether the card gateway pays card charges (saved-card charges, card checks): off = unpaid. */
    public boolean cardsPay = false;
    /** Whether the menu offers the N-Genius add-card page (its payment_test row). */
    public boolean ngeniusMenu = false;
    /** Wallet top-up limits and quick amounts (wallet/amountDenominations). */
    public double walletMin = 10, walletMax = 1000;
    public final String[] walletDivisions = {"50", "100", "200", "500"};
    /** Loyalty: points per ride AED and points per wallet AED. */
    public int pointsPerAed = 10;
    /** The one subscription plan; the app shows the brand before the plan's name. */
    public String planId = "dtc-plus-monthly", planBrand = "DTC", planName = "Plus";
    public double planCost = 49;
    public int planDays = 30;
    private int chatSeq;

    Extras(State st) {
        this.st = st;
    }

    // ---- small helpers ----

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** The date `days` from today, "yyyy-MM-dd". */
    static String day(int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return f.format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** The time `days` from now, "yyyy-MM-dd HH:mm" (a plan's valid_till, as the app reads it). */
    static String dayTime(int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        return f.format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Amount text ("50", "50.00", "AED 50") as a number; NaN if none. */
    static double amount(String s) {
        try {
            return Double.parseDouble(s.replaceAll("[^0-9.\\-]", ""));
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** A user by phone, or null; the console's way to name a user. */
    State.User user(String phone) {
        return st.userByPhone(phone);
    }

    State.User requireUser(String phone) {
        State.User u = st.userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user with phone " + phone);
        return u;
    }

    // ---- wallet ----

    public synchronized double balance(String customerId) {
        Double b = st.wallets.get(customerId);
        return b == null ? 0 : b;
    }

    /** Moves money into (positive) or out of (negative) a wallet and records the transaction. */
    public synchronized JsonObject walletEntry(String customerId, double amount, String description, String sub,
                                               String senderName, String senderPhone, String receiverName, String receiverPhone) {
        st.wallets.put(customerId, balance(customerId) + amount);
        JsonObject t = new JsonObject();
        t.addProperty("_id", Crypto.newId());
        JsonObject a = new JsonObject();
        a.addProperty("$numberDecimal", money(Math.abs(amount)));
        t.add("amount", a);
        t.addProperty("credit_debit", amount >= 0 ? "C" : "D");
        t.addProperty("created_at", now());
        t.addProperty("c_name", "");
        t.addProperty("operation_dis", description);
        t.addProperty("operation_dis_sub", sub);
        t.addProperty("sender_name", senderName);
        t.addProperty("sender_phone", senderPhone);
        t.addProperty("reciever_name", receiverName);
        t.addProperty("reciever_phone", receiverPhone);
        transactions.computeIfAbsent(customerId, k -> new ArrayList<>()).add(t);
        return t;
    }

    /** Money put in a wallet by the operator (console "credit"). */
    public synchronized double credit(String customerId, double amount, String why) {
        walletEntry(customerId, amount, why, "DTC", "DTC", "", "", "");
        return balance(customerId);
    }

    /** A nol card account (console "nol"); a top-up with its account id and PIN draws from its balance. */
    public synchronized NolAccount addNolAccount(String accountId, String pin, double balance) {
        NolAccount n = new NolAccount();
        n.id = accountId;
        n.pin = pin;
        n.balance = balance;
        nolAccounts.put(accountId, n);
        return n;
    }

    // ---- cards ----

    public synchronized List<JsonObject> cards(String customerId) {
        return st.cards.computeIfAbsent(customerId, k -> new ArrayList<>());
    }

    public synchronized JsonObject card(String customerId, String cardId) {
        for (JsonObject c : cards(customerId)) if (c.get("_id").getAsString().equals(cardId)) return c;
        return null;
    }

    /** Saves a card on a user, as the gateway reports it after a verified card check. */
    public synchronized JsonObject addCard(String customerId, String lastFour, String scheme) {
        List<JsonObject> list = cards(customerId);
        JsonObject c = new JsonObject();
        c.addProperty("_id", Crypto.newId());
        c.addProperty("card_digits", "**** **** **** " + lastFour);
        c.addProperty("card_last_four_digits", lastFour);
        c.addProperty("card_type", scheme);
        c.addProperty("isDefault", list.isEmpty() ? "1" : "0");
        c.addProperty("reference_num", Crypto.newId());
        c.addProperty("card_token", Crypto.randomText(24));
        list.add(c);
        return c;
    }

    public synchronized JsonArray cardArray(String customerId) {
        JsonArray a = new JsonArray();
        for (JsonObject c : cards(customerId)) a.add(c.deepCopy());
        return a;
    }

    /** Settles a gateway order: paid (with the card's last four digits) or declined. */
    public synchronized GatewayOrder settleGatewayOrder(String reference, boolean paid, String lastFour) {
        GatewayOrder o = gatewayOrders.get(reference);
        if (o == null) throw new IllegalArgumentException("no gateway order " + reference);
        o.state = paid ? "PURCHASED" : "FAILED";
        if (lastFour != null && !lastFour.isEmpty()) o.cardDigits = lastFour;
        return o;
    }

    /**
     * A finished, rated ride of the user with an amount still to pay (pending_cash_amount), as
     * the ride endpoints keep orders (by _id in State.orders, the customer as user_id): booking
     * then answers 203 and the app offers to pay it (order/retry-payment).
     */
    public synchronized JsonObject addPendingDue(String customerId, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", Crypto.newId());
        o.addProperty("unique_order_id", Crypto.randomDigits(6));
        o.addProperty("user_id", customerId);
        o.addProperty("order_status", "completed");
        o.addProperty("rating_id", "none");
        o.addProperty("price", money(amount));
        setDue(o, amount);
        st.orders.put(o.get("_id").getAsString(), o);
        return o;
    }

    /** The customer of an order: user_id (ride orders) or customer_id. */
    static String ownerOf(JsonObject order) {
        for (String k : new String[]{"user_id", "customer_id"})
            if (order.has(k) && order.get(k).isJsonPrimitive()) return order.get(k).getAsString();
        return "";
    }

    static void setDue(JsonObject order, double amount) {
        JsonObject due = new JsonObject();
        due.addProperty("$numberDecimal", money(amount));
        order.add("pending_cash_amount", due);
        order.addProperty("pending_cash_amount_str", "AED " + money(amount));
    }

    /** The user's order with an amount still to pay (the one named by id or number, or any). */
    public synchronized JsonObject pendingOrder(String customerId, String orderId) {
        for (JsonObject o : st.orders.values()) {
            if (!o.has("pending_cash_amount") || !ownerOf(o).equals(customerId)) continue;
            if (orderId == null || orderId.isEmpty() || orderId.equals(o.get("_id").getAsString())
                    || (o.has("unique_order_id") && orderId.equals(o.get("unique_order_id").getAsString()))) return o;
        }
        return null;
    }

    // ---- notifications ----

    public synchronized JsonObject addNotification(String customerId, String title, String text, String link) {
        JsonObject n = new JsonObject();
        n.addProperty("_id", Crypto.newId());
        n.addProperty("customer_id", customerId);
        n.addProperty("title", title);
        n.addProperty("subtitle", "");
        n.addProperty("text", text);
        n.addProperty("link", link == null ? "" : link);
        n.addProperty("image_url", "");
        n.addProperty("read_status", "0");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        n.addProperty("created_at", f.format(new Date()));
        n.addProperty("updated_at", n.get("created_at").getAsString());
        notifications.computeIfAbsent(customerId, k -> new ArrayList<>()).add(n);
        return n;
    }

    // ---- chat ----

    public synchronized Chat chat(String orderId) {
        return chats.computeIfAbsent(orderId, k -> {
            Chat c = new Chat();
            c.orderId = k;
            c.masterId = Crypto.newId();
            return c;
        });
    }

    /** A chat message; ids grow in text order as the app compares them as strings. */
    synchronized JsonObject chatMessage(Chat c, String sender, String text, String lid) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", String.format(Locale.ROOT, "%024x", ++chatSeq));
        m.addProperty("master_id", c.masterId);
        m.addProperty("order_id", c.orderId);
        m.addProperty("driver_id", c.driverId);
        m.addProperty("customer_id", c.customerId);
        m.addProperty("sender", sender);
        m.addProperty("message", text);
        m.addProperty("mime_type", "text");
        m.addProperty("mtype", "text");
        m.addProperty("is_deleted", 0);
        m.addProperty("messageStatus", 1);
        m.addProperty("d_read_status", 0);
        m.addProperty("s_read_status", 0);
        m.addProperty("s_notified", 0);
        m.addProperty("d_notified", 0);
        m.addProperty("lid", lid == null ? "" : lid);
        m.addProperty("created_at", now());
        m.addProperty("updatedAt", now());
        c.messages.add(m);
        c.version++;
        return m;
    }

    /** The driver writes in the chat of an order (the test's or the console's driver). */
    public synchronized JsonObject driverSays(String orderId, String text) {
        Chat c = chat(orderId);
        // The driver's phone has received the customer's messages by now.
        for (JsonObject m : c.messages)
            if (m.get("sender").getAsString().equals("customer") && m.get("messageStatus").getAsInt() < 2) {
                m.addProperty("messageStatus", 2);
                m.addProperty("d_notified", 1);
            }
        return chatMessage(c, "driver", text, "");
    }

    /** The driver opens the chat: the customer's messages become read (status 3; s_read_status = 1 is read to the app). */
    public synchronized int driverReads(String orderId) {
        Chat c = chat(orderId);
        int n = 0;
        for (JsonObject m : c.messages)
            if (m.get("sender").getAsString().equals("customer") && m.get("s_read_status").getAsInt() == 0) {
                m.addProperty("s_read_status", 1);
                m.addProperty("messageStatus", 3);
                m.addProperty("updatedAt", now());
                n++;
            }
        if (n > 0) c.version++;
        return n;
    }

    /** The driver's messages the customer has not read yet. */
    public synchronized int unreadByCustomer(String orderId) {
        Chat c = chats.get(orderId);
        if (c == null) return 0;
        int n = 0;
        for (JsonObject m : c.messages)
            if (m.get("sender").getAsString().equals("driver") && m.get("s_read_status").getAsInt() == 0) n++;
        return n;
    }

    // ---- loyalty ----

    public synchronized int points(String customerId) {
        int p = 0;
        for (JsonObject e : loyalty.getOrDefault(customerId, new ArrayList<>())) p += e.get("points").getAsInt();
        return p;
    }

    /** Points earned (positive) or redeemed (negative), e.g. for a completed ride. */
    public synchronized JsonObject pointsEntry(String customerId, int points, String category, String note) {
        JsonObject e = new JsonObject();
        e.addProperty("_id", Crypto.newId());
        e.addProperty("points", points);
        e.addProperty("category", category);
        e.addProperty("note", note);
        e.addProperty("date", now());
        loyalty.computeIfAbsent(customerId, k -> new ArrayList<>()).add(e);
        return e;
    }

    // ---- street-hail trips (QR codes) ----

    /** A street-hail trip whose taxi shows `code`; fare < 0 = the meter has not sent it yet. */
    public synchronized JsonObject addQrTrip(String code, double fare, String driverName, boolean started) {
        JsonObject t = new JsonObject();
        t.addProperty("_id", Crypto.newId());
        t.addProperty("unique_order_id", code);
        t.addProperty("synced", fare >= 0);
        t.addProperty("fare", fare);
        t.addProperty("order_status", started ? "started" : "completed");
        t.addProperty("pickup_location", "Street pickup");
        t.addProperty("drop_location", started ? "" : "Street drop-off");
        t.addProperty("driver_name", driverName);
        t.addProperty("driver_id", Crypto.newId());
        t.addProperty("paid", "");
        t.addProperty("customer_id", "");
        qrTrips.put(code, t);
        return t;
    }

    // ---- Sanad ----

    /** The operator's verdict on a user's Sanad card: "1" approved, "-1" pending, "2" re-upload. */
    public synchronized JsonObject setSanadStatus(String customerId, String status) {
        JsonObject s = sanad.get(customerId);
        if (s == null) throw new IllegalArgumentException("no Sanad card for " + customerId);
        s.addProperty("status", status);
        return s;
    }
}
