/*
 * Lets the user confirm a map location. onCreate builds the layout in code: a TextureMapView with
 * a confirm button at its bottom centre. It then centres the map on the incoming point at zoom
 * level 16 and registers the activity for camera changes. Each finished camera move overwrites
 * point, which the button returns with result code 1000 before finishing. The activity forwards
 * its onResume, onPause and onDestroy calls to the map view.
 */
package com.seltatix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.seltatix.activity.main.BaseActivity;

/**
 * Picks a point on the map: the map opens at the "Location" extra (a LatLng), and the confirm
 * button answers result 1000 with the point the map was last moved to (the extra until it moves)
 * under "point".
 */
public class MapActivity extends BaseActivity implements AMap.OnCameraChangeListener {

    private TextureMapView mapView;
    /**
     * Starts as the incoming extra and is replaced in onCameraChangeFinish with the map centre
     * after each move.
     */
    private LatLng point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        mapView = new TextureMapView(this);
        // The saved state is handed to the map view before its map is used below.
        mapView.onCreate(savedInstanceState);
        layout.addView(mapView);
        Button btnConfirm = new Button(this);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("point", point);
                setResult(1000, data);
                finish();
            }
        });
        layout.addView(btnConfirm, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);
        point = getIntent().getParcelableExtra("Location");
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        mapView.getMap().setOnCameraChangeListener(this);
    }

    /**
     * Positions during a drag are ignored; only the final one, in onCameraChangeFinish, is kept.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        point = position.target;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
