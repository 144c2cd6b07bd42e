/*
 * Fetches init data through InitApi inside a cold Flow that calls the API only when collected, on
 * the default dispatcher chosen by flowOn. Each response is converted with toRemoteDataOrThrow
 * from BaseRemoteDataSource, unlike the toRemoteData used by the redirect call.
 */
package com.dorvano.finance.getirfinance.data.datasource

import com.dorvano.finance.getirfinance.data.api.InitApi
import com.dorvano.finance.getirfinance.data.api.model.response.InitResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcore.extensions.falseString
import com.dorvano.finance.gfcore.extensions.trueString
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class InitDataSource @Inject constructor(val api: InitApi, dispatcherFactory: DispatcherFactory) :
    BaseRemoteDataSource(dispatcherFactory) {

    fun init(cdnVersion: String, lokaliseVersion: String, messageBoxVersion: String, location: String?, registered: Boolean): Flow<GFRemoteData<InitResponse>> = flow {
        // The Boolean registered flag is sent as String.trueString or String.falseString, and the
        // nullable location is passed on unchanged.
        emit(api.init(cdnVersion, lokaliseVersion, messageBoxVersion, location, if (registered) String.trueString else String.falseString))
    }.map {
        it.toRemoteDataOrThrow()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
