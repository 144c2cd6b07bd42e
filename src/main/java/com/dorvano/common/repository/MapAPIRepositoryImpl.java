/*
 * Sends driving-direction and reverse-geocode requests to Google Maps web service endpoints
 * through a third-party data store, holding a separate API key for each kind of request. Requests
 * are enqueued asynchronously through GACallback. On success, directions are mapped to a DTO only
 * when the response status is "OK". Geocode responses are flattened by handleGeocodeResponse into
 * individual address fields for the caller's callback. The Gson instance is used only to serialize
 * the raw geocode response, which is handed back alongside the parsed fields.
 */
package com.dorvano.common.repository;

import android.text.TextUtils;

import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.common.util.Enums;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.api.datastore.ThirdPartyAPIDataStore;
import com.dorvano.core.api.model.GeoCodeResponseModel;
import com.dorvano.core.api.model.GetDirectionsResponseModel;
import com.dorvano.core.api.util.ResponseModelMapper;
import com.dorvano.core.domain.model.dto.GeoCodeDTO;
import com.dorvano.core.domain.model.dto.GeoCodeResultAddressComponent;
import com.google.gson.Gson;

import retrofit2.Response;

public class MapAPIRepositoryImpl extends BaseRepositoryImpl implements MapAPIRepository {

    public final ThirdPartyAPIDataStore dataStore;
    public final Gson gson;
    /**
     * Keys are fixed at construction: getDirections sends directionsKey and geocode sends
     * geocodeKey.
     */
    public final String directionsKey;
    public final String geocodeKey;

    public MapAPIRepositoryImpl(ThirdPartyAPIDataStore dataStore, Gson gson, String directionsKey, String geocodeKey) {
        this.dataStore = dataStore;
        this.gson = gson;
        this.directionsKey = directionsKey;
        this.geocodeKey = geocodeKey;
    }

