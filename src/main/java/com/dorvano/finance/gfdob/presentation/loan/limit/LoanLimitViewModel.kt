/*
 * Reads the loan limit screen's navigation arguments once, exposes the title key and limit text
 * from them, and on initialize publishes a white toolbar header showing close but not back.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class LoanLimitViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseDOBViewModel() {

    /**
     * Parsed when the view model is built, so both getters below return this saved-state snapshot.
     */
    private val args = LoanLimitFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val titleKey: String get() = args.titleKey

    val limitInfo: String get() = args.limitInfo

    override fun initialize() {
        // The toolbar title stays null.
        headerState.value = DOBHeaderModel(
            ToolbarState(
                title = null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = true
            )
        )
    }
}
