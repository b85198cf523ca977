// Stand-in for the app's server (backend stand-in, see README): start-up and phone-login
// endpoints. Handshake (get-access-keys), device registration, version checking, dynamic data,
// sign-up / send-otp / send-web-otp / verify-otp / complete-signup, session tokens and
// key/getprivatekey. Answer fields are the JSON keys the app's models read.
package backend;

import java.security.GeneralSecurityException;
import java.security.PublicKey;

import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class AuthHandlers {
    private AuthHandlers() {
    }

    static void register(BackendServer s) {
        State st = s.state();
        s.api("auth_v2/get-access-keys", Enc.PLAIN, r -> accessKeys(st, r));
        s.api("auth_v2/device-registration", Enc.DEVICE, r -> deviceRegistration(st, r));
        s.api("auth_v2/version-checking", Enc.DEVICE, r -> versionChecking(st, r));
        s.api("auth_v2/get-dynamic-data", Enc.DEVICE, r -> Envelope.ok(st.dynamicData.deepCopy()));
        s.api("auth_v2/customers/sign-up", Enc.DEVICE, r -> signUp(st, r));
        s.api("auth_v2/customers/send-otp", Enc.DEVICE, r -> sendOtp(st, r, "1".equals(r.str("voice")) ? "voice call" : "sms"));
        s.api("auth_v2/customers/send-web-otp", Enc.DEVICE, r -> sendOtp(st, r, "whatsapp"));
        s.api("auth_v2/customers/verify-otp", Enc.DEVICE, r -> verifyOtp(st, r));
        s.api("auth_v2/customers/complete-signup", Enc.DEVICE, r -> completeSignup(st, r));
        s.api("auth_v2/customers/get-session-token", Enc.DEVICE, r -> sessionToken(st, r));
        s.api("key/getprivatekey", Enc.SESSION, r -> privateKey(st, r));
    }

    /** RSA handshake: new AES key, IV and token_id for the device's public key, RSA-encrypted to it. */
    private static Envelope accessKeys(State st, Request r) {
        PublicKey pub;
        try {
            pub = Crypto.rsaPublicKey(BackendServer.nz(r.field("token")));
        } catch (GeneralSecurityException e) {
            return Envelope.status(400, "Invalid key");
        }
        State.Keys k = new State.Keys();
        k.tokenId = Crypto.newId();
        k.appToken = Crypto.randomText(32);
        k.vector = Crypto.randomText(16);
        k.deviceType = BackendServer.nz(r.field("device_type"));
        st.keys.put(k.tokenId, k);
        JsonObject d = new JsonObject();
        d.addProperty("app_token", k.appToken);
        d.addProperty("vector", k.vector);
        d.addProperty("token_id", k.tokenId);
        return Envelope.ok(d).rsa(pub);
    }

    /** One device per device_token (the app's UDID): registering again keeps its _id. */
    private static Envelope deviceRegistration(State st, Request r) {
        String udid = r.str("device_token");
        State.Device dev = null;
        if (!udid.isEmpty())
            for (State.Device d : st.devices.values()) if (d.deviceToken.equals(udid)) dev = d;
        if (dev == null) {
            dev = new State.Device();
            dev.id = Crypto.newId();
            dev.deviceToken = udid;
            st.devices.put(dev.id, dev);
        }
        dev.tokenId = r.deviceKeys.tokenId;
        dev.info = r.json.deepCopy();
        r.deviceKeys.deviceId = dev.id;
        JsonObject d = new JsonObject();
        d.addProperty("_id", dev.id);
        return Envelope.ok("Device registered", d);
    }

    /** new_version.description is "" when the app is current, the update text when older than latestVersion. */
    private static Envelope versionChecking(State st, Request r) {
        int app;
        try {
            app = Integer.parseInt(r.str("app_version").trim());
        } catch (NumberFormatException e) {
            app = 0;
        }
        boolean latest = app >= st.latestVersion;
        JsonObject nv = new JsonObject();
        nv.addProperty("is_deleted", "0");
        nv.addProperty("is_latest_version", latest ? "1" : "0");
        nv.addProperty("update_type", latest ? "0" : st.updateType);
        nv.addProperty("description", latest ? "" : st.updateDescription);
        nv.addProperty("version", String.valueOf(st.latestVersion));
        nv.addProperty("app_store_link", "market://details?id=com.ixnovik.dtccustomer");
        JsonObject d = new JsonObject();
        d.add("country_lock", st.countryLock());
        d.add("new_version", nv);
        return Envelope.ok(d);
    }

    private static boolean validPhone(Request r) {
        String p = State.digits(r.str("phone_number"));
        return p.length() >= 6 && p.length() <= 14;
    }

    /** Phone sign-in (code 2): sends a code. The social variant (code 5, social_type) is HomeHandlers.socialSignUp. */
    private static Envelope signUp(State st, Request r) {
        if (r.has("social_type") && !r.has("phone_number")) return HomeHandlers.socialSignUp(st, r);
        if (!validPhone(r)) return Envelope.status(201, "Please enter a valid mobile number");
        String cc = r.str("country_code"), phone = r.str("phone_number");
        st.issueOtp(cc, phone, "sms");
        State.User u = st.userByPhone(State.phoneKey(cc, phone));
        JsonObject d = new JsonObject();
        d.addProperty("country_code", cc);
        d.addProperty("phone_number", phone);
        d.addProperty("is_new_user", u == null || u.temporary ? "1" : "0");
        if (u != null) d.addProperty("email", u.email);
        return Envelope.ok("We have sent a code to your mobile number", d);
    }

    private static Envelope sendOtp(State st, Request r, String channel) {
        if (!validPhone(r)) return Envelope.status(201, "Please enter a valid mobile number");
        st.issueOtp(r.str("country_code"), r.str("phone_number"), channel);
        JsonObject d = new JsonObject();
        d.addProperty("phone_number", r.str("phone_number"));
        d.addProperty("channel", channel);
        return Envelope.ok("We have sent a new code by " + channel, d);
    }

    /** Checks the last code sent to the phone; a new user gets is_temporary "1", a returning one "0". */
    private static Envelope verifyOtp(State st, Request r) {
        String cc = r.str("country_code"), phone = r.str("phone_number");
        String key = State.phoneKey(cc, phone);
        State.Otp otp = st.otps.get(key);
        if (otp == null || otp.used) return Envelope.status(203, "Please request a new code");
        if (!otp.code.equals(r.str("otp").trim())) return Envelope.status(203, "The code you entered is incorrect");
        otp.used = true;
        State.User u = signIn(st, cc, phone);
        u.deviceToken = r.str("device_token");
        JsonObject d = profile(u);
        d.addProperty("is_temporary", u.temporary ? "1" : "0");
        return Envelope.ok("Verified", d);
    }

    /**
     * The user of a verified phone (a new one if the number is unknown) with a new login secret: a session
     * elsewhere ends ("signed in on another device").
     */
    static State.User signIn(State st, String cc, String phone) {
        State.User u = st.userByPhone(State.phoneKey(cc, phone));
        if (u == null) {
            u = new State.User();
            u.id = Crypto.newId();
            u.countryCode = cc;
            u.phone = phone;
            st.users.put(u.id, u);
        }
        u.loginToken = Crypto.randomText(32);
        u.loginIv = Crypto.randomText(16);
        st.sessions.remove(u.id);
        return u;
    }

    /** The profile of a new user (after verify-otp): 204 if the email belongs to someone else. */
    private static Envelope completeSignup(State st, Request r) {
        if (r.has("social_token")) return HomeHandlers.socialComplete(st, r);
        State.User u = st.users.get(r.str("customer_id"));
        if (u == null) return Envelope.status(201, "Customer not found");
        String email = r.str("email").trim();
        if (!email.isEmpty())
            for (State.User o : st.users.values())
                if (o != u && o.email.equalsIgnoreCase(email)) return Envelope.status(204, "Email already exists");
        if (r.has("firstname")) u.firstname = r.str("firstname").trim();
        if (r.has("lastname")) u.lastname = r.str("lastname").trim();
        if (r.has("email")) u.email = email;
        u.temporary = false;
        JsonObject d = profile(u);
        d.addProperty("is_temporary", "0");
        return Envelope.ok("Profile saved", d);
    }

    static JsonObject profile(State.User u) {
        JsonObject d = new JsonObject();
        d.addProperty("_id", u.id);
        d.addProperty("firstname", u.firstname);
        d.addProperty("lastname", u.lastname);
        d.addProperty("country_code", u.countryCode);
        d.addProperty("phone_number", u.phone);
        d.addProperty("email", u.email);
        d.addProperty("profile_image_name", u.profileImage);
        d.addProperty("is_email_verified", u.isEmailVerified);
        d.addProperty("login_token", u.loginToken);
        d.addProperty("login_iv", u.loginIv);
        return d;
    }

    /** A new session key for the customer, sent in `token`, encrypted with the user's login token and IV. */
    private static Envelope sessionToken(State st, Request r) throws GeneralSecurityException {
        State.User u = st.users.get(r.str("customer_id"));
        if (u == null || u.loginToken.isEmpty()) return Envelope.status(404, "Customer not found");
        State.Session s = st.newSession(u.id, r.str("device_id"));
        JsonObject t = new JsonObject();
        t.addProperty("token", s.token);
        t.addProperty("iv", s.iv);
        return Envelope.ok(Crypto.aesEncrypt(t.toString(), u.loginToken, u.loginIv)).plain().dataField("token");
    }

    /** Web page keys, RSA-encrypted to the public key in the payload's `token`. */
    private static Envelope privateKey(State st, Request r) {
        PublicKey pub;
        try {
            pub = Crypto.rsaPublicKey(r.str("token"));
        } catch (GeneralSecurityException e) {
            return Envelope.status(400, "Invalid key");
        }
        r.session.webKey = Crypto.randomText(32);
        r.session.webIv = Crypto.randomText(16);
        JsonObject d = new JsonObject();
        d.addProperty("web_key", r.session.webKey);
        d.addProperty("web_iv", r.session.webIv);
        d.addProperty("heading", st.webHeading);
        return Envelope.ok(d).rsa(pub);
    }
}
