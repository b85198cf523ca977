// Stand-in for the app's server (backend stand-in, see README): the ride side of its data. The
// vehicle categories with their rates, a small gazetteer of places (the geocoders, the Places
// web service and the suggestions answer from it), promo codes, drivers, home banners, the
// drawer menu, the missed-call verifications, and the orders' life: booking, a driver accepting,
// arriving, the trip starting and ending, cancelling, rating and paying. Orders are kept in
// State.orders as JSON objects in the shape the app reads (current_trip_details / ride history).
// Statuses move only when a test or a console command calls these methods.
package backend;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RideData {

    /** A bookable vehicle category and its rates (AED). */
    public static class Vehicle {
        public String id = Crypto.newId(), uniqueId, name, description, image, seats, group;
        public double base, perKm, perMin, minFare, cancelFee;
        /** 1 now only, 2 now and later (the app's available_for). */
        public String availableFor = "2";

        /** Estimated fare for a distance: {low, high}; the trip is priced at the low end. */
        public double[] fare(double km) {
            double minutes = minutes(km);
            double low = Math.max(minFare, base + perKm * km + perMin * minutes);
            return new double[]{round2(low), round2(low * 1.2)};
        }
    }

    /** A named place of the gazetteer. */
    public static class Place {
        public String id = Crypto.newId(), name, address;
        public double lat, lng;

        Place(String name, String address, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static class Promo {
        public String id = Crypto.newId(), code, name;
        public double percent, maxDiscount;
        public String validFrom = "2024-01-01", validTo = "2030-12-31";
        /** Rides the code may still be used for (its "balance"), of total. */
        public int balance = 10, total = 10;

        public double discount(double fare) {
            return round2(Math.min(maxDiscount, fare * percent / 100.0));
        }
    }

    public static class Driver {
        public String id = Crypto.newId(), name, phone, nationality, language, plate, model, joined;
        /** Paths of the photo and the car picture under the image host's api/ (ImageHandlers draws them). */
        public String picture = "/images/drivers/" + id + ".png", carImage = "/images/cars/" + id + ".png";
        public double rating = 4.8;
        public int trips = 250;
        public double lat, lng;
        /** Compliment id → times given; comments customers left. */
        public final Map<String, Integer> compliments = new LinkedHashMap<>();
        public final List<String> comments = new ArrayList<>();
        public final List<Double> ratings = new ArrayList<>();
        public boolean busy;
    }

    /** A missed-call (onering) verification waiting for the customer's call. */
    public static class MissedCall {
        public String countryCode, phone;
        public boolean called;
    }

    private final State state;
    public final List<Vehicle> vehicles = new ArrayList<>();
    public final List<Place> places = new ArrayList<>();
    public final Map<String, Promo> promos = new LinkedHashMap<>();   // by code (upper case)
    public final List<Driver> drivers = new ArrayList<>();
    public final Map<String, MissedCall> missedCalls = new LinkedHashMap<>();   // by phone key
    /** Notices (order/fetchnotificationbyid) by _id, and the ids shown with an order's status. */
    public final Map<String, JsonObject> notices = new LinkedHashMap<>();
    public String sosNumber = "999", callCenter = "80088088";
    /** Seconds the app waits between order-status polls. */
    public int recallSeconds = 5;
    private int nextOrderNumber = 100001;

    public RideData(State state) {
        this.state = state;
        vehicle("1", "Taxi", "Everyday rides for up to 4", "taxi.png", "4", "Taxi", 12, 1.97, 0.5, 20, 10);
        vehicle("2", "Family", "Room for up to 6", "family.png", "6", "Taxi", 15, 2.3, 0.5, 25, 10);
        vehicle("3", "Limousine", "Executive cars", "limo.png", "4", "Limousine", 25, 3.5, 1.0, 50, 25);
        vehicle("4", "Ladies", "Driven by women for women and families", "ladies.png", "4", "Taxi", 12, 1.97, 0.5, 20, 10);
        place("Dubai Mall", "Financial Centre Rd, Downtown Dubai, Dubai", 25.1985, 55.2796);
        place("Burj Khalifa", "1 Sheikh Mohammed bin Rashid Blvd, Downtown Dubai, Dubai", 25.1972, 55.2744);
        place("Dubai International Airport Terminal 3", "Airport Rd, Al Garhoud, Dubai", 25.2528, 55.3644);
        place("Mall of the Emirates", "Sheikh Zayed Rd, Al Barsha 1, Dubai", 25.1181, 55.2006);
        place("Dubai Marina Mall", "Sheikh Zayed Rd, Dubai Marina, Dubai", 25.0763, 55.1405);
        place("Jumeirah Beach Residence", "The Walk, JBR, Dubai", 25.0780, 55.1340);
        place("Deira City Centre", "8th St, Port Saeed, Dubai", 25.2522, 55.3316);
        place("Atlantis The Palm", "Crescent Rd, Palm Jumeirah, Dubai", 25.1304, 55.1171);
        place("Dubai Frame", "Zabeel Park, Al Kifaf, Dubai", 25.2354, 55.3003);
        place("Global Village", "Sheikh Mohammed Bin Zayed Rd, Wadi Al Safa 4, Dubai", 25.0705, 55.3085);
        place("Dubai Creek Harbour", "Ras Al Khor, Dubai", 25.2048, 55.3466);
        place("Ibn Battuta Mall", "Sheikh Zayed Rd, Jebel Ali Village, Dubai", 25.0443, 55.1170);
        promo("WELCOME10", "Welcome 10% off", 10, 15);
        promo("RIDE20", "20% off your ride", 20, 30);
        driver("Ahmed Khan", "971501112233", "Pakistan", "English", "Dubai A 12345", "Toyota Camry", "2016-03-01T08:00:00.000Z");
        driver("Rashid Ali", "971502223344", "India", "Hindi", "Dubai B 23456", "Toyota Innova", "2018-07-15T08:00:00.000Z");
        driver("Sara Haddad", "971503334455", "Jordan", "Arabic", "Dubai C 34567", "Lexus ES", "2019-11-20T08:00:00.000Z");
    }

    private void vehicle(String uid, String name, String desc, String image, String seats, String group,
                         double base, double perKm, double perMin, double minFare, double cancelFee) {
        Vehicle v = new Vehicle();
        v.uniqueId = uid;
        v.name = name;
        v.description = desc;
        v.image = image;
        v.seats = seats;
        v.group = group;
        v.base = base;
        v.perKm = perKm;
        v.perMin = perMin;
        v.minFare = minFare;
        v.cancelFee = cancelFee;
        vehicles.add(v);
    }

    public Place place(String name, String address, double lat, double lng) {
        Place p = new Place(name, address, lat, lng);
        places.add(p);
        return p;
    }

    public Promo promo(String code, String name, double percent, double maxDiscount) {
        Promo p = new Promo();
        p.code = code.toUpperCase(Locale.ROOT);
        p.name = name;
        p.percent = percent;
        p.maxDiscount = maxDiscount;
        promos.put(p.code, p);
        return p;
    }

    private void driver(String name, String phone, String nationality, String language, String plate, String model, String joined) {
        Driver d = new Driver();
        d.name = name;
        d.phone = phone;
        d.nationality = nationality;
        d.language = language;
        d.plate = plate;
        d.model = model;
        d.joined = joined;
        drivers.add(d);
    }

    // ---- look-ups ----

    public Vehicle vehicleByUniqueId(String uid) {
        for (Vehicle v : vehicles) if (v.uniqueId.equals(uid) || v.id.equals(uid)) return v;
        return null;
    }

    public Place placeById(String id) {
        for (Place p : places) if (p.id.equals(id)) return p;
        return null;
    }

    /** Places whose name or address holds every word of the text, best (name starts with it) first. */
    public List<Place> search(String text) {
        List<Place> starts = new ArrayList<>(), others = new ArrayList<>();
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return starts;
        for (Place p : places) {
            String hay = (p.name + " " + p.address).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : q.split("\\s+")) if (!hay.contains(w)) all = false;
            if (!all) continue;
            if (p.name.toLowerCase(Locale.ROOT).startsWith(q)) starts.add(p);
            else others.add(p);
        }
        starts.addAll(others);
        return starts;
    }

    /** The place nearest a point within maxKm, else null. */
    public Place nearest(double lat, double lng, double maxKm) {
        Place best = null;
        double bestKm = maxKm;
        for (Place p : places) {
            double km = km(lat, lng, p.lat, p.lng);
            if (km <= bestKm) {
                best = p;
                bestKm = km;
            }
        }
        return best;
    }

    /** An address for a point: the nearest place's within 1 km, else a plain description. */
    public String addressAt(double lat, double lng) {
        Place p = nearest(lat, lng, 1.0);
        if (p != null) return p.name + ", " + p.address;
        return String.format(Locale.ROOT, "%.5f, %.5f, Dubai", lat, lng);
    }

    // ---- geometry and money ----

    /** Great-circle distance in km (haversine). */
    public static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Driving minutes for a distance at 30 km/h. */
    public static double minutes(double km) {
        return km * 2.0;
    }

    public static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** "lat,lng" → {lat, lng}; null if it does not parse. */
    public static double[] latLng(String text) {
        if (text == null) return null;
        String[] p = text.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    public double wallet(String customerId) {
        Double b = state.wallets.get(customerId);
        return b == null ? 0 : b;
    }

    public void setWallet(String customerId, double balance) {
        state.wallets.put(customerId, round2(balance));
    }

    // ---- orders ----

    public static final String SEARCHING = "search_for_driver", ACCEPTED = "accepted_by_driver",
            ARRIVED = "driver_arrived", STARTED = "trip_started", COMPLETED = "completed",
            CUSTOMER_CANCEL = "customer_cancel", DRIVER_CANCEL = "driver_cancel", TIMED_OUT = "order_timed_out",
            SCHEDULED = "scheduled_trip";

    public static boolean running(String status) {
        return status.equals(SEARCHING) || status.equals(ACCEPTED) || status.equals(ARRIVED)
                || status.equals("waiting_for_customer") || status.equals(STARTED);
    }

    public static boolean cancelled(String status) {
        return status.endsWith("cancel") || status.equals(TIMED_OUT) || status.equals("cancelled_by_admin")
                || status.equals("driver_cancel_order");
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An order by _id or unique_order_id (of that customer when customerId is not null). */
    public JsonObject order(String id, String customerId) {
        if (id == null) return null;
        String key = id.trim();
        JsonObject o = state.orders.get(key);
        if (o == null)
            for (JsonObject c : state.orders.values()) if (s(c, "unique_order_id").equals(key)) o = c;
        if (o != null && customerId != null && !customerId.isEmpty() && !owner(o).equals(customerId)) return null;
        return o;
    }

    /** The customer an order belongs to (customer_id; user_id is the same, for the history). */
    static String owner(JsonObject o) {
        return s(o, "customer_id").isEmpty() ? s(o, "user_id") : s(o, "customer_id");
    }

    /** The customer's orders, newest first. */
    public List<JsonObject> ordersOf(String customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : state.orders.values()) if (owner(o).equals(customerId)) out.add(0, o);
        return out;
    }

    /** The customer's order the status poll reports: running, or completed and not yet rated. */
    public JsonObject currentOrder(String customerId) {
        for (JsonObject o : ordersOf(customerId)) {
            String st = s(o, "order_status");
            if (running(st) || (st.equals(COMPLETED) && !o.has("rating_id"))) return o;
        }
        return null;
    }

    /** The latest running (or, with no id, any) order: what console commands act on by default. */
    public JsonObject latestRunning() {
        JsonObject found = null;
        for (JsonObject o : state.orders.values()) if (running(s(o, "order_status"))) found = o;
        return found;
    }

    JsonObject orderOrLatest(String id) {
        JsonObject o = id == null || id.isEmpty() ? latestRunning() : order(id, null);
        if (o == null) throw new IllegalArgumentException(id == null || id.isEmpty() ? "no running order" : "no order " + id);
        return o;
    }

    /** A new order from a booking payload (request keys of BookingApi). */
    public JsonObject createOrder(String customerId, Request r, Vehicle v) {
        JsonObject o = new JsonObject();
        String id = Crypto.newId();
        o.addProperty("_id", id);
        o.addProperty("unique_order_id", nextOrderNumber++);
        o.addProperty("customer_id", customerId);
        o.addProperty("user_id", customerId);
        // in the form the history rows and receipts read (local time)
        o.addProperty("created_at", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now()));
        double pLat = parse(r.str("pickup_lat")), pLng = parse(r.str("pickup_long"));
        boolean skip = "1".equals(r.str("should_skip_destination")) || r.str("destination_lat").isEmpty();
        double dLat = skip ? pLat : parse(r.str("destination_lat")), dLng = skip ? pLng : parse(r.str("destination_long"));
        o.addProperty("pickup_location", r.str("pickup_location"));
        o.addProperty("drop_location", skip ? "" : r.str("drop_location"));
        o.addProperty("customer_pickup_lat_long", pLat + "," + pLng);
        o.addProperty("customer_drop_lat_long", skip ? "" : dLat + "," + dLng);
        o.add("pickuplocation", point(pLat, pLng));
        o.add("droplocation", point(dLat, dLng));
        o.addProperty("destination_skipped", skip ? "1" : "0");
        boolean scheduled = "1".equals(r.str("is_preschedule"));
        o.addProperty("is_scheduler", scheduled ? "1" : "0");
        o.addProperty("scheduler_start_date", scheduled ? r.str("pre_scheduled_date") : "");
        o.addProperty("order_status", scheduled ? SCHEDULED : SEARCHING);
        o.addProperty("payment_type", r.str("payment_type"));
        JsonObject pt = new JsonObject();
        pt.addProperty("_id", r.str("payment_type"));
        pt.addProperty("payment_type", paymentName(r.str("payment_type_identifier")));
        o.add("payment_type_id", pt);
        o.addProperty("payment_type_identifier", r.str("payment_type_identifier"));
        o.addProperty("second_payment_type_identifier", r.str("second_payment_type_identifier"));
        String cardId = r.str("card_id");
        if (!cardId.isEmpty()) {
            for (JsonObject c : cardsOf(customerId)) {
                if (s(c, "_id").equals(cardId)) {
                    JsonObject card = new JsonObject();
                    card.addProperty("_id", cardId);
                    card.addProperty("card_last_four_digits", s(c, "card_last_four_digits"));
                    card.addProperty("card_digits", s(c, "card_digits"));
                    card.addProperty("card_type", s(c, "card_type"));
                    o.add("card_id", card);
                }
            }
        }
        o.addProperty("message", r.has("request_notes") ? r.str("request_notes") : "");
        o.addProperty("pin", 1000 + (int) (Math.random() * 9000));
        double km = km(pLat, pLng, dLat, dLng);
        o.addProperty("distance", money(km));
        double[] f = v.fare(km);
        Promo promo = promos.get(r.str("promo_code").trim().toUpperCase(Locale.ROOT));
        if (promo != null) {
            JsonObject pr = new JsonObject();
            pr.addProperty("_id", promo.id);
            pr.addProperty("promo_code", promo.code);
            o.add("promo_id", pr);
            o.addProperty("promocode", promo.code);
            f = new double[]{round2(f[0] - promo.discount(f[0])), round2(f[1] - promo.discount(f[1]))};
        }
        // an hourly booking (selected_hour, e.g. "4 Hours") costs its hourly package
        double hourly = ExtrasHandlers.hourlyPrice(r.str("selected_vehicle_category_unique_id").replaceAll("[\\[\\]\" ]", ""),
                AccountHandlers.intOf(r.str("selected_hour").replaceAll("[^0-9]", ""), -1));
        if (!Double.isNaN(hourly)) {
            f = new double[]{hourly, hourly};
            o.addProperty("selected_hour", r.str("selected_hour"));
        }
        o.addProperty("price", money(f[0]));   // the expected price until the trip ends or is cancelled
        o.addProperty("min_est_fare", (int) Math.floor(f[0]));
        o.addProperty("max_est_fare", (int) Math.ceil(f[1]));
        JsonArray cats = new JsonArray();
        JsonObject cat = new JsonObject();
        cat.addProperty("_id", v.id);
        cat.addProperty("name", v.name);
        cat.addProperty("unique_category_id", v.uniqueId);
        cat.addProperty("icon_image", v.image);
        cat.addProperty("category_image", v.image);
        cat.addProperty("route_disabled", "0");
        cats.add(cat);
        o.add("vehicle_category_ids", cats);
        if (!r.str("booked_for_name").isEmpty()) {
            o.addProperty("booked_for_other", "1");
            o.addProperty("booked_for_name", r.str("booked_for_name"));
            o.addProperty("booked_for_phone", r.str("booked_for_phone"));
            o.addProperty("booked_for_phone_country_code", r.str("booked_for_phone_country_code"));
        } else {
            o.addProperty("booked_for_other", "0");
        }
        o.addProperty("c_visible", "1");
        o.add("tip_denominations", tipDenominations());
        state.orders.put(id, o);
        return o;
    }

    static JsonArray tipDenominations() {
        JsonArray a = new JsonArray();
        for (int t : new int[]{5, 10, 15}) a.add(String.valueOf(t));
        return a;
    }

    static String paymentName(String identifier) {
        switch (identifier) {
            case "4": return "Card";
            case "5": return "Wallet";
            default: return "Cash";
        }
    }

    static JsonObject point(double lat, double lng) {
        JsonObject p = new JsonObject();
        p.addProperty("type", "Point");
        JsonArray c = new JsonArray();
        c.add(String.valueOf(lng));
        c.add(String.valueOf(lat));
        p.add("coordinates", c);
        return p;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public List<JsonObject> cardsOf(String customerId) {
        List<JsonObject> c = state.cards.get(customerId);
        return c == null ? new ArrayList<>() : c;
    }

    Vehicle vehicleOf(JsonObject order) {
        JsonArray cats = order.getAsJsonArray("vehicle_category_ids");
        return cats == null || cats.size() == 0 ? vehicles.get(0)
                : vehicleByUniqueId(s(cats.get(0).getAsJsonObject(), "unique_category_id"));
    }

    double[] pickup(JsonObject o) {
        return latLng(s(o, "customer_pickup_lat_long"));
    }

    double[] drop(JsonObject o) {
        double[] d = latLng(s(o, "customer_drop_lat_long"));
        return d == null ? pickup(o) : d;
    }

    Driver driverOf(JsonObject o) {
        if (!o.has("driver_id")) return null;
        String id = s(o.getAsJsonObject("driver_id"), "_id");
        for (Driver d : drivers) if (d.id.equals(id)) return d;
        return null;
    }

    public Driver driver(String idOrName) {
        for (Driver d : drivers) if (d.id.equals(idOrName) || d.name.equalsIgnoreCase(idOrName)) return d;
        return null;
    }

    private void setStatus(JsonObject o, String status) {
        o.addProperty("order_status", status);
        o.addProperty("updated_at", now());
    }

    private void placeDriver(JsonObject o, Driver d, double lat, double lng, double etaMinutes) {
        d.lat = lat;
        d.lng = lng;
        JsonArray loc = new JsonArray();
        JsonObject l = new JsonObject();
        l.addProperty("latitude", String.valueOf(lat));
        l.addProperty("longitude", String.valueOf(lng));
        JsonObject eta = new JsonObject();
        eta.addProperty("avg_estimated_arrival", String.valueOf((int) Math.ceil(etaMinutes)));
        l.add("eta_time", eta);
        loc.add(l);
        o.add("driver_location_details", loc);
        JsonArray t4 = new JsonArray();
        t4.add(d.id);
        o.add("t4", t4);
    }

    /** A free driver accepts the order (the first free one, or the one named) ~1.5 km from the pickup. */
    public JsonObject accept(String orderId, String driverName) {
        JsonObject o = orderOrLatest(orderId);
        if (!s(o, "order_status").equals(SEARCHING) && !s(o, "order_status").equals(SCHEDULED))
            throw new IllegalStateException("order " + s(o, "unique_order_id") + " is " + s(o, "order_status"));
        Driver d = driverName == null ? null : driver(driverName);
        if (d == null) for (Driver c : drivers) if (!c.busy && d == null) d = c;
        if (d == null) throw new IllegalStateException("no free driver");
        d.busy = true;
        JsonObject dj = new JsonObject();
        dj.addProperty("_id", d.id);
        dj.addProperty("name", d.name);
        dj.addProperty("display_name", d.name);
        dj.addProperty("phone_number", d.phone);
        dj.addProperty("profile_picture", d.picture);
        dj.addProperty("avg_ratings", money(d.rating));
        dj.addProperty("vehicle_id", d.plate);
        o.add("driver_id", dj);
        JsonObject vj = new JsonObject();
        JsonObject model = new JsonObject();
        model.addProperty("name", d.model);
        vj.add("vehicle_model_id", model);
        vj.addProperty("plate_number", d.plate);
        vj.addProperty("car_image", d.carImage);
        vj.addProperty("display_name", d.model);
        vj.addProperty("licence_number", d.plate);
        o.add("vehicle_id", vj);
        double[] p = pickup(o);
        double lat = p[0] + 0.0095, lng = p[1] + 0.0095;
        placeDriver(o, d, lat, lng, minutes(km(lat, lng, p[0], p[1])));
        o.addProperty("dprofile_view", "1");
        setStatus(o, ACCEPTED);
        return o;
    }

    /** The driver moves part of the way (0..1) to where he is heading: the pickup, or the drop once the trip started. */
    public JsonObject moveDriver(String orderId, double fraction) {
        JsonObject o = orderOrLatest(orderId);
        Driver d = driverOf(o);
        if (d == null) throw new IllegalStateException("no driver on the order");
        double[] to = s(o, "order_status").equals(STARTED) ? drop(o) : pickup(o);
        double lat = d.lat + (to[0] - d.lat) * fraction, lng = d.lng + (to[1] - d.lng) * fraction;
        placeDriver(o, d, lat, lng, minutes(km(lat, lng, to[0], to[1])));
        return o;
    }

    public JsonObject arrive(String orderId) {
        JsonObject o = orderOrLatest(orderId);
        requireStatus(o, ACCEPTED);
        double[] p = pickup(o);
        placeDriver(o, driverOf(o), p[0], p[1], 0);
        setStatus(o, ARRIVED);
        return o;
    }

    public JsonObject startTrip(String orderId) {
        JsonObject o = orderOrLatest(orderId);
        String st = s(o, "order_status");
        if (!st.equals(ARRIVED) && !st.equals(ACCEPTED) && !st.equals("waiting_for_customer"))
            throw new IllegalStateException("order " + s(o, "unique_order_id") + " is " + st);
        double[] p = pickup(o), d = drop(o);
        placeDriver(o, driverOf(o), p[0], p[1], minutes(km(p[0], p[1], d[0], d[1])));
        o.addProperty("start_time", now());
        setStatus(o, STARTED);
        return o;
    }

    /**
     * The driver confirms the customer's pending edit (pickup, drop, promo or payment changed on the
     * way): edit_status goes from 1 (waiting for the driver) to 0.
     */
    public JsonObject confirmEdit(String orderId) {
        JsonObject o = orderOrLatest(orderId);
        if (!running(s(o, "order_status")))
            throw new IllegalStateException("order " + s(o, "unique_order_id") + " is " + s(o, "order_status"));
        if (driverOf(o) == null) throw new IllegalStateException("no driver on the order");
        if (!s(o, "edit_status").equals("1"))
            throw new IllegalStateException("order " + s(o, "unique_order_id") + " has no edit waiting for the driver");
        o.addProperty("edit_status", 0);
        return o;
    }

    /**
     * The trip ends at the drop: the price is the vehicle's fare for the pickup–drop distance less
     * the promo discount; wallet rides are paid from the wallet (what it lacks stays pending). A
     * trip that ends at the drop has had its edit taken by the driver: a pending edit is confirmed.
     */
    public JsonObject endTrip(String orderId) {
        JsonObject o = orderOrLatest(orderId);
        requireStatus(o, STARTED);
        if (s(o, "edit_status").equals("1")) o.addProperty("edit_status", 0);
        double[] p = pickup(o), d = drop(o);
        double km = km(p[0], p[1], d[0], d[1]);
        Vehicle v = vehicleOf(o);
        double fare = v.fare(km)[0];
        double discount = 0;
        Promo promo = promos.get(s(o, "promocode"));
        if (promo != null) {
            discount = promo.discount(fare);
            if (promo.balance > 0) promo.balance--;
        }
        double price = round2(fare - discount);
        Driver dr = driverOf(o);
        placeDriver(o, dr, d[0], d[1], 0);
        if (dr != null) {
            dr.busy = false;
            dr.trips++;
        }
        o.addProperty("distance", money(km));
        o.addProperty("end_time", now());
        o.addProperty("price", money(price));
        o.addProperty("grand_price", money(price));
        JsonArray receipt = new JsonArray();
        receipt.add(kv("Base fare", money(v.base)));
        receipt.add(kv("Distance (" + money(km) + " km)", money(round2(v.perKm * km))));
        receipt.add(kv("Time (" + (int) Math.ceil(minutes(km)) + " min)", money(round2(v.perMin * minutes(km)))));
        if (v.minFare > v.base + v.perKm * km + v.perMin * minutes(km)) receipt.add(kv("Minimum fare", money(v.minFare)));
        if (discount > 0) receipt.add(kv("Promo " + promo.code, "-" + money(discount)));
        receipt.add(kv("Total", money(price)));
        o.add("fare_receipt", receipt);
        o.add("other_receipt", new JsonArray());
        o.add("tolls", new JsonArray());
        JsonObject info = new JsonObject();
        info.addProperty("Distance Travelled", money(km) + " km");
        info.addProperty("Base Vehicle", v.name);
        info.addProperty("Paid with", paymentName(s(o, "payment_type_identifier")));
        info.addProperty("Amount Charged", money(price));
        o.add("order_info", info);
        JsonArray split = new JsonArray();
        if (s(o, "payment_type_identifier").equals("5")) {
            String cid = owner(o);
            double paid = Math.min(wallet(cid), price);
            setWallet(cid, wallet(cid) - paid);
            split.add(paidBy("Wallet", paid));
            double due = round2(price - paid);
            if (due > 0) {
                JsonObject pending = new JsonObject();
                pending.addProperty("$numberDecimal", money(due));
                o.add("pending_cash_amount", pending);
                o.addProperty("pending_cash_amount_str", "AED " + money(due));
            }
        } else {
            split.add(paidBy(paymentName(s(o, "payment_type_identifier")), price));
        }
        o.add("payment_splitup", split);
        // every AED of the fare earns a loyalty point
        state.extras.pointsEntry(owner(o), (int) Math.floor(price), "Ride", "Ride " + s(o, "unique_order_id"));
        setStatus(o, COMPLETED);
        return o;
    }

    /** The driver cancels: the order ends and the app is told through driver_cancel_order. */
    public JsonObject driverCancel(String orderId) {
        JsonObject o = orderOrLatest(orderId);
        Driver d = driverOf(o);
        if (d != null) d.busy = false;
        setStatus(o, DRIVER_CANCEL);
        o.addProperty("driver_cancel_pending", "1");
        return o;
    }

    /** No driver found: the order times out; the app may retry it (order/retrybooking). */
    public JsonObject timeOut(String orderId) {
        JsonObject o = orderOrLatest(orderId);
        requireStatus(o, SEARCHING);
        setStatus(o, TIMED_OUT);
        o.addProperty("timeout_pending", "1");
        return o;
    }

    /** The customer cancels; the charge is due once the driver has arrived. */
    public JsonObject customerCancel(JsonObject o, String reasonId, String note) {
        double charge = cancelCharge(o);
        Driver d = driverOf(o);
        if (d != null) d.busy = false;
        setStatus(o, CUSTOMER_CANCEL);
        o.addProperty("cancelled_at", now());
        o.addProperty("cancellation_charge", money(charge));
        o.addProperty("price", money(charge));
        if (reasonId != null) o.addProperty("cancellation_reason_id", reasonId);
        if (note != null) o.addProperty("cancellation_reason_note", note);
        if (charge > 0 && s(o, "payment_type_identifier").equals("5")) {
            String cid = owner(o);
            setWallet(cid, wallet(cid) - Math.min(wallet(cid), charge));
        }
        return o;
    }

    /** Free while searching or before the driver arrives; the vehicle's cancel fee after. */
    public double cancelCharge(JsonObject o) {
        String st = s(o, "order_status");
        if (st.equals(ARRIVED) || st.equals("waiting_for_customer") || st.equals(STARTED)) return vehicleOf(o).cancelFee;
        return 0;
    }

    private static void requireStatus(JsonObject o, String status) {
        if (!s(o, "order_status").equals(status))
            throw new IllegalStateException("order " + s(o, "unique_order_id") + " is " + s(o, "order_status") + ", not " + status);
    }

    static JsonObject kv(String key, String val) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("val", val);
        return o;
    }

    private static JsonObject paidBy(String by, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("paid_by", by);
        o.addProperty("amount_paid", round2(amount));
        return o;
    }
}
