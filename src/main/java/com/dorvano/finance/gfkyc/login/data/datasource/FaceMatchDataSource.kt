/*
 * Wraps two face-match login KYC API calls as cold flows, so each call runs only when its flow is
 * collected and runs again on every new collection. The raw response is turned into GFRemoteData
 * by toRemoteData, and flowOn moves both the call and that conversion onto the default dispatcher.
 * The two methods share no state and need no call order.
 */
package com.dorvano.finance.gfkyc.login.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.api.model.request.CreateTicketRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.UploadImageRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.CreateTicketResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.UploadImageResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The factory is only handed to the base class, and the methods read dispatcherFactory back
 * through it.
 */
class FaceMatchDataSource @Inject constructor(private val api: LoginKycApi, dispatcherFactory: DispatcherFactory) :
    BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The nullable token is passed unchanged as the first API argument, ahead of the request.
     */
    fun createTicket(request: CreateTicketRequest, getirToken: String?): Flow<GFRemoteData<CreateTicketResponse>> =
        flow { emit(api.createTicket(getirToken, request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Unlike createTicket, no token is sent with the upload.
     */
    fun uploadImage(request: UploadImageRequest): Flow<GFRemoteData<UploadImageResponse>> =
        flow { emit(api.uploadImage(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
