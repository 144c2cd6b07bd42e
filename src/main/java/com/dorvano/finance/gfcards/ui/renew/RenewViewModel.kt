/*
 * Drives a card renewal flow through five use cases: initialize, submit card settings, load the
 * agreement, load a summary and finalize. Each public method builds its request parameters and
 * passes its use case, those parameters and a private MutableStateFlow to the inherited run
 * helper. The screen observes the matching read-only StateFlow, which starts at GFUIState.EMPTY.
 * Card id, card type and request id come from navigation arguments in the SavedStateHandle.
 * Construction starts the initialize and agreement loads on its own when those arguments are
 * present, while summary and finalize take the request id from the caller.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewGetAgreementModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewInitializeModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.RenewFinalizeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RenewViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val renewInitializeUseCase: RenewInitializeUseCase,
    private val renewSetCardSettingsUseCase: RenewSetCardSettingsUseCase,
    private val renewGetAgreementUseCase: RenewGetAgreementUseCase,
    private val renewSummaryUseCase: RenewSummaryUseCase,
    private val renewFinalizeUseCase: RenewFinalizeUseCase,
) :
    GFBaseViewModel() {

    /**
     * Supplies the card id and card type sent by startInitialize, and the init block checks its
     * cardId.
     */
    private val settingsFragmentArgs = RenewSettingsFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Supplies the request id sent by loadAgreement; both argument sets are read from the same
     * handle.
     */
    private val agreementFragmentArgs = RenewAgreementFragmentArgs.fromSavedStateHandle(stateHandle)

    private val _initializeStateFlow =
        MutableStateFlow<GFUIState<RenewInitializeModel?>>(GFUIState.EMPTY)
    val initializeStateFlow: StateFlow<GFUIState<RenewInitializeModel?>> =
        _initializeStateFlow.asStateFlow()

    private val _setCardSettingsStateFlow =
        MutableStateFlow<GFUIState<RenewSetCardSettingsModel?>>(GFUIState.EMPTY)
    val setCardSettingsStateFlow: StateFlow<GFUIState<RenewSetCardSettingsModel?>> =
        _setCardSettingsStateFlow.asStateFlow()

    /**
     * This flow and the finalize flow carry a non-nullable model, unlike the initialize, settings
     * and summary flows.
     */
    private val _getAgreementStateFlow =
        MutableStateFlow<GFUIState<RenewGetAgreementModel>>(GFUIState.EMPTY)
    val getAgreementStateFlow: StateFlow<GFUIState<RenewGetAgreementModel>> =
        _getAgreementStateFlow.asStateFlow()

    private val _summaryStateFlow =
        MutableStateFlow<GFUIState<RenewSummaryModel?>>(GFUIState.EMPTY)
    val summaryStateFlow: StateFlow<GFUIState<RenewSummaryModel?>> =
        _summaryStateFlow.asStateFlow()

    private val _finalizeStateFlow =
        MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
    val finalizeStateFlow: StateFlow<GFUIState<SuccessPageModel>> =
        _finalizeStateFlow.asStateFlow()

    init {
        // A null cardId only skips the automatic start; a later direct call to startInitialize
        // would still send the null id.
        if (settingsFragmentArgs.cardId != null) {
            startInitialize()
        }

        // This check is separate from the one above, so a handle carrying both arguments starts
        // both loads at construction.
        if (agreementFragmentArgs.requestId != null) {
            loadAgreement()
        }
    }

    fun startInitialize() {
        run(
            renewInitializeUseCase,
            RenewInitializeUseCase.RenewInitializeRequestParams(
                settingsFragmentArgs.cardId,
                settingsFragmentArgs.cardType,
            ),
            _initializeStateFlow
        )
    }

    /**
     * The caller builds the whole settings request, and no navigation argument is added to it.
     */
    fun submitCardSettings(request: RenewSetCardSettingsUseCase.RenewSetCardSettingsRequestParams) {
        run(
            renewSetCardSettingsUseCase,
            request,
            _setCardSettingsStateFlow
        )
    }

    /**
     * requestId is forwarded as given, including null.
     */
    fun loadSummary(requestId: String?) {
        run(
            renewSummaryUseCase,
            RenewSummaryUseCase.RenewSummaryRequestParams(requestId),
            _summaryStateFlow
        )
    }

    fun finalizeRenew(requestId: String?) {
        run(
            renewFinalizeUseCase,
            RenewFinalizeUseCase.RenewFinalizeRequestParams(requestId),
            _finalizeStateFlow
        )
    }

    fun loadAgreement() {
        run(
            renewGetAgreementUseCase,
            RenewGetAgreementUseCase.RenewGetAgreementRequestParams(
                agreementFragmentArgs.requestId
            ),
            _getAgreementStateFlow
        )
    }

}
