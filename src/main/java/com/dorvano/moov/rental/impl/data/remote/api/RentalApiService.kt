/*
 * Declares the rental backend's HTTP endpoints for Retrofit as suspend functions. Each returns the
 * decoded body directly, so a non-2xx status is thrown as an HttpException, which
 * RentalDataSourceImpl catches.
 */
package com.dorvano.moov.rental.impl.data.remote.api

import com.dorvano.moov.rental.impl.data.model.request.UnlockVehicleRequest
import com.dorvano.moov.rental.impl.data.model.response.cancel.MoovRentCancelReasonsResponse
import com.dorvano.moov.rental.impl.data.model.response.cancel.MoovRentCancelResponse
import com.dorvano.moov.rental.impl.data.model.response.opendoor.MoovUnlockVehicleResponse
import com.dorvano.moov.rental.impl.data.model.response.prerent.MoovImageLabelsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RentalApiService {

    /**
     * This is a GET, so both inputs go in the query string; a null cancelDescription drops that
     * parameter from the URL.
     */
    @GET("/rent/cancel")
    suspend fun cancelRentReservation(
        @Query("reasonId") reasonId: Int, @Query("cancelDescription") cancelDescription: String?
    ): MoovRentCancelResponse

    /**
     * The leading slash resolves every path here from the host root, so any path segment in the
     * base URL is not kept.
     */
    @GET("/core/after-rent-image-labels")
    suspend fun getFinishRentImageLabels(
        @Query("rentState") rentState: String
    ): MoovImageLabelsResponse

    @GET("/rent/get-cancel-reasons")
    suspend fun getRentCancelReasons(): MoovRentCancelReasonsResponse

    /**
     * This is the only call that sends a body; Retrofit's configured converter serializes the
     * request object.
     */
    @POST("/rent/unlock-vehicle")
    suspend fun unlockVehicle(@Body unlockVehicleRequest: UnlockVehicleRequest): MoovUnlockVehicleResponse

}
