/*
 * Checks a voucher by calling the repository and converting the response with
 * toCheckVoucherCodeUIModel, emitting a single value to the collector.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.data.model.response.toCheckVoucherCodeUIModel
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CheckVoucherCodeUseCaseImpl @Inject constructor(
    private val repository: CampaignRepository,
    private val dispatcher: CoroutineDispatcher
) : CheckVoucherCodeUseCase {
    /**
     * The flow is cold, so the repository is not called until collection, and each collection
     * makes a new call. flowOn moves the call and the mapping onto the injected dispatcher, and an
     * exception from either ends the flow at the collector.
     */
    override fun checkVoucherCode(
        voucherCode: String,
        vehicleId: String?,
        source: String?
    ) = flow {
        emit(
            repository
                .checkVoucherCode(voucherCode, vehicleId,source)
                .toCheckVoucherCodeUIModel()
        )
    }.flowOn(dispatcher)
}
