/*
 * Exposes the KVKK POST endpoint of BNPLApi as a Flow of GFRemoteData<KmhKvkkResponse>. The
 * inherited apiFlow helper wraps the call, and the DispatcherFactory is passed only to the base
 * class.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.kvkk

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.kvkk.KmhKvkkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class KmhKvkkDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    fun postKvkk(): Flow<GFRemoteData<KmhKvkkResponse>> {
        // The caller supplies no arguments, so the request content comes entirely from
        // BNPLApi.postKvkk.
        return apiFlow {
            api.postKvkk()
        }
    }
}
