/*
 * Drives a screen that asks the backend for either an account update or a no-update result, and
 * records which one last succeeded. Each request goes through the base class run helper with its
 * own use case and its own shared flow, which the UI collects for request states. The success
 * handlers then set updateTypeState and store any returned customer token in SessionManager; the
 * update path also publishes its deeplink to imagesState. A separate call cancels an interrupted
 * registration using the attempt UUID held in DOBSessionManager.
 */
package com.dorvano.finance.gfdob.presentation.account.update

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.AccountNoUpdateModel
import com.dorvano.finance.gfdob.domain.model.AccountUpdateModel
import com.dorvano.finance.gfdob.domain.model.AccountUpdateType
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.CancelInterruptedProcessUseCase
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountNoUpdateUseCase
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountUpdateViewModel @Inject constructor(
    private val accountUpdateUseCase: GetirAccountUpdateUseCase,
    private val accountNoUpdateUseCase: GetirAccountNoUpdateUseCase,
    private val cancelProcessUseCase: CancelInterruptedProcessUseCase,
    private val sessionManager: SessionManager,
    private val dobSessionManager: DOBSessionManager,
    savedStateHandle: SavedStateHandle
) : BaseDOBViewModel() {
    private val args = AccountUpdateFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Created with default settings, so there is no replay: a state emitted while nothing collects
     * is not kept for a later collector. The same holds for the other two shared flows.
     */
    private val _updateFlow = MutableSharedFlow<GFUIState<AccountUpdateModel>>()
    val updateFlow: SharedFlow<GFUIState<AccountUpdateModel>> = _updateFlow

    private val _noUpdateFlow = MutableSharedFlow<GFUIState<AccountNoUpdateModel>>()
    val noUpdateFlow: SharedFlow<GFUIState<AccountNoUpdateModel>> = _noUpdateFlow

    /**
     * Starts as NO_UPDATE and changes only in the two success handlers, so it reflects the most
     * recent successful response, not the last request sent.
     */
    private val _updateTypeState = MutableStateFlow(AccountUpdateType.NO_UPDATE)
    val updateTypeState = _updateTypeState.asStateFlow()

    private val _cancelFlow =
        MutableSharedFlow<GFUIState<CancelInterruptedProcessModel>>()
    val cancelFlow: SharedFlow<GFUIState<CancelInterruptedProcessModel>> =
        _cancelFlow

    fun requestAccountNoUpdate() {
        run(
            useCase = accountNoUpdateUseCase,
            params = GetirAccountNoUpdateUseCase.Request(),
            state = _noUpdateFlow,
            onSuccess = { result ->
                onAccountNoUpdateResult(result)
            }
        )
    }

    /**
     * The token is written only when the response carries one; a null token leaves the current
     * session token in place.
     */
    private fun onAccountNoUpdateResult(result: AccountNoUpdateModel) {
        _updateTypeState.value = AccountUpdateType.NO_UPDATE
        result.getirCustomerToken?.let { sessionManager.token = it }
    }

    fun requestAccountUpdate() {
        run(
            useCase = accountUpdateUseCase,
            params = GetirAccountUpdateUseCase.Request(),
            state = _updateFlow,
            onSuccess = { result ->
                onAccountUpdateResult(result)
            }
        )
    }

    private fun onAccountUpdateResult(result: AccountUpdateModel) {
        // Publishes the response deeplink through the base class image state; the no-update path
        // leaves that state unchanged.
        imagesState.value = result.deeplink
        _updateTypeState.value = AccountUpdateType.UPDATE
        result.getirCustomerToken?.let { sessionManager.token = it }
    }

    fun getProductType() = args.customerPhoneNumber

    /**
     * orEmpty turns a missing attempt UUID into an empty string so the request can still be built.
     * interruptedClosed is always false here. No success handler is given, so the outcome reaches
     * the UI only through cancelFlow.
     */
    fun cancelInterruptedProcess() {
        run(
            useCase = cancelProcessUseCase,
            params = CancelInterruptedProcessUseCase.Request(
                registrationAttemptUuid = dobSessionManager.getRegistrationAttemptUuidOrNull().orEmpty(),
                interruptedClosed = false
            ),
            state = _cancelFlow
        )
    }

    /**
     * Only the close button is shown and back is hidden; the title is read from a localisation
     * key.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                title = localise("GF_DOB_GETIR_ACCOUNT_OPENING_SCREEN_TITLE"),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = true
            )
        )
    }
}
