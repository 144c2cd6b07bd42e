// Stand-in for the old Places API (play-services-places <= 16, not on Maven Central): only the members this app calls.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The old autocomplete screen is gone from Play services, so building its intent reports the
 * service as missing. getPlace reads a place position from a result intent, if one carries it.
 */
public class PlaceAutocomplete {
    public static final int MODE_OVERLAY = 2;
    public static final String EXTRA_PLACE_LAT_LNG = "place_lat_lng";

    private PlaceAutocomplete() {
    }

    public static Place getPlace(Context context, Intent intent) {
        LatLng latLng = intent == null ? null : intent.<LatLng>getParcelableExtra(EXTRA_PLACE_LAT_LNG);
        return latLng == null ? null : new Place(latLng);
    }

    public static class IntentBuilder {
        private final int mode;
        private AutocompleteFilter filter;
        private LatLngBounds boundsBias;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            this.filter = filter;
            return this;
        }

        public IntentBuilder setBoundsBias(LatLngBounds bounds) {
            this.boundsBias = bounds;
            return this;
        }

        public Intent build(Activity activity) throws GooglePlayServicesNotAvailableException {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
    }
}
