/*
 * Holds the shared state of the DOB KYC flow: the registration attempt UUID read from secure
 * storage, an attempt counter, the result of the process phase change call, the chosen product
 * type and the agent screen state. advanceProcessPhase is the only method that changes the counter
 * and starts the use case, and it does nothing until a UUID exists in storage.
 */
package com.dorvano.finance.gfkyc.dob.ui.main

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfkyc.R
import com.dorvano.finance.gfkyc.base.KycViewModel
import com.dorvano.finance.gfkyc.base.agent.main.model.AgentUiState
import com.dorvano.finance.gfkyc.dob.domain.model.ChangeApplicationProcessModel
import com.dorvano.finance.gfkyc.dob.domain.usecase.ChangeApplicationProcessPhaseUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@HiltViewModel
class DobKycViewModel @Inject constructor(
    environmentManager: GFEnvironmentManager,
    storageManager: GFStorageManager,
    private val changeProcessPhase: ChangeApplicationProcessPhaseUseCase
) : KycViewModel(environmentManager) {

    /**
     * Delegated through an anonymous ReadOnlyProperty so the storage lookup runs on each access
     * rather than at construction. A null result is not cached, so every later read queries
     * storage again until a value appears.
     */
    val registrationAttemptUuid: String? by object : ReadOnlyProperty<Any, String?> {
        private var cachedValue: String? = null

        // Reads from secure storage until a value is found, then keeps that value
        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            cachedValue?.let { return it }
            val value = storageManager.retrieve(
                "registrationAttemptUuid",
                String::class.java,
                StorageType.SECURE
            )
            if (value != null) {
                cachedValue = value
            }
            return value
        }
    }

    private val attemptCountState: MutableStateFlow<GFUIState<Int?>> =
        MutableStateFlow(GFUIState.EMPTY)

    val attemptCountStateFlow: StateFlow<GFUIState<Int?>> = attemptCountState.asStateFlow()

    /**
     * Created with no replay, so only collectors that are already subscribed see the result of a
     * phase change.
     */
    private val processResultState = MutableSharedFlow<GFUIState<ChangeApplicationProcessModel>>()

    val processResultFlow: SharedFlow<GFUIState<ChangeApplicationProcessModel>>
        get() = processResultState

    var productType = DOBProductType.NONE
    var agentUiState: AgentUiState = AgentUiState.Initial

    /**
     * Runs only when a UUID is stored. The counter grows only from a Success that holds a number:
     * Success(2) becomes Success(3), while EMPTY or Success(null) becomes Success(null). Errors
     * are ignored here and reach collectors only through processResultState.
     */
    fun advanceProcessPhase() {
        if (registrationAttemptUuid != null) {
            val currentValue = attemptCountState.value
            val currentCount = (currentValue as? GFUIState.Success)?.data
            attemptCountState.value = GFUIState.Success(currentCount?.plus(1))
            run(
                useCase = changeProcessPhase,
                params = Unit,
                state = processResultState,
                onError = { }
            )
        }
    }

    fun updateAgentUiState(uiState: AgentUiState) {
        agentUiState = uiState
    }

    /**
     * True only for the video call result destination and the video agent destination.
     */
    fun isDobVideoDestination(destinationId: Int): Boolean {
        return listOf(
            R.id.dobVideoCallResultFragment,
            R.id.dobVideoAgentFragment
        ).contains(destinationId)
    }
}