    @Override
    public void getDirections(LatLon origin, LatLon destination, GetDirectionsCallback getDirectionsCallback) {
        // With a null origin or destination no request is made and the callback is never invoked.
        if (origin != null && destination != null) {
            // Coordinates go out as "lat,lon" strings, so latitude 41.0 and longitude 29.0 become
            // "41.0,29.0"; the two boolean flags are sent as the text "true".
            dataStore.getDirections("https://maps.googleapis.com/maps/api/directions/json","tr", origin.getLatitude() + "," + origin.getLongitude(),
                destination.getLatitude() + "," + destination.getLongitude(), String.valueOf(true), String.valueOf(true), "driving", directionsKey).enqueue(new GACallback<>(new GACallback.ResponseCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        GetDirectionsResponseModel apiGetDirectionsResponse = (GetDirectionsResponseModel) response.body();
                        // Only a non-empty status equal to "OK" is mapped and delivered; any other
                        // status falls through with no call from this handler.
                        if (!TextUtils.isEmpty(apiGetDirectionsResponse.getStatus()) && apiGetDirectionsResponse.getStatus().equals("OK")) {
                            getDirectionsCallback.onDirectionsLoaded(ResponseModelMapper.toGetDirectionsDTO(apiGetDirectionsResponse));
                        }
                    } catch (Exception exception) {
                        // A null body makes getStatus throw, so that case and any mapping failure
                        // both end up here as error code -203.
                        getDirectionsCallback.onError(-203);
                    }
                }
            }, getDirectionsCallback));
        }
    }

    // Builds the request with a placeholder key; the call is never enqueued.
    @Override
    public void getDirectionsWithDefaultKey(LatLon origin, LatLon destination, GetDirectionsCallback getDirectionsCallback) {
        if (origin != null && destination != null)
            dataStore.getDirections("https://maps.googleapis.com/maps/api/directions/json","tr", origin.getLatitude() + "," + origin.getLongitude(), destination.getLatitude() + "," + destination.getLongitude(), String.valueOf(true), String.valueOf(true), "driving", "GoogleApiKeyWasHere");
    }

    /**
     * Each field starts empty and the loops below overwrite it per matching component type, so
     * when several components carry the same type, the last one in list order wins.
     */
    public final void handleGeocodeResponse(final GeoCodeLocationCallback geoCodeLocationCallback, final Response response) {
        try {
            final GeoCodeResponseModel responseJson = (GeoCodeResponseModel) response.body();
            // Serialized before the null check, so a null body yields Gson's "null" text, but no
            // callback follows for it.
            final String fullAddress = gson.toJson(responseJson);
            String street = "";
            String place = "";
            String streetNumber = "";
            String postalCode = "";
            // Country code defaults to the TR entry's ISO value and is replaced only by a
            // component tagged "country"; the ZERO_RESULTS branch keeps this default.
            String countryCode = Enums.AvailableCountries.TR.getIso();
            String city = "";
            String state = "";
            String subLocality = "";
            String township = "";
            String district = "";
            String formattedAddress = "";
            String country = "";
            String postalTown = "";
            String placeId = "";
            if (responseJson != null) {
                if (!TextUtils.isEmpty(responseJson.getStatus()) && responseJson.getStatus().equals("OK")) {
                    GeoCodeDTO geoCodeDTO = ResponseModelMapper.toGeoCodeDTO(responseJson);
                    placeId = geoCodeDTO.getPlaceId();
                    // Every type tag of every component is checked, so a component tagged both
                    // "locality" and "political" sets city and the unmatched tag is ignored.
                    for (int i = 0; i < geoCodeDTO.getResultAddressComponents().size(); i++) {
                        GeoCodeResultAddressComponent resultAddress = geoCodeDTO.getResultAddressComponents().get(i);
                        for (int j = 0; j < resultAddress.getTypes().size(); j++) {
                            String tag = resultAddress.getTypes().get(j);
                            switch (tag) {
                                case "route":
                                    // A trailing space is appended, so a route named "Main St" is
                                    // passed on as "Main St ".
                                    street = resultAddress.getLongName() + " ";
                                    break;
                                case "establishment":
                                    place = resultAddress.getLongName();
                                    break;
                                case "street_number":
                                    streetNumber = resultAddress.getLongName();
                                    break;
                                case "postal_code":
                                    // Unlike most tags, postal_code and
                                    // administrative_area_level_1 skip empty names, so an empty
                                    // later component cannot erase an earlier value.
                                    if (!TextUtils.isEmpty(resultAddress.getLongName()))
                                        postalCode = resultAddress.getLongName();
                                    break;
                                case "locality":
                                    city = resultAddress.getLongName();
                                    break;
                                case "administrative_area_level_1":
                                    if (!TextUtils.isEmpty(resultAddress.getLongName()))
                                        state = resultAddress.getLongName();
                                    break;
                                case "sublocality":
                                    subLocality = resultAddress.getLongName();
                                    break;
                                case "administrative_area_level_4":
                                    township = resultAddress.getLongName();
                                    break;
                                case "administrative_area_level_2":
                                    district = resultAddress.getLongName();
                                    break;
                                case "country":
                                    // The short name supplies the code and the long name the full
                                    // country name, both from the same component.
                                    countryCode = resultAddress.getShortName();
                                    country = resultAddress.getLongName();
                                    break;
                                case "postal_town":
                                    postalTown = resultAddress.getLongName();
                                    break;
                            }
                        }
                    }
                    // A non-empty formatted address is trimmed; otherwise formattedAddress, which
                    // is still empty, is sent.
                    geoCodeLocationCallback.onAddressResolved(!TextUtils.isEmpty(geoCodeDTO.getFormattedAddress()) ? geoCodeDTO.getFormattedAddress().trim() : formattedAddress, street, streetNumber, postalCode, countryCode, city, state, country, district, township, place, postalTown, subLocality, placeId, fullAddress);
                } else if (TextUtils.isEmpty(responseJson.getStatus()) || responseJson.getStatus().equals("ZERO_RESULTS"))
                    geoCodeLocationCallback.onAddressResolved("", "", "", "", countryCode, "", "", "", "", "", "", "", "", "", fullAddress);
            }
        } catch (Exception exception) {
            // Exceptions from parsing or from the callback itself are caught here and do not
            // propagate to the enqueued handler.
            exception.getStackTrace();
        }
    }

    @Override
    public void geocode(LatLon location, String langCode, GeoCodeLocationCallback geoCodeLocationCallback) {
        // Unlike getDirections there is no null check, so a null location throws
        // NullPointerException before any request is queued. langCode is passed straight to the
        // data store, and success responses are routed to handleGeocodeResponse.
        dataStore.geoCodeWithLocation("https://maps.googleapis.com/maps/api/geocode/json", langCode, location.getLatitude() + "," + location.getLongitude(), geocodeKey).enqueue(new GACallback<>(response -> handleGeocodeResponse(geoCodeLocationCallback, response), geoCodeLocationCallback));
    }
}
