package com.ixnovik.dtccustomer.google_map.draw_path;

import java.util.List;

/**
 * Reply of the Directions API (directions/json): the status and, per route, the encoded overview
 * polyline.
 */
public class GetDirection {
    String status;
    List<Route> routes;

    public String getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {
        OverviewPolyline overview_polyline;

        public OverviewPolyline getOverview_polyline() {
            return overview_polyline;
        }
    }

    public static class OverviewPolyline {
        String points;

        public String getPoints() {
            return points;
        }
    }
}
