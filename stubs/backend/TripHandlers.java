// Stand-in for the app's server (backend stand-in, see README): following, cancelling and
// finishing a trip, and the trip history. The order status poll (driver, position and status as
// the order advances), the driver's profile, sharing and editing the trip; the cancel check, the
// cancel, its reason and cancelling a scheduled ride; after the ride the receipt acknowledgement,
// rating reasons, the rating, tip and donation (from the wallet or a card) and paying what is
// due; the paged history and the receipt look-ups. Console commands move the orders: driver
// accept/arrive/move/confirm/cancel, trip start/end, timeout, orders.
package backend;

import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class TripHandlers {
    private TripHandlers() {
    }

    /** Fields an order keeps for the server only. */
    private static final String[] INTERNAL = {"driver_cancel_pending", "timeout_pending", "notice_ids", "retries",
            "receipt_acknowledged", "receipts_sent", "cancellation_reason_id", "cancellation_reason_note"};

    static void register(BackendServer s) {
        State st = s.state();
        RideData rd = st.rides;
        s.api("order/orderstatusV1", Enc.SESSION, r -> orderStatus(s, r));
        s.api("driver/profile-story", Enc.SESSION, r -> driverProfile(s, r));
        s.api("order/requestRideshare", Enc.SESSION, r -> share(s, r));
        s.api("order/edit-trip-details", Enc.SESSION, r -> edit(rd, r));
        s.api("order/cancel_check", Enc.SESSION, r -> cancelCheck(rd, r));
        s.api("order/cancel_customer_orderV2", Enc.SESSION, r -> cancel(rd, r));
        s.api("order/update-cancellation-reason", Enc.SESSION, r -> cancelReason(rd, r));
        s.api("order/cancel_customer_order", Enc.SESSION, r -> cancelScheduled(rd, r));
        s.api("order/customer_reciept_acknowledge", Enc.SESSION, r -> {
            JsonObject o = rd.order(r.str("order_id"), r.customerId());
            if (o == null) return Envelope.status(201, "Order not found");
            o.addProperty("receipt_acknowledged", "1");
            return Envelope.ok("Receipt seen", null);
        });
        s.api("customers/get-rating-reasons", Enc.SESSION, r -> ratingReasons(s, r));
        s.api("customers/rate-driver", Enc.SESSION, r -> rate(st, r));
        s.api("wallet/sendTip", Enc.SESSION, r -> pay(rd, r, "tip"));
        s.api("wallet/addCharity", Enc.SESSION, r -> pay(rd, r, "charity"));
        s.api("order/pay-trip-amount", Enc.SESSION, r -> payDue(st, r));
        s.api("order/getratingpending", Enc.SESSION, r -> pendingRating(rd, r));
        s.api("order/ridehistory2", Enc.SESSION, r -> history(rd, r));
        s.api("order/getreciept", Enc.SESSION, r -> resendReceipt(st, r));
        s.api("order/getMapRoute", Enc.SESSION, r -> mapRoute(s, r));

        s.command("driver", "driver accept [order] [driver name]|arrive [order]|move [order] [fraction]|confirm [order]|cancel [order]: the driver's side of an order (confirm: he takes the customer's edit)", a -> {
            if (a.length < 2) return "usage: driver accept|arrive|move|confirm|cancel [order]";
            String id = a.length > 2 ? a[2] : null;
            switch (a[1]) {
                case "accept":
                    return describe(rd.accept(id, a.length > 3 ? String.join(" ", java.util.Arrays.copyOfRange(a, 3, a.length)) : null));
                case "arrive":
                    return describe(rd.arrive(id));
                case "move":
                    return describe(rd.moveDriver(id, a.length > 3 ? Double.parseDouble(a[3]) : 0.5));
                case "confirm":
                    return describe(rd.confirmEdit(id));
                case "cancel":
                    return describe(rd.driverCancel(id));
                default:
                    return "usage: driver accept|arrive|move|confirm|cancel [order]";
            }
        });
        s.command("trip", "trip start|end [order]: the trip starts, or ends at the drop (the driver taking a pending edit) and is priced", a -> {
            if (a.length < 2) return "usage: trip start|end [order]";
            String id = a.length > 2 ? a[2] : null;
            if (a[1].equals("start")) return describe(rd.startTrip(id));
            if (a[1].equals("end")) return describe(rd.endTrip(id));
            return "usage: trip start|end [order]";
        });
        s.command("timeout", "timeout [order]: no driver found for a searching order", a -> describe(rd.timeOut(a.length > 1 ? a[1] : null)));
        s.command("orders", "orders [customer_id]: the orders and their statuses", a -> {
            StringBuilder sb = new StringBuilder();
            for (JsonObject o : st.orders.values()) {
                if (a.length > 1 && !RideData.owner(o).equals(a[1])) continue;
                sb.append(describe(o)).append('\n');
            }
            return sb.length() == 0 ? "no orders" : sb.toString().trim();
        });
    }

    static String describe(JsonObject o) {
        String driver = o.has("driver_id") ? " driver " + RideData.s(o.getAsJsonObject("driver_id"), "name") : "";
        String price = o.has("price") ? " AED " + RideData.s(o, "price") : " est " + RideData.s(o, "min_est_fare") + "-" + RideData.s(o, "max_est_fare");
        return RideData.s(o, "unique_order_id") + " " + RideData.s(o, "_id") + " " + RideData.s(o, "order_status") + driver + price
                + " " + RideData.s(o, "pickup_location") + " -> " + RideData.s(o, "drop_location");
    }

    /** The order as the app reads it (no server-only fields). */
    static JsonObject view(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : INTERNAL) c.remove(k);
        return c;
    }

    /** The cancellation reasons (setup's cancellation_reasons and the cancel answer's cancel_reasons). */
    static JsonArray cancelReasons() {
        JsonArray a = new JsonArray();
        String[] reasons = {"Driver is taking too long", "Changed my plans", "Booked by mistake", "Found another ride", "Other"};
        for (int i = 0; i < reasons.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", String.format(Locale.ROOT, "5f20000000000000000000%02d", i + 1));
            o.addProperty("reason", reasons[i]);
            o.addProperty("type", i == reasons.length - 1 ? "other" : "customer");
            o.addProperty("order", i + 1);
            a.add(o);
        }
        return a;
    }

    private static String reasonText(String id) {
        for (JsonElement e : cancelReasons()) if (RideData.s(e.getAsJsonObject(), "_id").equals(id)) return RideData.s(e.getAsJsonObject(), "reason");
        return null;
    }

    // ---- following the trip ----

    private static Envelope orderStatus(BackendServer s, Request r) {
        State st = s.state();
        RideData rd = st.rides;
        String cid = r.customerId();
        JsonObject d = new JsonObject();
        d.addProperty("recallapi", String.valueOf(rd.recallSeconds));
        d.addProperty("pending_rating_flag", "0");
        d.addProperty("rating_order_id", "");
        d.addProperty("sos_num", rd.sosNumber);
        d.addProperty("sos_msg", "I need help. My trip details:");
        d.add("avail_pmethods", HomeHandlers.paymentMethods());
        JsonObject current = rd.currentOrder(cid);
        List<JsonObject> all = rd.ordersOf(cid);
        JsonObject latest = all.isEmpty() ? null : all.get(0);
        if (current != null) {
            d.add("current_trip_details", view(current));
            if (current.has("notice_ids")) d.add("notifications", current.get("notice_ids").deepCopy());
        } else if (latest != null && latest.has("timeout_pending")) {
            d.add("timeoutorder", view(latest));
            JsonObject retry = new JsonObject();
            retry.addProperty("popup", "No driver is free right now. Try again?");
            retry.addProperty("dflag", 1);
            d.add("retrydata", retry);
        } else if (latest != null && latest.has("driver_cancel_pending")) {
            latest.remove("driver_cancel_pending");
            JsonObject dc = new JsonObject();
            dc.addProperty("order_status", RideData.s(latest, "order_status"));
            d.add("driver_cancel_order", dc);
        }
        if (latest != null && RideData.cancelled(RideData.s(latest, "order_status"))) {
            JsonObject co = new JsonObject();
            co.addProperty("_id", RideData.s(latest, "_id"));
            co.addProperty("order_status", RideData.s(latest, "order_status"));
            d.add("cancelled_order", co);
        }
        return Envelope.ok(d);
    }

    /** The driver's story: trips, rating, languages, comments and the compliments customers gave. */
    private static Envelope driverProfile(BackendServer s, Request r) {
        RideData rd = s.state().rides;
        RideData.Driver d = rd.driver(r.str("driver_id"));
        if (d == null) return Envelope.status(201, "Driver not found");
        JsonObject o = new JsonObject();
        o.addProperty("e", String.valueOf(d.trips));
        o.addProperty("f", d.name);
        o.addProperty("p", d.nationality);
        o.addProperty("u", "No comments yet");
        o.addProperty("t", "No compliments yet");
        o.addProperty("i", "1");
        o.addProperty("h", d.joined);
        o.addProperty("d", RideData.money(d.rating));
        o.addProperty("g", d.picture);
        JsonArray langs = new JsonArray();
        for (String l : new String[]{"English", d.language}) {
            if (l.equals("English") && d.language.equals("English") && langs.size() > 0) continue;
            JsonObject x = new JsonObject();
            x.addProperty("c", l);
            langs.add(x);
        }
        o.add("b", langs);
        JsonArray comments = new JsonArray();
        for (String c : d.comments) {
            JsonObject x = new JsonObject();
            x.addProperty("n", c);
            comments.add(x);
        }
        o.add("m", comments);
        JsonArray given = new JsonArray();
        for (java.util.Map.Entry<String, Integer> e : d.compliments.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("a", e.getKey());
            x.addProperty("k", String.valueOf(e.getValue()));
            given.add(x);
        }
        o.add("j", given);
        JsonObject q = new JsonObject();
        JsonObject titles = new JsonObject();
        titles.add("compliment", complimentNames());
        q.add("q", titles);
        JsonObject icons = new JsonObject();
        JsonObject ic = new JsonObject();
        for (String k : complimentNames().keySet()) ic.addProperty(k, k + ".png");
        icons.add("compliment", ic);
        q.add("icons", icons);
        o.addProperty("q", q.toString());
        o.addProperty("r", s.root() + "ext/media.example/banners/");
        JsonObject out = new JsonObject();
        out.add("o", o);
        return Envelope.ok(out);
    }

    static JsonObject complimentNames() {
        JsonObject c = new JsonObject();
        c.addProperty("clean_car", "Clean car");
        c.addProperty("safe_driving", "Safe driving");
        c.addProperty("friendly", "Friendly");
        c.addProperty("knows_the_way", "Knows the way");
        return c;
    }

    private static Envelope share(BackendServer s, Request r) {
        RideData rd = s.state().rides;
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) o = rd.currentOrder(r.customerId());
        if (o == null || !RideData.running(RideData.s(o, "order_status"))) return Envelope.status(201, "There is no trip to share");
        if (!o.has("track_id")) o.addProperty("track_id", Crypto.randomText(12));
        String url = s.root() + "ext/track.example/" + RideData.s(o, "track_id");
        JsonObject d = new JsonObject();
        d.addProperty("order_track_id", RideData.s(o, "track_id"));
        d.addProperty("track_url", url);
        d.addProperty("message", "Follow my ride: " + url);
        return Envelope.ok(d);
    }

    /**
     * Changes the pickup, drop, promo or payment of a running order; the fares follow the new points.
     * The edit waits for the driver (edit_status 1) until he confirms it (`driver confirm`) or ends the trip.
     */
    private static Envelope edit(RideData rd, Request r) {
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) return Envelope.status(201, "Order not found");
        String st = RideData.s(o, "order_status");
        if (!RideData.running(st)) return Envelope.status(201, "This trip can no longer be changed");
        String type = r.str("edit_type");
        switch (type) {
            case "pickup": {
                if (!st.equals(RideData.SEARCHING) && !st.equals(RideData.ACCEPTED))
                    return Envelope.status(201, "The pickup can no longer be changed");
                if (RideData.latLng(r.str("pickup_lat") + "," + r.str("pickup_long")) == null)
                    return Envelope.status(201, "Please choose the new pickup");
                o.addProperty("pickup_location", r.str("pickup_location"));
                o.addProperty("customer_pickup_lat_long", r.str("pickup_lat") + "," + r.str("pickup_long"));
                break;
            }
            case "drop": {
                if (RideData.latLng(r.str("destination_lat") + "," + r.str("destination_long")) == null)
                    return Envelope.status(201, "Please choose the new destination");
                o.addProperty("drop_location", r.str("drop_location"));
                o.addProperty("customer_drop_lat_long", r.str("destination_lat") + "," + r.str("destination_long"));
                o.addProperty("destination_skipped", "0");
                break;
            }
            case "promo": {
                String code = r.str("promo_code").trim().toUpperCase(Locale.ROOT);
                RideData.Promo p = rd.promos.get(code);
                if (!code.isEmpty() && p == null) return Envelope.status(201, "Invalid promo code");
                if (p == null) {
                    o.remove("promo_id");
                    o.remove("promocode");
                } else {
                    JsonObject pr = new JsonObject();
                    pr.addProperty("_id", p.id);
                    pr.addProperty("promo_code", p.code);
                    o.add("promo_id", pr);
                    o.addProperty("promocode", p.code);
                }
                break;
            }
            case "payment": {
                o.addProperty("payment_type", r.str("payment_type"));
                o.addProperty("payment_type_identifier", r.str("payment_type_identifier"));
                o.addProperty("second_payment_type_identifier", r.str("second_payment_type_identifier"));
                JsonObject pt = new JsonObject();
                pt.addProperty("_id", r.str("payment_type"));
                pt.addProperty("payment_type", RideData.paymentName(r.str("payment_type_identifier")));
                o.add("payment_type_id", pt);
                break;
            }
            default:
                return Envelope.status(201, "Nothing to change");
        }
        double[] p = rd.pickup(o), d = rd.drop(o);
        o.add("pickuplocation", RideData.point(p[0], p[1]));
        o.add("droplocation", RideData.point(d[0], d[1]));
        double km = RideData.km(p[0], p[1], d[0], d[1]);
        double[] f = rd.vehicleOf(o).fare(km);
        RideData.Promo promo = rd.promos.get(RideData.s(o, "promocode"));
        if (promo != null) f = new double[]{f[0] - promo.discount(f[0]), f[1] - promo.discount(f[1])};
        o.addProperty("distance", RideData.money(km));
        o.addProperty("min_est_fare", (int) Math.floor(f[0]));
        o.addProperty("max_est_fare", (int) Math.ceil(f[1]));
        o.addProperty("is_edited", 1);
        o.addProperty("edit_status", 1);
        return Envelope.ok("Your trip has been updated", null);
    }

    // ---- cancelling ----

    private static JsonObject cancellable(RideData rd, Request r, Envelope[] refusal) {
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) {
            refusal[0] = Envelope.status(201, "Order not found");
            return null;
        }
        String st = RideData.s(o, "order_status");
        if (st.equals(RideData.STARTED)) {
            refusal[0] = Envelope.status(201, "Your trip has started and can no longer be cancelled");
            return null;
        }
        if (!RideData.running(st) && !st.equals(RideData.SCHEDULED)) {
            refusal[0] = Envelope.status(201, "This trip has already ended");
            return null;
        }
        return o;
    }

    private static Envelope cancelCheck(RideData rd, Request r) {
        Envelope[] refusal = new Envelope[1];
        JsonObject o = cancellable(rd, r, refusal);
        if (o == null) return refusal[0];
        double charge = rd.cancelCharge(o);
        JsonObject d = new JsonObject();
        d.addProperty("free_cancellation_status", charge == 0);
        d.addProperty("cancellation_charge", RideData.money(charge));
        d.addProperty("message", charge == 0 ? "You can cancel for free"
                : "Your driver has arrived: a cancellation fee of AED " + RideData.money(charge) + " applies");
        return Envelope.ok(d);
    }

    /** Cancels (the reason may come with it or later); answers with the reasons to choose from. */
    private static Envelope cancel(RideData rd, Request r) {
        Envelope[] refusal = new Envelope[1];
        JsonObject o = cancellable(rd, r, refusal);
        if (o == null) return refusal[0];
        String reasonId = r.str("cancellation_reason_id");
        rd.customerCancel(o, reasonId.isEmpty() ? null : reasonId, r.has("cancellation_reason_note") ? r.str("cancellation_reason_note") : null);
        JsonObject d = new JsonObject();
        d.addProperty("unique_order_id", o.get("unique_order_id").getAsInt());
        d.add("cancel_reasons", cancelReasons());
        d.addProperty("reason_req", "1");
        d.addProperty("cancellation_charge", RideData.s(o, "cancellation_charge"));
        return Envelope.ok("Your trip has been cancelled", d);
    }

    private static Envelope cancelReason(RideData rd, Request r) {
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) return Envelope.status(201, "Order not found");
        if (!RideData.s(o, "order_status").equals(RideData.CUSTOMER_CANCEL)) return Envelope.status(201, "This trip was not cancelled");
        String id = r.str("cancellation_reason_id");
        String text = reasonText(id);
        if (text == null) return Envelope.status(201, "Please choose a reason");
        o.addProperty("cancellation_reason_id", id);
        o.addProperty("cancellation_reason", text);
        String note = r.str("cancellation_reason_note");
        o.addProperty("cancellation_reason_note", note.isEmpty() ? text : note);
        JsonObject d = new JsonObject();
        d.addProperty("order_id", RideData.s(o, "_id"));
        d.addProperty("cancellation_reason", text);
        return Envelope.ok("Thank you for your feedback", d);
    }

    /** Cancelling a scheduled (or still searching) ride from the history. */
    private static Envelope cancelScheduled(RideData rd, Request r) {
        Envelope[] refusal = new Envelope[1];
        JsonObject o = cancellable(rd, r, refusal);
        if (o == null) return refusal[0];
        String reasonId = r.str("cancellation_reason_id");
        rd.customerCancel(o, reasonId.isEmpty() ? null : reasonId, null);
        String text = reasonText(reasonId);
        if (text != null) o.addProperty("cancellation_reason", text);
        return Envelope.ok("Your trip has been cancelled", null);
    }

    // ---- after the ride ----

    private static Envelope ratingReasons(BackendServer s, Request r) {
        JsonObject d = new JsonObject();
        d.addProperty("icon_base_url", s.root() + "ext/media.example/banners/");
        d.addProperty("order_id", r.str("order_id"));
        d.addProperty("valid_upto", "");
        JsonArray list = new JsonArray();
        String[] titles = {"What went wrong?", "What went wrong?", "What could be better?", "What did you like?", "What did you like?"};
        for (int star = 1; star <= 5; star++) {
            JsonObject x = new JsonObject();
            x.addProperty("rating", String.valueOf(star));
            x.addProperty("title", titles[star - 1]);
            JsonObject reasons = new JsonObject();
            if (star <= 3) {
                JsonObject driving = new JsonObject();
                driving.addProperty("unsafe_driving", "Unsafe driving");
                driving.addProperty("late_arrival", "Late arrival");
                reasons.add("Driving", driving);
                JsonObject car = new JsonObject();
                car.addProperty("dirty_car", "Dirty car");
                car.addProperty("ac_not_working", "A/C not working");
                reasons.add("Car", car);
            } else {
                // the app shows compliments (not reasons) for the stars whose reasons hold "compliment"
                JsonObject compliments = new JsonObject();
                for (java.util.Map.Entry<String, JsonElement> e : complimentNames().entrySet()) compliments.add(e.getKey(), e.getValue());
                reasons.add("compliment", compliments);
                JsonObject icons = new JsonObject();
                JsonObject ic = new JsonObject();
                for (String k : complimentNames().keySet()) ic.addProperty(k, k + ".png");
                icons.add("compliment", ic);
                x.addProperty("icons", icons.toString());
            }
            x.add("reasons", reasons);
            list.add(x);
        }
        d.add("reasons", list);
        return Envelope.ok(d);
    }

    /** Keeps the rating on the order (rating_id) and the driver (average, compliments, comment). */
    private static Envelope rate(State st, Request r) {
        RideData rd = st.rides;
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) return Envelope.status(201, "Order not found");
        if (!RideData.s(o, "order_status").equals(RideData.COMPLETED)) return Envelope.status(201, "Only completed trips can be rated");
        if (o.has("rating_id")) return Envelope.status(201, "You have already rated this trip");
        double stars;
        try {
            stars = Double.parseDouble(r.str("rating"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) return Envelope.status(201, "Please choose a rating");
        JsonObject rating = new JsonObject();
        rating.addProperty("_id", Crypto.newId());
        rating.addProperty("rating", String.valueOf(stars));
        rating.addProperty("comments", r.str("comments"));
        JsonArray reasons = new JsonArray();
        JsonElement given = r.json.get("reasons");
        if (given != null && given.isJsonArray()) for (JsonElement e : given.getAsJsonArray()) reasons.add(e.getAsString());
        rating.add("reasons", reasons);
        JsonElement parents = r.json.get("parent_reason");
        rating.add("parent_reason", parents != null && parents.isJsonArray() ? parents.deepCopy() : new JsonArray());
        rating.addProperty("rating_edited", "0");
        rating.addProperty("expiry", "");
        rating.addProperty("created_at", RideData.now());
        o.add("rating_id", rating);
        o.addProperty("rating", String.valueOf(stars));
        RideData.Driver d = rd.driverOf(o);
        if (d != null) {
            d.ratings.add(stars);
            double sum = 0;
            for (double x : d.ratings) sum += x;
            d.rating = RideData.round2(sum / d.ratings.size());
            for (JsonElement e : reasons) if (complimentNames().has(e.getAsString())) d.compliments.merge(e.getAsString(), 1, Integer::sum);
            if (!r.str("comments").trim().isEmpty()) d.comments.add(r.str("comments").trim());
        }
        return Envelope.ok("Thank you for your rating", null);
    }

    /**
     * A tip or donation for a finished trip: from the wallet ("W"; refused above the balance) or a
     * card ("C"). Answers with the trip's receipt data.
     */
    private static Envelope pay(RideData rd, Request r, String what) {
        String cid = r.customerId();
        JsonObject o = rd.order(r.str("unique_order_id"), cid);
        if (o == null) return Envelope.status(201, "Order not found");
        if (!RideData.s(o, "order_status").equals(RideData.COMPLETED)) return Envelope.status(201, "The trip has not ended");
        double amount;
        try {
            amount = RideData.round2(Double.parseDouble(r.str("amount")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return Envelope.status(201, "Please choose an amount");
        String by = r.str("payment_type");
        if (by.equals("W")) {
            if (rd.wallet(cid) < amount) return Envelope.status(201, "Insufficient wallet balance");
            rd.setWallet(cid, rd.wallet(cid) - amount);
        } else {
            boolean known = false;
            for (JsonObject c : rd.cardsOf(cid)) if (RideData.s(c, "_id").equals(r.str("card_id"))) known = true;
            if (!known) return Envelope.status(201, "Please choose a card");
        }
        JsonObject dec = new JsonObject();
        if (what.equals("tip")) {
            double before = o.has("tip_amount") ? Double.parseDouble(o.getAsJsonObject("tip_amount").get("$numberDecimal").getAsString()) : 0;
            dec.addProperty("$numberDecimal", RideData.money(before + amount));
            o.add("tip_amount", dec);
            o.addProperty("tip_added", "1");
        } else {
            double before = o.has("c_amount") ? Double.parseDouble(RideData.s(o, "c_amount")) : 0;
            o.addProperty("c_amount", RideData.money(before + amount));
        }
        return Envelope.ok(what.equals("tip") ? "Thank you for the tip" : "Thank you for your donation", view(o));
    }

    /** Pays what a trip still owes (pending_cash_amount) from the wallet or a card (charged through the card gateway). */
    private static Envelope payDue(State st, Request r) {
        RideData rd = st.rides;
        String cid = r.customerId();
        JsonObject o = rd.order(r.str("order_id"), cid);
        if (o == null) return Envelope.status(201, "Order not found");
        if (!o.has("pending_cash_amount")) return Envelope.status(201, "Nothing is due on this trip");
        double due = Double.parseDouble(o.getAsJsonObject("pending_cash_amount").get("$numberDecimal").getAsString());
        String id = r.str("payment_type_identifier");
        if (id.equals("5")) {
            if (rd.wallet(cid) < due) return Envelope.status(201, "Insufficient wallet balance");
            rd.setWallet(cid, rd.wallet(cid) - due);
        } else if (id.equals("4")) {
            String why = WalletHandlers.chargeCard(st.extras, cid, r.str("card_id"), due); // the card gateway's say
            if (why != null) return Envelope.status(201, why);
        } else {
            return Envelope.status(201, "Please pay by card or wallet");
        }
        o.remove("pending_cash_amount");
        o.remove("pending_cash_amount_str");
        JsonObject d = new JsonObject();
        d.addProperty("order_id", RideData.s(o, "_id"));
        d.addProperty("paid", RideData.money(due));
        d.addProperty("message", "AED " + RideData.money(due) + " paid");
        return Envelope.ok("AED " + RideData.money(due) + " paid", d);
    }

    private static Envelope pendingRating(RideData rd, Request r) {
        for (JsonObject o : rd.ordersOf(r.customerId()))
            if (RideData.s(o, "order_status").equals(RideData.COMPLETED) && !o.has("rating_id")) return Envelope.ok(view(o));
        return Envelope.status(201, "No trip waiting for a rating");
    }

    // ---- history ----

    /** The customer's orders filtered by order_status ("" for all), sorted by date, offset/limit paged. */
    private static Envelope history(RideData rd, Request r) {
        String status = r.str("order_status").trim();
        List<JsonObject> all = rd.ordersOf(r.customerId());
        if (r.str("sort_order").equalsIgnoreCase("asc")) java.util.Collections.reverse(all);
        int offset = parseInt(r.str("offset"), 0), limit = parseInt(r.str("limit"), 10);
        JsonArray orders = new JsonArray();
        int seen = 0;
        for (JsonObject o : all) {
            String st = RideData.s(o, "order_status");
            boolean match = status.isEmpty() || st.equalsIgnoreCase(status)
                    || (status.equals(RideData.CUSTOMER_CANCEL) && RideData.cancelled(st));
            if (!match) continue;
            if (seen++ < offset) continue;
            if (orders.size() >= limit) break;
            JsonObject v = view(o);
            if (o.has("tip_amount")) v.add("tip_amount", o.get("tip_amount").deepCopy());
            v.addProperty("avg_ratings", o.has("driver_id") ? RideData.s(o.getAsJsonObject("driver_id"), "avg_ratings") : "");
            orders.add(v);
        }
        JsonObject d = new JsonObject();
        d.add("orders", orders);
        d.add("tip_denominations", RideData.tipDenominations());
        return Envelope.ok(d);
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Sends the receipt to the customer's email: 201 when there is none. */
    private static Envelope resendReceipt(State st, Request r) {
        RideData rd = st.rides;
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) return Envelope.status(202, "Order not found");
        State.User u = st.users.get(RideData.owner(o));
        if (u == null || u.email.isEmpty()) return Envelope.status(201, "Please add and verify your email address to get receipts");
        o.addProperty("receipts_sent", o.has("receipts_sent") ? o.get("receipts_sent").getAsInt() + 1 : 1);
        return Envelope.ok("The receipt has been sent to " + u.email, null);
    }

    /** A static map picture of the trip's pickup and drop, served by this server on its https side (imageRoot). */
    private static Envelope mapRoute(BackendServer s, Request r) {
        RideData rd = s.state().rides;
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) return Envelope.status(201, "Order not found");
        JsonObject d = new JsonObject();
        d.addProperty("map_url", s.imageRoot() + "ext/maps.googleapis.com/maps/api/staticmap?size=600x300&markers="
                + RideData.s(o, "customer_pickup_lat_long") + "%7C" + RideData.s(o, "customer_drop_lat_long"));
        return Envelope.ok(d);
    }
}
