/*
 * Drives a loan-insurance detail screen. On creation it loads the details for the credit OID from
 * the navigation arguments and stores the details' changePaymentPlan value as a flag. Every other
 * operation runs one use case, which publishes its progress and result into its own private
 * MutableStateFlow; the UI sees that flow only through a read-only StateFlow. cancelInsurance uses
 * the stored flag to choose between the new-rate request and the confirm request. Executing the
 * cancellation is a separate call.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelConfirmUseCase
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelExecuteUseCase
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelNewRateIUseCase
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanInsuranceDetailViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  loanInsuranceDetailsUseCase: LoanInsuranceDetailsUseCase,
  private val loanInsuranceCancelNewRateIUseCase: LoanInsuranceCancelNewRateIUseCase,
  private val loanInsuranceCancelConfirmUseCase: LoanInsuranceCancelConfirmUseCase,
  private val loanInsuranceCancelExecuteUseCase: LoanInsuranceCancelExecuteUseCase,
) : GFBaseViewModel() {
  /**
   * Each private flow starts as GFUIState.EMPTY and changes only once its use case runs.
   */
  private val detailsStateFlow: MutableStateFlow<GFUIState<LoanInsuranceDetailModel>> =
    MutableStateFlow(GFUIState.EMPTY)
  val detailsState: StateFlow<GFUIState<LoanInsuranceDetailModel>> =
    detailsStateFlow.asStateFlow()

  private val newRateStateFlow: MutableStateFlow<GFUIState<Unit>> =
    MutableStateFlow(GFUIState.EMPTY)
  val newRateState: StateFlow<GFUIState<Unit>> =
    newRateStateFlow.asStateFlow()

  private val confirmStateFlow: MutableStateFlow<GFUIState<LoanInsuranceCancelConfirmModel>> =
    MutableStateFlow(GFUIState.EMPTY)
  val confirmState: StateFlow<GFUIState<LoanInsuranceCancelConfirmModel>> =
    confirmStateFlow.asStateFlow()

  private val executeStateFlow: MutableStateFlow<GFUIState<LoanInsuranceCancelExecuteModel>> =
    MutableStateFlow(GFUIState.EMPTY)
  val executeState: StateFlow<GFUIState<LoanInsuranceCancelExecuteModel>> =
    executeStateFlow.asStateFlow()

  /**
   * The arguments are read once, when the view model is built, so creditOid stays fixed for its
   * lifetime.
   */
  private val args = LoanInsuranceDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Stays false until the details request succeeds. A cancelInsurance call made before that, or
   * after a failed load, therefore goes to confirmCancellation.
   */
  private var insuranceCancellable = false

  init {
    // Only this initial load asks for the loader. The cancellation requests below pass no
    // showLoader argument.
    loanInsuranceDetailsUseCase.run(
      params = LoanInsuranceDetailsUseCase.Params(creditOid = args.creditOid),
      state = detailsStateFlow,
      showLoader = true,
      onSuccess = {
        insuranceCancellable = it.changePaymentPlan.orFalse()
      },
    )
  }

  fun cancelInsurance() {
    if (insuranceCancellable) {
      requestNewRate()
    } else {
      confirmCancellation()
    }
  }

  /**
   * Sends the execute request with a null authorizationId and publishes its outcome to
   * executeState.
   */
  fun executeCancelInsurance() {
    loanInsuranceCancelExecuteUseCase.run(
      params = LoanInsuranceCancelExecuteUseCase.Params(authorizationId = null),
      state = executeStateFlow,
    )
  }

  /**
   * Public, so a caller can also start this directly without the flag check in cancelInsurance.
   */
  fun requestNewRate() {
    loanInsuranceCancelNewRateIUseCase.run(
      params = Unit,
      state = newRateStateFlow,
    )
  }

  fun confirmCancellation() {
    loanInsuranceCancelConfirmUseCase.run(
      params = Unit,
      state = confirmStateFlow,
    )
  }
}
