package com.ixnovik.dtccustomer.google_map.draw_path;

import java.util.List;

/**
 * Answer of the directions request (directions/json), read with Gson: the status and, for each
 * route, its encoded overview polyline and its legs' distance and duration.
 */
public class GetDirection {

    private String status;
    private List<Route> routes;

    public String getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {
        private OverviewPolyline overview_polyline;
        private List<Leg> legs;

        public OverviewPolyline getOverview_polyline() {
            return overview_polyline;
        }

        public List<Leg> getLegs() {
            return legs;
        }
    }

    public static class OverviewPolyline {
        private String points;

        public String getPoints() {
            return points;
        }
    }

    public static class Leg {
        private TextValue distance;
        private TextValue duration;

        public TextValue getDistance() {
            return distance;
        }

        public TextValue getDuration() {
            return duration;
        }
    }

    /**
     * A measure as the directions answer gives it: display text and value (metres or seconds).
     */
    public static class TextValue {
        private String text;
        private long value;

        public String getText() {
            return text;
        }

        public long getValue() {
            return value;
        }
    }
}
