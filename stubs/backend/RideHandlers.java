// Stand-in for the app's server (backend stand-in, see README): choosing and booking a ride.
// Fare estimates from the pickup–drop distance (haversine) and each vehicle's rates, promo codes
// and their balance, corporate plans, the wallet's status, the saved cards, booking (an order
// kept in State.orders), retrying a timed-out booking, the order status texts and the notices.
package backend;

import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class RideHandlers {
    private RideHandlers() {
    }

    static void register(BackendServer s) {
        State st = s.state();
        RideData rd = st.rides;
        s.api("estimate/getfareestimateV4", Enc.SESSION, r -> estimate(rd, r));
        s.api("promocode/checkpromocode", Enc.SESSION, r -> promo(rd, r));
        s.api("promocode/checkpromocodebalance", Enc.SESSION, r -> promoBalance(rd, r));
        s.api("customers/package-program-lists", Enc.SESSION, r -> {
            JsonObject d = new JsonObject();
            d.add("packages", new JsonArray());
            d.add("programs", new JsonArray());
            return Envelope.ok(d);
        });
        s.api("wallet/checkwalletstatus", Enc.SESSION, r -> walletStatus(rd, r));
        s.api("payment/getcards", Enc.SESSION, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : rd.cardsOf(r.customerId())) a.add(c.deepCopy());
            JsonObject d = new JsonObject();
            d.add("card_details", a);
            return Envelope.ok(d);
        });
        s.api("order/bookrideV2", Enc.SESSION, r -> book(st, r));
        s.api("order/bookridehourly", Enc.SESSION, r -> book(st, r));   // the hourly page's booking: its package's price
        s.api("order/retrybooking", Enc.SESSION, r -> retry(rd, r));
        s.api("customers/get-dynamic-order-status", Enc.SESSION, r -> Envelope.ok(orderStatuses()));
        s.api("order/fetchnotificationbyid", Enc.SESSION, r -> {
            JsonObject n = rd.notices.get(r.str("notification_id"));
            return n == null ? Envelope.status(201, "Notification not found") : Envelope.ok(n.deepCopy());
        });

        s.command("wallet", "wallet <customer_id|phone> [balance]: show or set a wallet balance", a -> {
            if (a.length < 2) return "usage: wallet <customer_id|phone> [balance]";
            State.User u = st.users.containsKey(a[1]) ? st.users.get(a[1]) : st.userByPhone(a[1]);
            if (u == null) return "no customer " + a[1];
            if (a.length > 2) rd.setWallet(u.id, Double.parseDouble(a[2]));
            return u.id + " wallet AED " + RideData.money(rd.wallet(u.id));
        });
        s.command("promo", "promo <code> <percent> [max discount]: add a promo code", a -> {
            if (a.length < 3) {
                StringBuilder sb = new StringBuilder();
                for (RideData.Promo p : rd.promos.values())
                    sb.append(p.code).append(' ').append(p.percent).append("% up to ").append(p.maxDiscount)
                            .append(", ").append(p.balance).append('/').append(p.total).append(" rides left\n");
                return sb.toString().trim();
            }
            RideData.Promo p = rd.promo(a[1], a[1] + " " + a[2] + "% off", Double.parseDouble(a[2]), a.length > 3 ? Double.parseDouble(a[3]) : 1000);
            return "promo " + p.code + " added";
        });
        s.command("notice", "notice <text…>: a notice shown with the running order's status", a -> {
            JsonObject o = rd.latestRunning();
            if (o == null) return "no running order";
            JsonObject n = notice(rd, String.join(" ", java.util.Arrays.copyOfRange(a, 1, a.length)));
            if (!o.has("notice_ids")) o.add("notice_ids", new JsonArray());
            o.getAsJsonArray("notice_ids").add(n.get("_id").getAsString());
            return "notice " + n.get("_id").getAsString();
        });
    }

    /** A notice in the shape order/fetchnotificationbyid returns. */
    static JsonObject notice(RideData rd, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("_id", Crypto.newId());
        n.addProperty("text", text);
        n.addProperty("display_type", "info");
        n.addProperty("priority", "1");
        n.addProperty("sound", "0");
        n.addProperty("img_url", "");
        rd.notices.put(n.get("_id").getAsString(), n);
        return n;
    }

    private static RideData.Promo promoOf(RideData rd, Request r) {
        String code = r.str("promo_code").trim().toUpperCase(Locale.ROOT);
        if (code.isEmpty()) code = r.str("promocode").trim().toUpperCase(Locale.ROOT);
        return code.isEmpty() ? null : rd.promos.get(code);
    }

    /**
     * Fares for the requested categories (all when none): low = max(minimum, base + per km × km +
     * per min × min), high = low × 1.2; with a valid promo also the discounted fares and the
     * applied promo. The nearest free driver is placed 1 km from the pickup.
     */
    private static Envelope estimate(RideData rd, Request r) {
        double[] p = RideData.latLng(r.str("pick_up_location"));
        if (p == null) return Envelope.status(201, "Please choose a pickup location");
        double[] d = RideData.latLng(r.str("drop_location"));
        boolean skip = d == null;
        if (skip) d = p;
        double km = RideData.km(p[0], p[1], d[0], d[1]);
        java.util.Set<String> wanted = new java.util.HashSet<>();
        JsonElement cats = r.json.get("vehicle_categories");
        if (cats != null && cats.isJsonArray()) for (JsonElement e : cats.getAsJsonArray()) wanted.add(e.getAsString());
        RideData.Promo promo = promoOf(rd, r);
        if (promo != null && promo.balance <= 0) promo = null;
        JsonArray list = new JsonArray();
        boolean first = true;
        for (RideData.Vehicle v : rd.vehicles) {
            if (!wanted.isEmpty() && !wanted.contains(v.uniqueId)) continue;
            double[] f = v.fare(km);
            JsonObject o = new JsonObject();
            o.addProperty("_id", v.id);
            o.addProperty("unique_category_id", Integer.parseInt(v.uniqueId));
            JsonObject info = new JsonObject();
            info.addProperty("Base fare", "AED " + RideData.money(v.base));
            info.addProperty("Per km", "AED " + RideData.money(v.perKm));
            info.addProperty("Per minute", "AED " + RideData.money(v.perMin));
            info.addProperty("Minimum fare", "AED " + RideData.money(v.minFare));
            o.add("detailed_info", info);
            o.addProperty("seat_count", v.seats);
            o.addProperty("Estimated fare", "AED " + RideData.money(f[0]) + " - " + RideData.money(f[1]));
            o.addProperty("ETA", "3 min");
            o.addProperty("visible_short_menu", true);
            o.addProperty("visible_expand_menu", true);
            JsonArray msgs = new JsonArray();
            JsonObject m = new JsonObject();
            m.addProperty("message", v.description);
            msgs.add(m);
            o.add("messages", msgs);
            o.addProperty("category_image", v.image);
            o.addProperty("available_for", v.availableFor);
            o.addProperty("skip_destination", "true");
            o.addProperty("isDefault", first ? "true" : "false");
            o.addProperty("isDisabled", "false");
            // the ride page offers days from schedule_upto to schedule_before minutes ahead
            // (PreSheduleFragment's dates) and its Book refuses a time less than schedule_before
            // minutes ahead: a day's lead lets a ride be scheduled for tomorrow
            o.addProperty("schedule_before", "1440");
            o.addProperty("schedule_upto", "12");
            // the least the ride costs (with the promo), as the booking's wallet check counts it
            o.addProperty("auth_amt", String.valueOf((int) Math.floor(promo == null ? f[0] : RideData.round2(f[0] - promo.discount(f[0])))));
            o.addProperty("dig_auth_amt", "");
            o.addProperty("peak_message", "");
            JsonObject nd = new JsonObject();
            nd.addProperty("lat", String.valueOf(p[0] + 0.0064));
            nd.addProperty("lng", String.valueOf(p[1] + 0.0064));
            nd.addProperty("distance", 1000);
            nd.addProperty("estimated_arrival", 3);
            nd.addProperty("min_fare", f[0]);
            nd.addProperty("fare", f[0]);
            nd.addProperty("max_fare", f[1]);
            nd.addProperty("min_fare_with_promocode", promo == null ? f[0] : RideData.round2(f[0] - promo.discount(f[0])));
            nd.addProperty("max_fare_with_promocode", promo == null ? f[1] : RideData.round2(f[1] - promo.discount(f[1])));
            o.add("nearest_driver", nd);
            JsonArray pay = new JsonArray();
            for (String id : new String[]{"1", "4", "5", "8"}) {   // cash, card, wallet, Samsung Pay (no Tabby)
                JsonObject x = new JsonObject();
                x.addProperty("payment_type_identifier", id);
                pay.add(x);
            }
            o.add("available_payment_types", pay);
            list.add(o);
            first = false;
        }
        JsonObject fare = new JsonObject();
        fare.add("compressed_list", list);
        fare.addProperty("title", "Schedule a ride");
        fare.addProperty("message", "Book up to 12 days ahead.");
        if (promo != null) {
            JsonArray applied = new JsonArray();
            JsonObject a = new JsonObject();
            a.addProperty("promo_code", promo.code);
            a.addProperty("promo_id", promo.id);
            applied.add(a);
            fare.add("applied_promo_details", applied);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totaldistance", RideData.money(km));
        out.addProperty("totaltraveltime min", String.valueOf((int) Math.ceil(RideData.minutes(km))));
        out.add("fare", fare);
        return Envelope.ok(out);
    }

    /** A known code with rides left: PromocodeModel's {status, message, data}; else 201. */
    private static Envelope promo(RideData rd, Request r) {
        RideData.Promo p = promoOf(rd, r);
        if (p == null) return Envelope.status(201, "Invalid promo code");
        if (p.balance <= 0) return Envelope.status(201, "This promo code has been used up");
        JsonObject data = new JsonObject();
        data.addProperty("_id", p.id);
        data.addProperty("promo_code", p.code);
        data.addProperty("promo_name", p.name);
        data.addProperty("promo_disc", RideData.money(p.percent) + "% off, up to AED " + RideData.money(p.maxDiscount));
        data.addProperty("valid_from_date", p.validFrom);
        data.addProperty("valid_to_date", p.validTo);
        JsonObject d = new JsonObject();
        d.addProperty("status", "200");
        d.addProperty("message", "Promo code applied");
        d.add("data", data);
        return Envelope.ok("Promo code applied", d);
    }

    private static Envelope promoBalance(RideData rd, Request r) {
        RideData.Promo p = promoOf(rd, r);
        if (p == null) return Envelope.status(201, "Invalid promo code");
        JsonObject d = new JsonObject();
        d.addProperty("balance", String.valueOf(p.balance));
        d.addProperty("total_balance", String.valueOf(p.total));
        return Envelope.ok(d);
    }

    private static Envelope walletStatus(RideData rd, Request r) {
        String cid = r.customerId();
        JsonObject d = new JsonObject();
        d.addProperty("balance", RideData.money(rd.wallet(cid)));
        d.addProperty("currency", "AED");
        JsonObject exp = new JsonObject();
        exp.addProperty("exp_amount", "0.00");
        exp.addProperty("exp_date", "");
        d.add("expiry_response", exp);
        d.addProperty("exp_amount", "0.00");
        d.addProperty("exp_date", "");
        d.addProperty("send_money", "1");
        return Envelope.ok(d);
    }

    /**
     * A ride now or later. Refused while another ride runs (201), and with an unpaid amount of an
     * earlier ride (203 with order_details). Otherwise the order is kept searching for a driver
     * (or scheduled) and {order_id, unique_order_id} is returned.
     */
    private static Envelope book(State st, Request r) {
        RideData rd = st.rides;
        String cid = r.customerId();
        if (st.users.get(cid) == null) return Envelope.status(201, "Customer not found");
        for (JsonObject o : rd.ordersOf(cid)) {
            if (o.has("pending_cash_amount")) {
                JsonObject od = new JsonObject();
                od.addProperty("_id", RideData.s(o, "_id"));
                od.addProperty("unique_order_id", RideData.s(o, "unique_order_id"));
                od.addProperty("price", Double.parseDouble(o.getAsJsonObject("pending_cash_amount").get("$numberDecimal").getAsString()));
                JsonObject d = new JsonObject();
                d.add("order_details", od);
                return HomeHandlers.withData(Envelope.status(203, "Please pay the amount due for your last ride"), d);
            }
        }
        boolean later = "1".equals(r.str("is_preschedule"));
        if (!later && rd.currentOrder(cid) != null) return Envelope.status(201, "You already have a ride in progress");
        if (RideData.latLng(r.str("pickup_lat") + "," + r.str("pickup_long")) == null)
            return Envelope.status(201, "Please choose a pickup location");
        RideData.Vehicle v = null;
        JsonElement ids = r.json.get("vehicle_category_unique_id");
        if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0) v = rd.vehicleByUniqueId(ids.getAsJsonArray().get(0).getAsString());
        else if (ids != null && ids.isJsonPrimitive()) v = rd.vehicleByUniqueId(ids.getAsString().replaceAll("[\\[\\]\" ]", "").split(",")[0]);
        if (v == null) v = rd.vehicleByUniqueId(r.str("id_category"));
        if (v == null) return Envelope.status(201, "Please choose a vehicle");
        String promoCode = r.str("promo_code").trim();
        if (!promoCode.isEmpty() && rd.promos.get(promoCode.toUpperCase(Locale.ROOT)) == null)
            return Envelope.status(201, "Invalid promo code");
        if (r.str("payment_type_identifier").isEmpty()) return Envelope.status(201, "Please choose a payment method");
        if (r.str("payment_type_identifier").equals("4") && r.str("card_id").isEmpty())
            return Envelope.status(201, "Please choose a card");
        JsonObject o = rd.createOrder(cid, r, v);
        if (r.str("payment_type_identifier").equals("5") && rd.wallet(cid) < o.get("min_est_fare").getAsInt()) {
            st.orders.remove(RideData.s(o, "_id"));
            return Envelope.status(201, "Your wallet balance is too low for this ride");
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_id", RideData.s(o, "_id"));
        d.addProperty("unique_order_id", RideData.s(o, "unique_order_id"));
        return Envelope.ok(later ? "Your ride is scheduled" : "Looking for a driver", d);
    }

    /** A timed-out order searches again. */
    private static Envelope retry(RideData rd, Request r) {
        JsonObject o = rd.order(r.str("order_id"), r.customerId());
        if (o == null) return Envelope.status(201, "Order not found");
        String status = RideData.s(o, "order_status");
        if (!status.equals(RideData.TIMED_OUT) && !status.equals(RideData.SEARCHING))
            return Envelope.status(201, "This ride can no longer be retried");
        o.addProperty("order_status", RideData.SEARCHING);
        o.remove("timeout_pending");
        o.addProperty("retries", o.has("retries") ? o.get("retries").getAsInt() + 1 : 1);
        JsonObject d = new JsonObject();
        d.addProperty("order_id", RideData.s(o, "_id"));
        d.addProperty("unique_order_id", RideData.s(o, "unique_order_id"));
        return Envelope.ok("Looking for a driver", d);
    }

    /** The status texts (order_statuses), which statuses allow editing pickup/drop, and their messages. */
    static JsonObject orderStatuses() {
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        String[][] texts = {
                {"search_for_driver", "Searching for drivers", "0", ""},
                {"search_for_driver", "It is taking longer than usual, please wait while we send the request to more drivers", "1", "30"},
                {"order_timed_out", "Sorry, we could not find a nearby vehicle. Please try another vehicle", "0", ""},
                {"accepted_by_driver", "Your driver is on the way", "0", ""},
                {"driver_arrived", "Your driver has arrived at your location", "0", ""},
                {"waiting_for_customer", "Your driver is waiting for you", "0", ""},
                {"trip_started", "Trip started", "0", ""},
                {"completed", "Your trip has completed", "0", ""},
                {"customer_cancel", "Trip cancelled", "0", ""},
                {"driver_cancel", "Your trip has been cancelled by the driver", "0", ""},
                {"dispatcher_cancel", "Your trip has been cancelled by the dispatcher", "0", ""}};
        for (String[] t : texts) {
            JsonObject o = new JsonObject();
            o.addProperty("status", t[0]);
            o.addProperty("text", t[1]);
            o.addProperty("timer", Integer.parseInt(t[2]));
            if (!t[3].isEmpty()) o.addProperty("starts_from", Integer.parseInt(t[3]));
            list.add(o);
        }
        d.add("order_statuses", list);
        d.addProperty("tasks", "0");
        JsonArray pick = new JsonArray();
        pick.add("accepted_by_driver");
        d.add("pickup_statuses", pick);
        JsonArray drop = new JsonArray();
        for (String s : new String[]{"accepted_by_driver", "driver_arrived", "waiting_for_customer", "trip_started"}) drop.add(s);
        d.add("drop_statuses", drop);
        d.addProperty("promo_edit", 1);
        d.addProperty("payment_edit", 1);
        d.addProperty("pickup_radius", 500);
        d.addProperty("confirmation", "Change the pickup location?");
        d.addProperty("drop_conf", "Change the destination?");
        d.addProperty("pr_con", "Change the promo code?");
        d.addProperty("pay_con", "Change the payment method?");
        d.addProperty("w_card_fail", "Your card payment failed: the amount is due.");
        d.add("push_data", new JsonArray());
        return d;
    }
}
