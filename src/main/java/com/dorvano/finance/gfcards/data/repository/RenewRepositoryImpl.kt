/*
 * Implements the card-renewal repository by copying use-case parameter objects into API request
 * objects, calling the matching RenewDataSource method, and mapping each emitted remote result
 * into a domain model. All five methods follow the same path: build a request, get a Flow from the
 * data source, then apply mapRemoteData with a method-specific mapper inside Flow.map.
 * Initialization is keyed by card type and card id, while the other four calls carry a requestId,
 * plus two settings flags for card settings. The class holds no state besides the injected data
 * source.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.renew.RenewFinalizeRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryRequest
import com.dorvano.finance.gfcards.data.datasource.RenewDataSource
import com.dorvano.finance.gfcards.domain.mapper.renew.RenewGetAgreementResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.renew.RenewInitializeResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.renew.RenewSetCardSettingsResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.renew.RenewSummaryResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.renew.RenewGetAgreementModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewInitializeModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.RenewRepository
import com.dorvano.finance.gfcards.domain.usecase.RenewFinalizeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSummaryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RenewRepositoryImpl @Inject constructor(
    private val remoteDataSource: RenewDataSource,
) : RenewRepository {

    /**
     * Builds the request from cardType and cardId only; the map step converts each emitted value
     * with RenewInitializeResponseMapper once the returned flow is collected.
     */
    override fun initializeRenew(request: RenewInitializeUseCase.RenewInitializeRequestParams): Flow<GFData<RenewInitializeModel>> {
        return remoteDataSource.renewInitialize(
            RenewInitializeRequest(
                cardType = request.cardType,
                cardId = request.cardId,
            )
        ).map { remoteData ->
            remoteData.mapRemoteData(RenewInitializeResponseMapper)
        }
    }

    /**
     * Forwards the saveToMasterPass and onlineShopping choices together with requestId in one
     * request.
     */
    override fun setRenewCardSettings(request: RenewSetCardSettingsUseCase.RenewSetCardSettingsRequestParams): Flow<GFData<RenewSetCardSettingsModel>> {
        return remoteDataSource.renewSetCardSettings(
            RenewSetCardSettingsRequest(
                requestId = request.requestId,
                saveToMasterPass = request.saveToMasterPass,
                onlineShopping = request.onlineShopping
            )
        ).map { remoteData ->
            remoteData.mapRemoteData(RenewSetCardSettingsResponseMapper)
        }
    }

    /**
     * Unlike the other calls, the result becomes the shared SuccessPageModel through
     * SuccessPageResponseMapper rather than a renew-specific model.
     */
    override fun finalizeRenew(request: RenewFinalizeUseCase.RenewFinalizeRequestParams): Flow<GFData<SuccessPageModel>> {
        return remoteDataSource.renewFinalize(
            RenewFinalizeRequest(
                requestId = request.requestId,
            )
        ).map { remoteData ->
            remoteData.mapRemoteData(SuccessPageResponseMapper)
        }
    }

    /**
     * Asks for the summary of the given requestId; conversion to RenewSummaryModel happens per
     * emission.
     */
    override fun getRenewSummary(request: RenewSummaryUseCase.RenewSummaryRequestParams): Flow<GFData<RenewSummaryModel>> {
        return remoteDataSource.renewSummary(
            RenewSummaryRequest(
                requestId = request.requestId,
            )
        ).map { remoteData ->
            remoteData.mapRemoteData(RenewSummaryResponseMapper)
        }
    }

    /**
     * Same shape as getRenewSummary but uses the agreement data source call and
     * RenewGetAgreementResponseMapper.
     */
    override fun getRenewAgreement(request: RenewGetAgreementUseCase.RenewGetAgreementRequestParams): Flow<GFData<RenewGetAgreementModel>> {
        return remoteDataSource.renewGetAgreement(
            RenewGetAgreementRequest(
                requestId = request.requestId,
            )
        ).map { remoteData ->
            remoteData.mapRemoteData(RenewGetAgreementResponseMapper)
        }
    }
}
