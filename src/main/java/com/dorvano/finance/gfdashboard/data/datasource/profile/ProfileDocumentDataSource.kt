/*
 * Fetches profile documents from the remote profile API as a cold Flow, converting each response
 * with toRequiredRemoteData and running that work on the dispatcher factory's default dispatcher.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileDocumentsAndCategoriesRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileDocumentsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class ProfileDocumentDataSource @Inject constructor(
    private val api: ProfileApi, dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * Both nullable ids go into the request unchanged, and each collection of the returned flow
     * makes a new API call.
     */
    fun getDocuments(categoryId: String?, docId: String?): Flow<GFRemoteData<ProfileDocumentsResponse>> =
        flow {
            val request = ProfileDocumentsAndCategoriesRequest(categoryId, docId)
            emit(
                api.getDocuments(request)
            )
        }.map {
            // This map also runs on the default dispatcher, because flowOn moves everything
            // upstream of it, both the builder and this conversion.
            it.toRequiredRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
}
