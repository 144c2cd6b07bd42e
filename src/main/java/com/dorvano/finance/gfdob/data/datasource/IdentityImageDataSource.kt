/*
 * Sends an identity card image request to the card application API and returns the response as a
 * Flow of GFRemoteData, built by the apiFlow helper inherited from BaseRemoteDataSource.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.SendIdentityCardImageRequest
import com.dorvano.finance.gfdob.data.api.model.response.SendIdentityCardImageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IdentityImageDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    fun sendIdentityCardImage(
        request: SendIdentityCardImageRequest
    ): Flow<GFRemoteData<SendIdentityCardImageResponse>> {
        return apiFlow {
            // The request is passed to the API unchanged, with no validation or transformation in
            // this class.
            api.sendIdentityCardImage(request)
        }
    }
}
