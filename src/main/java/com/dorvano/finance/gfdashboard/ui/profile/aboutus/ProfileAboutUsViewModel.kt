/*
 * Holds the about-us screen's UI state in a flow that starts at GFUIState.EMPTY and is exposed
 * read-only as state. Loading starts as soon as the view model is created, by handing the use
 * case, a Unit argument and the mutable flow to the base class's run. It also passes on the OS
 * version from the configuration manager.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileAboutUsViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.AboutUsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileAboutUsViewModel @Inject constructor(
    private val aboutUsUseCase: AboutUsUseCase,
    private val configurationManager: GFConfigurationManager
) : GFBaseViewModel() {

    /**
     * region MutableState
     * */

    private val uiState = MutableStateFlow<GFUIState<ProfileAboutUsViewData>>(GFUIState.EMPTY)
    val state = uiState.asStateFlow()
    /**
     * endregion
     */

    /**
     * region lifecycle
     */
    init {
        load()
    }

    /**
     * Can be called again to reload, and each call passes the same uiState to run.
     */
    fun load() {
        run(aboutUsUseCase, Unit, uiState)
    }
    /**
     * endregion
     */

    fun getConfigValue(): String {
        // Returns only the OS version string, whatever the method name suggests.
        return configurationManager.getOsVersion()
    }
}
