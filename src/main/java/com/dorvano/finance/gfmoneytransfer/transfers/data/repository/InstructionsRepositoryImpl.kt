/*
 * Adapts the instructions data source to the domain repository: each method takes a flow of remote
 * results from the source and converts every emitted value into a domain model with its own
 * mapper. Nothing runs until a caller collects the returned flow, because Flow.map is lazy.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.InstructionsDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.intructions.InstructionsInitCancelMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.intructions.InstructionsListDetailMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.intructions.InstructionsListMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsInitCancelModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.InstructionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Built by injection around a single data source and keeps no state of its own, so its methods can
 * be called in any order.
 */
class InstructionsRepositoryImpl @Inject constructor(
    private val dataSource: InstructionsDataSource
) : InstructionsRepository {

    override fun initCancel(): Flow<GFData<InstructionsInitCancelModel>> =
        dataSource.initCancel().map {
            it.mapRemoteData(InstructionsInitCancelMapper)
        }

    override fun list(): Flow<GFData<InstructionsListModel>> =
        dataSource.list().map {
            it.mapRemoteData(InstructionsListMapper)
        }

    override fun listDetail(request: InstructionsListDetailRequest): Flow<GFData<InstructionsListDetailModel>> =
        dataSource.listDetail(request).map {
            it.mapRemoteData(InstructionsListDetailMapper)
        }

    /**
     * Delegates to executeCancel and maps its result with the shared SuccessMapper instead of an
     * instructions-specific mapper.
     */
    override fun execute(): Flow<GFData<SuccessModel>> =
        dataSource.executeCancel().map {
            it.mapRemoteData(SuccessMapper)
        }

}
