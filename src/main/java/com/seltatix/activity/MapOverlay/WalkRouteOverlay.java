/*
 * Draws a walking route on an AMap. The constructor converts the route service's LatLonPoint
 * values into map LatLng values and builds one ordered list. That list is the start, then every
 * polyline point of every step in path order, then the target. addToMap draws the list as a
 * polyline with start and target markers, and removeFromMap removes what addToMap drew. zoomToSpan
 * fits the camera to the whole route.
 */
package com.seltatix.activity.MapOverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A walking route on the map: a line through the path's steps between start and target markers.
 */
public class WalkRouteOverlay {

    private final AMap aMap;
    /**
     * The start and target sit at the two ends of this list, so the drawn line joins them to the
     * first and last step points.
     */
    private final List<LatLng> route = new ArrayList<>();
    private final LatLng start;
    private final LatLng target;
    /**
     * Null until addToMap runs and again after removeFromMap, so removing when nothing is drawn
     * does nothing to the line.
     */
    private Polyline polyline;
    private final List<Marker> markers = new ArrayList<>();

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.start = toLatLng(start);
        this.target = toLatLng(target);
        route.add(this.start);
        for (WalkStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                route.add(toLatLng(point));
            }
        }
        route.add(this.target);
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void addToMap() {
        polyline = aMap.addPolyline(new PolylineOptions().addAll(route));
        // The start marker is added first, then the target marker.
        for (LatLng point : new LatLng[]{start, target}) {
            Marker marker = aMap.addMarker(new MarkerOptions().position(point));
            if (marker != null) {
                markers.add(marker);
            }
        }
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : route) {
            bounds.include(point);
        }
        // The 100 is the padding in pixels kept between the route's bounds and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }
}
