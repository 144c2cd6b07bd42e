/*
 * View model for the loan success screen. initialize sets a visible header with a white toolbar
 * and a close button. loadLoanSettings hands LoanSettingsUseCase and a default request to the base
 * run, together with mutableState and a success callback. That callback copies the loaded model's
 * deeplink into imagesState.
 */
package com.dorvano.finance.gfdob.presentation.loan.success

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.LoanSettingsModel
import com.dorvano.finance.gfdob.domain.usecase.LoanSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
internal class LoanApplicationSuccessViewModel @Inject constructor(
    private val loanSettingsUseCase: LoanSettingsUseCase
):BaseDOBViewModel() {
    /**
     * MutableSharedFlow built with default arguments has no replay, so a state emitted while
     * nothing collects sharedState is lost. Observers should subscribe before loadLoanSettings is
     * called.
     */
    private val mutableState = MutableSharedFlow<GFUIState<LoanSettingsModel>>()
    val sharedState: SharedFlow<GFUIState<LoanSettingsModel>> = mutableState

    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                colorToolbar = ToolbarColor.WHITE,
                false,
                closeVisible = true
            ),
            isVisible = true
        )
    }

    fun loadLoanSettings(){
        run(loanSettingsUseCase, LoanSettingsUseCase.Request(), mutableState, onSuccess = ::onLoanSettingsLoaded)
    }

    /**
     * Only the deeplink of the loaded settings is kept, in the base imagesState; the rest of the
     * model is not stored here.
     */
    private fun onLoanSettingsLoaded(it: LoanSettingsModel) {
        imagesState.value = it.deeplink
    }

}
