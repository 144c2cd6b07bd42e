/*
 * Wraps each call to the invoice remote data source so that server-reported failures surface as
 * exceptions rather than as ordinary return values. Every method follows the same path. An
 * HttpException has its error body parsed into Wrapper, and any result in it is handed to
 * throwResultError; the exception is then converted with toNetworkException and thrown. A
 * successful response has its result handed to throwResultError before it is returned. Only
 * HttpException is intercepted, so other failures from the data source reach the caller unchanged,
 * and the methods share no state.
 */
package com.dorvano.moov.invoice.impl.data.remote.repository

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.data.model.response.AddressesResponse
import com.dorvano.moov.invoice.impl.data.model.response.CitiesResponse
import com.dorvano.moov.invoice.impl.data.model.response.DeleteResponse
import com.dorvano.moov.invoice.impl.data.model.response.DistrictsResponse
import com.dorvano.moov.invoice.impl.data.model.response.TownshipsResponse
import com.dorvano.moov.invoice.impl.data.model.response.UpsertAddressResponse
import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSource
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Holds no state beyond the injected data source, and each error path creates its own Gson, so
 * concurrent calls share no parser.
 */
class InvoiceRepositoryImpl @Inject constructor(
    private val remoteDataSource: InvoiceRemoteDataSource
) : InvoiceRepository {

    /**
     * Creates an address. The success result is read through getResultData, not the result
     * property that the read methods use.
     */
    override suspend fun createAddress(request: UpsertAddressRequest): UpsertAddressResponse {
        val response = try {
            remoteDataSource.createAddress(request)
        } catch (e: HttpException) {
            try {
                // The error body is read once here. A missing response or body gives null, and
                // Gson returns null for null input, so the result check is skipped.
                val json = e.response()?.errorBody()?.string()
                // When the parsed wrapper carries a result, throwResultError handles it. Malformed
                // JSON is swallowed by the catch below.
                Gson().fromJson(json, Wrapper::class.java)?.result?.let { resultValue ->
                    resultValue.throwResultError()
                }
            } catch (e: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception
            }
            // Reached when the body had no result, failed to parse, or throwResultError returned
            // normally, so every HttpException ends in a thrown exception.
            throw e.toNetworkException()
        }
        // A successful response can still carry a result. It goes through the same check as the
        // error body before the response is returned.
        response.getResultData()?.let { resultValue ->
            resultValue.throwResultError()
        }
        return response
    }

    /**
     * The data source may return null here. The safe call on result then skips the check, and null
     * is returned to the caller.
     */
    override suspend fun deleteAddress(addressId: String): DeleteResponse? {
        val response = try {
            remoteDataSource.deleteAddress(addressId)
        } catch (e: HttpException) {
            try {
                val json = e.response()?.errorBody()?.string()
                Gson().fromJson(json, Wrapper::class.java)?.result?.let { resultValue ->
                    resultValue.throwResultError()
                }
            } catch (e: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception
            }
            throw e.toNetworkException()
        }
        response?.result?.let { resultValue ->
            resultValue.throwResultError()
        }
        return response
    }

    /**
     * Read methods such as this one check the response's result property. A non-null result is
     * handed to throwResultError before the response is returned.
     */
    override suspend fun getAddresses(): AddressesResponse {
        val response = try {
            remoteDataSource.getAddresses()
        } catch (e: HttpException) {
            try {
                val json = e.response()?.errorBody()?.string()
                Gson().fromJson(json, Wrapper::class.java)?.result?.let { resultValue ->
                    resultValue.throwResultError()
                }
            } catch (e: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception
            }
            throw e.toNetworkException()
        }
        response.result?.let { resultValue ->
            resultValue.throwResultError()
        }
        return response
    }

    override suspend fun getCities(): CitiesResponse {
        val response = try {
            remoteDataSource.getCities()
        } catch (e: HttpException) {
            try {
                val json = e.response()?.errorBody()?.string()
                Gson().fromJson(json, Wrapper::class.java)?.result?.let { resultValue ->
                    resultValue.throwResultError()
                }
            } catch (e: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception
            }
            throw e.toNetworkException()
        }
        response.result?.let { resultValue ->
            resultValue.throwResultError()
        }
        return response
    }

    /**
     * The response is nullable, as in deleteAddress, so a null response is returned without any
     * result check.
     */
    override suspend fun getDistricts(townshipId: Int, cityId: Int): DistrictsResponse? {
        val response = try {
            remoteDataSource.getDistricts(townshipId, cityId)
        } catch (e: HttpException) {
            try {
                val json = e.response()?.errorBody()?.string()
                Gson().fromJson(json, Wrapper::class.java)?.result?.let { resultValue ->
                    resultValue.throwResultError()
                }
            } catch (e: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception
            }
            throw e.toNetworkException()
        }
        response?.result?.let { resultValue ->
            resultValue.throwResultError()
        }
        return response
    }

    override suspend fun getTownships(cityId: Int): TownshipsResponse {
        val response = try {
            remoteDataSource.getTownships(cityId)
        } catch (e: HttpException) {
            try {
                val json = e.response()?.errorBody()?.string()
                Gson().fromJson(json, Wrapper::class.java)?.result?.let { resultValue ->
                    resultValue.throwResultError()
                }
            } catch (e: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception
            }
            throw e.toNetworkException()
        }
        response.result?.let { resultValue ->
            resultValue.throwResultError()
        }
        return response
    }

    /**
     * Works like createAddress, but the response is nullable, so a null response skips the
     * getResultData check and is returned as is.
     */
    override suspend fun updateAddress(
        request: UpsertAddressRequest,
        addressId: String
    ): UpsertAddressResponse? {
        val response = try {
            remoteDataSource.updateAddress(request, addressId)
        } catch (e: HttpException) {
            try {
                val json = e.response()?.errorBody()?.string()
                Gson().fromJson(json, Wrapper::class.java)?.result?.let { resultValue ->
                    resultValue.throwResultError()
                }
            } catch (e: JsonParseException) {
                // Unparseable error body: fall through to the generic network exception
            }
            throw e.toNetworkException()
        }
        response?.getResultData()?.let { resultValue ->
            resultValue.throwResultError()
        }
        return response
    }
}
