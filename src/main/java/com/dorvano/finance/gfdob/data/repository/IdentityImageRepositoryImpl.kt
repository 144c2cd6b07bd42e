/*
 * Exposes the identity-card image upload as a flow of domain results. The request goes unchanged
 * to the data source, and each remote result it emits is converted through mapRemoteData with
 * SendIdentityCardImageMapper. The class holds no state of its own, and Hilt shares one instance
 * per activity-retained scope.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.SendIdentityCardImageRequest
import com.dorvano.finance.gfdob.data.datasource.IdentityImageDataSource
import com.dorvano.finance.gfdob.domain.mapper.SendIdentityCardImageMapper
import com.dorvano.finance.gfdob.domain.model.SendIdentityCardImageModel
import com.dorvano.finance.gfdob.domain.repository.IdentityImageRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class IdentityImageRepositoryImpl @Inject constructor(
    private val dataSource: IdentityImageDataSource,
) : IdentityImageRepository {

    override fun sendIdentityCardImage(
        request: SendIdentityCardImageRequest
    ): Flow<GFData<SendIdentityCardImageModel>> {
        return dataSource.sendIdentityCardImage(request).map { it.mapRemoteData(SendIdentityCardImageMapper) }
    }

}
