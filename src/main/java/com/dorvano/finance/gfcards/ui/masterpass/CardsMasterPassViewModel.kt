/*
 * Holds two screen states for a MasterPass card flow, one for the agreement and one for the
 * enrollment, each in its own flow that starts as EMPTY. Each request method wraps its arguments
 * in its use case's parameter object. It then passes the use case, those parameters and the
 * private mutable flow for that state to the base class's run.
 */
package com.dorvano.finance.gfcards.ui.masterpass

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.masterpass.MasterPassAgreementModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.MasterPassAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterPassEnrollmentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CardsMasterPassViewModel @Inject constructor(
    private val masterPassAgreementUseCase: MasterPassAgreementUseCase,
    private val masterPassEnrollmentUseCase: MasterPassEnrollmentUseCase,
) : GFBaseViewModel() {

    /**
     * Kept private so outside code cannot set the state; observers read it through the read-only
     * view below.
     */
    private val _masterPassAgreementState =
        MutableStateFlow<GFUIState<MasterPassAgreementModel>>(GFUIState.EMPTY)
    val masterPassAgreementStateFlow: StateFlow<GFUIState<MasterPassAgreementModel>> =
        _masterPassAgreementState.asStateFlow()

    private val _masterPassEnrollmentState =
        MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
    val masterPassEnrollmentStateFlow: StateFlow<GFUIState<SuccessPageModel>> =
        _masterPassEnrollmentState.asStateFlow()

    /**
     * The request id may be null and is forwarded unchanged; the enrollment flow is the state
     * handed to run.
     */
    fun requestEnrollment(requestId: String?) {
        run(
            useCase = masterPassEnrollmentUseCase,
            params = MasterPassEnrollmentUseCase.MasterPassEnrollmentUseCaseRequestParams(
                requestId,
            ),
            state = _masterPassEnrollmentState
        )
    }

    /**
     * Named arguments matter here because cardId and cardType are both nullable strings and could
     * be swapped silently.
     */
    fun requestAgreement(cardId: String?, cardType: String?) {
        run(
            useCase = masterPassAgreementUseCase,
            params = MasterPassAgreementUseCase.MasterPassAgreementUseCaseRequestParams(
                cardId = cardId,
                cardType = cardType
            ),
            state = _masterPassAgreementState
        )
    }
}
