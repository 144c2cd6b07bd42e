/*
 * Exposes the profile tab's results by handing each use case and its input to the inherited run
 * helper, along with the private flow that should receive its GFUIState. Each operation has its
 * own flow, so profile, SIM-block, restricted-transaction and forget-me results never overwrite
 * one another, and views see only read-only copies. Profile info loads at construction and on each
 * auto-refresh. Logout updates no flow.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase
import com.dorvano.finance.gfcommon.auth.usecase.ILogoutUseCase
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileMainModel
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.ProfileMainUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.restrictedtransaction.RestrictedTransactionCheckUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockCheckUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockRemoveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class ProfileTabViewModel @Inject constructor(
    private val logoutUseCase: ILogoutUseCase,
    private val forgetMeUseCase: IForgetMeUseCase,
    private val profileMainUseCase: ProfileMainUseCase,
    private val simCardBlockCheckUseCase: SimCardBlockCheckUseCase,
    private val simCardBlockRemoveUseCase: SimCardBlockRemoveUseCase,
    private val restrictedTransactionCheckUseCase: RestrictedTransactionCheckUseCase,
    private val autoRefreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * Starts as GFUIState.EMPTY so collectors get a value before the first load finishes, as do
     * the other three state flows.
     */
    private val _profileMainState = MutableStateFlow<GFUIState<ProfileMainModel>>(GFUIState.EMPTY)
    val profileMainState: StateFlow<GFUIState<ProfileMainModel>> = _profileMainState.asStateFlow()

    private val _profileSimBlockResponseModelState = MutableStateFlow<GFUIState<SettingsCheckSimBlockViewData>>(GFUIState.EMPTY)
    val profileSimBlockResponseModelState: StateFlow<GFUIState<SettingsCheckSimBlockViewData>> =
        _profileSimBlockResponseModelState.asStateFlow()

    private val _restrictedTransactionState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val restrictedTransactionState: StateFlow<GFUIState<Unit>> = _restrictedTransactionState.asStateFlow()

    private val _simBlockRemoveState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val simBlockRemoveState: StateFlow<GFUIState<Unit>> = _simBlockRemoveState.asStateFlow()

    /**
     * A SharedFlow with no replay, unlike the others, so each forget-me result reaches only
     * collectors active when it is emitted and is not replayed to a view that subscribes later.
     */
    private val _forgetMeUseCaseModelFlow = MutableSharedFlow<GFUIState<Unit>>()
    val forgetMeUseCaseModelFlow: SharedFlow<GFUIState<Unit>> = _forgetMeUseCaseModelFlow.asSharedFlow()

    /**
     * Loads profile info as soon as the ViewModel is created, so the tab need not request it
     * first.
     */
    init {
        getProfileInfo()
    }

    fun getProfileInfo() {
        run(
            useCase = profileMainUseCase,
            state = _profileMainState,
            params = Unit
        )
    }

    fun removeSimBlock() {
        run(
            useCase = simCardBlockRemoveUseCase,
            state = _simBlockRemoveState,
            params = Unit
        )
    }

    fun logout() {
        // No flow receives the outcome, so the view gets no loading or error state for logout.
        logoutUseCase.fireAndForget(input = Unit)
    }

    override suspend fun checkRefresh() {
        // Passes the PROFILE function code to the refresh manager with onRefresh as the callback
        // to run when it decides a refresh is due.
        autoRefreshManager.requestRefresh(FunctionCodes.PROFILE) { onRefresh() }
    }

    override fun onRefresh(showLoader: Boolean) {
        // A refresh reloads only profile info; the SIM and restricted-transaction checks are not
        // repeated.
        getProfileInfo()
    }

    fun checkRestrictedTransaction(supportsNfc: Boolean) {
        run(
            useCase = restrictedTransactionCheckUseCase,
            state = _restrictedTransactionState,
            params = RestrictedTransactionCheckUseCase.Request(supportsNfc)
        )
    }

    fun checkSimBlock() {
        run(
            useCase = simCardBlockCheckUseCase,
            state = _profileSimBlockResponseModelState,
            params = Unit
        )
    }

    fun forgetMe() {
        run(
            useCase = forgetMeUseCase,
            state = _forgetMeUseCaseModelFlow,
            params = Unit
        )
    }
}
