/*
 * Fetches input constants for an application from the remote data source and turns each emitted
 * remote result into a GFData holding the domain InputConstantsModel. The repository keeps no
 * state and only adapts the data source's flow, so emission timing and thrown errors come straight
 * from that source.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.input

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsRequest
import com.dorvano.finance.gfbnpl.data.datasource.application.input.InputConstantsDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.application.input.InputConstantsMapper
import com.dorvano.finance.gfbnpl.domain.model.application.input.InputConstantsModel
import com.dorvano.finance.gfbnpl.domain.repository.application.input.InputConstantsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InputConstantsRepositoryImpl @Inject constructor(
    private val remoteDataSource: InputConstantsDataSource
) : InputConstantsRepository {

    override fun fetchInputConstants(request: InputConstantsRequest): Flow<GFData<InputConstantsModel>> {
        // Mapping is lazy: mapRemoteData with InputConstantsMapper runs once per emitted value,
        // and only while the returned flow is collected.
        return remoteDataSource.getApplicationInputConstants(request).map { data -> data.mapRemoteData(InputConstantsMapper) }
    }
}
