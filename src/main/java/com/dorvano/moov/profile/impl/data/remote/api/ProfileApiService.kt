/*
 * Declares the Retrofit endpoints for the account agreement document and the profile status. Each
 * is a suspend GET whose body is parsed into its response type.
 */
package com.dorvano.moov.profile.impl.data.remote.api

import com.dorvano.moov.profile.impl.data.model.response.DocumentResponse
import com.dorvano.moov.profile.impl.data.model.response.MoovProfileStatusResponse
import retrofit2.http.GET

interface ProfileApiService {
    @GET("/account/get-agreement")
    suspend fun getAgreement(): DocumentResponse

    @GET("/account/status")
    suspend fun getProfileStatus(): MoovProfileStatusResponse
}
