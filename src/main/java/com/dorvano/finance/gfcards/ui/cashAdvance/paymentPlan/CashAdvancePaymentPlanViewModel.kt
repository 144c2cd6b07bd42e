/*
 * Loads the payment plan for one cash advance request as soon as the screen's ViewModel is
 * created. The request id comes from the navigation arguments kept in SavedStateHandle. The load
 * goes through the base class run helper, and the screen observes the result as uiState.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceSeeAllPaymentInfoModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceSeeAllPaymentInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CashAdvancePaymentPlanViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val seeAllPaymentInfoUseCase: CashAdvanceSeeAllPaymentInfoUseCase
) : GFBaseViewModel() {

    /**
     * Starts as EMPTY, so observers see that state until the first load reports back.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<CashAdvanceSeeAllPaymentInfoModel>>(GFUIState.EMPTY)

    val uiState = mutableUiState.asStateFlow()

    /**
     * Declared above the init block because Kotlin initializes members in source order, and
     * loadPaymentInfo reads args.
     */
    private val args = CashAdvancePaymentPlanFragmentArgs.fromSavedStateHandle(savedStateHandle = stateHandle)

    init {
        loadPaymentInfo()
    }

    /**
     * Public so the screen can request a reload. Each call sends the same request id, because args
     * is read only once.
     */
    fun loadPaymentInfo() {
        run(
            useCase = seeAllPaymentInfoUseCase,
            params = CashAdvanceSeeAllPaymentInfoUseCase.CashAdvanceSeeAllPaymentInfoRequestParams(
                requestId = args.requestId
            ),
            state = mutableUiState
        )
    }
}
