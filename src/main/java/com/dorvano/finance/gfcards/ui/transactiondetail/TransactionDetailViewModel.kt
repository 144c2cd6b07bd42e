/*
 * Loads one card transaction's detail and runs the cancel-installment-defer request, each result
 * in its own state flow. Navigation arguments are read from the saved state handle when the view
 * model is built and turned into a request wrapper. The init block then starts the first load.
 * Both public actions pass a use case, its params and a mutable flow to the base class's run.
 * Screens observe the two read-only StateFlow views.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailModel
import com.dorvano.finance.gfcards.domain.usecase.CancelInstallmentDeferUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardTransactionDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
@StabilityInferred(parameters = 0)
class TransactionDetailViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val cardTransactionUseCase: CardTransactionDetailUseCase,
  private val cancelInstallmentDeferUseCase: CancelInstallmentDeferUseCase,
) : GFBaseViewModel() {

  /**
   * Parsed once from the saved state handle, so the view model sees the same arguments it was
   * navigated with.
   */
  private val fragmentArgs = TransactionDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
  /**
   * Starts as EMPTY, so a collector sees EMPTY until run writes a result.
   */
  private val transactionDetailMutableState = MutableStateFlow<GFUIState<TransactionDetailModel>>(GFUIState.EMPTY)
  val transactionDetailState: StateFlow<GFUIState<TransactionDetailModel>> = transactionDetailMutableState.asStateFlow()
  private val successPageMutableState = MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
  val successPageState: StateFlow<GFUIState<SuccessPageModel>> = successPageMutableState.asStateFlow()
  /**
   * The only input that loadTransactionDetail reads; it is assigned only in init.
   */
  private var requestWrapper: TransactionDetailRequestWrapper? = null

  init {
    // A ready-made wrapper in the arguments takes priority. Otherwise one is built from the
    // separate fields. A non-numeric installment count such as "x" becomes null, and
    // isFromCommArea is turned into its string form, e.g. true becomes "true".
    requestWrapper = fragmentArgs.transactionDetailRequestWrapper ?: TransactionDetailRequestWrapper(
      fragmentArgs.id,
      fragmentArgs.shadowCardNumber,
      fragmentArgs.cardType,
      fragmentArgs.transactionDescription,
      fragmentArgs.currentInstallmentCount?.toIntOrNull(),
      fragmentArgs.isFromCommArea.toString()
    )
    // Must run after requestWrapper is assigned, because the load does nothing while the wrapper
    // is null.
    loadTransactionDetail()
  }

  fun loadTransactionDetail() {
    // Reuses the wrapper from init, so a repeat call resends the same request.
    requestWrapper?.let {
      run(
        cardTransactionUseCase,
        CardTransactionDetailUseCase.CardTransactionRequestParams(
          it.id,
          it.shadowCardNumber,
          it.cardType,
          it.transactionDescription,
          it.currentInstallmentCount,
          it.isFromCommArea
        ),
        transactionDetailMutableState
      )
    }
  }

  /**
   * Its result goes to successPageState, leaving the transaction detail state untouched.
   */
  fun cancelInstallmentDefer(req: CancelInstallmentDeferUseCase.CancelInstallmentDeferRequestParams) {
    run(
      cancelInstallmentDeferUseCase,
      req,
      successPageMutableState
    )
  }
}
