/*
 * Runs the closure screen. On creation it reads the account number from the navigation arguments
 * and loads the closure constants. On submit it either asks for a confirmation step or closes the
 * account directly. Each request goes through the base class's run helper into its own state flow,
 * and every flow starts as EMPTY. The screen observes the three read-only views of these flows.
 */
package com.dorvano.finance.gfkmh.ui.closure

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfkmh.domain.model.closure.KmhClosureConstantsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureCloseUseCase
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureConfirmationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.closure.KmhClosureConstantsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KmhClosureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val kmhClosureUseCase: KmhClosureConstantsUseCase,
    private val kmhClosureConfirmationUseCase: KmhClosureConfirmationUseCase,
    private val kmhClosureCloseUseCase: KmhClosureCloseUseCase,
) : GFBaseViewModel() {

    /**
     * The arguments are read once at construction. If the key is absent, all three use cases
     * receive a null account number.
     */
    private val fragmentArgs: KmhClosureFragmentArgs =
        KmhClosureFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _constantsState = MutableStateFlow<GFUIState<KmhClosureConstantsModel>>(GFUIState.EMPTY)
    val constantsState: StateFlow<GFUIState<KmhClosureConstantsModel>> = _constantsState.asStateFlow()

    private val _confirmationState = MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)
    val confirmationState: StateFlow<GFUIState<GFAccountConfirmationViewData>> = _confirmationState.asStateFlow()

    private val _closeState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val closeState: StateFlow<GFUIState<SuccessModel>> = _closeState.asStateFlow()

    init {
        loadConstants()
    }

    private fun loadConstants() {
        // Runs from init, so loading starts as soon as the view model exists.
        run(kmhClosureUseCase, KmhClosureConstantsUseCase.Params(fragmentArgs.accountNumber), _constantsState, true)
    }

    fun submitClosure() {
        // This is a snapshot of the current value. If the constants are still EMPTY, loading or
        // failed, constants is null.
        val state = _constantsState.value
        val constants = if (state is GFUIState.Success) state.data else null
        // orFalse turns null into false. Missing constants or a null flag therefore lead to
        // closeKmhAccount, while a Success with isConfirmationNeeded true leads to confirmation.
        if (constants?.isConfirmationNeeded.orFalse())
            confirmKmhClosure()
        else
            closeKmhAccount()
    }

    /**
     * This is public, so it can also be called without checking the constants first.
     */
    fun confirmKmhClosure() {
        run(kmhClosureConfirmationUseCase, KmhClosureConfirmationUseCase.Params(fragmentArgs.accountNumber), _confirmationState, true)
    }

    /**
     * The result lands in closeState as a SuccessModel, which is the type actionToSuccessPage
     * takes.
     */
    fun closeKmhAccount() {
        run(kmhClosureCloseUseCase, KmhClosureCloseUseCase.Params(fragmentArgs.accountNumber), _closeState, true)
    }
}
