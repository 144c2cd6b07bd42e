/*
 * Runs ticket creation for the face step of login. startCreateTicket combines the ids and token
 * the caller passes with the session's user id and token into CreateTicketUseCase.Params. It then
 * hands them to the base class's run together with mutableFlow. The screen reads the resulting
 * GFUIState values through the read-only flow.
 */
package com.dorvano.finance.gfkyc.login.ui.face

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.face.FaceBaseViewModel
import com.dorvano.finance.gfkyc.login.domain.model.CreateTicketModel
import com.dorvano.finance.gfkyc.login.domain.usecase.CreateTicketUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class LoginFaceViewModel @Inject constructor(
    private val createTicketUseCase: CreateTicketUseCase,
    private val sessionManager: SessionManager
) :
    FaceBaseViewModel() {
    /**
     * Default MutableSharedFlow has no replay, so a state emitted while nothing collects is not
     * kept for a later collector.
     */
    private val mutableFlow = MutableSharedFlow<GFUIState<CreateTicketModel>>()
    val flow: SharedFlow<GFUIState<CreateTicketModel>> = mutableFlow.asSharedFlow()

    fun startCreateTicket(
        transactionId: String?,
        photoDocId: String?,
        flowNumber: String?,
        token: String?,
        flowType: ConfirmationFlowType
    ) {
        // Params takes its arguments in a different order from this method: photoDocId comes
        // before transactionId, and token before flowNumber. Any reordering must keep this
        // mapping.
        run(
            createTicketUseCase,
            CreateTicketUseCase.Params(
                photoDocId,
                transactionId,
                token,
                flowNumber,
                sessionManager.userId,
                flowType,
                sessionManager.token
            ),
            mutableFlow
        )
    }
}
