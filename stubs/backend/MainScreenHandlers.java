// Stand-in for the app's server (backend stand-in, see README): the endpoints the main screen
// (BookingProcessActivity) calls on its own: the preferred map and the active-trip status poll.
// Answers come from the state: the map setting, and the customer's orders in State.orders (an
// order is a JSON object in the app's key names with at least customer_id and order_status).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class MainScreenHandlers {
    private MainScreenHandlers() {
    }

    /** Order statuses during which the app follows the order on its status pages. */
    private static final String[] RUNNING = {"search_for_driver", "accepted_by_driver", "driver_arrived",
            "waiting_for_customer", "trip_started", "completed", "selecting_payment", "confirming_rate", "rating"};

    static void register(BackendServer s) {
        State st = s.state();
        s.api("customers/get-preffered-map", Enc.SESSION, r -> preferredMap(st));
        s.api("order/orderstatusV1", Enc.SESSION, r -> orderStatus(st, r));
        s.command("map", "map <urbi|google>: the map the app is told to use", a -> {
            if (a.length > 1 && (a[1].equals("urbi") || a[1].equals("google"))) st.preferredMap = a[1];
            return "map " + st.preferredMap;
        });
    }

    private static Envelope preferredMap(State st) {
        JsonObject d = new JsonObject();
        d.addProperty("map_type", st.preferredMap);
        return Envelope.ok(d);
    }

    /**
     * The customer's newest running order as current_trip_details, or a timed-out one as
     * timeoutorder; without either the answer has no current trip. recallapi is the poll
     * interval in seconds.
     */
    private static Envelope orderStatus(State st, Request r) {
        JsonObject d = new JsonObject();
        d.addProperty("recallapi", "15");
        d.addProperty("pending_rating_flag", "0");
        d.addProperty("rating_order_id", "");
        d.add("avail_pmethods", new JsonArray());
        String customer = r.customerId();
        JsonObject current = null, timedOut = null;
        synchronized (st) {
            for (JsonObject order : st.orders.values()) {
                if (!order.has("customer_id") || !order.get("customer_id").getAsString().equals(customer)) continue;
                String status = order.has("order_status") ? order.get("order_status").getAsString() : "";
                for (String running : RUNNING)
                    if (running.equals(status)) current = order;
                if ("order_timed_out".equals(status)) timedOut = order;
            }
        }
        if (current != null) d.add("current_trip_details", current.deepCopy());
        else if (timedOut != null) d.add("timeoutorder", timedOut.deepCopy());
        return Envelope.ok(d);
    }
}
