/*
 * Confirms a one-time password through ApiService and reports progress in confirmOtpResult: a
 * Loading event is handed to o before the request, then a Failure with the ApiError or a Success
 * holding the parsed ConfirmOtpResponse. On success the response's authToken is written into the
 * MultiPayUser singleton, which is where this code keeps the session token.
 */
package com.dalvobex.multipaysdk.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.data.api.ApiService
import com.dalvobex.multipaysdk.data.api.callback.NetworkCallback
import com.dalvobex.multipaysdk.data.api.error.ApiError
import com.dalvobex.multipaysdk.data.model.Event
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.request.ConfirmOtp
import com.dalvobex.multipaysdk.data.model.response.ConfirmOtpResponse
import com.dalvobex.multipaysdk.data.model.response.Result
import com.dalvobex.multipaysdk.data.model.singleton.MultiPayUser

internal class OtpRepository(private val apiService: ApiService) {

    val confirmOtpResult = MediatorLiveData<Event<Resource<ConfirmOtpResponse>>>()

    fun confirmOtp(confirmOtp: ConfirmOtp): LiveData<Event<Resource<ConfirmOtpResponse>>> {

        // Start fetch data, notify views added on event flow (single event)
        confirmOtpResult.o(Event(Resource.Loading()))

        apiService.confirmOtp(confirmOtp, object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                confirmOtpResult.o(Event(Resource.Failure(error)))
            }

            override fun onSuccess(response: Result?) {
                val confirmOtpResponse = MultiPaySdk.getComponent()
                    .gson()
                    .fromJson(response?.result, ConfirmOtpResponse::class.java)
                // The token is stored before the Success event goes to o, so whatever follows
                // success already finds it in MultiPayUser.
                MultiPayUser.token = confirmOtpResponse.authToken
                confirmOtpResult.o(Event(Resource.Success(confirmOtpResponse)))
            }
        })

        return confirmOtpResult
    }
}
