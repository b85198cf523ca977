// Part of the stand-in for the app's server (backend stand-in, see README): the signed-in
// customer's account. Notifications (paged, per user) and the push token; favourite places;
// profile (name, birth date, gender, email and its verification, phone change with a code,
// picture upload and download on the media host, refund method, rewards membership); log out
// and delete account. Every answer is computed from the request and the user's record.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer.Enc;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static final String MEDIA_HOST = "media.example";
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    static void register(BackendServer s) {
        State st = s.state();
        Extras x = st.extras;
        s.api("app-notifications/get-app-notifications", Enc.SESSION, r -> notifications(st, r));
        s.api("customers/add-device-push-token", Enc.SESSION, r -> pushToken(st, r));
        s.api("customers/add-favorite-place", Enc.SESSION, r -> addFavourite(st, r));
        s.api("customers/delete-favorite-place", Enc.SESSION, r -> deleteFavourite(st, r));
        s.api("customers/update-customer-details", Enc.SESSION, r -> updateDetails(st, r));
        s.api("customers/change-email", Enc.SESSION, r -> changeEmail(st, r));
        s.api("customers/resend-verification-email", Enc.SESSION, r -> resendVerification(st, r));
        s.api("customers/change-number", Enc.SESSION, r -> changeNumber(st, r));
        s.api("customers/change-number-resend-otp", Enc.SESSION, r -> resendNumberOtp(st, r, "1".equals(r.str("voice")) ? "voice call" : "sms"));
        s.api("customers/change-number-web-otp", Enc.SESSION, r -> resendNumberOtp(st, r, "whatsapp"));
        s.api("customers/verify-new-number", Enc.SESSION, r -> verifyNewNumber(st, r));
        s.api("customers/update-refund-settings", Enc.SESSION, r -> refund(st, r));
        s.api("shukran/add", Enc.SESSION, r -> shukranSave(st, r, false));
        s.api("shukran/edit", Enc.SESSION, r -> shukranSave(st, r, true));
        s.api("shukran/delete", Enc.SESSION, r -> shukranDelete(st, r));
        s.api("shukran/getbyid", Enc.SESSION, r -> shukranGet(st, r));
        s.api("customers/logout", Enc.SESSION, r -> logout(st, r));
        s.api("customers/delete-account", Enc.SESSION, r -> deleteAccount(st, r));
        s.ext(MEDIA_HOST, "imageupload/index.php", r -> uploadImage(st, r));
        s.ext(MEDIA_HOST, "imageupload/get-image.php", r -> downloadImage(st, r));

        s.command("notify", "notify <phone> <title> [| text]: a message in the user's notifications", a -> {
            if (a.length < 3) return "usage: notify <phone> <title> [| text]";
            State.User u = x.requireUser(a[1]);
            String rest = String.join(" ", java.util.Arrays.copyOfRange(a, 2, a.length));
            int bar = rest.indexOf('|');
            String title = bar < 0 ? rest : rest.substring(0, bar).trim();
            String text = bar < 0 ? "" : rest.substring(bar + 1).trim();
            return "notification " + x.addNotification(u.id, title, text, "").get("_id").getAsString();
        });
        s.command("verifyemail", "verifyemail <phone>: the user opened the link in the verification email", a -> {
            if (a.length < 2) return "usage: verifyemail <phone>";
            State.User u = x.requireUser(a[1]);
            if (u.email.isEmpty()) return "no email on " + u.id;
            u.isEmailVerified = "1";
            return u.email + " verified";
        });
    }

    /** The signed-in user, or null when the account is gone. */
    static State.User me(State st, Request r) {
        return st.users.get(r.customerId());
    }

    static Envelope noAccount() {
        return Envelope.status(404, "Your account was not found");
    }

    static int intOf(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    // ---- notifications ----

    /** Newest first, `limit` from `offset`; with notification_id that message is marked read. */
    private static Envelope notifications(State st, Request r) {
        String id = r.customerId();
        List<JsonObject> all = st.extras.notifications.getOrDefault(id, new ArrayList<>());
        String nid = r.str("notification_id");
        if (!nid.isEmpty())
            for (JsonObject n : all) if (n.get("_id").getAsString().equals(nid)) n.addProperty("read_status", "1");
        int offset = Math.max(0, intOf(r.str("offset"), 0));
        int limit = Math.max(0, intOf(r.str("limit"), 20));
        JsonArray page = new JsonArray();
        for (int i = all.size() - 1 - offset; i >= 0 && page.size() < limit; i--) page.add(all.get(i).deepCopy());
        return Envelope.ok(page);
    }

    private static Envelope pushToken(State st, Request r) {
        String token = r.str("device_push_token");
        if (token.isEmpty()) return Envelope.status(201, "No push token");
        st.extras.pushTokens.put(r.customerId(), token);
        State.User u = me(st, r);
        if (u != null) u.deviceToken = r.str("device_token");
        return Envelope.ok("Push token saved", "");
    }

    // ---- favourites ----

    private static JsonArray favourites(State st, String customerId) {
        JsonArray a = new JsonArray();
        for (JsonObject p : st.places.getOrDefault(customerId, new ArrayList<>())) a.add(p.deepCopy());
        return a;
    }

    /** New place, or the one named by fav_id; a home or work place replaces the earlier one. */
    private static Envelope addFavourite(State st, Request r) {
        String id = r.customerId();
        double lat = Extras.amount(r.str("latitude")), lng = Extras.amount(r.str("longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180)
            return Envelope.status(201, "Please choose the place on the map");
        String category = r.str("category").toLowerCase(Locale.ROOT);
        String title = r.str("title").trim();
        if (title.isEmpty()) title = category.isEmpty() ? "" : category.substring(0, 1).toUpperCase(Locale.ROOT) + category.substring(1);
        if (title.isEmpty()) return Envelope.status(201, "Please give the place a name");
        List<JsonObject> list = st.places.computeIfAbsent(id, k -> new ArrayList<>());
        String favId = r.str("fav_id");
        JsonObject place = null;
        for (JsonObject p : list) if (p.get("_id").getAsString().equals(favId)) place = p;
        if (!favId.isEmpty() && place == null) return Envelope.status(201, "This place is no longer saved");
        if (place == null && (category.equals("home") || category.equals("work")))
            for (JsonObject p : list) if (p.get("category").getAsString().equals(category)) place = p;
        if (place == null) {
            place = new JsonObject();
            place.addProperty("_id", Crypto.newId());
            place.addProperty("customer_id", id);
            list.add(place);
        }
        place.addProperty("title", title);
        place.addProperty("description", r.str("description"));
        place.addProperty("latitude", String.valueOf(lat));
        place.addProperty("longitude", String.valueOf(lng));
        place.addProperty("category", category.isEmpty() ? "other" : category);
        return Envelope.ok(title + " saved", favourites(st, id));
    }

    private static Envelope deleteFavourite(State st, Request r) {
        String id = r.customerId();
        String favId = r.str("fav_id");
        List<JsonObject> list = st.places.getOrDefault(id, new ArrayList<>());
        boolean removed = list.removeIf(p -> p.get("_id").getAsString().equals(favId));
        if (!removed) return Envelope.status(201, "This place is no longer saved");
        return Envelope.ok("Place deleted", favourites(st, id));
    }

    // ---- profile ----

    static JsonObject profile(State.User u) {
        JsonObject d = new JsonObject();
        d.addProperty("_id", u.id);
        d.addProperty("firstname", u.firstname);
        d.addProperty("lastname", u.lastname);
        d.addProperty("email", u.email);
        d.addProperty("country_code", u.countryCode);
        d.addProperty("phone_number", u.phone);
        d.addProperty("gender", u.gender);
        d.addProperty("dob", u.dob);
        d.addProperty("is_email_verified", u.isEmailVerified);
        d.addProperty("profile_image_name", u.profileImage);
        return d;
    }

    static boolean emailTakenByOther(State st, State.User me, String email) {
        for (State.User o : st.users.values())
            if (o != me && !o.temporary && o.email.equalsIgnoreCase(email)) return true;
        return false;
    }

    /** Changes only the keys sent: firstname, dob, gender, email (a new email is unverified). */
    private static Envelope updateDetails(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        if (r.has("firstname") && r.str("firstname").trim().isEmpty()) return Envelope.status(201, "Please enter your name");
        if (r.has("email")) {
            String email = r.str("email").trim();
            if (!EMAIL.matcher(email).matches()) return Envelope.status(201, "Please enter a valid email address");
            if (emailTakenByOther(st, u, email)) return Envelope.status(201, "This email is used by another account");
        }
        if (r.has("dob") && !r.str("dob").isEmpty() && !r.str("dob").matches(".*\\d{4}.*"))
            return Envelope.status(201, "Please enter a valid birth date");
        if (r.has("firstname")) u.firstname = r.str("firstname").trim();
        if (r.has("dob")) u.dob = r.str("dob");
        if (r.has("gender")) u.gender = r.str("gender");
        if (r.has("email")) {
            String email = r.str("email").trim();
            if (!email.equalsIgnoreCase(u.email)) u.isEmailVerified = "0";
            u.email = email;
        }
        return Envelope.ok("Profile updated", profile(u));
    }

    private static Envelope changeEmail(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        String email = r.str("email").trim();
        if (!EMAIL.matcher(email).matches()) return Envelope.status(201, "Please enter a valid email address");
        if (email.equalsIgnoreCase(u.email)) return Envelope.status(201, "This is already your email address");
        if (emailTakenByOther(st, u, email)) return Envelope.status(201, "This email is used by another account");
        u.email = email;
        u.isEmailVerified = "0";
        BackendServer.log("   verification email to " + email + " (console: verifyemail " + u.phone + ")");
        return Envelope.ok("We have sent a verification link to " + email, profile(u));
    }

    private static Envelope resendVerification(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        String email = r.str("email").trim().isEmpty() ? u.email : r.str("email").trim();
        if (email.isEmpty() || !email.equalsIgnoreCase(u.email)) return Envelope.status(201, "Please add your email address first");
        if ("1".equals(u.isEmailVerified)) return Envelope.status(201, "Your email address is already verified");
        BackendServer.log("   verification email to " + email);
        return Envelope.ok("We have sent a verification link to " + email, "");
    }

    private static Envelope changeNumber(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        String cc = r.str("country_code"), phone = State.digits(r.str("phone_number"));
        if (phone.length() < 6 || phone.length() > 14) return Envelope.status(201, "Please enter a valid mobile number");
        String key = State.phoneKey(cc, phone);
        if (State.phoneKey(u.countryCode, u.phone).equals(key)) return Envelope.status(201, "This is already your mobile number");
        State.User other = st.userByPhone(key);
        if (other != null && other != u && State.phoneKey(other.countryCode, other.phone).equals(key))
            return Envelope.status(201, "This number is registered with another account");
        Extras.PhoneChange c = new Extras.PhoneChange();
        c.countryCode = cc;
        c.phone = phone;
        st.extras.phoneChanges.put(u.id, c);
        st.issueOtp(cc, phone, "sms");
        return Envelope.ok("We have sent a code to +" + key, "");
    }

    private static Extras.PhoneChange pendingChange(State st, Request r, State.User u) {
        Extras.PhoneChange c = st.extras.phoneChanges.get(u.id);
        if (c == null) return null;
        String key = State.phoneKey(r.str("country_code"), r.str("phone_number"));
        return State.phoneKey(c.countryCode, c.phone).equals(key) ? c : null;
    }

    private static Envelope resendNumberOtp(State st, Request r, String channel) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        Extras.PhoneChange c = pendingChange(st, r, u);
        if (c == null) return Envelope.status(201, "Please enter the new number again");
        st.issueOtp(c.countryCode, c.phone, channel);
        String how = channel.equals("whatsapp") ? "on WhatsApp" : channel.equals("voice call") ? "by a call" : "by SMS";
        return Envelope.ok("We have sent the code " + how, new JsonObject());
    }

    private static Envelope verifyNewNumber(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        Extras.PhoneChange c = pendingChange(st, r, u);
        if (c == null) return Envelope.status(201, "Please enter the new number again");
        State.Otp otp = st.otpFor(State.phoneKey(c.countryCode, c.phone));
        if (otp == null || otp.used || !otp.code.equals(r.str("otp").trim()))
            return Envelope.status(201, "The code is not valid");
        otp.used = true;
        u.countryCode = c.countryCode;
        u.phone = c.phone;
        st.extras.phoneChanges.remove(u.id);
        return Envelope.ok("Your mobile number has been updated", profile(u));
    }

    /** Refund to the card ("C") or to the wallet ("W"). */
    private static Envelope refund(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        String mode = r.str("refund_mode");
        if (!mode.equals("C") && !mode.equals("W")) return Envelope.status(201, "Please choose where refunds go");
        u.extra.addProperty("refund_mode", mode);
        return Envelope.ok(mode.equals("W") ? "Refunds will go to your wallet" : "Refunds will go to your card", "");
    }

    // ---- rewards (Shukran membership) ----

    private static JsonObject shukran(State.User u) {
        JsonObject d = new JsonObject();
        String id = u.extra.has("shukran_id") ? u.extra.get("shukran_id").getAsString() : "";
        String number = u.extra.has("shukran_number") ? u.extra.get("shukran_number").getAsString() : "";
        d.addProperty("_id", id);
        d.addProperty("shukran_id", id);
        d.addProperty("shukran_number", number);
        return d;
    }

    private static Envelope shukranSave(State st, Request r, boolean edit) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        String number = State.digits(r.str("shukran_number"));
        if (number.length() < 8 || number.length() > 19) return Envelope.status(201, "Please enter a valid membership number");
        boolean has = u.extra.has("shukran_id");
        if (edit && (!has || !u.extra.get("shukran_id").getAsString().equals(r.str("shukran_id"))))
            return Envelope.status(201, "This membership is no longer linked");
        if (!edit && has) return Envelope.status(201, "A membership is already linked; edit it instead");
        if (!has) u.extra.addProperty("shukran_id", Crypto.newId());
        u.extra.addProperty("shukran_number", number);
        return Envelope.ok(edit ? "Membership number updated" : "Membership linked", shukran(u))
                .statusMessage(edit ? "Membership number updated" : "Membership linked");
    }

    private static Envelope shukranDelete(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        if (!u.extra.has("shukran_id") || !u.extra.get("shukran_id").getAsString().equals(r.str("shukran_id")))
            return Envelope.status(201, "This membership is no longer linked");
        u.extra.remove("shukran_id");
        u.extra.remove("shukran_number");
        return Envelope.ok("Membership removed", "");
    }

    private static Envelope shukranGet(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        if (!u.extra.has("shukran_id")) return Envelope.ok("No membership linked", "");
        return Envelope.ok("Success", shukran(u));
    }

    // ---- log out, delete ----

    private static Envelope logout(State st, Request r) {
        String id = r.customerId();
        st.sessions.remove(id);
        st.extras.pushTokens.remove(id);
        return Envelope.ok("You have been logged out", "");
    }

    private static Envelope deleteAccount(State st, Request r) {
        State.User u = me(st, r);
        if (u == null) return noAccount();
        BackendServer.log("   account " + u.id + " deleted: " + r.str("reason") + " " + r.str("comments"));
        Extras x = st.extras;
        st.users.remove(u.id);
        st.sessions.remove(u.id);
        st.places.remove(u.id);
        st.wallets.remove(u.id);
        st.cards.remove(u.id);
        x.notifications.remove(u.id);
        x.pushTokens.remove(u.id);
        x.profileImages.remove(u.id);
        x.transactions.remove(u.id);
        x.loyalty.remove(u.id);
        x.subscriptions.remove(u.id);
        x.sanad.remove(u.id);
        st.orders.values().removeIf(o -> Extras.ownerOf(o).equals(u.id));
        for (Iterator<State.Otp> it = st.otps.values().iterator(); it.hasNext(); )
            if (it.next().phoneKey.equals(State.phoneKey(u.countryCode, u.phone))) it.remove();
        return Envelope.ok("Your account has been deleted", "");
    }

    // ---- profile picture on the media host (envelope answers, session-encrypted) ----

    /** Finds the session of a media-host request by its customer_id and opens its `data`. */
    static Envelope openSession(State st, Request r) {
        State.Session s = st.sessions.get(BackendServer.nz(r.field("customer_id")));
        if (s == null) return Envelope.status(401, "Session expired");
        r.session = s;
        r.key = s.token;
        r.iv = s.iv;
        String data = r.field("data");
        if (data != null && !data.isEmpty()) {
            try {
                String text = Crypto.aesDecrypt(data, s.token, s.iv);
                JsonElement el = JsonParser.parseString(text);
                r.jsonText = text;
                r.json = el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                return Envelope.status(401, "Session expired");
            }
        }
        return null;
    }

    private static Envelope uploadImage(State st, Request r) {
        Envelope fail = openSession(st, r);
        if (fail != null) return fail;
        State.User u = me(st, r);
        if (u == null) return noAccount();
        Request.Part image = r.files.get("image");
        if (image == null || image.bytes == null || image.bytes.length == 0)
            return Envelope.status(201, "Please choose a picture");
        boolean png = image.bytes.length > 8 && new String(image.bytes, 1, 3, StandardCharsets.ISO_8859_1).equals("PNG");
        st.extras.profileImages.put(u.id, image.bytes);
        u.profileImage = "profile_" + u.id + (png ? ".png" : ".jpg");
        JsonObject d = new JsonObject();
        d.addProperty("profile_image_name", u.profileImage);
        return Envelope.ok("Profile picture updated", d);
    }

    /** The raw picture (HTTP 404 when the user has none). */
    private static Envelope downloadImage(State st, Request r) {
        Envelope fail = openSession(st, r);
        if (fail != null) return Envelope.raw(401, "text/plain", "session expired".getBytes(StandardCharsets.UTF_8));
        byte[] img = st.extras.profileImages.get(r.customerId());
        if (img == null) return Envelope.raw(404, "text/plain", "no picture".getBytes(StandardCharsets.UTF_8));
        boolean png = img.length > 8 && img[1] == 'P';
        return Envelope.raw(200, png ? "image/png" : "image/jpeg", img);
    }
}
