/*
 * Drives an agreement bottom sheet by loading forced agreements, submitting acceptance and
 * publishing each outcome as an AgreementEvents value in one state flow that starts at Idle. The
 * screen reads that flow through getEvents. The send methods only forward agreement data to
 * AgreementEventsUseCase and never touch the state. Loading and accepting run in viewModelScope,
 * so their work is cancelled with the ViewModel. On a successful accept, the privacy policy sheet
 * is removed before AcceptAgreementAction is set.
 */
package com.dorvano.bottomsheets.ui.agreements

import androidx.lifecycle.viewModelScope
import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel
import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.usecase.agreement.AcceptForcedAgreementUseCase
import com.dorvano.bottomsheets.domain.usecase.agreement.AgreementEventsUseCase
import com.dorvano.bottomsheets.domain.usecase.agreement.GetForcedAgreementsDataUseCase
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase
import com.dorvano.bottomsheets.ui.events.AgreementEvents
import com.dorvano.commonlibrary.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AgreementViewModel @Inject constructor(
    private val agreementEventsUseCase: AgreementEventsUseCase,
    private val getForcedAgreementsDataUseCase: GetForcedAgreementsDataUseCase,
    private val acceptForcedAgreementUseCase: AcceptForcedAgreementUseCase,
    private val removeBottomSheetUseCase: RemoveBottomSheetUseCase,
    coreRepositoryProvider: CoreRepositoryProvider
) : BottomSheetsBaseViewModel(coreRepositoryProvider) {

    /**
     * Single holder of UI state; as a StateFlow, assigning a value equal to the current one is not
     * delivered to collectors again.
     */
    private val uiState: MutableStateFlow<AgreementEvents> = MutableStateFlow(AgreementEvents.Idle)

    fun sendAgreementSelectedEvent(agreementBO: BottomSheetDomainModel) {
        agreementEventsUseCase.sendAgreementBottomSheetEvent(agreementBO)
    }

    fun sendAgreementDetailShownEvent(
        agreementData: BottomSheetDomainModel,
        source: String,
        selectedTabIndex: Int = 0
    ) {
        // The tab index is passed before the source here, the reverse of the order used for the
        // continue event below.
        agreementEventsUseCase.sendAgreementDetailEvent(agreementData, selectedTabIndex, source)
    }

    fun showLoading() {
        uiState.value = AgreementEvents.StartLoading
    }

    fun hideLoading() {
        uiState.value = AgreementEvents.EndLoading
    }

    fun getForcedAgreements() {
        viewModelScope.launch {
            // Only Success and Failure change the state; any other Resource result is ignored, so
            // the previous value stays.
            when (val resource = getForcedAgreementsDataUseCase.execute(Unit)) {
                is Resource.Success -> {
                    // The nullable cast lets an empty payload through, and that case is reported
                    // as Failure rather than data.
                    val domain = resource.data.data as BottomSheetDomainModel?
                    if (domain != null) {
                        uiState.value = AgreementEvents.ForcedAgreementsData(domain)
                    } else
                        uiState.value = AgreementEvents.Failure
                }
                is Resource.Failure -> {
                    uiState.value = AgreementEvents.Failure
                }
                else -> {}
            }
        }
    }

    fun sendAcceptAgreementEvent(
        agreementData: BottomSheetDomainModel,
        source: String,
        selectedTabIndex: Int = 0
    ) {
        agreementEventsUseCase.sendAgreementContinueEvent(agreementData, source, selectedTabIndex)
    }

    fun acceptForcedAgreement(agreementData: BottomSheetDomainModel) {
        viewModelScope.launch {
            val param = AcceptForcedAgreementUseCase.Param(
                bottomSheetType = agreementData.positiveButton?.action?.type ?: 0,
                agreementIds = agreementData.links?.map { it.id } ?: emptyList()
            )
            // Each emitted Resource replaces the state in turn, so a Loading followed by a Success
            // yields StartLoading and then AcceptAgreementAction.
            acceptForcedAgreementUseCase.execute(param).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        uiState.value = AgreementEvents.StartLoading
                    }
                    is Resource.Success -> {
                        // The sheet is dropped before the accept action is published
                        removePrivacyPolicyBottomSheet()
                        uiState.value = AgreementEvents.AcceptAgreementAction
                    }
                    is Resource.Failure -> {
                        uiState.value = AgreementEvents.Failure
                    }
                }
            }
        }
    }

    /**
     * Read-only view over uiState, so callers cannot assign states themselves.
     */
    fun getEvents(): StateFlow<AgreementEvents> = uiState.asStateFlow()

    /**
     * Asks the removal use case to drop the AGREEMENT_PRIVACY_POLICY sheet; it is a suspend
     * function, so it must run inside a coroutine such as the accept collector.
     */
    suspend fun removePrivacyPolicyBottomSheet(){
        removeBottomSheetUseCase.execute(
            RemoveBottomSheetUseCase.Param(
                BottomSheetsConstants.BottomSheetTypeEnum.AGREEMENT_PRIVACY_POLICY
            )
        )
    }
}
