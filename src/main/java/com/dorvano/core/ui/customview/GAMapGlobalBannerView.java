package com.dorvano.core.ui.customview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;

import com.dorvano.commonfeatures.model.business.LatLon;

import java.util.ArrayList;

/**
 * The map banner of the global banner view. It adds the lifecycle, clear and location-list calls
 * that GAGlobalBannerView makes; the overlay and marker handling is GAMapBannerView's.
 */
public class GAMapGlobalBannerView extends GAMapBannerView {
    public ArrayList<LatLon> locations = new ArrayList<>();

    public GAMapGlobalBannerView(Context context) {
        super(context);
    }

    public GAMapGlobalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GAMapGlobalBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Lifecycle lifecycle, Bundle mapState) {
        initMapView(lifecycle, mapState);
    }

    /**
     * Drops the stored locations and markers. Without a map helper only the fields are reset.
     */
    public void clear() {
        locations.clear();
        destination = null;
        storeLocation = null;
        if (mapHelper != null) {
            mapHelper.clearMap();
        }
    }

    /**
     * The map view follows the lifecycle it was created with, so pausing only stops a running
     * camera animation.
     */
    public void pause() {
        if (mapHelper != null) {
            mapHelper.stopAnimation();
        }
    }

    public void resume() {
        if (mapHelper != null) {
            updateMarkers();
        }
    }

    /**
     * A null list counts as empty. The camera is fitted to the locations once a helper is set.
     */
    public void setLocations(ArrayList<LatLon> locations) {
        this.locations = locations != null ? locations : new ArrayList<>();
        if (mapHelper != null) {
            mapHelper.drawPolyline(this.locations);
        }
    }

    public void updateLayout() {
        updateMapPadding();
    }
}
