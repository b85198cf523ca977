// Stand-in for the app's server (backend stand-in, see README): the endpoints the main screen
// (BookingProcessActivity) calls on its own: the preferred map. (The active-trip status poll,
// order/orderstatusV1, is TripHandlers': orders move through RideData.)
package backend;

import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class MainScreenHandlers {
    private MainScreenHandlers() {
    }

    static void register(BackendServer s) {
        State st = s.state();
        s.api("customers/get-preffered-map", Enc.SESSION, r -> preferredMap(st));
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
}
