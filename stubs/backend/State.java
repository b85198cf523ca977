// Stand-in for the app's server (backend stand-in, see README): everything the server knows,
// in memory, one instance per server. Tests reach it through BackendServer.state().
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class State {

    /** Keys handed out by get-access-keys, found again by token_id (type-1 payloads). */
    public static class Keys {
        public String tokenId, appToken, vector, deviceType, deviceId = "";
    }

    /** A device registered by device-registration. */
    public static class Device {
        public String id, deviceToken = "", tokenId = "";
        public JsonObject info = new JsonObject();
    }

    public static class User {
        public String id, countryCode = "", phone = "", firstname = "", lastname = "", email = "";
        public String gender = "", dob = "", profileImage = "", isEmailVerified = "0";
        /** true until complete-signup gives the profile (verify-otp answers is_temporary "1"). */
        public boolean temporary = true;
        /** Long-lived per-user secret (verify-otp), the key of get-session-token answers. */
        public String loginToken = "", loginIv = "";
        public String deviceToken = "";
        /** Room for fields later endpoints keep on the user. */
        public JsonObject extra = new JsonObject();
    }

    /** The session key of a customer (type-2 payloads). */
    public static class Session {
        public String customerId, token, iv, deviceId = "";
        /** Keys of key/getprivatekey for the web pages. */
        public String webKey = "", webIv = "";
    }

    public static class Otp {
        public String phoneKey, code, channel;
        public boolean used;
    }

    /** One country-lock polygon of version-checking: type "pickup" or "drop", points as [lng, lat]. */
    public static class Zone {
        public String id = Crypto.newId(), country, type;
        public List<double[]> points = new ArrayList<>();
    }

    public final Map<String, Keys> keys = new LinkedHashMap<>();          // by token_id
    public final Map<String, Device> devices = new LinkedHashMap<>();     // by _id
    public final Map<String, User> users = new LinkedHashMap<>();         // by _id
    public final Map<String, Otp> otps = new LinkedHashMap<>();           // last one by phone key
    public final Map<String, Session> sessions = new LinkedHashMap<>();   // by customer _id
    public final List<Zone> zones = new ArrayList<>();
    // Room for the job endpoints.
    public final Map<String, List<JsonObject>> places = new LinkedHashMap<>();  // by customer _id
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();        // by order _id
    public final Map<String, Double> wallets = new LinkedHashMap<>();           // balance by customer _id
    public final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();   // by customer _id
    /** Account, wallet, card, chat and other customer records (AccountHandlers, WalletHandlers, ChatHandlers, ExtrasHandlers). */
    public final Extras extras = new Extras(this);
    /** Vehicles and rates, gazetteer, promos, drivers, and the orders' life (Home/Ride/TripHandlers). */
    public final RideData rides = new RideData(this);

    /** Server settings sent by get-dynamic-data; `set <key> <value>` changes one. */
    public final JsonObject dynamicData;
    /** Version checking: the newest app version (the app sends 83) and its update text. */
    public int latestVersion = 83;
    public String updateDescription = "A new version of the app is available.";
    public String updateType = "0";
    /** Digits of the OTPs it issues (the app's OTP screen takes 4). */
    public int otpDigits = 4;
    public String webHeading = "DTC";
    /** The map the app is told to use: "urbi" (the map SDK stand-in) or "google" (needs Play services). */
    public String preferredMap = "urbi";

    public State() {
        dynamicData = JsonParser.parseString("{"
                + "\"is_number_login_enabled\":\"1\",\"is_google_login_enabled\":\"0\",\"is_fb_login_enabled\":\"0\","
                + "\"is_email_field_visible\":\"1\","
                + "\"otp_msg\":\"For help with the code write to <email>\",\"email\":\"support@localhost\","
                + "\"number_page_title\":\"Enter your mobile number\","
                + "\"number_page_subtitle\":\"We will send you a 4-digit code\",\"number_page_btn\":\"Next\","
                + "\"verify_page_title\":\"Enter the code\",\"verify_page_subtitle\":\"Sent to your mobile number\","
                + "\"resend_options\":{"
                + "\"sms\":{\"is_enabled\":\"1\",\"timer\":\"30\",\"title\":\"Resend code by SMS\"},"
                + "\"whatsapp\":{\"is_enabled\":\"1\",\"timer\":\"30\",\"title\":\"Get the code on WhatsApp\",\"rep_count\":3},"
                + "\"phone\":{\"is_enabled\":\"1\",\"timer\":\"30\",\"title\":\"Get the code by a call\"},"
                + "\"onering\":{\"is_enabled\":\"0\"}}}").getAsJsonObject();
        // Default service area: one pickup and one drop polygon around the whole map.
        zones.add(worldZone("pickup"));
        zones.add(worldZone("drop"));
    }

    private static Zone worldZone(String type) {
        Zone z = new Zone();
        z.country = "All";
        z.type = type;
        for (int lng = -179; lng <= 179; lng += 179) z.points.add(new double[]{lng, -80});
        for (int lat = -60; lat <= 60; lat += 20) z.points.add(new double[]{179, lat});
        for (int lng = 179; lng >= -179; lng -= 179) z.points.add(new double[]{lng, 80});
        for (int lat = 60; lat >= -60; lat -= 20) z.points.add(new double[]{-179, lat});
        return z;
    }

    /** Digits of country code and number: "+971", "50 123 4567" → "971501234567". */
    public static String phoneKey(String countryCode, String phone) {
        return digits(countryCode) + digits(phone);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A user by phone: the full number with country code, or the number alone. */
    public synchronized User userByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        for (User u : users.values()) if (phoneKey(u.countryCode, u.phone).equals(d)) return u;
        for (User u : users.values()) if (digits(u.phone).equals(d)) return u;
        return null;
    }

    /** The last OTP issued for a phone (with or without country code), used or not; null if none. */
    public synchronized String lastOtp(String phone) {
        Otp otp = otpFor(phone);
        return otp == null ? null : otp.code;
    }

    synchronized Otp otpFor(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        Otp otp = otps.get(d);
        if (otp != null) return otp;
        Otp found = null;
        for (Otp o : otps.values()) if (o.phoneKey.endsWith(d)) found = o;
        return found;
    }

    public synchronized Otp issueOtp(String countryCode, String phone, String channel) {
        Otp otp = new Otp();
        otp.phoneKey = phoneKey(countryCode, phone);
        otp.code = Crypto.randomDigits(otpDigits);
        otp.channel = channel;
        otps.put(otp.phoneKey, otp);
        System.out.println("[backend] OTP " + otp.code + " for +" + otp.phoneKey + " (" + channel + ")");
        return otp;
    }

    /** A returning user with a finished profile, as if signed up before (for tests and the console). */
    public synchronized User addUser(String countryCode, String phone, String firstname, String email) {
        User u = new User();
        u.id = Crypto.newId();
        u.countryCode = countryCode;
        u.phone = phone;
        u.firstname = firstname;
        u.email = email;
        u.temporary = false;
        u.loginToken = Crypto.randomText(32);
        u.loginIv = Crypto.randomText(16);
        users.put(u.id, u);
        return u;
    }

    /** Starts a session for a user directly (what get-session-token does), e.g. to seed a signed-in app. */
    public synchronized Session newSession(String customerId, String deviceId) {
        Session s = new Session();
        s.customerId = customerId;
        s.token = Crypto.randomText(32);
        s.iv = Crypto.randomText(16);
        s.deviceId = deviceId == null ? "" : deviceId;
        sessions.put(customerId, s);
        return s;
    }

    /** Ends a customer's session, or every session for "all": its next type-2 call gets 401. */
    public synchronized int expireSessions(String customerIdOrAll) {
        if ("all".equals(customerIdOrAll)) {
            int n = sessions.size();
            sessions.clear();
            return n;
        }
        return sessions.remove(customerIdOrAll) == null ? 0 : 1;
    }

    /** The country_lock array of version-checking. */
    public synchronized JsonArray countryLock() {
        JsonArray arr = new JsonArray();
        for (Zone z : zones) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", z.id);
            o.addProperty("country", z.country);
            o.addProperty("type", z.type);
            o.addProperty("is_deleted", "0");
            o.addProperty("is_default", "1");
            JsonObject loc = new JsonObject();
            loc.addProperty("type", "Polygon");
            JsonArray ring = new JsonArray();
            for (double[] p : z.points) {
                JsonArray pt = new JsonArray();
                pt.add(p[0]);
                pt.add(p[1]);
                ring.add(pt);
            }
            if (!z.points.isEmpty()) ring.add(ring.get(0).deepCopy()); // GeoJSON rings are closed
            JsonArray rings = new JsonArray();
            rings.add(ring);
            loc.add("coordinates", rings);
            o.add("loc", loc);
            arr.add(o);
        }
        return arr;
    }
}
