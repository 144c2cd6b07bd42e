/*
 * Backs the lottery payment screen. On creation it loads setup data using the `type` and
 * `serviceProviderId` navigation arguments, publishing load progress in `initUiStateFlow`. On
 * success it stores the returned model and its screen title. User edits replace `modelState` with
 * modified copies. `signTransaction` gives the signing use case three steps: confirm, map and
 * execute. The confirm step reads the model as it is at that moment, and every result is pushed
 * into `successFlow`.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery.LotteryConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayCompanySubscriberModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LotteryInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery.LotteryConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery.LotteryExecuteUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery.LotteryInitUseCase
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LotteryInitViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val lotteryInitUseCase: LotteryInitUseCase,
    private val lotteryConfirmUseCase: LotteryConfirmUseCase,
    private val lotteryExecuteUseCase: LotteryExecuteUseCase,
    private val confirmMapper: LotteryConfirmStringMapper,
    transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>,
) : GFBaseViewModel(), TransactionSignContract<ConfirmModel, SuccessModel> {

    /**
     * The signing use case also carries `authorizationId` and `transactionContent`, which
     * `confirmFlow` and `executeFlow` read at the time they run.
     */
    override val useCase: TransactionSignUseCase<ConfirmModel, SuccessModel> = transactionSignUseCase

    /**
     * Parsed once when the view model is built; `args` exposes this same instance to the screen.
     */
    private val initArgs: LotteryInitFragmentArgs = LotteryInitFragmentArgs.fromSavedStateHandle(stateHandle)

    val args: LotteryInitFragmentArgs = initArgs

    /**
     * Holds the screen title; it stays empty until a load succeeds.
     */
    private val messageState: MutableStateFlow<String> = MutableStateFlow(String.emptyString())
    val messageFlow: StateFlow<String> = messageState.asStateFlow()

    private val initUiState: MutableStateFlow<GFUIState<LotteryInitModel>> = MutableStateFlow(GFUIState.EMPTY)
    val initUiStateFlow: StateFlow<GFUIState<LotteryInitModel>> = initUiState.asStateFlow()

    /**
     * Starts as a default `LotteryInitModel`, is replaced whole by `updateModel`, and is then
     * changed only through `copy` calls in `update`.
     */
    private val modelState = MutableStateFlow(LotteryInitModel())
    val modelFlow: StateFlow<LotteryInitModel> = modelState.asStateFlow()

    private val successState: MutableStateFlow<GFUIState<SuccessModel>> = MutableStateFlow(GFUIState.EMPTY)
    override val successFlow: StateFlow<GFUIState<SuccessModel>> = successState
    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * The first load starts as soon as the view model is created. `loadInitData` stays public, so
     * the screen can call it again.
     */
    init {
        loadInitData()
    }

    /**
     * Snapshots `modelFlow.value` when called, so edits made before signing are included. With no
     * payment tool selected, `id` is passed as null.
     */
    private suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> {
        modelFlow.value.let { model ->
            return lotteryConfirmUseCase(
                LotteryConfirmUseCase.Params(
                    id = model.selectedPaymentTool?.id,
                    amount = model.amount,
                    inquiryFields = model.toInquiryFields(),
                    authorizationId = useCase.authorizationId
                )
            )
        }
    }

    /**
     * Sends whatever `transactionContent` the signing use case holds when this step is invoked.
     */
    private suspend fun executeFlow(): Flow<GFUIState<SuccessModel>> {
        return lotteryExecuteUseCase(
            LotteryExecuteUseCase.Params(transactionContent = useCase.transactionContent)
        )
    }

    private fun updateModel(model: LotteryInitModel) {
        // A null title becomes an empty string rather than leaving the old title.
        messageState.value = model.screenTitle ?: ""
        modelState.value = model
    }

    /**
     * The base `run` helper drives `initUiState` and calls `updateModel` only with a successful
     * result.
     */
    fun loadInitData() {
        run(
            useCase = lotteryInitUseCase,
            params = LotteryInitUseCase.Params(
                type = initArgs.type,
                query = initArgs.serviceProviderId
            ),
            state = initUiState,
            onSuccess = { updateModel(it) }
        )
    }

    /**
     * Both `onAlreadySigned` handlers restart signing by calling this method again, which launches
     * a fresh coroutine in `viewModelScope`.
     */
    override fun signTransaction() {
        viewModelScope.launch {
            useCase.invoke(
                confirm = ::confirmFlow,
                mapToTransactionContent = confirmMapper::map,
                execute = ::executeFlow,
                onAlreadySigned = { signTransaction() }
            ).handleErrors(
                onAlreadySigned = { signTransaction() }
            ).collect {
                // Every emitted state, including loading and error states, is forwarded unchanged.
                successState.emit(it)
            }
        }
    }

    /**
     * Sets only `amount` and clears `isDefaultAmountChanged`, leaving `defaultAmount` untouched.
     */
    fun updateAmount(value: Double) {
        modelState.apply {
            update {
                it.copy(amount = value, isDefaultAmountChanged = false)
            }
        }
    }

    /**
     * For example, 50.0 sets both `amount` and `defaultAmount` to 50.0 and marks
     * `isDefaultAmountChanged` true.
     */
    fun updateAmountAndTotal(value: Double) {
        modelState.apply {
            update {
                it.copy(amount = value, defaultAmount = value, isDefaultAmountChanged = true)
            }
        }
    }

    /**
     * The confirmation flag is stored in the model's `focusAmount` field.
     */
    fun updateConfirmationFlag(value: Boolean) {
        modelState.apply {
            update {
                it.copy(focusAmount = value)
            }
        }
    }

    fun setPaymentTool(value: PaymentToolModel) {
        modelState.apply {
            update {
                it.copy(selectedPaymentTool = value)
            }
        }
    }

    /**
     * Works on a mutable copy of the subscriber list, looking up the subscriber by `id`. If the
     * list or the match is missing, the copy is stored without changes.
     */
    fun updateSubscriberValue(item: BillPayCompanySubscriberModel, value: String) {
        val updatedList = modelState.value.companyInformation?.subscribers?.toMutableList()
        val selectedItem = updatedList?.find { it.id == item.id }

        // Replace the matching subscriber in place with a copy holding the new value
        if (updatedList != null && selectedItem != null) {
            // Reinserting at the same index keeps the subscriber order. For example, a match at
            // index 2 of 4 stays at index 2.
            val index = updatedList.indexOf(selectedItem)
            updatedList.removeAt(index)
            updatedList.add(index, selectedItem.copy(text = value))
        }

        // When `companyInformation` is null, this stays null and the model's company information
        // remains null.
        val updatedCompanyInfo = modelState.value.companyInformation?.copy(
            companySubscriberArrayFormat = updatedList
        )
        modelState.apply {
            update {
                it.copy(companyInformation = updatedCompanyInfo)
            }
        }
    }

    /**
     * Clears the signing use case's state so that a later `signTransaction` begins again.
     */
    fun cancelSigning() {
        useCase.reset()
    }
}
