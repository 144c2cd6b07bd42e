/*
 * Decides at creation whether the user is resuming an interrupted application by reading that flag
 * once from DOBSessionManager; if it is set, it requests the interrupted-screen data right away. A
 * successful response publishes its deeplink to imagesState and passes its navigation code to
 * DOBSessionManager to set the next phase. The flag is kept locally, so the screen can read it
 * through isInterrupted and change it with setInterrupted without going back to the session
 * manager.
 */
package com.dorvano.finance.gfdob.presentation.active

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import com.dorvano.finance.gfdob.domain.usecase.InterruptedScreenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class ActiveApplicationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val interruptedScreenUseCase: InterruptedScreenUseCase,
    private val dobSessionManager: DOBSessionManager
) : BaseDOBViewModel() {
    private val args = ActiveApplicationFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val _interruptedFlow = MutableSharedFlow<GFUIState<ProductInterruptedModel>>()
    val interruptedFlow: SharedFlow<GFUIState<ProductInterruptedModel>> = _interruptedFlow
    private var isInterrupted: Boolean = false

    /**
     * Runs during construction, before any collector of interruptedFlow can exist. That shared
     * flow has no replay, so a state emitted before the screen starts collecting is dropped.
     */
    init {
        isInterrupted = dobSessionManager.isContinuedWithInterruptionProcess()
        if (isInterrupted){
            requestInterruptedScreen()
        }
    }

    private fun onProductInterrupted(result: ProductInterruptedModel) {
        imagesState.value = result.deeplink
        dobSessionManager.setPhaseNavigationFromCode(result.navigationCode)
    }
    fun isInterrupted(): Boolean {
        return isInterrupted
    }

    fun requestInterruptedScreen() {
        run(
            useCase = interruptedScreenUseCase,
            params = InterruptedScreenUseCase.Request(),
            state = _interruptedFlow,
            onSuccess = { onProductInterrupted(it) }
        )
    }

    fun getDobProductType(): DOBProductType {
        return DOBProductType.fromName(args.productType)
    }

    /**
     * Changes only the local copy. A new instance of this ViewModel reads the flag from
     * DOBSessionManager again.
     */
    fun setInterrupted(interrupted: Boolean) {
        this.isInterrupted = interrupted
    }

    /**
     * The title is left null with userDefaultTitle set, and only the close button is shown.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                title = null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = true
            ),
            userDefaultTitle = true
        )
    }
}
