/*
 * Calls the profile API and turns failures into exceptions. When an HTTP error occurs, its body is
 * first read as a Wrapper and its result is given to throwResultError; if that does not throw, the
 * error becomes a network exception. A successful body's result goes through the same check. Both
 * methods repeat these steps.
 */
package com.dorvano.moov.profile.impl.data.remote.datasource

import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.profile.impl.data.model.response.DocumentResponse
import com.dorvano.moov.profile.impl.data.model.response.MoovProfileStatusResponse
import com.dorvano.moov.profile.impl.data.remote.api.ProfileApiService
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import javax.inject.Inject
import kotlin.jvm.Throws
import retrofit2.HttpException

class ProfileRemoteDataSourceImpl @Inject constructor(
    private val apiService: ProfileApiService
) : ProfileRemoteDataSource {

    @Throws(IOException::class)
    override suspend fun getAgreement(): DocumentResponse {
        val response = try {
            apiService.getAgreement()
        } catch (e: HttpException) {
            try {
                // Gson returns null for a null or empty body, and the safe calls then skip ahead
                // to the network exception. Malformed JSON raises JsonParseException, which is
                // caught below.
                val errorBody: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                errorBody?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a Wrapper; fall through to the network exception.
            }
            // This line is reached when the body has no result or throwResultError returns
            // normally, so every HttpException still leaves the method as an exception.
            throw e.toNetworkException()
        }
        // A successful HTTP response can still carry a result, and throwResultError acts on it
        // before the body is returned.
        response.result?.throwResultError()
        return response
    }

    override suspend fun getProfileStatus(): MoovProfileStatusResponse {
        val response = try {
            apiService.getProfileStatus()
        } catch (e: HttpException) {
            try {
                val errorBody: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                errorBody?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a Wrapper; fall through to the network exception.
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }
}
