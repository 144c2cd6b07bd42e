/*
 * Reads the screen's navigation arguments once from the saved state, exposes the failure type as a
 * read-only flow and sets the header to a white toolbar without the default title; the remaining
 * getters pass single arguments through.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.KYCFailType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KYCFailViewModel @Inject constructor(
    stateHandle: SavedStateHandle
) : BaseDOBViewModel() {
    private val fragmentArgs = KYCFailFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * TIMEOUT holds only until the init block replaces it with the type parsed from the arguments.
     */
    private val failTypeState = MutableStateFlow(KYCFailType.TIMEOUT)
    val failType: StateFlow<KYCFailType> = failTypeState.asStateFlow()

    init {
        failTypeState.value = KYCFailType.fromName(fragmentArgs.kycFailType)
    }

    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(null, ToolbarColor.WHITE, false, false),
            userDefaultTitle = false
        )
    }

    fun isBackVisible() = fragmentArgs.backVisible

    /**
     * Null both when no code was passed and when it isn't a whole number, such as "12a".
     */
    fun getNavigationCodeAsInt(): Int? =
        fragmentArgs.navigationCode?.toIntOrNull()

    fun getProcessPhase() = fragmentArgs.processPhase

    fun isAutoLocation() = fragmentArgs.autoLocation
}
