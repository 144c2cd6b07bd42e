/*
 * Turns domain use-case parameters into API request objects, sends each one through the injected
 * remote data source, and converts every emitted GFData response into a domain model. Each method
 * is a single expression: it builds a request, calls one data-source method, and chains a map that
 * applies mapRemoteData with that endpoint's own mapper. The only shared state is the data source
 * itself. Four methods identify the application by applicationNo, while initialization sends only
 * fromFlow.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.VirtualApplicationInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardApproveAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCompleteApplicationRequest
import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardApplicationDataSource
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication.VirtualCreditApproveAgreementResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication.VirtualCreditCardInitializeResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication.VirtualCreditCompleteApplicationResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication.VirtualCreditGetAgreementResponseMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardInitializeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditGetAgreementModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditApplicationInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardSetSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCompleteApplicationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no state between calls apart from the injected data source, and each method builds a new
 * request object every time it is called.
 */
class VirtualCreditCardApplicationRepositoryImpl @Inject constructor(
    private val remoteDataSource: VirtualCreditCardApplicationDataSource
) : VirtualCreditCardApplicationRepository {
    /**
     * Passes applicationNo and agreementId as positional arguments, so their order must match the
     * request constructor's parameter order. The approve mapper converts each emission.
     */
    override fun approveVirtualCreditAgreement(
        request: VirtualCreditCardApproveAgreementUseCase.VirtualCreditCardApproveAgreementRequestParams
    ): Flow<GFData<VirtualCreditApproveAgreementModel>> =
        remoteDataSource.approveAgreement(
            VirtualCreditCardApproveAgreementRequest(
                request.applicationNo,
                request.agreementId
            )
        ).map { it.mapRemoteData(VirtualCreditApproveAgreementResponseMapper) }

    /**
     * Sends only applicationNo, and each emission is converted by the get-agreement mapper.
     */
    override fun getVirtualCreditAgreement(
        request: VirtualCreditCardGetAgreementUseCase.VirtualCreditCardGetAgreementRequestParams
    ): Flow<GFData<VirtualCreditGetAgreementModel>> =
        remoteDataSource.getAgreement(
            VirtualCreditCardGetAgreementRequest(
                request.applicationNo
            )
        ).map { it.mapRemoteData(VirtualCreditGetAgreementResponseMapper) }

    /**
     * The result type is CardLimitChangeModel, produced by the completion mapper, rather than a
     * model named after this endpoint.
     */
    override fun completeVirtualCreditApplication(
        request: VirtualCreditCompleteApplicationUseCase.VirtualCreditCompleteApplicationRequestParams
    ): Flow<GFData<CardLimitChangeModel>> =
        remoteDataSource.completeApplication(
            VirtualCreditCompleteApplicationRequest(
                request.applicationNo
            )
        ).map { it.mapRemoteData(VirtualCreditCompleteApplicationResponseMapper) }

    /**
     * Passes four positional values: applicationNo, cardLimit, masterpass and requestedLimitType.
     * Their order must follow the request constructor, or values land in the wrong request fields.
     */
    override fun setVirtualCreditCardSettings(
        request: VirtualCreditCardSetSettingsUseCase.VirtualCreditCardSetSettingsRequestParams
    ): Flow<GFData<VirtualCreditCardSetCardSettingsModel>> =
        remoteDataSource.setCardSettings(
            VirtualCreditCardSetCardSettingsRequest(
                request.applicationNo,
                request.cardLimit,
                request.masterpass,
                request.requestedLimitType
            )
        ).map { it.mapRemoteData(VirtualCreditCardSetCardSettingsResponseMapper) }

    /**
     * Builds its request from fromFlow alone and carries no application number, unlike the other
     * four methods.
     */
    override fun initializeVirtualCreditApplication(request: VirtualCreditApplicationInitializeUseCase.Params): Flow<GFData<VirtualCreditCardInitializeModel>> =
        remoteDataSource.virtualCreditInitialize(VirtualApplicationInitializeRequest(request.fromFlow)).map {
            // Runs once for each value the data source's flow emits, so the number of mapped
            // results depends entirely on that flow.
            it.mapRemoteData(VirtualCreditCardInitializeResponseMapper)
        }
}
