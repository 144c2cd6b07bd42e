/*
 * Casts any object to Geocoder.GeocodeListener; a non-implementing object throws
 * ClassCastException.
 */
package com.dorvano;

import android.location.Geocoder;

public abstract class GeocodeListenerCasts {
    public static Geocoder.GeocodeListener asGeocodeListener(Object observer) {
	    return (Geocoder.GeocodeListener) observer;
    }
}
