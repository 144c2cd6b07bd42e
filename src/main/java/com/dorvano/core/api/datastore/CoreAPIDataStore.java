/*
 * Retrofit service interface with five calls: two JSON POSTs sent to a URL given on each call, one
 * JSON POST to a fixed relative path, and two GETs whose query string is built from separate
 * parameters. Each method only returns a Call, so no request goes out until the caller executes or
 * enqueues it. The HashMap bodies are turned into JSON by whatever converter the Retrofit instance
 * was built with.
 */
package com.dorvano.core.api.datastore;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.api.model.GeoCodeResponseModel;
import com.dorvano.core.api.model.GetDirectionsResponseModel;
import com.dorvano.core.api.model.GetGetirEventsResponseModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CoreAPIDataStore {

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST()
    Call<BaseResponseModel> sendGetirEvent(@Url() String url, @Body() HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST()
    Call<GetGetirEventsResponseModel> getGetirEvents(@Url() String url, @Body() HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("addPromo")
    Call<BaseResponseModel> addPromo(@Body() HashMap<String, Object> body);

    @GET
    Call<GetDirectionsResponseModel> getDirections(@Url() String url, @Query("language") String language, @Query("origin") String origin, @Query("destination") String destination, @Query("interpolate") String interpolate, @Query("sensor") String sensor, @Query("mode") String mode, @Query("key") String key);

    @GET
    Call<GeoCodeResponseModel> geoCodeWithLocation(@Url() String url, @Query("language") String language, @Query("latlng") String latlng, @Query("key") String key);
}
