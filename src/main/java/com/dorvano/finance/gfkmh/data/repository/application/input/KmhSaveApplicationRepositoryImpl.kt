/*
 * Posts an application request and turns each reply into a GFData holding a Boolean and its
 * message boxes, built by hand rather than through mapRemoteData.
 */
package com.dorvano.finance.gfkmh.data.repository.application.input

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhSaveApplicationRequest
import com.dorvano.finance.gfkmh.data.datasource.application.input.KmhSaveApplicationDataSource
import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhSaveApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhSaveApplicationRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhSaveApplicationDataSource
) : KmhSaveApplicationRepository {

    override fun saveApplication(request: KmhSaveApplicationRequest): Flow<GFData<Boolean>> {
        return remoteDataSource.postSaveApplicationInput(request)
            .map { remote ->
                GFData(
                    data = remote.data.orFalse(),
                    messageBoxes = remote.messageBoxes?.map { MessageBoxMapper.map(it) }
                )
            }
    }
}
