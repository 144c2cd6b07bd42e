/*
 * Retrofit interface for two GET requests whose full endpoint is supplied per call through the
 * @Url argument, with every other argument added as a query parameter. Each method returns an
 * unexecuted Call, so no request is sent until the caller executes or enqueues it.
 */
package com.dorvano.core.api.datastore;

import com.dorvano.core.api.model.GeoCodeResponseModel;
import com.dorvano.core.api.model.GetDirectionsResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ThirdPartyAPIDataStore {

    /**
     * The waypoints argument goes out under the query key interpolate; each other argument uses a
     * key matching its own name, and the key is sent as given on every request.
     */
    @GET
    Call<GetDirectionsResponseModel> getDirections(@Url String directionsURL,
                                                   @Query("language") String language,
                                                   @Query("origin") String origin,
                                                   @Query("destination") String destination,
                                                   @Query("interpolate") String waypoints,
                                                   @Query("sensor") String sensor,
                                                   @Query("mode") String mode,
                                                   @Query("key") String key);

    @GET
    Call<GeoCodeResponseModel> geoCodeWithLocation(@Url String directionsURL,
                                                   @Query("language") String language,
                                                   @Query("latlng") String latlng,
                                                   @Query("key") String key);
}
