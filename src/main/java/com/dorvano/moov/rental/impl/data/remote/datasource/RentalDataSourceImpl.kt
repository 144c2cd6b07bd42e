package com.dorvano.moov.rental.impl.data.remote.datasource

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.rental.impl.data.model.request.UnlockVehicleRequest
import com.dorvano.moov.rental.impl.data.model.response.cancel.MoovRentCancelReasonsResponse
import com.dorvano.moov.rental.impl.data.model.response.cancel.MoovRentCancelResponse
import com.dorvano.moov.rental.impl.data.model.response.opendoor.MoovUnlockVehicleResponse
import com.dorvano.moov.rental.impl.data.model.response.prerent.MoovImageLabelsResponse
import com.dorvano.moov.rental.impl.data.remote.api.RentalApiService
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Every method follows one pattern. Only HttpException is caught, so other failures, such as
 * IOException, reach the caller unchanged.
 */
class RentalDataSourceImpl @Inject constructor(private val apiService: RentalApiService) :
    RentalDataSource {

    override suspend fun cancelRentReservation(
        reasonId: Int, cancelDescription: String?
    ): MoovRentCancelResponse {
        val response = try {
            apiService.cancelRentReservation(
                reasonId = reasonId,
                cancelDescription = cancelDescription,
            )
        } catch (e: HttpException) {
            try {
                // string() reads and closes the error body, so the body can be read only once. A
                // missing body gives a null string, which Gson turns into a null wrapper.
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                // When the wrapper or its result is null, nothing is thrown here and control
                // reaches the network exception below.
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a Wrapper; fall back to the network exception below.
            }
            // Reached for non-JSON bodies, empty bodies and wrappers without a result, so a failed
            // HTTP status never returns a response.
            throw e.toNetworkException()
        }
        // A successful response may still carry an error result.
        response.result?.throwResultError()
        return response
    }

    override suspend fun getFinishRentImageLabels(rentState: String): MoovImageLabelsResponse {
        val response = try {
            apiService.getFinishRentImageLabels(
                rentState = rentState,
            )
        } catch (e: HttpException) {
            try {
                // Same parsing as in cancelRentReservation. A change to the error format must be
                // made in all four methods.
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a Wrapper; fall back to the network exception below.
            }
            throw e.toNetworkException()
        }
        // A successful response may still carry an error result.
        response.result?.throwResultError()
        return response
    }

    override suspend fun getRentCancelReasons(): MoovRentCancelReasonsResponse {
        val response = try {
            apiService.getRentCancelReasons()
        } catch (e: HttpException) {
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a Wrapper; fall back to the network exception below.
            }
            throw e.toNetworkException()
        }
        // A successful response may still carry an error result.
        response.result?.throwResultError()
        return response
    }

    override suspend fun unlockVehicle(unlockVehicleRequest: UnlockVehicleRequest): MoovUnlockVehicleResponse {
        val response = try {
            apiService.unlockVehicle(
                unlockVehicleRequest = unlockVehicleRequest,
            )
        } catch (e: HttpException) {
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a Wrapper; fall back to the network exception below.
            }
            throw e.toNetworkException()
        }
        // A successful response may still carry an error result.
        response.result?.throwResultError()
        return response
    }

}
