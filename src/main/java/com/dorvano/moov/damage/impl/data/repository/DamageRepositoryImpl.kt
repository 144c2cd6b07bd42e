/*
 * Fetches a vehicle's damages from the remote data source and routes failures through
 * throwResultError, both for a result parsed from an HTTP error body and for the result on a
 * successful response.
 */
package com.dorvano.moov.damage.impl.data.repository

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.damage.impl.data.model.response.MoovVehicleDamagesResponse
import com.dorvano.moov.damage.impl.data.remote.datasource.DamageRemoteDataSource
import com.dorvano.moov.damage.impl.domain.repository.DamageRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

internal class DamageRepositoryImpl @Inject constructor(
	private val remoteDataSource: DamageRemoteDataSource,
) : DamageRepository {

	override suspend fun getVehicleDamages(vehicleId: String?): MoovVehicleDamagesResponse {
		val response = try {
			remoteDataSource.getVehicleDamages(vehicleId)
		} catch (httpError: HttpException) {
			try {
				val errorBodyString = httpError.response()?.errorBody()?.string()
				// Gson returns null for a null body, so a missing error body skips the result
				// check.
				val wrapper: Wrapper? = Gson().fromJson(errorBodyString, Wrapper::class.java)
				wrapper?.result?.throwResultError()
			} catch (parseError: JsonParseException) {
				// no-op
			}
			// Reached if the error body had no result, failed to parse, or throwResultError
			// returned normally.
			throw httpError.toNetworkException()
		}
		// A successful HTTP response can still carry a result error.
		response.result?.throwResultError()
		return response
	}
}
