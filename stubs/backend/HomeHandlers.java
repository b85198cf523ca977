// Stand-in for the app's server (backend stand-in, see README): the home page and setup data,
// and the rest of the sign-in ways. setup-services (both halves: constants, menu, vehicle models,
// favourites, recents, payment methods, cards, cancel reasons, favourite categories, the
// customer), the cover page's vehicle list, banners, suggestions, POI zones;
// the outside hosts' look-ups answered from the gazetteer in their own JSON shapes (Google
// geocode and Places autocomplete/details, 2GIS geocode and suggest); missed-call verification
// (onering) and Google/Facebook sign-in (sign-up and complete-signup with a social token).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(BackendServer s) {
        State st = s.state();
        RideData rd = st.rides;
        s.api("customers/setup-services", Enc.SESSION, r -> setup(s, r));
        s.api("customers/setup-services-split2", Enc.SESSION, r -> setup(s, r));
        s.api("estimate/vehicle_listV1", Enc.SESSION, r -> vehicleList(s, r));
        s.api("customers/get-cover-features", Enc.SESSION, r -> banners(s, r));
        s.api("suggestion/getSuggestionlist", Enc.SESSION, r -> suggestions(st, r));
        s.api("customer_zone/checkin-customer-zonev2", Enc.SESSION, r -> poiZones(st, r));
        s.api("customer_zone/checkin-customer-zone", Enc.SESSION, r -> poiZones(st, r));
        // The key parameter is not checked on either outside host, whereas Google Maps and 2GIS
        // reject requests that carry no valid API key (Google answers REQUEST_DENIED).
        s.ext("maps.googleapis.com", "maps/api/geocode/json", r -> googleGeocode(rd, r));
        s.ext("maps.googleapis.com", "maps/api/place/autocomplete/json", r -> placesAutocomplete(rd, r));
        s.ext("maps.googleapis.com", "maps/api/place/details/json", r -> placesDetails(rd, r));
        // Every Static Maps request gets the same 4x4 grey PNG here, whatever its center, zoom,
        // size or markers, whereas Google draws the requested map at the requested size.
        s.ext("maps.googleapis.com", "maps/api/staticmap", r -> Envelope.raw(200, "image/png", png()));
        s.ext("catalog.api.2gis.com", "3.0/items/geocode", r -> urbiGeocode(rd, r));
        s.ext("catalog.api.2gis.com", "3.0/suggests", r -> urbiSuggest(rd, r));
        s.ext("media.example", "banners/*", r -> Envelope.raw(200, "image/png", png()));
        s.ext("help.example", "customer/*", r -> Envelope.html(200, "Help", "<p>Call us on " + rd.callCenter
                + ", or in an emergency on " + rd.sosNumber + ".</p>"));
        s.api("auth_v2/onering", Enc.DEVICE, r -> oneringStart(st, r));
        s.api("auth_v2/onering-verify", Enc.DEVICE, r -> oneringVerify(st, r));

        s.command("missedcall", "missedcall <phone>: the customer's missed call arrives (onering verification)", a -> {
            if (a.length < 2) return "usage: missedcall <phone>";
            return missedCall(st, a[1]) ? "call from " + a[1] + " received" : "no missed-call verification for " + a[1];
        });
        s.command("onering", "onering on|off: offer verification by missed call on the OTP screen", a -> {
            boolean on = a.length > 1 && a[1].equals("on");
            setOnering(st, on);
            return "missed-call verification " + (on ? "on" : "off");
        });
        s.command("places", "places [text]: the gazetteer (or the places matching text)", a -> {
            StringBuilder sb = new StringBuilder();
            List<RideData.Place> list = a.length > 1 ? rd.search(String.join(" ", java.util.Arrays.copyOfRange(a, 1, a.length))) : rd.places;
            for (RideData.Place p : list) sb.append(p.id).append(' ').append(p.name).append(" (").append(p.lat).append(',').append(p.lng).append(")\n");
            return sb.toString().trim();
        });
    }

    // ---- setup ----

    /**
     * Both halves in one answer (the split forms read their own keys, the older form all of
     * them), always computed afresh: favourites, recents, cards and the profile change.
     */
    private static Envelope setup(BackendServer s, Request r) {
        State st = s.state();
        State.User u = st.users.get(r.customerId());
        if (u == null) return Envelope.status(201, "Customer not found");
        JsonObject d = new JsonObject();
        setupFirst(s, st, u, d);
        setupSecond(s, st, u, d);
        return Envelope.ok(d);
    }

    private static void setupFirst(BackendServer s, State st, State.User u, JsonObject d) {
        RideData rd = st.rides;
        d.addProperty("map_zoom_level_home", "15");
        d.addProperty("heartbeat_interval", "10");
        d.addProperty("retry_min_timeout", "1000");
        d.addProperty("retry_max_timeout", "6000");
        d.addProperty("retry_time_interval", "1000");
        d.addProperty("subscription_status", "0");
        d.addProperty("customer_subscription_status", "0");
        d.addProperty("sub_cover_text", "");
        d.addProperty("sub_name", "");
        d.addProperty("sub_text", "");
        d.addProperty("cover_text", "Where to?");
        d.addProperty("meet_me_here", "1");
        d.addProperty("urbi_key", "local-key");
        d.addProperty("urbi_key_bu", "https://catalog.api.2gis.com/3.0/");
        d.addProperty("gmap_reverse", "local-key");
        d.addProperty("gmap_route", "local-key");
        d.addProperty("gmap_key", "local-key");
        JsonArray menu = new JsonArray();
        String[][] rows = {
                {"home", "Home"}, {"my_bookings", "My bookings"}, {"wallet", "Wallet"}, {"payment", "Payment"},
                {"notifications", "Notifications"}, {"free_ride", "Free rides"}, {"cus_subscription", "Subscription"},
                {"packages", "Packages", s.root() + "api/" + ExtrasHandlers.PACKAGES_PAGE},
                {"scan_to_pay", "Scan to pay"}, {"sanad", "Sanad card"}, {"settings", "Settings"},
                {"contact_callcenter", "Call centre"}, {"support", "Help", s.root() + "ext/help.example/customer"}, {"logout", "Log out"}};
        if (st.extras.ngeniusMenu) { // console "ngenius on": the N-Genius add-card page
            rows = java.util.Arrays.copyOf(rows, rows.length + 1);
            rows[rows.length - 1] = new String[]{"payment_test", "Add card (N-Genius)"};
        }
        for (int i = 0; i < rows.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("_id", String.format(Locale.ROOT, "5f00000000000000000000%02d", i));
            m.addProperty("identifier", rows[i][0]);
            m.addProperty("display_name", rows[i][1]);
            m.addProperty("is_website_url", rows[i].length > 2 ? "1" : "0"); // a web page row opens its address
            m.addProperty("menu_url", rows[i].length > 2 ? rows[i][2] : "");
            m.addProperty("icon_url", rows[i][0] + ".png");
            m.addProperty("active_icon_url", rows[i][0] + "_active.png");
            menu.add(m);
        }
        d.add("menu", menu);
        JsonArray fav = new JsonArray();
        List<JsonObject> places = st.places.get(u.id);
        if (places != null) for (JsonObject p : places) fav.add(p.deepCopy());
        d.add("favorite_places", fav);
        d.add("recent_places", recentPlaces(st, u.id));
        JsonArray models = new JsonArray();
        for (RideData.Vehicle v : rd.vehicles) {
            JsonObject m = new JsonObject();
            m.addProperty("_id", v.id);
            m.addProperty("name", v.name);
            m.addProperty("short_description", v.description);
            m.addProperty("category_image", v.image);
            m.addProperty("icon_image", v.image);
            m.addProperty("unique_category_id", v.uniqueId);
            m.addProperty("info_url", "");
            models.add(m);
        }
        d.add("vehicle_models", models);
    }

    /** One recent_places entry: the customer's last pickups and drops, newest first, without repeats. */
    private static JsonArray recentPlaces(State st, String customerId) {
        JsonArray out = new JsonArray();
        JsonArray pick = new JsonArray(), drop = new JsonArray();
        java.util.Set<String> seenP = new java.util.HashSet<>(), seenD = new java.util.HashSet<>();
        for (JsonObject o : st.rides.ordersOf(customerId)) {
            String p = RideData.s(o, "pickup_location"), dr = RideData.s(o, "drop_location");
            if (!p.isEmpty() && seenP.add(p) && pick.size() < 5) pick.add(place(p, RideData.s(o, "customer_pickup_lat_long")));
            if (!dr.isEmpty() && seenD.add(dr) && drop.size() < 5) drop.add(place(dr, RideData.s(o, "customer_drop_lat_long")));
        }
        if (pick.size() == 0 && drop.size() == 0) return out;
        JsonObject r = new JsonObject();
        r.addProperty("_id", customerId);
        r.add("pickup", pick);
        r.add("dropoff", drop);
        out.add(r);
        return out;
    }

    private static JsonObject place(String name, String latLng) {
        JsonObject o = new JsonObject();
        o.addProperty("location", name);
        o.addProperty("lat_long", latLng);
        return o;
    }

    private static void setupSecond(BackendServer s, State st, State.User u, JsonObject d) {
        RideData rd = st.rides;
        d.addProperty("call_center_number", rd.callCenter);
        d.addProperty("customer_rating", u.extra.has("rating") ? u.extra.get("rating").getAsString() : "5");
        d.addProperty("reroute_distance", "100");
        d.addProperty("otp_timer", "30");
        d.addProperty("map_zoom_level_track", "16");
        d.addProperty("schedule_start_interval", "30");
        d.addProperty("schedule_booking_interval", "15");
        d.addProperty("country_lock_pickup", "");
        d.addProperty("country_lock_dropoff", "");
        d.addProperty("country_lock_auto_complete", "ae");
        d.addProperty("schedule_before", "30");
        d.addProperty("free_ride_title", "Invite friends, ride free");
        d.addProperty("free_ride_desc", "Share your code: you both get a ride discount.");
        d.addProperty("nearby_interval", "10");
        d.addProperty("add_card_url", "https://pay.example/");
        d.addProperty("addcard_confirmation", "A refundable 1 AED is held to check your card.");
        d.addProperty("schedule_days_limit", "12");
        d.addProperty("wal_msg", "Pay your rides from your wallet.");
        d.addProperty("route_call", "0");
        d.addProperty("place_name_limit", "3");
        d.addProperty("gv", "");
        JsonArray del = new JsonArray();
        // plain texts: the settings screen lists each entry as it is and compares it with "Other"
        for (String reason : new String[]{"I no longer use the app", "I have another account", "Other"}) del.add(reason);
        d.add("account_delete_reasons", del);
        JsonArray cards = new JsonArray();
        for (JsonObject c : rd.cardsOf(u.id)) cards.add(c.deepCopy());
        d.add("card_list", cards);
        d.add("payment_methods", paymentMethods());
        d.addProperty("merchant", "");
        d.addProperty("key", "bG9jYWwtbmdlbml1cy1rZXk=");   // the card gateway's API key and outlet
        d.addProperty("outlet", "local-outlet");
        d.addProperty("p_mail", "");
        d.addProperty("p_amount", "1");
        d.addProperty("trending", "");
        d.add("cancellation_reasons", TripHandlers.cancelReasons());
        JsonArray cats = new JsonArray();
        for (String c : new String[]{"Home", "Work", "Other"}) {
            JsonObject o = new JsonObject();
            o.addProperty("category", c);
            o.addProperty("icon_url", c.toLowerCase(Locale.ROOT) + ".png");
            o.addProperty("icon_url_selected", c.toLowerCase(Locale.ROOT) + "_selected.png");
            cats.add(o);
        }
        d.add("fav_places_categories", cats);
        JsonObject cd = new JsonObject();
        cd.addProperty("_id", u.id);
        cd.addProperty("firstname", u.firstname);
        cd.addProperty("lastname", u.lastname);
        cd.addProperty("email", u.email);
        cd.addProperty("is_email_verified", u.isEmailVerified);
        cd.addProperty("country_code", u.countryCode);
        cd.addProperty("phone_number", u.phone);
        cd.addProperty("gender", u.gender);
        cd.addProperty("dob", u.dob);
        cd.addProperty("refund_mode", u.extra.has("refund_mode") ? u.extra.get("refund_mode").getAsString() : "wallet");
        d.add("customer_details", cd);
        d.addProperty("qr_desc", "Scan the QR code in the taxi to pay with the app.");
    }

    /** Cash (identifier 1), card (4) and wallet (5): the identifiers the booking screens test. */
    static JsonArray paymentMethods() {
        JsonArray a = new JsonArray();
        String[][] m = {{"5f1000000000000000000001", "Cash", "1"}, {"5f1000000000000000000004", "Card", "4"},
                {"5f1000000000000000000005", "Wallet", "5"}};
        for (String[] p : m) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", p[0]);
            o.addProperty("payment_type", p[1]);
            o.addProperty("payment_type_identifier", p[2]);
            a.add(o);
        }
        return a;
    }

    // ---- cover page ----

    /** The vehicle groups of the cover page ("vc"), each with its vehicles as key points, the hourly group, and the next scheduled trip ("up"). */
    private static Envelope vehicleList(BackendServer s, Request r) {
        RideData rd = s.state().rides;
        JsonArray vc = new JsonArray();
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (RideData.Vehicle v : rd.vehicles) {
            JsonObject g = groups.get(v.group);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("id", "group-" + v.group.toLowerCase(Locale.ROOT));
                g.addProperty("name", v.group);
                g.addProperty("sdis", v.description);
                g.addProperty("ldis", v.description);
                g.addProperty("cimage", v.image);
                g.addProperty("route_webview", "");
                g.addProperty("banner_url", "");
                g.addProperty("default_category_id", Integer.parseInt(v.uniqueId));
                g.add("key_points", new JsonArray());
                groups.put(v.group, g);
                vc.add(g);
            } else {
                g.addProperty("sdis", g.get("sdis").getAsString().isEmpty() ? v.description : "Choose the ride that suits you");
            }
            JsonObject k = new JsonObject();
            k.addProperty("_id", v.id);
            k.addProperty("heading", v.name);
            k.addProperty("sub_heading", v.description);
            k.addProperty("image", v.image);
            k.addProperty("category_id", v.uniqueId);
            JsonArray points = new JsonArray();
            for (String p : new String[]{v.seats + " seats", "From AED " + RideData.money(v.minFare)}) points.add(p);
            k.add("key_points", points);
            g.getAsJsonArray("key_points").add(k);
        }
        vc.add(hourlyGroup());
        JsonObject d = new JsonObject();
        d.add("vc", vc);
        JsonObject up = null;
        for (JsonObject o : rd.ordersOf(r.customerId()))
            if (RideData.s(o, "order_status").equals(RideData.SCHEDULED)) up = o;
        if (up != null) {
            JsonObject u = new JsonObject();
            u.addProperty("_id", RideData.s(up, "_id"));
            u.addProperty("scheduler_start_date", RideData.s(up, "scheduler_start_date"));
            u.addProperty("schedule_before", "30");
            u.addProperty("unique_order_id", up.get("unique_order_id").getAsInt());
            u.add("vehicle_category_ids", up.get("vehicle_category_ids").deepCopy());
            d.add("up", u);
        }
        return Envelope.ok(d);
    }

    /**
     * The by-the-hour group: one key point, so the car details page asks for the hourly packages
     * (vehicle/get_hourly_data) and goes on to the hourly booking.
     */
    private static JsonObject hourlyGroup() {
        String[] v = ExtrasHandlers.HOURLY[0];
        JsonObject g = new JsonObject();
        g.addProperty("id", "group-hourly");
        g.addProperty("name", "Hourly Rental");
        g.addProperty("sdis", "A car and driver by the hour");
        g.addProperty("ldis", "A car and driver by the hour");
        g.addProperty("cimage", "hourly.png");
        g.addProperty("route_webview", "");
        g.addProperty("banner_url", "");
        g.addProperty("default_category_id", Integer.parseInt(v[0]));
        JsonObject k = new JsonObject();
        k.addProperty("_id", "hourly-" + v[0]);
        k.addProperty("heading", v[1] + " by the hour");
        k.addProperty("sub_heading", "From AED " + v[2] + " an hour");
        k.addProperty("image", "hourly.png");
        k.addProperty("category_id", v[0]);
        JsonArray points = new JsonArray();
        for (String p : new String[]{ExtrasHandlers.HOURLY_MIN + " to " + ExtrasHandlers.HOURLY_MAX + " hours", v[3] + " km included an hour"}) points.add(p);
        k.add("key_points", points);
        JsonArray kps = new JsonArray();
        kps.add(k);
        g.add("key_points", kps);
        return g;
    }

    /** Banners: "l" the list, "n" the image base (this server), "k" the list's version. */
    private static Envelope banners(BackendServer s, Request r) {
        JsonArray l = new JsonArray();
        String[][] b = {{"tabby", "Pay later with Tabby", "tabby.png"}, {"free_ride", "Invite friends and ride free", "free_ride.png"},
                {"wallet", "Top up your wallet", "wallet.png"}, {"hourly", "Book a car by the hour", "hourly.png"},
                {"my_bookings", "Plan ahead: schedule a ride", "schedule.png"}};
        for (String[] x : b) {
            JsonObject o = new JsonObject();
            o.addProperty("identifier", x[0]);
            o.addProperty("display_name", x[1]);
            o.addProperty("image_url", x[2]);
            o.addProperty("url", "");
            o.addProperty("is_web_url", false);
            o.addProperty("type", "1");
            l.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("l", l);
        d.addProperty("n", s.root() + "ext/media.example/banners/");
        d.addProperty("k", "1");
        return Envelope.ok(d);
    }

    /** Destinations: the customer's past drops (most used first), then popular places near the pickup. */
    private static Envelope suggestions(State st, Request r) {
        RideData rd = st.rides;
        JsonArray list = new JsonArray();
        java.util.Map<String, int[]> counts = new java.util.LinkedHashMap<>();
        java.util.Map<String, String> latLngs = new java.util.HashMap<>();
        for (JsonObject o : rd.ordersOf(r.customerId())) {
            String drop = RideData.s(o, "drop_location");
            if (drop.isEmpty()) continue;
            counts.computeIfAbsent(drop, k -> new int[1])[0]++;
            latLngs.putIfAbsent(drop, RideData.s(o, "customer_drop_lat_long"));
        }
        java.util.List<String> drops = new java.util.ArrayList<>(counts.keySet());
        drops.sort((a, b) -> counts.get(b)[0] - counts.get(a)[0]);
        java.util.Set<String> names = new java.util.HashSet<>();
        for (String drop : drops) {
            list.add(suggestion(drop, latLngs.get(drop), "1"));
            names.add(drop);
        }
        double[] at = RideData.latLng(r.str("pick_up_location"));
        java.util.List<RideData.Place> near = new java.util.ArrayList<>(rd.places);
        if (at != null) near.sort((a, b) -> Double.compare(RideData.km(at[0], at[1], a.lat, a.lng), RideData.km(at[0], at[1], b.lat, b.lng)));
        for (RideData.Place p : near) {
            if (list.size() >= 5) break;
            if (at != null && RideData.km(at[0], at[1], p.lat, p.lng) < 0.3) continue; // not where the customer is
            if (names.add(p.name)) list.add(suggestion(p.name, p.lat + "," + p.lng, "0"));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return Envelope.ok(d);
    }

    private static JsonObject suggestion(String drop, String latLng, String previous) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", Crypto.newId());
        o.addProperty("drop", drop);
        o.addProperty("dlatlng", latLng);
        o.addProperty("p", previous);
        return o;
    }

    /** POI zones holding the point: each gazetteer place within 500 m is a zone with gate points. */
    private static Envelope poiZones(State st, Request r) {
        JsonArray out = new JsonArray();
        double lat, lng;
        try {
            lat = Double.parseDouble(r.str("latitude"));
            lng = Double.parseDouble(r.str("longitude"));
        } catch (NumberFormatException e) {
            return Envelope.ok(out);
        }
        for (RideData.Place p : st.rides.places) {
            if (RideData.km(lat, lng, p.lat, p.lng) > 0.5) continue;
            JsonObject z = new JsonObject();
            z.addProperty("_id", p.id);
            z.addProperty("name", p.name);
            JsonArray gates = new JsonArray();
            String[][] g = {{"Main entrance", "0", "0.0008", "0"}, {"Drop-off point", "1", "-0.0008", "0"}, {"Taxi stand", "2", "0", "0.0008"}};
            for (String[] x : g) {
                JsonObject e = new JsonObject();
                e.addProperty("_id", Crypto.newId());
                e.addProperty("name", x[0]);
                e.addProperty("descrition", p.name);
                e.addProperty("pickup_dropup", x[1]);
                e.addProperty("latitude", String.valueOf(p.lat + Double.parseDouble(x[2])));
                e.addProperty("longitude", String.valueOf(p.lng + Double.parseDouble(x[3])));
                gates.add(e);
            }
            z.add("customerSubZoneExitEntryData", gates);
            out.add(z);
        }
        return Envelope.ok(out);
    }

    // ---- outside hosts ----

    private static Envelope googleGeocode(RideData rd, Request r) {
        JsonObject body = new JsonObject();
        double[] at = RideData.latLng(r.field("latlng"));
        JsonArray results = new JsonArray();
        if (at == null) {
            body.addProperty("status", "INVALID_REQUEST");
        } else {
            JsonObject res = new JsonObject();
            res.addProperty("formatted_address", rd.addressAt(at[0], at[1]));
            res.add("geometry", geometry(at[0], at[1]));
            // The place_id here is built from the coordinates, so it is not a Google place ID.
            res.addProperty("place_id", "latlng:" + at[0] + "," + at[1]);
            results.add(res);
            body.addProperty("status", "OK");
        }
        body.add("results", results);
        return Envelope.json(body);
    }

    private static JsonObject geometry(double lat, double lng) {
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", lat);
        loc.addProperty("lng", lng);
        JsonObject g = new JsonObject();
        g.add("location", loc);
        return g;
    }

    /**
     * Only the input parameter is read. Google uses location, radius, components and sessiontoken
     * to bias or limit predictions, but these are ignored here.
     */
    private static Envelope placesAutocomplete(RideData rd, Request r) {
        String input = BackendServer.nz(r.field("input"));
        JsonArray preds = new JsonArray();
        // Google's predictions also carry types and terms; these have neither. The match range is
        // searched in the place name only and gives at most one substring, while Google can report
        // several.
        for (RideData.Place p : rd.search(input)) {
            JsonObject o = new JsonObject();
            o.addProperty("place_id", p.id);
            o.addProperty("description", p.name + ", " + p.address);
            JsonObject sf = new JsonObject();
            sf.addProperty("main_text", p.name);
            sf.addProperty("secondary_text", p.address);
            int at = p.name.toLowerCase(Locale.ROOT).indexOf(input.trim().toLowerCase(Locale.ROOT));
            JsonArray m = new JsonArray();
            if (at >= 0 && !input.trim().isEmpty()) {
                JsonObject range = new JsonObject();
                range.addProperty("offset", at);
                range.addProperty("length", input.trim().length());
                m.add(range);
            }
            sf.add("main_text_matched_substrings", m.deepCopy());
            o.add("matched_substrings", m);
            o.add("structured_formatting", sf);
            preds.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("predictions", preds);
        body.addProperty("status", preds.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Envelope.json(body);
    }

    private static Envelope placesDetails(RideData rd, Request r) {
        RideData.Place p = rd.placeById(BackendServer.nz(r.field("place_id")));
        JsonObject body = new JsonObject();
        // A missing or empty place_id also gives NOT_FOUND here, whereas Google answers
        // INVALID_REQUEST when place_id is absent.
        if (p == null) {
            body.addProperty("status", "NOT_FOUND");
            return Envelope.json(body);
        }
        JsonObject res = new JsonObject();
        res.addProperty("place_id", p.id);
        res.addProperty("name", p.name);
        res.addProperty("formatted_address", p.address);
        res.add("geometry", geometry(p.lat, p.lng));
        body.add("result", res);
        body.addProperty("status", "OK");
        return Envelope.json(body);
    }

    private static JsonObject urbiItem(String id, String name, String address, double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("full_name", name + ", " + address);
        o.addProperty("address_name", address);
        o.addProperty("type", "branch");
        JsonObject pt = new JsonObject();
        pt.addProperty("lat", lat);
        pt.addProperty("lon", lng);
        o.add("point", pt);
        return o;
    }

    private static Envelope urbi(JsonArray items) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", items.size() == 0 ? 404 : 200);
        JsonObject result = new JsonObject();
        result.addProperty("total", items.size());
        result.add("items", items);
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        body.add("result", result);
        return Envelope.json(body);
    }

    private static Envelope urbiGeocode(RideData rd, Request r) {
        JsonArray items = new JsonArray();
        try {
            double lat = Double.parseDouble(r.field("lat")), lng = Double.parseDouble(r.field("lon"));
            RideData.Place p = rd.nearest(lat, lng, 1.0);
            if (p != null) items.add(urbiItem(p.id, p.name, p.address, lat, lng));
            else items.add(urbiItem("point", rd.addressAt(lat, lng), "Dubai", lat, lng));
        } catch (RuntimeException e) {
            // no point: no items
        }
        return urbi(items);
    }

    private static Envelope urbiSuggest(RideData rd, Request r) {
        JsonArray items = new JsonArray();
        for (RideData.Place p : rd.search(r.field("q"))) {
            if (items.size() >= 5) break;
            items.add(urbiItem(p.id, p.name, p.address, p.lat, p.lng));
        }
        return urbi(items);
    }

    private static byte[] png;

    /** A small grey picture for the image addresses this server hands out. */
    static synchronized byte[] png() {
        if (png == null) {
            try {
                BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) img.setRGB(x, y, 0x999999);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                png = out.toByteArray();
            } catch (Exception e) {
                png = new byte[0];
            }
        }
        return png;
    }

    // ---- missed-call verification ----

    static void setOnering(State st, boolean on) {
        JsonObject ring = new JsonObject();
        ring.addProperty("is_enabled", on ? "1" : "0");
        ring.addProperty("start_time", "1");
        ring.addProperty("title", "Verify with a missed call");
        ring.addProperty("text", "Give a missed call to this number from your phone to verify it.");
        ring.addProperty("btn", "Call now");
        ring.addProperty("number", "+97140000000");
        ring.addProperty("heartbeat_interval", "2");
        st.dynamicData.getAsJsonObject("resend_options").add("onering", ring);
    }

    private static Envelope oneringStart(State st, Request r) {
        String key = State.phoneKey(r.str("country_code"), r.str("phone_number"));
        if (State.digits(r.str("phone_number")).length() < 6) return Envelope.status(201, "Please enter a valid mobile number");
        RideData.MissedCall m = new RideData.MissedCall();
        m.countryCode = r.str("country_code");
        m.phone = r.str("phone_number");
        st.rides.missedCalls.put(key, m);
        return Envelope.ok("Give us a missed call to verify your number", null);
    }

    /** The customer's call from the phone arrived (tests and the console). */
    static boolean missedCall(State st, String phone) {
        String d = State.digits(phone);
        for (java.util.Map.Entry<String, RideData.MissedCall> e : st.rides.missedCalls.entrySet()) {
            if (e.getKey().equals(d) || e.getKey().endsWith(d)) {
                e.getValue().called = true;
                return true;
            }
        }
        return false;
    }

    /** 200 with no data until the call arrives; then the verify-otp answer (login keys and profile). */
    private static Envelope oneringVerify(State st, Request r) {
        String cc = r.str("country_code"), phone = r.str("phone_number");
        String key = State.phoneKey(cc, phone);
        RideData.MissedCall m = st.rides.missedCalls.get(key);
        if (m == null) return Envelope.status(203, "Please request the missed-call verification again");
        if (!m.called) return Envelope.ok("Waiting for your call", null);
        st.rides.missedCalls.remove(key);
        State.User u = AuthHandlers.signIn(st, cc, phone);
        JsonObject d = AuthHandlers.profile(u);
        d.addProperty("is_temporary", u.temporary ? "1" : "0");
        return Envelope.ok("Verified", d);
    }

    // ---- Google / Facebook sign-in ----

    static Envelope withData(Envelope e, Object data) {
        e.data = data;
        return e;
    }

    private static State.User bySocial(State st, String type, String token) {
        for (State.User u : st.users.values())
            if (u.extra.has("social_token") && u.extra.get("social_token").getAsString().equals(token)
                    && u.extra.get("social_type").getAsString().equals(type)) return u;
        return null;
    }

    /**
     * sign-up with social_type: a known account with a phone gets a code sent to it (203, phone
     * and country code); otherwise a new account waits for its phone number (200, customer_id).
     */
    static Envelope socialSignUp(State st, Request r) {
        String type = r.str("social_type"), token = r.str("social_token");
        if (token.isEmpty()) return Envelope.status(301, "Sign-in failed, please try again");
        State.User u = bySocial(st, type, token);
        String email = r.str("email").trim();
        if (u == null && !email.isEmpty())
            for (State.User o : st.users.values())
                if (!o.temporary && o.email.equalsIgnoreCase(email) && !o.phone.isEmpty()) u = o;
        JsonObject d = new JsonObject();
        if (u != null && !u.phone.isEmpty() && !u.temporary) {
            u.extra.addProperty("social_type", type);
            u.extra.addProperty("social_token", token);
            st.issueOtp(u.countryCode, u.phone, "sms");
            d.addProperty("customer_id", u.id);
            d.addProperty("country_code", u.countryCode);
            d.addProperty("phone_number", u.phone);
            return withData(Envelope.status(203, "We have sent a code to your mobile number"), d);
        }
        if (u == null) {
            u = new State.User();
            u.id = Crypto.newId();
            st.users.put(u.id, u);
        }
        u.firstname = r.str("firstname").trim();
        u.lastname = r.str("lastname").trim();
        u.email = email;
        u.extra.addProperty("social_type", type);
        u.extra.addProperty("social_token", token);
        d.addProperty("customer_id", u.id);
        return Envelope.ok("Please add your mobile number", d);
    }

    /**
     * complete-signup with a social token: the phone joins the account (or the account joins the
     * existing one with that phone) and a code is sent to it.
     */
    static Envelope socialComplete(State st, Request r) {
        State.User u = st.users.get(r.str("customer_id"));
        if (u == null) return Envelope.status(201, "Customer not found");
        String cc = r.str("country_code"), phone = r.str("phone_number");
        if (State.digits(phone).length() < 6) return Envelope.status(201, "Please enter a valid mobile number");
        State.User owner = st.userByPhone(State.phoneKey(cc, phone));
        if (owner != null && owner != u && !owner.temporary) {
            owner.extra.add("social_type", u.extra.get("social_type"));
            owner.extra.add("social_token", u.extra.get("social_token"));
            if (u.temporary && u.phone.isEmpty()) st.users.remove(u.id);
            st.issueOtp(cc, phone, "sms");
            JsonObject d = new JsonObject();
            d.addProperty("customer_id", owner.id);
            return withData(Envelope.status(203, "This number has an account: we have sent it a code"), d);
        }
        String email = r.str("email").trim();
        if (!email.isEmpty())
            for (State.User o : st.users.values())
                if (o != u && o.email.equalsIgnoreCase(email)) return Envelope.status(204, "Email already exists");
        u.countryCode = cc;
        u.phone = phone;
        if (!r.str("firstname").trim().isEmpty()) u.firstname = r.str("firstname").trim();
        if (r.has("lastname")) u.lastname = r.str("lastname").trim();
        if (!email.isEmpty()) u.email = email;
        u.profileImage = r.str("profile_image_url");
        u.temporary = false;
        st.issueOtp(cc, phone, "sms");
        JsonObject d = new JsonObject();
        d.addProperty("customer_id", u.id);
        d.addProperty("country_code", cc);
        d.addProperty("phone_number", phone);
        return Envelope.ok("We have sent a code to your mobile number", d);
    }
}
