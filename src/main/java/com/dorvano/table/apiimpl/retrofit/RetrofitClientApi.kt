/*
 * Retrofit service whose suspending GET calls fetch the current client and a client's profile.
 */
package com.dorvano.table.apiimpl.retrofit

import com.dorvano.table.api.model.ClientResponse
import com.dorvano.table.api.model.ProfileResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitClientApi {

    @GET("/getir-table/client")
    suspend fun getClient(): ClientResponse

    /**
     * clientId fills the {client_id} path segment, which Retrofit URL-encodes.
     */
    @GET("/getir-table/clients/{client_id}/profile")
    suspend fun getProfile(@Path("client_id") clientId: String): ProfileResponse
}
