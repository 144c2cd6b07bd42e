/*
 * Drives a screen that merges or separates a registered receiver's transfers, with the mode fixed
 * once from a navigation argument. On creation it runs the init use case for that mode, and on
 * success stores the loaded model in initMergeSeparateState. The UI then adds and removes items in
 * selectedItems, keyed by transferUnionId for merge and transferId for separate. submit sends that
 * list to the merge execute step or to the separate confirm step, and executeSeparate is a further
 * call that takes no list. Each step reports through its own read-only StateFlow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.RegisteredReceiverChangeAccountType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverConfirmSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitMergeSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredTransferDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverConfirmSeparatorUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteMergeUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteSeparateUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitMergeUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitSeparateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RegisteredReceiverMergeSeparateViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val initSeparateUseCase: RegisteredReceiverInitSeparateUseCase,
    private val confirmSeparatorUseCase: RegisteredReceiverConfirmSeparatorUseCase,
    private val executeSeparateUseCase: RegisteredReceiverExecuteSeparateUseCase,
    private val initMergeUseCase: RegisteredReceiverInitMergeUseCase,
    private val executeMergeUseCase: RegisteredReceiverExecuteMergeUseCase,
) : GFBaseViewModel() {

    /**
     * Navigation arguments are read from the SavedStateHandle, so they are still there when the
     * ViewModel is recreated with saved state.
     */
    private val args = RegisteredReceiverMergeSeparateFragmentArgs.fromSavedStateHandle(stateHandle)

    // Falls back to MERGE when the argument names no known type
    private val changeAccountType =
        RegisteredReceiverChangeAccountType.entries
            .find { it.name == args.changeType }
            ?: RegisteredReceiverChangeAccountType.MERGE
    /**
     * Starts as a default-constructed model and is replaced only when an init call succeeds.
     */
    private val initMergeSeparateState =
        MutableStateFlow(RegisteredReceiverInitMergeSeparateModel())
    /**
     * Both initMerge and initSeparate report into this one state; which of them runs depends on
     * changeAccountType.
     */
    private val initState = MutableStateFlow<GFUIState<RegisteredReceiverInitMergeSeparateModel>>(
        GFUIState.EMPTY
    )
    private val confirmState = MutableStateFlow<GFUIState<RegisteredReceiverConfirmSeparateModel>>(
        GFUIState.EMPTY
    )
    private val executeSeparateState =
        MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    private val executeMergeState =
        MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    val initMergeSeparateModelFlow: StateFlow<RegisteredReceiverInitMergeSeparateModel> =
        initMergeSeparateState.asStateFlow()
    val initStateFlow: StateFlow<GFUIState<RegisteredReceiverInitMergeSeparateModel>> =
        initState.asStateFlow()
    val confirmStateFlow: StateFlow<GFUIState<RegisteredReceiverConfirmSeparateModel>> =
        confirmState.asStateFlow()
    val executeSeparateStateFlow: StateFlow<GFUIState<SuccessModel>> =
        executeSeparateState.asStateFlow()
    val executeMergeStateFlow: StateFlow<GFUIState<SuccessModel>> =
        executeMergeState.asStateFlow()

    /**
     * Ids picked by the user, in the order they were picked. add does not check for an existing
     * entry, so toggling the same item on twice stores it twice. remove deletes only the first
     * match.
     */
    val selectedItems = mutableListOf<String>()

    /**
     * This key and the three below it are picked once at construction from changeAccountType and
     * do not change afterwards.
     */
    val header: String = when (changeAccountType) {
        RegisteredReceiverChangeAccountType.MERGE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_MERGE_PAGE_HEADER"
        RegisteredReceiverChangeAccountType.SEPARATE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEPERATE_HEADER"
    }

    val title: String = when (changeAccountType) {
        RegisteredReceiverChangeAccountType.MERGE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_MERGE_TITLE"
        RegisteredReceiverChangeAccountType.SEPARATE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEPERATE_TITLE"
    }

    val detailTitle: String = when (changeAccountType) {
        RegisteredReceiverChangeAccountType.MERGE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_MERGE_TITLE"
        RegisteredReceiverChangeAccountType.SEPARATE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_SEPERATE_TITLE"
    }

    val detailButton: String = when (changeAccountType) {
        RegisteredReceiverChangeAccountType.MERGE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_MERGE_BUTTON2"
        RegisteredReceiverChangeAccountType.SEPARATE -> "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_SEPERATE_BUTTON2"
    }

    /**
     * Kotlin runs initializers in declaration order, so changeAccountType and every state flow
     * above are already set when this block starts loading.
     */
    init {
        when (changeAccountType) {
            RegisteredReceiverChangeAccountType.MERGE -> initMerge()
            RegisteredReceiverChangeAccountType.SEPARATE -> initSeparate()
        }
    }

    /**
     * The parameter shadows the selectedItems field. submit passes the field, but a caller can
     * pass any list.
     */
    fun executeMerge(selectedItems: List<String>) {
        run(
            executeMergeUseCase,
            RegisteredReceiverExecuteMergeUseCase.Params(selectedItems),
            executeMergeState
        )
    }

    /**
     * Runs with Unit as its parameter, so the current selection is not sent with this call.
     */
    fun executeSeparate() {
        run(executeSeparateUseCase, Unit, executeSeparateState)
    }

    /**
     * For SEPARATE this starts only the confirm step, with results in confirmStateFlow. The
     * execute step is a separate executeSeparate call.
     */
    fun submit() {
        when (changeAccountType) {
            RegisteredReceiverChangeAccountType.MERGE -> executeMerge(selectedItems)
            RegisteredReceiverChangeAccountType.SEPARATE -> confirmSeparate(selectedItems)
        }
    }

    /**
     * The result goes to initState and, through onSuccess, to initMergeSeparateState, so the
     * screen can keep the loaded model apart from the loading status.
     */
    fun initMerge() {
        run(initMergeUseCase, Unit, initState, onSuccess = { initMergeSeparateState.value = it })
    }

    fun initSeparate() {
        run(
            initSeparateUseCase,
            Unit,
            initState,
            onSuccess = { initMergeSeparateState.value = it }
        )
    }

    /**
     * An item whose id for the current mode is null is skipped, so removing it does nothing. Merge
     * uses transferUnionId and separate uses transferId.
     */
    fun removeSelectedItem(value: RegisteredTransferDetailModel) {
        when (changeAccountType) {
            RegisteredReceiverChangeAccountType.MERGE -> value.transferUnionId?.let { selectedItems.remove(it) }
            RegisteredReceiverChangeAccountType.SEPARATE -> value.transferId?.let { selectedItems.remove(it) }
        }
    }

    /**
     * The same id rule applies as in removeSelectedItem. An item with a null id is never added, so
     * it cannot reach submit.
     */
    fun addSelectedItem(value: RegisteredTransferDetailModel) {
        when (changeAccountType) {
            RegisteredReceiverChangeAccountType.MERGE -> value.transferUnionId?.let { selectedItems.add(it) }
            RegisteredReceiverChangeAccountType.SEPARATE -> value.transferId?.let { selectedItems.add(it) }
        }
    }

    /**
     * The list is wrapped in the use case's Params, and the confirm result is published on
     * confirmStateFlow.
     */
    fun confirmSeparate(selectedItems: List<String>) {
        run(
            confirmSeparatorUseCase,
            RegisteredReceiverConfirmSeparatorUseCase.Params(selectedItems),
            confirmState
        )
    }
}
