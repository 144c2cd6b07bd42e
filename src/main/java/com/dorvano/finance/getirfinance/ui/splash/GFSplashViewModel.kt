/*
 * Drives the splash flow by running a version check and an init request through the base view
 * model. Each result is published as a GFUIState on its own shared flow. The language manager is
 * reloaded once, when the view model is created. These flows are built with no replay, so a
 * collector misses any state emitted before it subscribes.
 */
package com.dorvano.finance.getirfinance.ui.splash

import android.net.Uri
import com.dorvano.finance.getirfinance.domain.model.CheckVersionModel
import com.dorvano.finance.getirfinance.domain.model.InitModel
import com.dorvano.finance.getirfinance.domain.usecase.CheckVersionUseCase
import com.dorvano.finance.getirfinance.domain.usecase.InitUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gfmapkit.data.GFLatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class GFSplashViewModel @Inject constructor(
    private val initUseCase: InitUseCase,
    private val checkVersionUseCase: CheckVersionUseCase,
    private val languageManager: GFLanguageManager
) : GFBaseViewModel() {
    /**
     * The mutable flows stay private so that only this view model emits. The public getters expose
     * them as read-only SharedFlow.
     */
    private val initStateFlow = MutableSharedFlow<GFUIState<InitModel>>()
    private val checkVersionStateFlow = MutableSharedFlow<GFUIState<CheckVersionModel>>()
    val initState: SharedFlow<GFUIState<InitModel>> get() = initStateFlow
    val checkVersionState: SharedFlow<GFUIState<CheckVersionModel>> get() = checkVersionStateFlow

    init {
        languageManager.reload()
    }

    fun checkVersion() {
        // Runs the version check with no input. The three boolean flags are passed unchanged to
        // the base run method, which decides what they mean.
        run(checkVersionUseCase, Unit, checkVersionStateFlow, false, true, true)
    }

    fun init(latLng: GFLatLng?, deeplinks: List<Uri>?, incomingData: Uri?,isFromBNPL:Boolean?=null) {
        // Wraps the location, deeplinks, incoming URI and BNPL flag in an InitRequest. It runs
        // through runWithMinDelay with the same flags as checkVersion and 300L as the delay
        // argument.
        runWithMinDelay(
            initUseCase,
            InitUseCase.InitRequest(latLng, deeplinks, incomingData,isFromBNPL),
            initStateFlow,
            false,
            true,
            true,
            300L
        )
    }
}
