/*
 * Sends a save request for application input to the remote data source and reshapes each response
 * into a GFData that carries a Boolean result plus any message boxes converted by
 * MessageBoxMapper. No state is kept, and the returned flow is cold, so nothing is posted until it
 * is collected.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.input

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.input.SaveApplicationInputRequest
import com.dorvano.finance.gfbnpl.data.datasource.application.input.SaveApplicationInputDataSource
import com.dorvano.finance.gfbnpl.domain.repository.application.input.SaveApplicationInputRepository
import com.dorvano.finance.gfcore.extensions.orFalse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SaveApplicationInputRepositoryImpl @Inject constructor(
    private val remoteDataSource: SaveApplicationInputDataSource
) : SaveApplicationInputRepository {

    override fun saveApplicationInput(request: SaveApplicationInputRequest): Flow<GFData<Boolean>> {
        return remoteDataSource.postSaveApplicationInput(request).map { data ->
            GFData(
                data.data.orFalse(),
                data.messageBoxes?.map { MessageBoxMapper.map(it) }
            )
        }
    }
}
