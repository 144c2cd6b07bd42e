/*
 * Backs the loan-denied screen. initialize sets the toolbar header state, and cancelApplication
 * runs the cancel use case for the current registration attempt and publishes its result states on
 * cancelResult.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.CancelApplicationModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.CancelApplicationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class LoanApplicationDeniedViewModel @Inject constructor(
    private val cancelApplicationUseCase: CancelApplicationUseCase,
    private val dobSessionManager: DOBSessionManager,
) : BaseDOBViewModel() {

    /**
     * This flow has no replay, so a collector must already be subscribed to cancelResult before
     * cancelApplication runs, or it misses the emitted states.
     */
    private val cancelResultFlow = MutableSharedFlow<GFUIState<CancelApplicationModel>>()
    val cancelResult: SharedFlow<GFUIState<CancelApplicationModel>> = cancelResultFlow


    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(null, ToolbarColor.WHITE, false, false),
            userDefaultTitle = true,
        )
    }


    /**
     * The UUID is read from the session manager at call time and may be null; it goes into the
     * request unchanged.
     */
    fun cancelApplication() {
        run(
            cancelApplicationUseCase, CancelApplicationUseCase.Request(
                registrationAttemptUuid = dobSessionManager.getRegistrationAttemptUuidOrNull()
            ), cancelResultFlow
        )
    }
}
