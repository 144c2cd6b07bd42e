/*
 * Implements the virtual debit card application repository by turning each use-case parameter
 * object into an API request, handing it to the injected remote data source, and wrapping the
 * returned remote flow in a mapping flow that yields GFData domain models. Five operations are
 * exposed: loading the Masterpass agreement, approving it, setting card settings, initializing the
 * application and completing it. The methods keep no state between calls and impose no call order
 * themselves, so any sequencing of the steps lies with the callers. The data source method runs
 * when the repository method is called, while the mapping happens only once the result is
 * collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.VirtualApplicationInitializeRequest
import com.dorvano.finance.gfcards.data.datasource.VirtualDebitCardApplicationDataSource
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApplicationInitilazeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCardSetSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCompleteApplicationUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitMasterpassAgreementUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VirtualDebitCardApplicationRepositoryImpl @Inject constructor(
    private val remoteDataSource: VirtualDebitCardApplicationDataSource
) :
    VirtualDebitCardApplicationRepository {

    /**
     * Only requestId is passed on into AgreementRequest, and the response is mapped through
     * MasterpassAgreementFlow.
     */
    override fun getVirtualDebitMasterpassAgreement(request: VirtualDebitMasterpassAgreementUseCase.VirtualDebitMasterpassAgreementRequestParams): Flow<GFData<AgreementModel>> =
        MasterpassAgreementFlow(
            remoteDataSource.masterpassAgreement(
                AgreementRequest(
                    requestId = request.requestId
                )
            )
        )

    /**
     * The completion request reuses CreateDebitCardApplicationRequest, and its result is mapped to
     * CardLimitChangeModel rather than to an application model.
     */
    override fun completeVirtualDebitApplication(request: VirtualDebitCompleteApplicationUseCase.VirtualDebitCompleteApplicationRequestParams): Flow<GFData<CardLimitChangeModel>> =
        VirtualDebitCompleteApplicationFlow(
            remoteDataSource.virtualDebitCompleteApplication(
                CreateDebitCardApplicationRequest(
                    requestId = request.requestId
                )
            )
        )

    /**
     * Card settings carry requestId, saveToMasterpass and accountNumber, and the result is read as
     * an agreement response and mapped to AgreementModel.
     */
    override fun setVirtualDebitCardSettings(request: VirtualDebitCardSetSettingsUseCase.VirtualDebitCardSetSettingsRequestParams): Flow<GFData<AgreementModel>> =
        SetCardSettingsFlow(
            remoteDataSource.setCardSettings(
                SetCardSettingsRequest(
                    requestId = request.requestId,
                    saveToMasterpass = request.saveToMasterpass,
                    accountNumber = request.accountNumber
                )
            )
        )

    /**
     * Initialization sends only fromFlow, without a requestId.
     */
    override fun initializeVirtualDebitApplication(request: VirtualDebitApplicationInitilazeUseCase.Params): Flow<GFData<DebitCardApplicationInitializeModel>> =
        VirtualDebitInitializeFlow(
            remoteDataSource.virtualDebitInitialize(
                VirtualApplicationInitializeRequest(
                    fromFlow = request.fromFlow
                )
            )
        )

    /**
     * Approval sends the same requestId field as the agreement lookup but maps the result to
     * AcceptAgreementModel.
     */
    override fun approveVirtualDebitAgreement(request: VirtualDebitApproveAgreementUseCase.VirtualDebitApproveAgreementRequestParams): Flow<GFData<AcceptAgreementModel>> =
        ApproveMasterpassAgreementFlow(
            remoteDataSource.approveMasterpassAgreement(
                AcceptAgreementRequest(
                    requestId = request.requestId
                )
            )
        )
}
