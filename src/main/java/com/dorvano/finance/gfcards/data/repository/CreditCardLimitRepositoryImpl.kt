/*
 * Turns use-case request parameters into API request objects, sends them to an injected credit
 * card limit data source, and converts the returned streams into domain models. Each of the five
 * operations takes the same path: copy chosen fields from the params into a request object, call
 * the matching data source method, then pass every emitted value through mapRemoteData with a
 * feature-specific mapper. The class keeps no state besides the data source reference, and no
 * method here depends on another having been called first.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitApproveRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSelectionDataRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.datasource.CreditCardLimitDataSource
import com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange.CreditCardLimitChangeMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange.CreditCardLimitInfoMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange.CreditCardLimitSelectionDataMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange.CreditCardLimitSummaryMapper
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSelectionDataModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitApproveUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSelectionDataUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSummaryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CreditCardLimitRepositoryImpl @Inject constructor(
    val remoteDataSource: CreditCardLimitDataSource
) : CreditCardLimitRepository {
    /**
     * Only the request id is sent. The map step runs mapRemoteData on each emission lazily as the
     * Flow is collected, so the mapper does no work until a collector subscribes.
     */
    override fun changeCreditCardLimit(request: CreditCardLimitChangeUseCase.CreditCardLimitChangeRequestParams): Flow<GFData<CreditCardLimitChangeModel>> {
        return remoteDataSource.changeCreditCardLimit(
            CreditCardLimitChangeRequest(
                request.requestId
            )
        ).map { it.mapRemoteData(CreditCardLimitChangeMapper) }
    }

    /**
     * Passes the parameter type list through unchanged, so whatever it holds, empty or not,
     * reaches the data source as it is.
     */
    override fun getCreditCardLimitSelectionData(request: CreditCardLimitSelectionDataUseCase.CreditCardLimitSelectionDataRequestParams): Flow<GFData<CreditCardLimitSelectionDataModel>> {
        return remoteDataSource.loadCreditCardLimitSelectionData(
            CreditCardLimitSelectionDataRequest(
                request.parameterTypeList
            )
        ).map { it.mapRemoteData(CreditCardLimitSelectionDataMapper) }
    }

    override fun getCreditCardLimitSummary(request: CreditCardLimitSummaryUseCase.CreditCardLimitSummaryRequestParams): Flow<GFData<CreditCardLimitSummaryModel>> {
        // The five values are passed by position, so their order here must match the parameter
        // order of CreditCardLimitSummaryRequest. Swapping two fields of the same type would still
        // compile and would send the wrong data.
        return remoteDataSource.loadCreditCardLimitSummary(
            CreditCardLimitSummaryRequest(
                request.requestedLimit,
                request.requestId,
                request.regularLimitIncreaseFlag,
                request.workingStatus,
                request.monthlyIncome
            )
        ).map { it.mapRemoteData(CreditCardLimitSummaryMapper) }
    }

    /**
     * Both cardId and cardType are forwarded, and nothing here checks them before the call.
     */
    override fun getCreditCardLimitInfo(request: CreditCardLimitInfoUseCase.CreditCardLimitInfoRequestParams): Flow<GFData<CreditCardLimitInfoModel>> {
        return remoteDataSource.loadCreditCardLimitInfo(
            CreditCardLimitInfoRequest(
                request.cardId,
                request.cardType
            )
        ).map { it.mapRemoteData(CreditCardLimitInfoMapper) }
    }

    /**
     * Builds a separate approve request from the request id but reuses
     * CreditCardLimitChangeMapper. Approval and change therefore emit the same
     * CreditCardLimitChangeModel type, and editing that mapper affects both.
     */
    override fun approveCreditCardLimit(request: CreditCardLimitApproveUseCase.CreditCardLimitApproveRequestParams): Flow<GFData<CreditCardLimitChangeModel>> {
        return remoteDataSource.approveCreditCardLimit(
            CreditCardLimitApproveRequest(
                request.requestId
            )
        ).map { it.mapRemoteData(CreditCardLimitChangeMapper) }

    }

}
