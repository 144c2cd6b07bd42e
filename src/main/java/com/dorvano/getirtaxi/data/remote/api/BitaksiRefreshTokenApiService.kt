/*
 * Declares a Retrofit POST that sends token, identity and device values as headers along with an
 * AuthRequest body. It returns a Call that has not been run yet.
 */
package com.dorvano.getirtaxi.data.remote.api

import com.dorvano.getirtaxi.data.model.request.AuthRequest
import com.dorvano.getirtaxi.data.model.response.BitaksiTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BitaksiRefreshTokenApiService {
    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and drops any
     * path in the base URL.
     */
    @POST("/auth/get-token")
    fun getBitaksiToken(
        @Header("GetirId") getirId: String,
        @Header("GetirToken") getirToken: String,
        @Header("AppVersion") appVersion: String,
        @Header("DeviceModel") deviceModel: String,
        @Header("DeviceOS") deviceOs: String,
        @Header("DeviceType") deviceType: String,
        @Header("DeviceUniqueId") deviceUniqueId: String,
        @Header("BiTaxiToken") bitaksiToken: String,
        @Body authRequest: AuthRequest
    ): Call<BitaksiTokenResponse>
}
