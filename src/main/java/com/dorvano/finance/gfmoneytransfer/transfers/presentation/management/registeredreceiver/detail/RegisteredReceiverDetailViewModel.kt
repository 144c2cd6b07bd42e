/*
 * Drives a registered-receiver detail screen. On creation it loads the detail for the
 * transferUnionId from the navigation arguments. Each request reports its progress through its own
 * read-only StateFlow. Deleting takes two calls, startInitDelete and then executeDelete; each
 * passes its params and target state flow to a use case, which writes the results into that flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitDeleteModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverListDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RegisteredReceiverDetailViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val listDetailUseCase: RegisteredReceiverListDetailUseCase,
    private val initDeleteUseCase: RegisteredReceiverInitDeleteUseCase,
    private val executeDeleteUseCase: RegisteredReceiverExecuteDeleteUseCase,
    private val sessionStorageManager: SessionStorageManager
) : GFBaseViewModel() {

    /**
     * Declared above the init block on purpose, because property initializers run in source order
     * and loadListDetail reads args.transferUnionId as soon as the object is built.
     */
    private val args: RegisteredReceiverDetailFragmentArgs =
        RegisteredReceiverDetailFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Starts as a default model and is replaced only in the onSuccess callback of loadListDetail,
     * so it holds the last loaded detail separately from the request state.
     */
    private val listDetailModelState = MutableStateFlow(RegisteredReceiverListDetailModel())

    /**
     * All three request flows start as EMPTY and are only written by the use cases they are passed
     * to.
     */
    private val listDetailState = MutableStateFlow<GFUIState<RegisteredReceiverListDetailModel>>(GFUIState.EMPTY)
    private val initDeleteState = MutableStateFlow<GFUIState<RegisteredReceiverInitDeleteModel>>(GFUIState.EMPTY)
    private val executeDeleteState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    val listDetailModel: StateFlow<RegisteredReceiverListDetailModel> = listDetailModelState.asStateFlow()
    val listDetailUiState: StateFlow<GFUIState<RegisteredReceiverListDetailModel>> = listDetailState.asStateFlow()
    val initDeleteUiState: StateFlow<GFUIState<RegisteredReceiverInitDeleteModel>> = initDeleteState.asStateFlow()
    val executeDeleteUiState: StateFlow<GFUIState<SuccessModel>> = executeDeleteState.asStateFlow()

    /**
     * Records whether the last startInitDelete call got a usable union id; for example null gives
     * false and "abc" gives true.
     */
    var unionIdGiven = false
        private set

    /**
     * Loads at once, so the screen never has to start the first fetch itself.
     */
    init {
        loadListDetail()
    }

    fun hasStoredSession() = sessionStorageManager.isDebugMode

    fun startInitDelete(transferUnionId: String? = null, transferId: String? = null) {
        unionIdGiven = transferUnionId.isNullOrEmpty().not()
        initDeleteUseCase.run(
            params = RegisteredReceiverInitDeleteUseCase.Params(
                transferUnionId = transferUnionId,
                transferId = transferId
            ),
            state = initDeleteState
        )
    }

    /**
     * Public so the screen can reload later; each call writes into the same listDetailState.
     */
    fun loadListDetail() {
        listDetailUseCase.run(
            RegisteredReceiverListDetailUseCase.Params(args.transferUnionId),
            listDetailState,
            false,
            onSuccess = {
                listDetailModelState.value = it
            }
        )
    }

    fun setSessionFlag() {
        sessionStorageManager.setSoundEnabled(true)
    }

    /**
     * Passes Unit as the params, so this call sends no receiver identifiers of its own.
     */
    fun executeDelete() {
        executeDeleteUseCase.run(Unit, executeDeleteState)
    }
}
