package com.dorvano.finance.gfcards.ui.address.courierstatus

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.usecase.CompleteUpdateAddressUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreateDebitCardApplicationUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationCompleteUseCase
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CardApplicationCourierStatusViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createDebitCardApplicationUseCase: CreateDebitCardApplicationUseCase,
    private val completeUpdateAddressUseCase: CompleteUpdateAddressUseCase,
    private val completeUseCase: CreditCardApplicationCompleteUseCase

) : GFBaseViewModel() {

    /**
     * Read once at construction. If fromFlow is missing from the handle it becomes
     * "COMMON_UPDATE_ADDRESS", but a stored null stays null.
     */
    private val args: CardApplicationCourierStatusFragmentArgs =
        CardApplicationCourierStatusFragmentArgs.fromSavedStateHandle(
            savedStateHandle
        )

    /**
     * Each scenario has its own state flow, all starting EMPTY. A screen must observe the flow
     * that matches fromFlow, or it never sees a result.
     */
    private val _creditUiState =
        MutableStateFlow<GFUIState<CreateCardApplicationResultModel>>(GFUIState.EMPTY)
    val creditUiStateFlow: StateFlow<GFUIState<CreateCardApplicationResultModel>> =
        _creditUiState.asStateFlow()

    private val _debitUiState =
        MutableStateFlow<GFUIState<CreateCardApplicationResultModel>>(GFUIState.EMPTY)
    val debitUiStateFlow: StateFlow<GFUIState<CreateCardApplicationResultModel>> =
        _debitUiState.asStateFlow()

    private val _commonUiState = MutableStateFlow<GFUIState<CreateCardApplicationResultModel>>(GFUIState.EMPTY)
    val commonUiStateFlow: StateFlow<GFUIState<CreateCardApplicationResultModel>> = _commonUiState.asStateFlow()

    /** @return the flow name that decides which scenario is followed when the courier status is set. */
    fun getFromFlow(): String? = args.fromFlow

    /** @return the request id used in the debit card and common update address scenarios. */
    private fun getRequestId(): String? = args.requestId

    /** @return the application number. This is only used in Credit Card Scenario. */
    private fun getApplicationNo(): String? = args.applicationNo

    /** @return the authorization id. This is only used in Credit Card Scenario. */
    fun getAuthorizationId(): String? = args.authorizationId

    /** Runs the use case that belongs to the flow named by the FromFlow variable. */
    fun setCourierStatus(updatedAddress: DobProductInitAddressViewData? = null) {
        // A null or unrecognised fromFlow runs no use case and leaves every state EMPTY. The when
        // branches all yield Unit, so returning it ends the call.
        getFromFlow()?.let {
            return when(it) {
                "DEBIT_CARD_APPLICATION" -> submitDebitCardApplication(getRequestId(), updatedAddress)
                "CREDIT_CARD_APPLICATION" -> submitCreditCardApplication(updatedAddress)
                "COMMON_UPDATE_ADDRESS" -> submitCommonUpdate(getRequestId(), updatedAddress)
                else -> {}
            }
        }
    }

    /** Submits the Debit Card Application.
     * @param requestId the request id of the application.
     * @param updatedAddress the selected address, if any, sent as the updated address. */
    fun submitDebitCardApplication(
        requestId: String?,
        updatedAddress: DobProductInitAddressViewData?
    ) {
        // Debit results go only to _debitUiState. The debit flow sends requestId and never
        // applicationNo or authorizationId.
        run(
            useCase = createDebitCardApplicationUseCase,
            params =
            CreateDebitCardApplicationUseCase.CreateDebitCardApplicationRequestParams(
                requestId = requestId,
                updatedAddress = updatedAddress
            ),
            state = _debitUiState
        )
    }

    /** Completes the Credit Card Application.
     * @param updatedAddress the selected address, if any, sent as the updated address. */
    fun submitCreditCardApplication(updatedAddress: DobProductInitAddressViewData?) {
        // The credit flow sends applicationNo and authorizationId from the arguments, not
        // requestId. Either may be null if the caller did not supply it.
        run(
            useCase = completeUseCase,
            params =
            CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams(
                applicationNo = getApplicationNo(),
                authorizationId = getAuthorizationId(),
                updatedAddress = updatedAddress
            ),
            state = _creditUiState
        )
    }

    /** Completes the common address update.
     * @param requestId the request id of the update.
     * @param updatedAddress the selected address, if any, sent as the updated address. */
    fun submitCommonUpdate(requestId: String?, updatedAddress: DobProductInitAddressViewData?) {
        // Common update results go only to _commonUiState. This is also the path taken when no
        // fromFlow argument was passed.
        run(
            useCase = completeUpdateAddressUseCase,
            params =
            CompleteUpdateAddressUseCase.CompleteUpdateAddressRequestParams(
                requestId = requestId,
                updatedAddress = updatedAddress
            ),
            state = _commonUiState
        )
    }

}
