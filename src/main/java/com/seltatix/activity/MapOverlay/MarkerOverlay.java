package com.seltatix.activity.MapOverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby pools as markers on the map; each marker's title is its shop id, which a marker click
 * hands to the detail request.
 */
public class MarkerOverlay {

    private final AMap aMap;
    private final List<LatLng> points;
    private final List<String> shopIds;
    private final LatLng center;
    private final List<Marker> markers = new ArrayList<>();

    public MarkerOverlay(Context context, AMap aMap, List<LatLng> points, List<String> shopIds, LatLng center) {
        this.aMap = aMap;
        this.points = points;
        this.shopIds = shopIds;
        this.center = center;
    }

    public void addToMap() {
        for (int i = 0; i < points.size(); i++) {
            Marker marker = aMap.addMarker(new MarkerOptions().position(points.get(i)).title(shopIds.get(i)));
            if (marker != null) {
                markers.add(marker);
            }
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /** Moves the camera so that the centre and every pool are in view. */
    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(center);
        for (LatLng point : points) {
            bounds.include(point);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }
}
