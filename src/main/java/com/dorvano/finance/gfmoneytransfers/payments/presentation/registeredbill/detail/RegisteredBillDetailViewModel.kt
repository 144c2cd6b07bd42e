/*
 * Loads a registered bill's detail as soon as the ViewModel is created, and runs a delete confirm
 * request and a delete execute request, each through the base class run helper. Each request
 * writes into its own private mutable state flow, and only the read-only view of each is exposed.
 * The bill id comes from the navigation args restored from SavedStateHandle. A successful detail
 * load also copies its result into the nickname and model flows.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.RegisteredBillDetailUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteExecuteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RegisteredBillDetailViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val detailUseCase: RegisteredBillDetailUseCase,
    private val deleteConfirmUseCase: RegisteredBillDeleteConfirmUseCase,
    private val deleteExecuteUseCase: RegisteredBillDeleteExecuteUseCase
) : GFBaseViewModel() {

    /**
     * Args are parsed once at construction, so every request uses the same bill id for the
     * ViewModel's lifetime.
     */
    private val fragmentArgs: RegisteredBillDetailFragmentArgs =
        RegisteredBillDetailFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Stays empty until a detail load succeeds, and a null nickname in the result also becomes
     * empty through orEmpty.
     */
    private val nickname: MutableStateFlow<String> = MutableStateFlow(String.emptyString())
    /**
     * Each request state starts as EMPTY until the matching run call updates it.
     */
    private val detailState: MutableStateFlow<GFUIState<RegisteredBillDetailModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    private val deleteConfirmState: MutableStateFlow<GFUIState<RegisteredBillDeleteConfirmModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    private val deleteExecuteState: MutableStateFlow<GFUIState<RegisteredBillDeleteExecuteModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /**
     * Holds a default-constructed model until the first successful detail load replaces it.
     */
    private val detailModel: MutableStateFlow<RegisteredBillDetailModel> =
        MutableStateFlow(RegisteredBillDetailModel())

    val args: RegisteredBillDetailFragmentArgs = fragmentArgs
    val nicknameFlow: StateFlow<String> = nickname.asStateFlow()
    val detailStateFlow: StateFlow<GFUIState<RegisteredBillDetailModel>> =
        detailState.asStateFlow()
    val deleteConfirmStateFlow: StateFlow<GFUIState<RegisteredBillDeleteConfirmModel>> =
        deleteConfirmState.asStateFlow()
    val deleteExecuteStateFlow: StateFlow<GFUIState<RegisteredBillDeleteExecuteModel>> =
        deleteExecuteState.asStateFlow()
    val detailModelFlow: StateFlow<RegisteredBillDetailModel> =
        detailModel.asStateFlow()
    /**
     * Nullable because the nav argument is nullable, and it is read once, so it never changes
     * afterwards.
     */
    val registeredBillId: String? = args.registeredBillId

    /**
     * Loading from init means the screen gets data without calling anything itself; loadDetail
     * stays public so it can be called again to reload.
     */
    init {
        loadDetail()
    }

    fun loadDetail() {
        // Passes showLoader as false, while both delete requests pass true.
        run(
            useCase = detailUseCase,
            params = RegisteredBillDetailUseCase.Params(
                registeredBillId = fragmentArgs.registeredBillId
            ),
            state = detailState,
            showLoader = false,
            onSuccess = {
                // Mirrors the loaded detail into the nickname and model flows
                nickname.value = it.nickname.orEmpty()
                detailModel.value = it
            }
        )
    }

    /**
     * Sends the bill id from the args, the same way the detail load does.
     */
    fun requestDeleteConfirm() {
        run(
            useCase = deleteConfirmUseCase,
            params = RegisteredBillDeleteConfirmUseCase.Params(
                registeredBillId = fragmentArgs.registeredBillId
            ),
            state = deleteConfirmState,
            showLoader = true
        )
    }

    /**
     * Builds Params with no arguments, so this request does not pass the bill id from the args.
     */
    fun executeDelete() {
        run(
            useCase = deleteExecuteUseCase,
            params = RegisteredBillDeleteExecuteUseCase.Params(),
            state = deleteExecuteState,
            showLoader = true
        )
    }

}
