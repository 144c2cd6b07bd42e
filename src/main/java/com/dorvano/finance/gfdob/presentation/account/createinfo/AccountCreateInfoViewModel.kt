/*
 * Backs the account-opening info screen. It reads the customer phone number from navigation
 * arguments, sets the toolbar header, and cancels an interrupted registration when asked.
 * cancelInterruptedProcess passes the use case to the base class run helper together with
 * mutableEvents, and the screen can collect the outcome from events. initialize replaces
 * headerState with a white toolbar that shows close and hides back.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.CancelInterruptedProcessUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class AccountCreateInfoViewModel @Inject constructor(
    private val cancelInterruptedProcessUseCase: CancelInterruptedProcessUseCase,
    private val dobSessionManager: DOBSessionManager,
    savedStateHandle: SavedStateHandle
) : BaseDOBViewModel() {

    /**
     * The arguments are parsed once, when the view model is constructed; customerPhoneNumber then
     * reads from this object on every access.
     */
    private val fragmentArgs = AccountCreateInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val customerPhoneNumber: String?
        get() = fragmentArgs.customerPhoneNumber

    /**
     * MutableSharedFlow() has no replay, so a value emitted while no collector is active is
     * dropped rather than kept for a later subscriber.
     */
    private val mutableEvents: MutableSharedFlow<GFUIState<CancelInterruptedProcessModel>> = MutableSharedFlow()
    val events: SharedFlow<GFUIState<CancelInterruptedProcessModel>> = mutableEvents

    fun cancelInterruptedProcess() {
        run(
            useCase = cancelInterruptedProcessUseCase,
            params = CancelInterruptedProcessUseCase.Request(
                registrationAttemptUuid = dobSessionManager.getRegistrationAttemptUuidOrNull() ?: "",
                interruptedClosed = false
            ),
            state = mutableEvents
        )
    }

    override fun initialize() {
        // The header model is assigned to headerState, which comes from BaseDOBViewModel.
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                title = localise("GF_DOB_GETIR_ACCOUNT_OPENING_SCREEN_TITLE"),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = true,
            )
        )
    }
}
