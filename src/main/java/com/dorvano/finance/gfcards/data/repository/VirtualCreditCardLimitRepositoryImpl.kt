/*
 * Turns card-limit use-case parameters into API request objects, calls the injected remote data
 * source, and converts each emitted response into a domain model. Every method returns the data
 * source's Flow wrapped in a lazy map, so nothing is requested or converted until a collector
 * subscribes. Each emitted GFData passes through mapRemoteData with one mapper object per
 * operation.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardLimitDataSource
import com.dorvano.finance.gfcards.domain.mapper.updateCardLimit.CardLimitChangeResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardLimitInfo.VirtualCreditCardLimitInfoMapper
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardLimitInfo.VirtualCreditCardLimitSummaryMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardLimitRepository
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitSummaryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state besides the injected data source, so calls do not depend on each other or on
 * their order.
 */
class VirtualCreditCardLimitRepositoryImpl @Inject constructor(
    private val remoteDataSource: VirtualCreditCardLimitDataSource
) : VirtualCreditCardLimitRepository {

    override fun getVirtualCreditLimitInfo(request: VirtualCreditCardLimitInfoUseCase.VirtualCreditCardLimitInfoRequestParams): Flow<GFData<VirtualCreditCardLimitInfoModel>> {
        // Only cardId and cardType are carried over, and they go into the general
        // CreditCardLimitInfoRequest type rather than one from the virtual-card model package.
        val creditCardLimitInfo = CreditCardLimitInfoRequest(
            request.cardId, request.cardType
        )
        // The lambda runs once per emitted value, and only after the returned Flow is collected.
        return remoteDataSource.virtualCreditCardLimitInfo(creditCardLimitInfo).map {
            it.mapRemoteData(VirtualCreditCardLimitInfoMapper)
        }
    }

    override fun changeVirtualCreditLimit(request: VirtualCreditCardLimitChangeUseCase.VirtualCreditCardLimitChangeRequestParams): Flow<GFData<CardLimitChangeModel>> {
        // Only requestId is sent. The response is converted with CardLimitChangeResponseMapper,
        // the mapper taken from the update-card-limit package.
        return remoteDataSource.virtualCreditCardLimitChange(
            VirtualCreditCardLimitChangeRequest(request.requestId)
        ).map { response ->
            response.mapRemoteData(CardLimitChangeResponseMapper)
        }
    }

    override fun getVirtualCreditLimitSummary(request: VirtualCreditCardLimitSummaryUseCase.VirtualCreditCardLimitSummaryRequestParams): Flow<GFData<VirtualCreditCardLimitSummaryModel>> {
        // The arguments are positional: requestId first, then requestedLimit. Swapping them would
        // build a different request without any compile error if the two parameters share a type.
        return remoteDataSource.virtualCreditCardLimitSummary(
            VirtualCreditCardLimitSummaryRequest(
                request.requestId, request.requestedLimit
            )
        ).map { it.mapRemoteData(VirtualCreditCardLimitSummaryMapper) }
    }
}
